package cn.calrorix.hh.mt.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An AppCompatActivity subclass that adds nothing to its parent.
 */
public class PersonalRoomSettingActivity extends AppCompatActivity {
}
