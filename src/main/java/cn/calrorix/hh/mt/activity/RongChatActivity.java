package cn.calrorix.hh.mt.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.calrorix.hh.mt.fragment.RongChatFragment;

import com.sdong.chat.app.R;

/**
 * Hosts RongChatFragment, which reads the "targetId" extra from this activity's intent.
 */
public class RongChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new RongChatFragment())
                    .commit();
        }
    }

    /**
     * Called by RongChatFragment when the gift button of the input bar is tapped.
     */
    public void showGiftDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.mt_gift)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
