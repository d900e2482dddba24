// Stand-in for Rong IM's io.rong.imlib.RongIMClient (no registry serves Rong IM).
// An in-process message service: every message sent or received is kept per conversation
// (conversation type + target id) for the life of the process. A message that another user
// (or the server) sends arrives later through receiveMessage and is reported to the receive
// listeners. Like the real service, it asks the app's server about each send (setSendCheck): a
// refused send is marked FAILED and reported to onError. Callbacks and listeners run on the main
// thread.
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
    private static SendCheck sendCheck;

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

    /** Where the app's server answers each send; null lets every send through. */
    public static void setSendCheck(SendCheck check) {
        sendCheck = check;
    }

    /** Keeps the message in its conversation as sent by this user, unless the app's server refuses it. */
    public void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        runOnMain(() -> {
            message.setUId(UUID.randomUUID().toString());
            message.setSentStatus(Message.SentStatus.SENDING);
            keep(message);
            callback.onAttached(message);
            Integer refused = sendCheck == null ? null : sendCheck.check(message);
            if (refused != null) {
                message.setSentStatus(Message.SentStatus.FAILED);
                callback.onError(message, new ErrorCode(refused));
                return;
            }
            message.setSentStatus(Message.SentStatus.SENT);
            callback.onSuccess(message);
        });
    }

    /** Delivers the message, after what runs now, as another user's or the server's: kept, then reported to the receive listeners. */
    public void receiveMessage(Message message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            message.setUId(UUID.randomUUID().toString());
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

    public interface SendCheck {
        /** The error code the send is refused with, or null to let it through. */
        Integer check(Message message);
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
