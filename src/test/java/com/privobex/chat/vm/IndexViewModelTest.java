/*
 * Calls IndexViewModel against BackendStub and checks what it publishes to its LiveData. setUp
 * starts the server, clears the new-user flag and registers the test on the default EventBus to
 * record event types. The tests check that every home list loads and that a stopped server yields
 * State.Error. They also check that a new user is taken into a room once, but not into rooms with
 * a password, and they cover the headline countdown, the show-type switch and a later lottery call
 * that leaves the end time alone.
 */
package com.privobex.chat.vm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import backend.BackendStub;
import cn.calrorix.hh.base.net.State;
import cn.calrorix.hh.room.RoomActivity;
import cn.calrorix.hh.room.databinding.AcRoomBinding;
import com.privobex.chat.weight.IndexTopLineView;
import com.sdong.chat.app.*;
import config.AppFlags;
import java.time.Duration;
import java.util.*;
import message.MessageCenter;
import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import x.lib.eventbus.XEvent;

@RunWith(RobolectricTestRunner.class)
public class IndexViewModelTest {
    BackendStub backend;
    /**
     * JUnit makes a new instance for each test, so the activity, model and event list are fresh
     * every time.
     */
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    IndexViewModel vm = new IndexViewModel(activity);
    List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        backend = BackendStub.start();
        AppFlags.isNewUser = false;
        // Registering requires the @Subscribe method below. Unregistering in tearDown stops an old
        // instance from collecting later tests' events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    @Subscribe
    public void onEvent(XEvent e) {
        events.add(e.eventType);
    }

    /**
     * Sets the same password on every room the server holds, marks the user as new, loads the hot
     * rooms and waits until that load succeeds.
     */
    void loadAsNewUser(String password) {
        backend.data().getAsJsonArray("rooms").forEach(r -> r.getAsJsonObject().addProperty("password", password));
        AppFlags.isNewUser = true;
        vm.getHotRoomList();
        Wait.until(() -> vm.getHotRoomData().getValue() instanceof State.Success);
    }

    @Test
    public void homeLists() {
        vm.getRtcRoomSuggestList(0);
        vm.getRtcEnterList();
        vm.getBanners(null);
        vm.getFeedActivityInfoList();
        vm.getRtcLiveRoomList();
        vm.getMainPageRoomList();
        vm.getFirstRechargeEntry();
        vm.getFirstRechargePackageGrade();
        List<LiveData<?>> all = Arrays.asList(vm.getRecommendRoomData(), vm.getIndexNavigationConfigData(), vm.getBannerData(),
                vm.getFlashData(), vm.getVoiceRoomData(), vm.getIndexRoomData(), vm.getFirstRechargeData(), vm.getFirstRechargeConfigData());
        // Waits until all eight LiveData hold a value. A request that never publishes makes this
        // wait fail.
        Wait.until(() -> all.stream().allMatch(d -> d.getValue() != null));
    }

    @Test
    public void hotListTransportErrorIsPublished() {
        // Stopping the server before the request makes the load fail at the transport level, which
        // must surface as State.Error.
        backend.stop();
        vm.getHotRoomList();
        Wait.until(() -> vm.getHotRoomData().getValue() instanceof State.Error);
    }

    @Test
    public void newUserWelcomeAndJoin() {
        // The new-user join must raise the unread count by exactly one, and this is checked only
        // after a second load.
        int unread = MessageCenter.getInstance().getUnreadCount() + 1;
        loadAsNewUser("");
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        AcRoomBinding bound = DataBindingUtil.findBinding(room.findViewById(R.id.roomTitle));
        // The server must have recorded exactly one visit, equal to the title the opened room
        // shows.
        assertEquals(backend.visits(), Arrays.asList(bound.roomTitle.getText() + ""));

        // A second load must publish a new value but must not join again: still one visit, the
        // unread count raised once, and a single MESSAGE_REFRESH event.
        Object first = vm.getHotRoomData().getValue();
        vm.getHotRoomList();
        Wait.until(() -> vm.getHotRoomData().getValue() != first);
        Wait.settle();
        assertEquals(1, backend.visits().size());
        assertEquals(unread, MessageCenter.getInstance().getUnreadCount());
        assertEquals(Arrays.asList("MESSAGE_REFRESH"), events);
    }

    @Test
    public void passwordRoomNotJoined() {
        loadAsNewUser("1234");
        Wait.settle();
        assertTrue(backend.visits().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headlineLine() {
        vm.getHeadline();
        vm.getHeadlineLotteryActivity(null, null);
        Wait.until(() -> vm.getTopLineData().getValue() != null && vm.getTopLineTimeData().getValue() != null);
        IndexTopLineView view = new IndexTopLineView(activity);
        activity.setContentView(view);
        view.setCurrentTopLineInfo(vm.getTopLineData().getValue());
        TextView content = view.findViewById(R.id.tvContent);
        TextView timer = view.findViewById(R.id.tvTimer);
        assertEquals("Welcome to the headline!", content.getText());

        view.setHeadlineMode(true);
        // In headline mode with an end time, one second on the paused main looper switches the
        // line to the highlight text, a fixed colour and fake bold. It also shows a timer matching
        // two digits starting with 0, a colon, two digits, a dot and two digits.
        view.startTimer(vm.getTopLineTimeData().getValue());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.headline_top), content.getText());
        assertEquals(0xFFFF5975, content.getCurrentTextColor());
        assertTrue(content.getPaint().isFakeBoldText());
        assertTrue(timer.isShown() && timer.getText().toString().matches("0\\d:\\d\\d\\.\\d\\d"));
        // Eleven minutes is past any end time under ten minutes away, so the line returns to its
        // plain text with no bold and no timer.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals("Welcome to the headline!", content.getText());
        assertFalse(content.getPaint().isFakeBoldText() || timer.isShown());
    }

    @Test
    public void showTypeSwitch() {
        // Show type 1 publishes to the navigation room data and leaves the recommend data empty,
        // unlike type 0 in homeLists.
        vm.getRtcRoomSuggestList(1);
        Wait.until(() -> vm.getIndexNavigationRoomData().getValue() != null);
        assertNull(vm.getRecommendRoomData().getValue());
    }

    @Test
    public void pastOverTime() {
        vm.getHeadlineLotteryActivity(null, null);
        Wait.until(() -> vm.getTopLineTimeData().getValue() != null);
        Long end = vm.getTopLineTimeData().getValue();
        // A second call with these arguments must leave the end time from the first call
        // unchanged. Wait.settle gives its request time to finish before the check.
        vm.getHeadlineLotteryActivity("3", "41");
        Wait.settle();
        assertEquals(end, vm.getTopLineTimeData().getValue());
    }
}
