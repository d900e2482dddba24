// Stand-in for Rong IM's io.rong.imlib.model.Message (no registry serves Rong IM):
// one message of a conversation, as kept by the in-process RongIMClient.
package io.rong.imlib.model;

/**
 * The real Message also has a sender id, a message id, times and more sent statuses such as READ,
 * none of which this stub has.
 */
public class Message {

    public enum SentStatus {
        SENDING,
        SENT,
        FAILED,
        RECEIVED
    }

    private String uId;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private SentStatus sentStatus;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }
}
