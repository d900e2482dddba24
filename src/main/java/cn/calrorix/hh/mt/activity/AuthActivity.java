/*
 * An activity with no behaviour of its own, registered with ARouter at "/auth/AuthActivity".
 */
package cn.calrorix.hh.mt.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/auth/AuthActivity")
public class AuthActivity extends AppCompatActivity {
}
