package cn.calrorix.hh.mt.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.sdong.chat.app.R;

/**
 * The daily sign-in dialog, shown when the sign-in config says the user has not signed in today.
 */
public class SignInDialog extends Dialog {

    public SignInDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView textView = new TextView(context);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(R.string.mt_sign_in);
        setContentView(textView);
    }
}
