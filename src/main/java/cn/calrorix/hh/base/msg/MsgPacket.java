/*
 * Generic envelope that Gson reads with a TypeToken naming T, so msg takes the shape of whichever
 * body class the caller picks. ImReceiver later replaces msg with a LiveTextMsg before keeping the
 * packet.
 */
package cn.calrorix.hh.base.msg;

/**
 * One IM message: its body and who sent it where.
 */
public class MsgPacket<T> {

    private T msg;
    /**
     * A long, so a packet without a sender id reads 0.
     */
    private long senderId;
    private LiveUserProfile senderProfile;
    private String targetId;

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public LiveUserProfile getSenderProfile() {
        return senderProfile;
    }

    public void setSenderProfile(LiveUserProfile senderProfile) {
        this.senderProfile = senderProfile;
    }

    /**
     * targetId can be set, but this class offers no getter for it.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
