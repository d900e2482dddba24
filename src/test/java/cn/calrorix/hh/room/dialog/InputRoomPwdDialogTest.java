/*
 * Checks that the room password dialog passes the typed password to its confirm listener and calls
 * its cancel listener on cancel, and that it closes itself after each.
 */
package cn.calrorix.hh.room.dialog;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputRoomPwdDialogTest {
    private final InputRoomPwdDialog dialog = new InputRoomPwdDialog(Robolectric.buildActivity(Activity.class).setup().get());

    @Test
    public void confirmAndCancel() {
        // There is one slot per listener, because a lambda cannot assign a local variable but can
        // write into an array it captured.
        String[] got = {null, null};
        dialog.setConfirmListener((d, pwd) -> got[0] = pwd).setCancelListener(d -> got[1] = "no").show();
        // The spaces inside, the tab and the padding at both ends are all dropped, so " 24 68\t10
        // " reaches the listener as "246810".
        dialog.pwdEdit.setText(" 24 68\t10 ");
        dialog.confirmButton.performClick();
        assertEquals("246810", got[0]);
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.cancelButton.performClick();
        assertEquals("no", got[1]);
        assertFalse(dialog.isShowing());
    }
}
