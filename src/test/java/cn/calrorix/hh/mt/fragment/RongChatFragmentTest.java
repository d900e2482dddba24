package cn.calrorix.hh.mt.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStub;
import bus.EventBusHelper;
import cn.calrorix.hh.base.dao.GreenDaoManager;
import cn.calrorix.hh.base.dao.User;
import cn.calrorix.hh.base.dialog.MainDialog;
import cn.calrorix.hh.base.msg.ChatAuditFailedMsg;
import cn.calrorix.hh.base.net.model.ChatStateEntity;
import cn.calrorix.hh.mt.activity.RongChatActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sdong.chat.app.R;
import com.sdong.chat.app.Wait;
import config.AppFlags;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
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
import x.lib.eventbus.XEvent;

@RunWith(RobolectricTestRunner.class)
public class RongChatFragmentTest {

    private BackendStub backend;
    private ActivityController<RongChatActivity> controller;
    private RongChatFragment fragment;

    @Before
    public void setUp() {
        backend = BackendStub.start();
        AppFlags.limitMode = 0;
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
        controller = Robolectric.buildActivity(RongChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RongChatActivity.class).putExtra("targetId", targetId)).setup();
        fragment = (RongChatFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        Wait.until(() -> fragment.chatState != null);
    }

    private void send(String text) {
        ((EditText) controller.get().findViewById(R.id.rc_edit_text)).setText(text);
        controller.get().findViewById(R.id.rc_send_toggle).performClick();
    }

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
        Wait.until(() -> reports("1003") == 1);
        Wait.settle();
        send("again");
        Wait.settle();
        assertEquals(1, reports("1003"));
    }

    @Test
    public void noReportWhenChatStateIsOff() {
        backend.data().getAsJsonObject("chat").addProperty("on", 0);
        open("1003");
        send("hello");
        Wait.settle();
        assertEquals(0, reports("1003"));
    }

    private void refuse(int level, int code, String state, String... toasts) {
        setLevel(level);
        ShadowToast.reset();
        if (state != null) fragment.onChatStateChanged(new Gson().fromJson(state, ChatStateEntity.class));
        fragment.messageListener.onSendMessage(new SendEvent(Message.obtain(fragment.targetId, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("hi")), new RongIMClient.ErrorCode(code)));
        assertEquals(toasts.length, ShadowToast.shownToastCount());
        for (String t : toasts) assertTrue(t, ShadowToast.showedToast(t));
    }

    @Test
    public void refusedSendToastsByStateAndLevel() {
        open("1002");
        refuse(3, 31011, null, "You are muted and cannot send messages", "You need wealth level 5 to send private messages");
        refuse(1, 33002, "null", "Message could not be sent", "You need wealth level 2 to send private messages");
        refuse(1, 1, "{state:4,chatWealthLevel:0}", "Message could not be sent", "You need wealth level 2 to send private messages");
        refuse(3, 1, "{state:2}", "This user has turned off private messages");
        refuse(3, 31009, "{state:3}", "You are muted and cannot send messages", "This user is not accepting messages from you");
        refuse(3, 1, "{state:5,newTypeWealthLevel:3}", "You need wealth level 3 to message new users");
        refuse(3, 1, "{state:1}");
        refuse(3, 1, "{state:6}");
        Wait.settle();
        MainDialog dialog = (MainDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gotoauth_tips),
                ((TextView) dialog.findViewById(R.id.dialog_main_tv_content)).getText().toString());
    }

    @Test
    public void auditFailedMarksTheMatchingMessage() {
        open("1003");
        send("first");
        send("second");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Message> kept = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "1003");
        Message first = kept.get(kept.size() - 2);
        EventBusHelper.getInstance().post(new XEvent("chat:audit:failed",
                new Gson().fromJson("{msgId:'" + first.getUId() + "'}", ChatAuditFailedMsg.class)));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = controller.get().findViewById(R.id.rc_message_list);
        assertEquals("first (not sent)", row(list, kept.size() - 2));
        assertEquals("second", row(list, kept.size() - 1));
    }

    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position)).getText().toString();
    }
}
