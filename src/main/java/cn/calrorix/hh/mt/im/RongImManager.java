package cn.calrorix.hh.mt.im;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Sends chat-room messages through the IM: the text, with the app's JSON packet as its extra.
 */
public class RongImManager {

    private static final RongImManager INSTANCE = new RongImManager();

    public static RongImManager getInstance() {
        return INSTANCE;
    }

    public void sendMessage(String targetId, String text, String json, IRongCallback.ISendMessageCallback callback) {
        TextMessage content = TextMessage.obtain(text);
        content.setExtra(json);
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.CHATROOM, content), callback);
    }
}
