/*
 * Drives the headline screen under Robolectric against an in-process backend stub and the IM
 * client. Each test saves a local user 1001 with 5000 coins and adjusts the stub's data. It then
 * opens the screen with the headline fetched from the stub and reads results from views, toasts,
 * started intents and the chat adapter's rows. The tests cover stored and live chat, posting a
 * headline, entering the lottery, a short balance, a period running out and the prize tiers
 * lighting with the heat. Asynchronous results are awaited with Wait.until, and Wait.settle comes
 * before checks that something did not happen.
 */
package cn.calrorix.hh.mt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rtc.api.ApiServiceFactory;
import app.rtc.api.HeadlineApi;
import app.rtc.api.LotteryApi;
import backend.BackendStub;
import cn.calrorix.hh.base.BaseApp;
import cn.calrorix.hh.base.dao.GreenDaoManager;
import cn.calrorix.hh.base.dao.User;
import cn.calrorix.hh.base.dialog.MainDialog;
import cn.calrorix.hh.base.manager.ImMessageManager;
import cn.calrorix.hh.base.msg.LiveTextMsg;
import cn.calrorix.hh.base.msg.MsgPacket;
import cn.calrorix.hh.base.net.model.ChatMessage;
import cn.calrorix.hh.mt.adapter.ChatGroupAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sdong.chat.app.R;
import com.sdong.chat.app.Wait;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import x.lib.utils.XJSONUtils;

@RunWith(RobolectricTestRunner.class)
public class HeadlineActivityTest {

    /**
     * Started fresh in each setUp and stopped in tearDown; tests edit its JSON data directly to
     * shape what it answers next.
     */
    private BackendStub stub;
    private ActivityController<HeadlineActivity> controller;
    private HeadlineActivity activity;
    /**
     * Static so it keeps counting across the tests of this class, so each setUp moves the clock
     * one more day than the one before.
     */
    private static int runs;

    @Before
    public void setUp() {
        stub = BackendStub.start();
        User user = new User();
        user.setUserId("1001");
        user.setNickName("Mia");
        user.setCoin(5000L);
        // This local record is what coin() reads, kept apart from the stub's wallet.
        GreenDaoManager.getInstance().updateUser(user);
        BaseApp.getInstance().initThird();
        ShadowSystemClock.advanceBy(Duration.ofDays(++runs)); // the clock restarts, the one-send-per-second guard does not
    }

    @After
    public void tearDown() {
        // Pending main-thread work runs before the screen is torn down.
        shadowOf(getMainLooper()).idle();
        controller.pause().stop().destroy();
        stub.stop();
    }

