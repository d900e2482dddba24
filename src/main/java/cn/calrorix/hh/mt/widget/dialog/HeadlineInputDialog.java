/*
 * Shows a dialog with one text box above a confirm button, built in code with no layout file. A
 * subclass supplies input, which receives the box's text when confirm is pressed; the dialog then
 * closes.
 */
package cn.calrorix.hh.mt.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * An edit box and a confirm button. Confirm passes the text to input and closes the dialog.
 */
public abstract class HeadlineInputDialog extends Dialog {

    public HeadlineInputDialog(Activity activity) {
        super(activity);
        // 16 density-independent pixels as screen pixels, e.g. 32 at density 2.0; the cast drops
        // any fraction.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        EditText editText = new EditText(activity);
        layout.addView(editText);
        Button confirm = new Button(activity);
        confirm.setText(android.R.string.ok);
        // input runs before dismiss, so the subclass gets the text while the dialog is still
        // showing; an empty box passes an empty string.
        confirm.setOnClickListener(v -> {
            input(editText.getText().toString());
            dismiss();
        });
        layout.addView(confirm);
        setContentView(layout);
    }

    public abstract void input(String text);
}
