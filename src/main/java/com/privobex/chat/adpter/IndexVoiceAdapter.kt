/*
 * Binds a room entity to a voice-room list item: cover through ImageLoader, user name, room name
 * and heat as text, plus a background picked by list position.
 */
package com.privobex.chat.adpter

import cn.calrorix.databinding.ItRoomVoiceBinding
import cn.calrorix.hh.base.net.model.RoomPageEntity
import cn.calrorix.hh.base.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sdong.chat.app.R

class IndexVoiceAdapter : BaseQuickAdapter<RoomPageEntity, BaseDataBindingHolder<ItRoomVoiceBinding>>(R.layout.it_room_voice) {
    override fun convert(holder: BaseDataBindingHolder<ItRoomVoiceBinding>, item: RoomPageEntity) {
        ImageLoader.load(item.roomCover, holder.dataBinding?.ivCover)
        holder.dataBinding?.tvUserName?.setText(item.userName)
        holder.dataBinding?.tvRoomName?.setText(item.roomName)
        holder.dataBinding?.tvHeat?.setText(item.roomHeat)
        // Backgrounds rotate every three rows: positions 0, 1, 2, 3 get shapes 1, 2, 3, 1; the
        // else branch covers remainder 2.
        val color: Int = holder.layoutPosition % 3
        when (color) {
            0 -> holder.itemView.setBackgroundResource(R.drawable.shape_voice_1)
            1 -> holder.itemView.setBackgroundResource(R.drawable.shape_voice_2)
            else -> holder.itemView.setBackgroundResource(R.drawable.shape_voice_3)
        }
    }

}