    @Test
    public void showsTheHeadlineAndTheRunningPeriod() {
        // A packet stored before the screen opens must come back as a chat row.
        ImMessageManager.Companion.save(XJSONUtils.fromJson(packet(1003, "headline:msg:text", "'text':'said before'"),
                new TypeToken<MsgPacket<LiveTextMsg>>() {}.getType()));
        open();
        assertEquals("Nora", text(R.id.headline_name));
        assertEquals("Welcome to the headline!", text(R.id.headline_content));
        Wait.until(() -> row("said before") != null);
        // Top mode shows while a period is running.
        Wait.until(() -> shown(R.id.headline_mode_top));
        assertEquals("Headline Lottery", text(R.id.headline_title));
        assertEquals("Round 42", text(R.id.headline_number));
        assertFalse(text(R.id.headline_time).isEmpty());
        // While a period runs, the send button's text starts with the entry cost of 100; an entry
        // later takes 4800 down to 4700.
        assertTrue(((TextView) input().getChildAt(1)).getText().toString().startsWith("100 "));
        // Alpha 0.5 marks an unlit tier and 1 a lit one; at the stub's starting heat none of the
        // three is lit.
        assertTiers(0.5f, 0.5f, 0.5f);
        assertTrue(shown(R.id.headline_progress_cover));
        click(R.id.headline_top_zoom);
        assertFalse(shown(R.id.headline_prize));
        click(R.id.headline_top_zoom);
        assertTrue(shown(R.id.headline_prize));
        click(R.id.headline_rule);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("?activityId=9"));
        click(R.id.headline_user);
        assertEquals("1003", shadowOf(activity).getNextStartedActivity().getStringExtra("USER_ID"));
        RecyclerView recycler = view(R.id.headline_recycler);
        // The row is found by its index in the adapter's data; tapping its sender name opens that
        // sender's profile.
        recycler.findViewHolderForAdapterPosition(adapter().getData().indexOf(row("said before")))
                .itemView.findViewById(R.id.chat_group_name).performClick();
        assertEquals("1003", shadowOf(activity).getNextStartedActivity().getStringExtra("USER_ID"));
    }

    @Test
    public void chatsThroughTheIm() {
        // With no running period, sent text goes out as plain chat rather than as a lottery entry.
        stub.endPeriod();
        open();
        send("hello room");
        Wait.until(() -> row("hello room") != null);
        assertTrue(row("hello room").isSelf());
        // The sent message is also kept as an offline message, read back as the first entry.
        assertEquals("hello room", ImMessageManager.Companion.getOfflineMessages().get(0).getMsg().getText());
        // A second send within the same second is refused with a toast and never becomes a row.
        send("too soon");
        assertEquals("You can send one message per second", ShadowToast.getTextOfLatestToast());
        TextMessage text = TextMessage.obtain("hi from Leo");
        text.setExtra(packet(1002, "headline:msg:text", "'text':'hi from Leo'"));
        // A message from 1002 arrives through the IM client with the packet in its extra and shows
        // as someone else's row.
        RongIMClient.getInstance().receiveMessage(Message.obtain("0", Conversation.ConversationType.CHATROOM, text));
        Wait.until(() -> row("hi from Leo") != null);
        // Pending work finishes before the check that the refused text never got a row.
        Wait.settle();
        assertFalse(row("hi from Leo").isSelf());
        assertNull(row("too soon"));
    }

    @Test
    public void grabsTheHeadlineAndEntersTheLottery() {
        stub.endPeriod();
        open();
        // Posting the headline costs 200 coins here, 5000 to 4800, and makes the poster the
        // headline.
        grab("Mia on top");
        Wait.until(() -> coin() == 4800); // the server's top packet lands before its reply
        assertEquals("Mia", text(R.id.headline_name));
        assertEquals("Headline posted", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(row("Mia on top").isTop());
        // Opening a new period moves the open screen on to the next round.
        stub.openPeriod();
        Wait.until(() -> "Round 43".equals(text(R.id.headline_number)));
        send("count me in");
        // A text sent while a period runs is an entry: it takes 100 more coins and comes back
        // marked as a headline top.
        Wait.until(() -> row("count me in") != null && coin() == 4700);
        assertTrue(row("count me in").isHeadlineTop());
        // The stub's wallet agrees with the local coin at 4700.
        assertEquals(4700L, stub.user(1001).getAsJsonObject("wallet").get("1").getAsLong());
    }

    @Test
    public void aShortBalanceOffersTheRecharge() {
        // 50 coins is below both the 100 entry and the 200 post, so each of the two actions opens
        // the recharge prompt.
        stub.user(1001).getAsJsonObject("wallet").addProperty("1", 50);
        open();
        Wait.until(() -> shown(R.id.headline_mode_top));
        send("count me in");
        confirmRecharge();
        stub.endPeriod();
        Wait.until(() -> shown(R.id.headline_grab));
        grab("Mia on top");
        confirmRecharge();
        // Neither refused action charged anything, so the local coin stays at the 5000 from setUp.
        assertEquals(5000, coin());
    }

    @Test
    public void aPeriodPastItsTimeShowsItsWinnerAndTheNextOpens() {
        // An entry by 1002 is added to the running period so that it has a winner when it ends.
        period().getAsJsonArray("entries").add(new JsonParser().parse("{'userId':'1002','content':'Leo wins','amount':500}"));
        open();
        Wait.until(() -> shown(R.id.headline_mode_top));
        period().addProperty("overTime", 0); // its time is up
        // When the time is up, the winning entry's text and sender take the headline and the
        // notice shows.
        Wait.until(() -> "Leo wins".equals(text(R.id.headline_content)));
        assertEquals("Leo", text(R.id.headline_name));
        assertTrue(shown(R.id.headline_notice_layout));
        click(R.id.headline_user);
        assertEquals("1002", shadowOf(activity).getNextStartedActivity().getStringExtra("USER_ID"));
        Wait.until(() -> "Round 43".equals(text(R.id.headline_number)) && shown(R.id.headline_mode_top));
    }

    @Test
    public void topsAndEntriesReceivedWhileClosedComeBackMarked() {
        // Both are posted before the screen exists, and the looper is idled so their packets are
        // handled while it is closed.
        ApiServiceFactory.create(HeadlineApi.class).postHeadline("top while away").blockingFirst();
        ApiServiceFactory.create(LotteryApi.class).joinLottery("3", "42", "entry while away").blockingFirst();
        shadowOf(getMainLooper()).idle();
        open();
        // On opening, the stored top and entry come back with the same marks as live ones.
        Wait.until(() -> row("top while away") != null && row("entry while away") != null);
        assertTrue(row("top while away").isTop());
        assertTrue(row("entry while away").isHeadlineTop());
    }

    @Test
    public void theHeatAtAndPastTheTopTierFillsTheProgress() {
        period().addProperty("heat", 4900);
        open();
        Wait.until(() -> shown(R.id.headline_mode_top));
        // A heat of 4900 lights only the middle tier.
        assertTiers(0.5f, 1f, 0.5f);
        // One more entry lifts the heat to the top tier, which lights the last tier and hides the
        // progress cover.
        send("to the top");
        Wait.until(() -> !shown(R.id.headline_progress_cover));
        assertTiers(0.5f, 0.5f, 1f);
        // The first screen is destroyed here, so the reopened one is the one tearDown destroys.
        controller.pause().stop().destroy();
        // A heat of 7000, past the top tier, must show the full state as soon as the screen opens.
        period().addProperty("heat", 7000);
        open();
        Wait.until(() -> shown(R.id.headline_mode_top));
        assertFalse(shown(R.id.headline_progress_cover));
        assertTiers(0.5f, 0.5f, 1f);
    }

    /**
     * Fetches the headline from the stub through HeadlineApi and passes it as the HEADLINE_INFO
     * extra; setup takes the screen to resumed, and activity is replaced each time.
     */
    private void open() {
        Intent intent = new Intent(BaseApp.getInstance(), HeadlineActivity.class).putExtra("HEADLINE_INFO",
                ApiServiceFactory.create(HeadlineApi.class).getHeadline().blockingFirst().getData());
        controller = Robolectric.buildActivity(HeadlineActivity.class, intent).setup();
        activity = controller.get();
    }

    private long coin() {
        return GreenDaoManager.getInstance().getUserDao().getCoin();
    }

    /**
     * The second entry of the stub's periods list, the one the tests edit as the running period.
     */
    private JsonObject period() {
        return stub.data().getAsJsonObject("lottery").getAsJsonArray("periods").get(1).getAsJsonObject();
    }

    /**
     * Builds the packet with single quotes and then turns every single quote into a double one, so
     * texts must hold no apostrophe; packet(1003, "headline:msg:text", "'text':'said before'")
     * gives {"msg":{"type":"headline:msg:text","text":"said
     * before"},"senderId":1003,"senderProfile":{"userId":"1003","userName":"u1003"},"targetId":"0"}.
     */
    private static String packet(long sender, String type, String msg) {
        return ("{'msg':{'type':'" + type + "'," + msg + "},'senderId':" + sender
                + ",'senderProfile':{'userId':'" + sender + "','userName':'u" + sender + "'},'targetId':'0'}").replace('\'', '"');
    }

    private void click(int id) {
        view(id).performClick();
        shadowOf(getMainLooper()).idle(); // ButterKnife takes no click until its re-enable runs
    }

    private void grab(String text) {
        click(R.id.headline_grab);
        // The latest dialog's content root holds a form whose first child is the text field and
        // whose second is the submit button.
        ViewGroup form = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(text);
        form.getChildAt(1).performClick();
    }

    private void send(String text) {
        ((EditText) input().getChildAt(0)).setText(text);
        input().getChildAt(1).performClick();
    }

    private void confirmRecharge() {
        // The recharge prompt is a MainDialog; confirming it closes it and starts the recharge
        // screen.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof MainDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_main_confirm_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(RechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void assertTiers(float... alphas) {
        ViewGroup prizes = view(R.id.headline_prize);
        // A delta of 0 demands the exact alpha of each prize child in order; children past the
        // given values go unchecked.
        for (int i = 0; i < alphas.length; i++) assertEquals(alphas[i], prizes.getChildAt(i).getAlpha(), 0);
    }

    /**
     * Returns the one adapter row with this text, or null when there is none; a second match fails
     * the test, so duplicated rows are caught.
     */
    private ChatMessage row(String text) {
        ChatMessage found = null;
        for (ChatMessage m : adapter().getData()) {
            if (text.equals(m.getText())) {
                assertNull("shown twice: " + text, found);
                found = m;
            }
        }
        return found;
    }

    private ChatGroupAdapter adapter() {
        return (ChatGroupAdapter) ((RecyclerView) view(R.id.headline_recycler)).getAdapter();
    }

    /**
     * Child 0 is the text field and child 1 the send button.
     */
    private ViewGroup input() {
        return view(R.id.headline_input);
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }
}
