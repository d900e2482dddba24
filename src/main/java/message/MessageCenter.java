package message;

import java.util.ArrayList;
import java.util.List;

import cn.calrorix.hh.base.msg.SystemMsg;

/**
 * Keeps the system messages of this run, newest first, and how many of them are unread.
 */
public class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    private final List<SystemMsg> systemMsgs = new ArrayList<>();
    private int unreadCount;

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    /** Adds a new, unread system message. */
    public synchronized void addSystemMsg(SystemMsg msg) {
        systemMsgs.add(0, msg);
        unreadCount++;
    }

    public synchronized int getUnreadCount() {
        return unreadCount;
    }
}
