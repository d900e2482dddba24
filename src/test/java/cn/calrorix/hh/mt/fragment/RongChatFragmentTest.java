/*
 * Drives the private chat screen's send checks against the backend stub and the IM client. Each
 * test signs in user 1001 at wealth level 3, opens the chat with a target, waits for the chat
 * state the screen fetches, then types and sends. Results are read from the stub's record of
 * reported chats and from toasts, dialogs and the messages the IM client keeps. The tests cover
 * the status report going once per target, states that refuse a send with their reason,
 * verification, a target whose state request fails, and a text with a forbidden word.
 */
package cn.calrorix.hh.mt.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;
import cn.calrorix.hh.base.BaseApp;
import cn.calrorix.hh.base.dao.GreenDaoManager;
import cn.calrorix.hh.base.dao.User;
import cn.calrorix.hh.mt.activity.RongChatActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sdong.chat.app.R;
import com.sdong.chat.app.Wait;
import config.AppFlags;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RongChatFragmentTest {

    private BackendStub backend;
    private ActivityController<RongChatActivity> controller;
    private RongChatFragment fragment;

    @Before
    public void setUp() {
        backend = BackendStub.start();
        BaseApp.getInstance().initThird();
        // A static flag, so each test sets it again before opening.
        AppFlags.limitMode = 0;
        // Level 3 sits below the levels 4 and 5 that the refusal messages ask for.
        setLevel(3);
    }

    @After
    public void tearDown() {
        controller.destroy();
        backend.stop();
    }

    private void setLevel(int level) {
        User user = new User();
        user.setUserId("1001");
        user.setWealthLevel(level);
        GreenDaoManager.getInstance().updateUser(user);
    }

    private void open(String targetId) {
        // Reopening destroys the previous screen first, so one test can open several times and
        // tearDown destroys only the last.
        if (controller != null) controller.destroy();
        controller = Robolectric.buildActivity(RongChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RongChatActivity.class).putExtra("targetId", targetId)).setup();
        fragment = (RongChatFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // Sends are made only after the fragment has its chat state.
        Wait.until(() -> fragment.chatState != null);
    }

    private void send(String text) {
        ((EditText) controller.get().findViewById(R.id.rc_edit_text)).setText(text);
        // The text goes through the screen's own send button, so its checks run.
        controller.get().findViewById(R.id.rc_send_toggle).performClick();
    }

    /**
     * Counts how often targetId appears in the stub's chatted list for 1001, one entry per status
     * report; 0 when the list is absent.
     */
    private int reports(String targetId) {
        int n = 0;
        JsonElement chatted = backend.user(1001).get("chatted");
        if (chatted != null) for (JsonElement e : chatted.getAsJsonArray()) if (e.getAsString().equals(targetId)) n++;
        return n;
    }

    @Test
    public void sendingReportsStatusOnce() {
        open("1003");
        send("hello");
        // The first message reports the chat; a second send after it must leave the count at 1.
        Wait.until(() -> reports("1003") == 1);
        Wait.settle();
        send("again");
        Wait.settle();
        assertEquals(1, reports("1003"));
    }

    @Test
    public void noReportWhenChatStateIsOff() {
        // With on set to 0, the stub's chat state turns reporting off.
        backend.data().getAsJsonObject("chat").addProperty("on", 0);
        open("1003");
        send("hello");
        Wait.settle();
        assertEquals(0, reports("1003"));
    }

    @Test
    public void aSendTheChatStateForbidsIsRefused() {
        open("1002"); // the server's chat state for Leo is 4: Mia is below his chat level
        send("hi Leo");
        Wait.until(() -> ShadowToast.showedToast("You need wealth level 5 to send private messages"));
        // This state shows both refusal reasons.
        assertTrue(ShadowToast.showedToast("You are muted and cannot send messages"));
        Wait.settle();
        assertEquals(0, reports("1002"));
    }

    private void refusedWith(String toast) {
        open("1003");
        send("hi Nora");
        Wait.until(() -> ShadowToast.showedToast(toast));
    }

    @Test
    public void eachStateThatForbidsASendShowsItsReason() {
        JsonObject nora = backend.user(1003);
        // Each setting below stacks on the earlier ones, and refusedWith reopens the chat, so the
        // state is fetched again with the newer setting.
        nora.addProperty("isNew", 1);
        // A new target needs wealth level 4, one above the sender's 3.
        backend.data().getAsJsonObject("chat").addProperty("newTypeWealthLevel", 4);
        refusedWith("You need wealth level 4 to message new users");
        nora.getAsJsonArray("blocks").add("1001");
        refusedWith("This user is not accepting messages from you");
        nora.addProperty("privateOff", 1);
        refusedWith("This user has turned off private messages");
        Wait.settle();
        // None of the refused sends was reported.
        assertEquals(0, reports("1003"));
    }

    @Test
    public void anUnverifiedSenderIsAskedToVerify() {
        // With isAuth 0 the sender is asked to verify in a dialog whose content is gotoauth_tips.
        backend.user(1001).addProperty("isAuth", 0);
        open("1003");
        send("hi Nora");
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_main_tv_content);
        assertEquals(controller.get().getString(R.string.gotoauth_tips), content.getText().toString());
    }

    @Test
    public void aSendToAUserTheServerDoesNotKnowIsSent() {
        controller = Robolectric.buildActivity(RongChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RongChatActivity.class).putExtra("targetId", "9999")).setup();
        Wait.settle(); // the server answers getChatState for 9999 with a failure
        send("hello");
        List<Message> kept = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "9999");
        // The message is still kept as sent, and the screen stays open despite the failed state
        // request.
        assertEquals(Message.SentStatus.SENT, kept.get(kept.size() - 1).getSentStatus());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void aTextWithAForbiddenWordIsMarkedFailed() {
        open("1003");
        send("a scam offer");
        send("second");
        // Runs a second of main-looper time so that the list shows both sends.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // n counts the messages the IM client keeps for 1003, so the two sends sit at positions
        // n-2 and n-1.
        int n = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "1003").size();
        RecyclerView list = controller.get().findViewById(R.id.rc_message_list);
        // The refused text stays in the list with a not-sent suffix, and the next send goes
        // through unchanged.
        assertEquals("a scam offer (not sent)", row(list, n - 2));
        assertEquals("second", row(list, n - 1));
    }

    /**
     * Reads a row's text by adapter position from the layout manager, so the row must already be
     * laid out.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position)).getText().toString();
    }
}
