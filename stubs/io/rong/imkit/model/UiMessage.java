// Stand-in for Rong IM's io.rong.imkit.model.UiMessage (no registry serves Rong IM):
// a message as a row of the conversation list.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UiMessage {

    private final Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
