/*
 * Shows a strength test result in a dialog that cannot be cancelled. The caller builds it with
 * getInstant, which puts the max weight and body part into its arguments. initView reads them
 * back, fills five zone rows from PowerTestPerItemData.getListData(max), and shows the max as a
 * large bold number followed by the unit text. btUp dismisses the dialogs and finishes the current
 * activity. btWrite runs mCall, which the caller sets after creating the dialog. finsAct finishes
 * a live PowerTestHistoryActivity and then dismisses.
 */
package com.telnono.power.ui

import android.os.Bundle
import com.common.yj.utils.ActivityManger
import com.telnono.action.R
import com.telnono.action.databinding.ActionDialogPowerTestResultBinding
import com.uni.top.common.bean.PowerTestPerItemData
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.onClickDelay

class PowerTestResetDialog :
    BaseBindingDialogFragment<ActionDialogPowerTestResultBinding>(ActionDialogPowerTestResultBinding::inflate) {

    /**
     * While this is null, tapping btWrite does nothing, so the caller must assign it after
     * getInstant.
     */
    var mCall: (() -> Unit)? = null

    override fun initView() {
        //最大重量
        val max = arguments?.getFloat("maxWeight", 0f) ?: 0f
        //部位
        val bodyPart = arguments?.getString("bodyPart") ?: ""

        viewBinding.testRecTv.text = String.format(XQUIUtil.getString(R.string.from_sport_rec_kg), bodyPart)
        // Zero is also the fallback when the argument is missing, so a missing or zero result
        // leaves the write button disabled and dimmed to half opacity.
        if (max == 0f) {
            viewBinding.btWrite.isEnabled = false
            viewBinding.btWrite.alpha = 0.5f
        }

        // Indexes 0 to 4 are read below, so the list must hold at least five entries or an
        // IndexOutOfBoundsException is thrown.
        val listData = PowerTestPerItemData.getListData(max)

        //爆发区间计算
        viewBinding.rec.apply {
            zone1Title.text = listData[0].dsc
            zone1Per.text = listData[0].per
            zone2Title.text = listData[1].dsc
            zone2Per.text = listData[1].per
            zone3Title.text = listData[2].dsc
            zone3Per.text = listData[2].per
            zone4Title.text = listData[3].dsc
            zone4Per.text = listData[3].per
            zone5Title.text = listData[4].dsc
            zone5Per.text = listData[4].per
        }

        //max
        viewBinding.testKg.text = XQSpannableStringUtils.getBuilder("")
                .append(XQUnitUtils.formatPoint1(StrengthUnitUtils.getKgToLb(max))).setTextSize(XQUIUtil.sp2px(40f))
                .setBold()
                .append(" ").append(StrengthUnitUtils.getKgOrLbStrUnit()).setTextSize(XQUIUtil.sp2px(15f))
                .create()

        // The safe call skips finish() when ActivityManger reports no current activity.
        viewBinding.btUp.onClickDelay {
            dismissAll()
            ActivityManger.getInstance().activity?.finish()
        }

        viewBinding.btWrite.onClickDelay {
            mCall?.invoke()
        }
    }

    /**
     * Finishes only the first PowerTestHistoryActivity that is neither destroyed nor finishing;
     * when none matches, it only dismisses.
     */
    fun finsAct(){
        for (activity in ActivityManger.getInstance().activitySet) {
            if (!activity.isDestroyed && !activity.isFinishing && activity is PowerTestHistoryActivity){
                activity.finish()
                break
            }
        }
        dismissAll()
    }

    companion object {
        /**
         * The keys must match the ones initView reads, or the dialog falls back to 0f and an empty
         * body part.
         */
        fun getInstant(maxWeight: Float, bodyPart: String) = PowerTestResetDialog().apply {
            arguments = Bundle().apply {
                putFloat("maxWeight", maxWeight)
                putString("bodyPart", bodyPart)
            }
        }
    }

    override fun dialogWidth() = XQUIUtil.dip2px(299)

    override fun cancelable() = false

}
