/*
 * Modal dialog that asks for a room password. The constructor inflates the layout, finds the
 * views, wires both buttons to onClick and sets default button captions from string resources.
 * Callers can chain the text and listener setters, since each returns the dialog. On confirm, the
 * edit field's text passes through StringUtils.clean to ConfirmListener. Either button then
 * cancels the dialog whether or not a listener is set.
 */
package cn.calrorix.hh.room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.calrorix.hh.base.utils.ResUtils;
import cn.calrorix.hh.base.utils.StringUtils;
import cn.calrorix.hh.room.R;

public class InputRoomPwdDialog extends Dialog implements View.OnClickListener {

    public TextView titleView;
    public TextView confirmButton;
    public TextView cancelButton;

    public String cancelText;
    public String confirmText;

    public ConfirmListener confirmListener;
    public CancelListener cancelListener;

    public EditText pwdEdit;

    public InputRoomPwdDialog(Context context) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_input_room_pwd);
        // The buttons must be found before the setCancelText and setConfirmText calls at the end
        // of the constructor.
        titleView = findViewById(R.id.dialog_main_tv_title);
        confirmButton = findViewById(R.id.dialog_main_confirm_button);
        cancelButton = findViewById(R.id.dialog_main_cancel_button);
        pwdEdit = findViewById(R.id.dialog_pwd_edit);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        cancelText = ResUtils.getString(R.string.cancel);
        confirmText = ResUtils.getString(R.string.ok);

        setCancelable(true);
        // Back or a touch outside cancels the dialog without calling either custom listener, which
        // only onClick invokes.
        setCanceledOnTouchOutside(true);

        setCancelText(cancelText);
        setConfirmText(confirmText);
    }

    public InputRoomPwdDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        // A null text hides the cancel button; a later non-null text shows it again.
        if (cancelButton != null && cancelText != null) {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        return this;
    }

    public InputRoomPwdDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        // A null text leaves the previous caption, and the confirm button stays visible.
        if (confirmButton != null && confirmText != null) {
            confirmButton.setText(confirmText);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_main_cancel_button) {
            if (cancelListener != null) {
                // The listener runs before cancel(), while the dialog is still open.
                cancelListener.onCancel(this);
                cancel();
            } else {
                cancel();
            }
        } else if (v.getId() == R.id.dialog_main_confirm_button) {
            if (confirmListener != null) {
                // The text is read at click time, so it is whatever the user typed when the button
                // was tapped.
                confirmListener.onConfirm(this, StringUtils.clean(pwdEdit.getText().toString()));
                cancel();
            } else {
                cancel();
            }
        }
    }

    public InputRoomPwdDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public InputRoomPwdDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Listeners get the dialog itself, so one listener can serve several dialogs.
     */
    public interface CancelListener {
        void onCancel(InputRoomPwdDialog dialog);
    }

    public interface ConfirmListener {
        void onConfirm(InputRoomPwdDialog dialog, String result);
    }
}
