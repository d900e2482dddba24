/*
 * Binds report reasons to list items, drawing a checked reason with the main color and its own
 * background.
 */
package com.privobex.chat.adpter

import androidx.core.content.ContextCompat
import cn.calrorix.databinding.ItReportReasonBinding
import cn.calrorix.hh.base.BaseApp
import cn.calrorix.hh.base.net.model.ReportReasonModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sdong.chat.app.R

class ReportReasonAdapter : BaseQuickAdapter<ReportReasonModel, BaseDataBindingHolder<ItReportReasonBinding>>(R.layout.it_report_reason) {
    override fun convert(holder: BaseDataBindingHolder<ItReportReasonBinding>, item: ReportReasonModel) {
        holder.dataBinding?.tvReason?.text = item.reasonValue
        // Both branches set the background and the text color, so a recycled item never keeps the
        // style of the row it showed before; colors resolve through the application context from
        // BaseApp.instance.
        if (item.check) {
            holder.itemView.setBackgroundResource(R.drawable.btn_main_c16_t10)
            holder.dataBinding?.tvReason?.setTextColor(ContextCompat.getColor(BaseApp.instance, R.color.main))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_edit_report)
            holder.dataBinding?.tvReason?.setTextColor(ContextCompat.getColor(BaseApp.instance, R.color.colorF01F2233))
        }
    }

}
