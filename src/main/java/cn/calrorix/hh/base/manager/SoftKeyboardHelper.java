/*
 * register adds a global-layout listener to the activity's decor view. On each layout pass it
 * measures the visible window frame and compares that height with a stored baseline. It calls the
 * listener when the height drops or rises by more than MIN_KEYBOARD_HEIGHT pixels, and nothing
 * here removes the listener.
 */
package cn.calrorix.hh.base.manager;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing, told apart by the change of the window's visible
 * height.
 */
public class SoftKeyboardHelper {

    /** A smaller change of the visible height is not the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public static void register(Activity activity, SoftKeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Per-registration baseline: the visible height when a change was last reported, 0
            // until the first layout pass.
            private int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                // The first pass only records the baseline. If the measured height is 0, the
                // baseline stays 0 and is taken again on the next pass.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                // Example: with a baseline of 1800 and a new height of 1000, the drop is 800,
                // which is more than 200, so keyBoardShow(800) runs and 1000 becomes the baseline.
                // A later height of 1800 then gives keyBoardHide(800).
                if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardShow(visibleHeight - height);
                    // The baseline moves only when a change is reported, so shifts of 200 or less
                    // never update it.
                    visibleHeight = height;
                } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardHide(height - visibleHeight);
                    visibleHeight = height;
                }
            }
        });
    }

    public interface SoftKeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
