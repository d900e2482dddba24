package cn.calrorix.hh.base.manager

import cn.calrorix.hh.base.msg.HeadlineLotteryParticipateMsg
import cn.calrorix.hh.base.msg.HeadlineLotteryStatusMsg
import cn.calrorix.hh.base.msg.HeadlingMsg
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
 * The app's IM receive listener: a packet that arrives in the headline chat room ("0") is a
 * TextMessage whose extra is the MsgPacket JSON. Each is posted on the default event bus as the
 * XEvent of its msg.type, carrying what the headline screen reads for that type.
 */
object ImReceiver : RongIMClient.OnReceiveMessageListener {

    override fun onReceived(message: Message) {
        val content = message.content
        if (message.targetId != "0" || content !is TextMessage) return
        val json = content.extra
        val msg = JsonParser().parse(json).asJsonObject.getAsJsonObject("msg")
        val type = msg.get("type").asString
        val eventObject: Any = when (type) {
            "headline:msg:text", "headline:facial:expression" -> json
            "headline:msg:top" -> XJSONUtils.fromJson(json, object : TypeToken<MsgPacket<HeadlingMsg>>() {}.type)
            "headline:lottery:period:status" ->
                XJSONUtils.fromJson(json, object : TypeToken<MsgPacket<HeadlineLotteryStatusMsg>>() {}.type)
            "headline:lottery:participate" ->
                XJSONUtils.fromJson(json, object : TypeToken<MsgPacket<HeadlineLotteryParticipateMsg>>() {}.type)
            "headline:lottery:heat:change" -> msg.get("heat").asLong
            else -> return
        }
        EventBus.getDefault().post(XEvent(type, eventObject))
    }
}
