/*
 * A full-screen pay prompt whose two pay controls both open the VIP pay route, while the isVideo
 * flag from getInstant decides what closing means. With isVideo false, going to pay also
 * dismisses. With isVideo true, the prompt stays after pay opens, and close finishes the host
 * activity as well as dismissing.
 */
package com.uni.top.common.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.uni.top.common.databinding.VipDialogTipPayBinding
import com.uni.top.common.util.JumpUtils
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.onClickDelay

class VipDialogTipPay :
    BaseBindingDialogFragment<VipDialogTipPayBinding>(VipDialogTipPayBinding::inflate) {

    override fun initView() {
        // Missing arguments fall back to false.
        val isVideo = arguments?.getBoolean("isVideo") ?: false

        viewBinding.goPayFl.onClickDelay {
            //跳转支付页
            JumpUtils.jumpARouter("/vip/myVipPay/activity")
            if (!isVideo){
                dismissAll()
            }
        }

        viewBinding.goPay.onClickDelay {
            //跳转支付页
            JumpUtils.jumpARouter("/vip/myVipPay/activity")
            if (!isVideo){
                dismissAll()
            }
        }

        viewBinding.close.onClickDelay {
            if (isVideo){
                activity?.finish()
            }
            dismissAll()
        }
    }

    companion object {
        /**
         * Stores the flag in arguments so it survives the fragment being recreated by the system.
         */
        fun getInstant(isVideo:Boolean=false): VipDialogTipPay {
            val pay = VipDialogTipPay()
            val bundle = Bundle()
            bundle.putBoolean("isVideo", isVideo)
            pay.arguments = bundle
            return pay
        }
    }

    override fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
