// Stand-in for Rong IM's io.rong.imlib.model.Conversation (no registry serves Rong IM).
// Only the conversation types the app uses.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE,
        CHATROOM
    }
}
