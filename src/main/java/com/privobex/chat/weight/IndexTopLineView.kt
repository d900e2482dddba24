/*
 * Shows a headline banner that is either in normal mode, with the sender's avatar and message, or
 * in a highlighted mode with a countdown. Setting currentTopLineInfo loads the avatar and text.
 * setHeadlineMode swaps the text, its colour and weight, and shows or hides tvTimer. startTimer
 * drives tvTimer until the deadline and then returns the view to normal mode. The single timer
 * field is shared by startTimer and stopTimer.
 */
package com.privobex.chat.weight

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.calrorix.databinding.IndexTopLineBinding
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.ext.show
import cn.calrorix.hh.base.net.model.HeadlineEntity
import cn.calrorix.hh.base.utils.ImageLoader
import cn.calrorix.hh.base.utils.ResUtils
import com.sdong.chat.app.R
import x.lib.utils.XDateUtils

class IndexTopLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: IndexTopLineBinding

    private var timer: CountDownTimer? = null

    init {
        // Runs before any setter or method can touch mBinding, so the lateinit field is already
        // bound when they use it.
        initView()
    }

    // Shows the sender's avatar and message only when the headline has a sender
    var currentTopLineInfo: HeadlineEntity? = null
        set(value) {
            field = value
            // With a null or empty senderId the value is still stored but the views keep their old
            // avatar and text. setHeadlineMode(false) later reads msgContent from it anyway.
            if (!currentTopLineInfo?.senderId.isNullOrEmpty()) {
                currentTopLineInfo?.let { setHeadlineInfo(it.senderUserAvatar, it.msgContent) }
            }
        }

    private fun initView() {
        // Passing true attaches the inflated layout as a child of this view.
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.index_top_line, this, true)
    }

    fun setHeadlineInfo(avatar: String?, text: String?) {
        ImageLoader.load(avatar, mBinding.ivAvatar, ImageLoader.placeholder(R.mipmap.ic_logo))
        mBinding.tvContent.text = text
    }

    fun setHeadlineMode(playing: Boolean) {
        if (playing) {
            mBinding.tvContent.text = ResUtils.getString(R.string.headline_top)
            mBinding.tvContent.setTextColor(Color.parseColor("#FF5975"))
            mBinding.tvContent.paint.isFakeBoldText = true
            mBinding.tvTimer.show()
        } else {
            mBinding.tvContent.text =
                currentTopLineInfo?.msgContent ?: ResUtils.getString(R.string.headline_default)
            mBinding.tvContent.setTextColor(Color.parseColor("#F01F2233"))
            mBinding.tvContent.paint.isFakeBoldText = false
            mBinding.tvTimer.gone()
        }
    }

    fun startTimer(overTime: Long) {
        // An earlier headline's countdown is stopped, so its ticks and finish leave the new
        // one alone.
        timer?.cancel()
        // The length is measured from now, so a deadline 10 s away gives 10000 ms, ticking every
        // 150 ms. A deadline already past gives a non-positive length, and CountDownTimer then
        // goes straight to onFinish.
        timer = object : CountDownTimer(overTime - System.currentTimeMillis(), 150) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is read from the clock rather than from millisUntilFinished,
                // so the text follows the deadline itself.
                mBinding.tvTimer.text =
                    XDateUtils.formatSecondsToTime(overTime - System.currentTimeMillis(), true)
            }

            override fun onFinish() {
                setHeadlineMode(false)
            }
        }
        timer?.start()
    }

    /**
     * The mode is left as it is, so tvTimer stays visible with its last text until
     * setHeadlineMode(false) is called.
     */
    fun stopTimer() {
        timer?.cancel()
    }

}
