package cn.calrorix.hh.base.manager

import cn.calrorix.hh.base.msg.ChatAuditFailedMsg
import cn.calrorix.hh.base.msg.HeadlineLotteryParticipateMsg
import cn.calrorix.hh.base.msg.HeadlineLotteryStatusMsg
import cn.calrorix.hh.base.msg.HeadlingMsg
import cn.calrorix.hh.base.msg.LiveTextMsg
import cn.calrorix.hh.base.msg.MsgPacket
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.greenrobot.eventbus.EventBus
import x.lib.eventbus.XEvent
import x.lib.utils.XJSONUtils

/**
 * The app's IM receive listener: a packet that arrives in the headline chat room ("0"), or the
 * server's notice that a private text failed the audit, is a TextMessage whose extra is the
 * MsgPacket JSON. Each is posted on the default event bus as the XEvent of its msg.type, carrying
 * what its screen reads for that type. The room's texts, tops and lottery entries are kept in
 * ImMessageManager for the headline screen to show when it opens.
 */
object ImReceiver : RongIMClient.OnReceiveMessageListener {

    override fun onReceived(message: Message) {
        val json = (message.content as? TextMessage)?.extra ?: return
        val msg = JsonParser().parse(json).asJsonObject.getAsJsonObject("msg")
        val type = msg.get("type").asString
        if (message.targetId != "0" && type != "chat:audit:failed") return
        val eventObject: Any = when (type) {
            "headline:msg:text", "headline:facial:expression" -> json
            "headline:msg:top" -> XJSONUtils.fromJson(json, object : TypeToken<MsgPacket<HeadlingMsg>>() {}.type)
            "headline:lottery:period:status" ->
                XJSONUtils.fromJson(json, object : TypeToken<MsgPacket<HeadlineLotteryStatusMsg>>() {}.type)
            "headline:lottery:participate" ->
                XJSONUtils.fromJson(json, object : TypeToken<MsgPacket<HeadlineLotteryParticipateMsg>>() {}.type)
            "headline:lottery:heat:change" -> msg.get("heat").asLong
            "chat:audit:failed" -> XJSONUtils.fromJson(msg.toString(), ChatAuditFailedMsg::class.java)
            else -> return
        }
        // The room's texts carry text, its tops msgContent, its lottery entries content: those are kept.
        val text = msg.get("text") ?: msg.get("msgContent") ?: msg.get("content")
        if (text != null) {
            val packet: MsgPacket<LiveTextMsg> = XJSONUtils.fromJson(json, object : TypeToken<MsgPacket<LiveTextMsg>>() {}.type)
            packet.msg = LiveTextMsg(text.asString)
            packet.msg.type = type
            ImMessageManager.save(packet)
        }
        EventBus.getDefault().post(XEvent(type, eventObject))
    }
}
