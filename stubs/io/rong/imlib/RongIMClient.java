// Stand-in for Rong IM's io.rong.imlib.RongIMClient (no registry serves Rong IM).
// An in-process message service: every message sent or received is kept per conversation
// (conversation type + target id) for the life of the process. A message that another user
// (or the server) sends arrives through receiveMessage and is reported to the receive listeners.
// Callbacks and listeners run on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();

    private final Map<String, List<Message>> conversations = new HashMap<>();

    /** The app's start-up call. The in-process service has no server to connect to, so there is nothing to set up. */
    public static void init(Context context) {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    /** Keeps the message in its conversation as sent by this user. */
    public void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        runOnMain(() -> {
            message.setUId(UUID.randomUUID().toString());
            message.setSentStatus(Message.SentStatus.SENDING);
            keep(message);
            callback.onAttached(message);
            message.setSentStatus(Message.SentStatus.SENT);
            callback.onSuccess(message);
        });
    }

    /** Delivers the message as if the user senderUserId sent it: kept, then reported to the receive listeners. */
    public void receiveMessage(String senderUserId, Message message) {
        runOnMain(() -> {
            message.setUId(UUID.randomUUID().toString());
            message.setSenderUserId(senderUserId);
            message.setSentStatus(Message.SentStatus.RECEIVED);
            keep(message);
            for (OnReceiveMessageListener listener : receiveListeners) {
                listener.onReceived(message);
            }
        });
    }

    /** The kept messages of a conversation, oldest first. */
    public List<Message> getMessages(Conversation.ConversationType type, String targetId) {
        List<Message> messages = conversations.get(key(type, targetId));
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /** Gives the kept message with the same UId the sent status of the given one. */
    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        runOnMain(() -> {
            for (Message kept : getMessages(message.getConversationType(), message.getTargetId())) {
                if (kept.getUId().equals(message.getUId())) {
                    kept.setSentStatus(message.getSentStatus());
                    callback.onSuccess(true);
                    return;
                }
            }
            callback.onError(ErrorCode.MESSAGE_NOT_FOUND);
        });
    }

    private void keep(Message message) {
        String key = key(message.getConversationType(), message.getTargetId());
        List<Message> messages = conversations.get(key);
        if (messages == null) {
            messages = new ArrayList<>();
            conversations.put(key, messages);
        }
        messages.add(message);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public interface OnReceiveMessageListener {
        void onReceived(Message message);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public static class ErrorCode {

        public static final ErrorCode MESSAGE_NOT_FOUND = new ErrorCode(-1);

        private final int value;

        public ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
