/*
 * Holds a headline's sender id, name and avatar plus its message text, readable only through
 * getters with no setters. Because it implements Serializable, it can be carried whole in an
 * Intent extra or a Bundle.
 */
package cn.calrorix.hh.base.net.model;

import java.io.Serializable;

/**
 * The current headline and who put it there.
 */
public class HeadlineEntity implements Serializable {

    private String senderId;
    private String senderUserName;
    private String senderUserAvatar;
    private String msgContent;

    public String getSenderId() {
        return senderId;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public String getSenderUserAvatar() {
        return senderUserAvatar;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
