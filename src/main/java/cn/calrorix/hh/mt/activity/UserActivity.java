/*
 * Shows the "USER_ID" string extra in a plain TextView used as the whole content view; a missing
 * extra leaves the view empty.
 */
package cn.calrorix.hh.mt.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the id of the user passed under "USER_ID".
 */
public class UserActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView userIdView = new TextView(this);
        userIdView.setText(getIntent().getStringExtra("USER_ID"));
        setContentView(userIdView);
    }
}
