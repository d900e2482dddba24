/*
 * Inflates the input bar layout into this horizontal LinearLayout and wires its send button to
 * send(). The host supplies the chat partner through setUserId, the plugin toggle's handler
 * through setPluginToggleClick, and the gift toggle's action through setInitializationCallback.
 * Until these are called, the toggles do nothing and a message has no target user. A successful
 * send clears the text box and posts the sent Message on the default EventBus.
 */
package cn.calrorix.hh.mt.im;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sdong.chat.app.R;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * The private chat's input bar (id rc_extension in the conversation layout): a plugin toggle, a
 * text box, a gift toggle and a send button that sends the text to the chat's user.
 */
public class CustomExtension extends LinearLayout {

    private final EditText mEditText;
    private final View mPluginToggle;
    private final View mGiftToggle;
    private String mUserId;

    public CustomExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // inflate attaches the layout's views to this bar, so the findViewById calls below search
        // inside it.
        inflate(context, R.layout.rc_custom_extension, this);
        mEditText = findViewById(R.id.rc_edit_text);
        mPluginToggle = findViewById(R.id.rc_plugin_toggle);
        mGiftToggle = findViewById(R.id.rc_gift_toggle);
        findViewById(R.id.rc_send_toggle).setOnClickListener(v -> send());
    }

    public void setPluginToggleClick(View.OnClickListener listener) {
        mPluginToggle.setOnClickListener(listener);
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setInitializationCallback(Callback callback) {
        // The click listener holds the callback; a later call replaces the earlier callback.
        mGiftToggle.setOnClickListener(v -> callback.onGiftToggle());
    }

    private void send() {
        String text = mEditText.getText().toString();
        // Empty text sends nothing, but text made only of spaces is not empty and is sent as
        // typed.
        if (TextUtils.isEmpty(text)) return;
        // Uses whatever mUserId holds at tap time, so setUserId must run before the first send.
        Message message = Message.obtain(mUserId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
        IMCenter.getInstance().sendMessage(message, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                // The box is cleared only on success, so after a failed send the text stays and
                // can be sent again.
                mEditText.setText("");
                // RongChatFragment refreshes its chat state on a sent private message.
                EventBus.getDefault().post(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Implemented by the host to react to taps on the gift toggle.
     */
    public interface Callback {
        void onGiftToggle();
    }
}
