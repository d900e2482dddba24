/*
 * Shows the "walletType" int extra as decimal text in a TextView used as the whole content view. A
 * missing extra shows 0, which no WalletTypeEnum constant uses, since their values run from 1 to
 * 5.
 */
package cn.calrorix.hh.mt.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the wallet type (a WalletTypeEnum value) passed under "walletType".
 */
public class FinanceRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView walletTypeView = new TextView(this);
        walletTypeView.setText(String.valueOf(getIntent().getIntExtra("walletType", 0)));
        setContentView(walletTypeView);
    }
}
