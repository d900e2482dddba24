package cn.calrorix.hh.base.msg;

/**
 * A sent chat message that failed the audit.
 */
public class ChatAuditFailedMsg {

    private String msgId;

    public String getMsgId() {
        return msgId;
    }
}
