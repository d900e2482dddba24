// Stand-in for Rong IM's io.rong.imkit.event.actionevent.SendEvent (no registry serves Rong IM):
// the outcome of a send, a null code meaning success.
package io.rong.imkit.event.actionevent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class SendEvent {

    private final Message message;
    private final RongIMClient.ErrorCode code;

    public SendEvent(Message message, RongIMClient.ErrorCode code) {
        this.message = message;
        this.code = code;
    }

    public Message getMessage() {
        return message;
    }

    public RongIMClient.ErrorCode getCode() {
        return code;
    }
}
