/*
 * Drives the shared dialogs at xxhdpi under Robolectric. MainDialog keeps an empty title and
 * content gone and shows them once they are set. It sizes its scroll view in dp, toggles its
 * checkbox from the whole check row, stays open after confirm and closes on cancel. BannedDialog
 * shows the header name, counts typed characters out of 200 and passes each button to its
 * listener.
 */
package cn.calrorix.hh.base.dialog;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import cn.calrorix.hh.base.databinding.DialogBannedBinding;
import com.sdong.chat.app.R;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class MainDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void mainDialog() {
        // Only an empty content text is set here, so both the title and the content start gone.
        MainDialog dialog = MainDialog.getInstance(activity).setContentText("");
        View title = dialog.findViewById(R.id.dialog_main_tv_title), content = dialog.findViewById(R.id.dialog_main_tv_content);
        assertEquals(GONE, title.getVisibility());
        assertEquals(GONE, content.getVisibility());
        MainDialog[] confirmed = {null};
        dialog.setTitleText("Leave?").setContentText("Sure?").setScrollViewHeight(100).setConfirmClickListener(d -> confirmed[0] = d).show();
        assertEquals(VISIBLE, title.getVisibility());
        assertEquals(VISIBLE, content.getVisibility());
        // At xxhdpi one dp is three pixels, so the height of 100 becomes 300.
        assertEquals(300, dialog.findViewById(R.id.nest_scrollView).getLayoutParams().height);
        dialog.findViewById(R.id.ll_check).performClick();
        assertTrue(dialog.getCheckBox().isChecked());
        dialog.findViewById(R.id.dialog_main_confirm_button).performClick();
        // Confirm hands the dialog itself to the listener and leaves it showing.
        assertTrue(confirmed[0] == dialog && dialog.isShowing());
        dialog.findViewById(R.id.dialog_main_cancel_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nullCancelTextHidesCancel() {
        assertEquals(GONE, new MainDialog(activity).setCancelText(null).findViewById(R.id.dialog_main_cancel_button).getVisibility());
    }

    @Test
    public void bannedDialog() {
        List<String> calls = new ArrayList<>();
        BannedDialog dialog = new BannedDialog(activity).setListener(new BannedDialog.BannedActionListener() {
            public void onCancel() { calls.add("left"); }
            public void onConfirm() { calls.add("right"); }
            public void onSubmit(String content) { calls.add(content); }
        }).setHeader("/x.png", "Leo");
        dialog.show();
        DialogBannedBinding b = dialog.binding;
        assertEquals("Leo", b.tvName.getText().toString());
        // The icon still holds ic_logo after setHeader was given an image path.
        assertEquals(R.mipmap.ic_logo, shadowOf(b.ivIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_close, shadowOf(b.ivClose.getDrawable()).getCreatedFromResId());
        // The counter tracks the text length against 200, so typing four characters moves it from
        // 0/200 to 4/200.
        assertEquals("0/200", b.tvCount.getText().toString());
        b.etContent.setText("spam");
        assertEquals("4/200", b.tvCount.getText().toString());
        // The four clicks record left, right and the typed text in that order, the close icon adds
        // nothing, and the dialog ends closed.
        for (View v : new View[]{b.tvLeft, b.tvRight, b.tvSubmit, b.ivClose}) v.performClick();
        assertEquals(Arrays.asList("left", "right", "spam"), calls);
        assertFalse(dialog.isShowing());
    }
}
