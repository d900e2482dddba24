/*
 * Row model whose constructor takes the type, the sender's id, name and avatar, and the text.
 * msgId and the four flags start as null and false and are filled in afterwards through setters.
 * The constructor fields have getters only, so they stay fixed once the row is built.
 */
package cn.calrorix.hh.base.net.model;

/**
 * A row of the headline chat. self marks the user's own message, official an official sender,
 * top a headline put on top, headlineTop a lottery entry.
 */
public class ChatMessage {

    /**
     * msgId is not a constructor argument, so it stays null until setMsgId is called.
     */
    private String msgId;
    private String type;
    private String userId;
    private String userName;
    private String avatar;
    private String text;
    /**
     * The four flags are independent booleans, and nothing here stops more than one from being
     * true at once.
     */
    private boolean self;
    private boolean official;
    private boolean top;
    private boolean headlineTop;

    public ChatMessage(String type, String userId, String userName, String avatar, String text) {
        this.type = type;
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
        this.text = text;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getText() {
        return text;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isHeadlineTop() {
        return headlineTop;
    }

    public void setHeadlineTop(boolean headlineTop) {
        this.headlineTop = headlineTop;
    }
}
