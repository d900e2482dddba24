/*
 * Two static builders over MainDialog's fluent setters. createDialog sets the title, the content,
 * both button texts and both listeners. showDialog forwards its arguments unchanged to
 * createDialog.
 */
package cn.calrorix.hh.base.manager;

import android.content.Context;

import cn.calrorix.hh.base.dialog.MainDialog;

/**
 * Builds a {@link MainDialog} with a title, content and two buttons; the caller shows it.
 */
public class DialogManager {

    public static MainDialog createDialog(Context context, String title, String content,
                                          String confirmText,
                                          MainDialog.OnDialogClickListener confirmListener,
                                          String cancelText,
                                          MainDialog.OnDialogClickListener cancelListener) {
        // Whatever the last setter in the chain returns is the result, so each setter must return
        // a MainDialog. The button texts use the single-argument setters, so colours and
        // backgrounds stay as MainDialog leaves them.
        return new MainDialog(context)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .setConfirmClickListener(confirmListener)
                .setCancelClickListener(cancelListener);
    }

    /**
     * Despite its name, this only delegates to createDialog and returns the dialog. No show call
     * happens here, so the caller still has to display it.
     */
    public static MainDialog showDialog(Context context, String title, String content,
                                        String confirmText,
                                        MainDialog.OnDialogClickListener confirmListener,
                                        String cancelText,
                                        MainDialog.OnDialogClickListener cancelListener) {
        return createDialog(context, title, content, confirmText, confirmListener, cancelText,
                cancelListener);
    }
}
