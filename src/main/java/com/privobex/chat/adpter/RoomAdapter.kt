/*
 * Binds a room entity to a room list item: cover image through ImageLoader, room and category
 * names as text, and a heat value.
 */
package com.privobex.chat.adpter

import cn.calrorix.databinding.ItRoomBinding
import cn.calrorix.hh.base.net.model.RoomPageEntity
import cn.calrorix.hh.base.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.privobex.chat.utils.NumberUtil
import com.sdong.chat.app.R

class RoomAdapter : BaseQuickAdapter<RoomPageEntity, BaseDataBindingHolder<ItRoomBinding>>(R.layout.it_room) {
    override fun convert(holder: BaseDataBindingHolder<ItRoomBinding>, item: RoomPageEntity) {
        ImageLoader.load(item.roomCover, holder.dataBinding?.ivCover)
        holder.dataBinding?.tvRoomName?.text = item.roomName
        holder.dataBinding?.tvCategory?.text = item.categoryName
        // The heat value goes through NumberUtil.scale before it is shown, unlike the voice-room
        // adapter, which sets roomHeat directly.
        holder.dataBinding?.tvHeat?.text = NumberUtil.scale(item.roomHeat)
    }

}
