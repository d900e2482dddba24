// Stand-in for Rong IM's io.rong.imkit.event.actionevent.RefreshEvent (no registry serves Rong IM):
// a kept message has changed (its sent status).
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Message;

public class RefreshEvent {

    private final Message message;

    public RefreshEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
