/*
 * Shows short toasts through the application context, so they can be raised without an activity.
 * The image variant builds its own TextView as the toast's view instead of using makeText.
 */
package x.lib.toast;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import cn.calrorix.hh.base.BaseApp;

/**
 * Short toasts on the application context.
 */
public class XToast {

    public static void showToast(String text) {
        Toast.makeText(BaseApp.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(BaseApp.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    /** A centred toast with the image above the text. */
    public static void showToastImage(String text, int imageResId) {
        TextView view = new TextView(BaseApp.getInstance());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // The arguments are left, top, right and bottom, so the image sits above the text; 0 means
        // no drawable on that side.
        view.setCompoundDrawablesWithIntrinsicBounds(0, imageResId, 0, 0);
        // A toast with a custom view gets its duration and centre gravity set by hand, since
        // makeText is not used here.
        Toast toast = new Toast(BaseApp.getInstance());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
