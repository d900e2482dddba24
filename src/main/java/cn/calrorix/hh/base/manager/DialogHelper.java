/*
 * Chains MainDialog's fluent setters into one call and returns the finished dialog without showing
 * it. Unlike DialogManager, each button also takes a text colour and a background.
 */
package cn.calrorix.hh.base.manager;

import android.content.Context;

import cn.calrorix.hh.base.dialog.MainDialog;

/**
 * Builds a {@link MainDialog} with coloured buttons; the caller shows it.
 */
public class DialogHelper {

    /**
     * Both int pairs go straight to setConfirmText and setCancelText. The listeners are attached
     * after the texts in the same chain, and each setter has to return a MainDialog for the chain
     * to compile.
     */
    public static MainDialog createDialog(Context context, String title, String content,
                                          String confirmText, int confirmColor, int confirmBg,
                                          MainDialog.OnDialogClickListener confirmListener,
                                          String cancelText, int cancelColor, int cancelBg,
                                          MainDialog.OnDialogClickListener cancelListener) {
        return new MainDialog(context)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText(confirmText, confirmColor, confirmBg)
                .setCancelText(cancelText, cancelColor, cancelBg)
                .setConfirmClickListener(confirmListener)
                .setCancelClickListener(cancelListener);
    }
}
