package com.privobex.chat.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.calrorix.databinding.DiaPolicyBinding
import com.sdong.chat.app.R

/**
 * The first-launch agreement: the two links open the user agreement and the privacy policy,
 * disagree and agree close the dialog and report the choice. It cannot be cancelled, so the
 * user has to choose.
 */
class PolicyDialog(
    activity: Activity,
    private val onUserAgreement: () -> Unit,
    private val onPrivacy: () -> Unit,
    private val onDisagree: () -> Unit,
    private val onAgree: () -> Unit
) : Dialog(activity) {

    private val binding: DiaPolicyBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dia_policy, null, false)

    init {
        setContentView(binding.root)
        setCancelable(false)
        binding.tvContent.setText(R.string.mt_policy_content)
        binding.tvUserAgreement.setOnClickListener { onUserAgreement() }
        binding.tvPrivacy.setOnClickListener { onPrivacy() }
        binding.tvDisagree.setOnClickListener {
            dismiss()
            onDisagree()
        }
        binding.tvAgree.setOnClickListener {
            dismiss()
            onAgree()
        }
    }
}
