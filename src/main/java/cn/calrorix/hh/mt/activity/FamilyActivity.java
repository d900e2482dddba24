/*
 * Shows the "AGENT_ID" string extra in a plain TextView used as the whole content view. If the
 * extra is missing, the view is empty, because TextView shows null as empty text.
 */
package cn.calrorix.hh.mt.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the id of the family passed under "AGENT_ID".
 */
public class FamilyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView familyIdView = new TextView(this);
        familyIdView.setText(getIntent().getStringExtra("AGENT_ID"));
        setContentView(familyIdView);
    }
}
