package com.privobex.chat.adpter

import android.text.TextUtils
import cn.calrorix.databinding.ItReportPhotoBinding
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.ext.show
import cn.calrorix.hh.base.model.PhotoModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sdong.chat.app.R

class ReportPhotoAdapter() : BaseQuickAdapter<PhotoModel, BaseDataBindingHolder<ItReportPhotoBinding>>(R.layout.it_report_photo) {
    override fun convert(holder: BaseDataBindingHolder<ItReportPhotoBinding>, item: PhotoModel) {
        // A null or empty path marks the add-photo slot. It hides ivDelete and puts the placeholder
        // into ivPhoto, replacing any image left from recycling.
        if (TextUtils.isEmpty(item.path)) {
            holder.dataBinding?.ivDelete?.gone()
            //加载占位
            holder.dataBinding?.ivPhoto?.setImageResource(R.drawable.ic_report_add)
        } else {
            holder.dataBinding?.ivDelete?.show()
            Glide.with(holder.itemView).load(item.path).into(holder.dataBinding?.ivPhoto!!)
        }

    }

}
