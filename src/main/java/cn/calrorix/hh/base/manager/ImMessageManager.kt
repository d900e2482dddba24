package cn.calrorix.hh.base.manager

import cn.calrorix.hh.base.msg.LiveTextMsg
import cn.calrorix.hh.base.msg.MsgPacket

/**
 * The headline room's recent messages, kept in memory so the headline screen can show what was
 * said before it opened.
 */
class ImMessageManager {

    companion object {
        private const val MAX = 50

        /** Newest first. */
        private val messages = ArrayList<MsgPacket<LiveTextMsg>>()

        @Synchronized
        fun save(msg: MsgPacket<LiveTextMsg>) {
            messages.add(0, msg)
            if (messages.size > MAX) {
                messages.removeAt(messages.size - 1)
            }
        }

        /** The kept messages, newest first (the screen inserts each at the top). */
        @Synchronized
        fun getOfflineMessages(): List<MsgPacket<LiveTextMsg>> = ArrayList(messages)
    }
}
