// Stand-in for Rong IM's io.rong.imkit.IMCenter (no registry serves Rong IM): the kit over the
// in-process RongIMClient. Reports each send as a SendEvent and each sent-status change as a
// RefreshEvent to every registered MessageEventListener.
package io.rong.imkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.RefreshEvent;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * In this stub, sends and sent-status changes only go through the in-process RongIMClient, and
 * listeners hear only SendEvent and RefreshEvent. The real kit sends through its server and also
 * raises the other MessageEventListener events, such as recall, delete and insert.
 */
public class IMCenter {

    private static final IMCenter INSTANCE = new IMCenter();

    private final List<MessageEventListener> listeners = new CopyOnWriteArrayList<>();

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public void addMessageEventListener(MessageEventListener listener) {
        listeners.add(listener);
    }

    public void removeMessageEventListener(MessageEventListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                callback.onAttached(message);
            }

            @Override
            public void onSuccess(Message message) {
                for (MessageEventListener listener : listeners) {
                    listener.onSendMessage(new SendEvent(message, null));
                }
                callback.onSuccess(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                for (MessageEventListener listener : listeners) {
                    listener.onSendMessage(new SendEvent(message, errorCode));
                }
                callback.onError(message, errorCode);
            }
        });
    }

    public void setMessageSentStatus(Message message, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                for (MessageEventListener listener : listeners) {
                    listener.onRefreshEvent(new RefreshEvent(message));
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                callback.onError(e);
            }
        });
    }
}
