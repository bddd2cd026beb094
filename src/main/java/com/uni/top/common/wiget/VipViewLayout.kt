/*
 * Shows a VIP badge with the user's remaining VIP days and opens the VIP payment route when
 * tapped. setOnResume reads the current values from UserUtil2 each time it runs. The constructor
 * calls it once, so the host has to call it again to show later changes.
 */
package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.uni.top.common.R
import com.uni.top.common.databinding.VipTimeViewBinding
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.UserUtil2
import com.yj.util.onClickDelay

class VipViewLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var viewBinding: VipTimeViewBinding

    init {
        // Because a root is passed, inflate attaches the layout to this new ConstraintLayout and
        // returns that wrapper. The binding and addView both work on the wrapper.
        val inflater = LayoutInflater.from(context).inflate(R.layout.vip_time_view, ConstraintLayout(context))
        viewBinding = VipTimeViewBinding.bind(inflater)
        addView(inflater)
        setOnResume()
        onClickDelay {
            JumpUtils.jumpARouter("/vip/myVipPay/activity")
        }
    }


    fun setOnResume() {
        val vipDays = UserUtil2.vipInfo.getVipDays()
        // Reset to the regular badge first, so a repeated call does not keep ic_vip_e1 once the
        // super state has ended.
        viewBinding.ditVip2.setImageResource(R.drawable.ic_vip_u1)

        // Zero or negative days hide both the count and its label. The badge still shows.
        if (vipDays <= 0) {
            viewBinding.vipTime.isVisible = false
            viewBinding.vipTv.isVisible = false
        } else {
            viewBinding.vipTime.text = vipDays.toString()
            viewBinding.vipTime.isVisible = true
            viewBinding.vipTv.isVisible = true
            if (UserUtil2.vipSuperState) {
                viewBinding.ditVip2.setImageResource(R.drawable.ic_vip_e1)
            }
        }
    }
}
