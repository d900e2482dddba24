/*
 * Drives the home screen against the backend stub: the headline line, the wallet entry and the hot
 * rooms list, which sit as children 0, 1 and 2 of the content root's first child. Once the timer
 * shows and rooms have loaded, the line must read the top text and open the headline screen with
 * its sender. The wallet entry must open the wallet. The locked room must admit only the right
 * password. After the screen is gone, its countdown must leave the line as it was.
 */
package cn.calrorix.hh.mt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privobex.chat.activity.WalletActivity;
import com.sdong.chat.app.R;
import com.sdong.chat.app.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import backend.BackendStub;
import cn.calrorix.hh.base.net.model.HeadlineEntity;
import cn.calrorix.hh.room.RoomActivity;
import cn.calrorix.hh.room.dialog.InputRoomPwdDialog;
import com.privobex.chat.weight.IndexTopLineView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendStub backend;

    @Before
    public void setUp() {
        backend = BackendStub.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewGroup home = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        IndexTopLineView topLine = (IndexTopLineView) home.getChildAt(0);
        RecyclerView hotRooms = (RecyclerView) home.getChildAt(2);
        TextView timer = topLine.findViewById(R.id.tvTimer);
        // Waits for both the countdown timer and at least one room row before checking anything.
        Wait.until(() -> timer.getVisibility() == View.VISIBLE && hotRooms.getChildCount() > 0);
        Wait.settle();
        // A period runs: the line stays in top mode after both the headline and the lottery have landed.
        TextView content = topLine.findViewById(R.id.tvContent);
        assertEquals(main.getString(R.string.headline_top), content.getText());

        topLine.performClick();
        Intent headline = shadowOf(main).getNextStartedActivity();
        assertEquals(HeadlineActivity.class.getName(), headline.getComponent().getClassName());
        // The headline from the stub, with sender 1003, rides in the intent as a Serializable.
        assertEquals("1003", ((HeadlineEntity) headline.getSerializableExtra("HEADLINE_INFO")).getSenderId());

        home.getChildAt(1).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 502 is locked: a wrong password is refused and enters nothing, the right one enters it.
        enterLockedRoom(hotRooms, "1234");
        Wait.until(() -> "Wrong room password".equals(ShadowToast.getTextOfLatestToast()));
        Wait.settle();
        // peek checks for a started intent without taking it off the queue; here there must be
        // none.
        assertNull(shadowOf(main).peekNextStartedActivity());
        // The stub records room visits, and a refused password adds none.
        assertTrue(backend.visits().isEmpty());
        enterLockedRoom(hotRooms, "8888");
        Wait.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(RoomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Two tries give one visit: only the accepted password reached the room.
        assertEquals(Collections.singletonList("502"), backend.visits());

        // The countdown ends with the screen: past the period's end, the gone line is not turned back.
        controller.destroy();
        // Eleven minutes of looper time are run, so any countdown still scheduled would fire
        // within them.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals(main.getString(R.string.headline_top), content.getText());
    }

    /**
     * Taps the first room, the locked one, and submits the password through its dialog's field and
     * confirm button.
     */
    private static void enterLockedRoom(RecyclerView rooms, String password) {
        rooms.getChildAt(0).performClick();
        InputRoomPwdDialog dialog = (InputRoomPwdDialog) ShadowDialog.getLatestDialog();
        dialog.pwdEdit.setText(password);
        dialog.confirmButton.performClick();
    }
}
