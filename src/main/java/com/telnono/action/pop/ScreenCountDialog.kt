/*
 * Shows a countdown dialog sized to fill its parent before a strength session. It reads a weight
 * and a start flag from its arguments, shows a unit-dependent hint with the weight embedded in
 * bold, then ticks a counter once per second on the main thread. getInstant writes exactly the
 * bundle keys that initView reads. The timer is held in mDisposable and released in onDestroyView,
 * and when the dialog closes depends on both the count and the shared StrengthSportData work
 * state.
 */
package com.telnono.action.pop

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.FrameLayout
import com.blankj.utilcode.util.SpanUtils
import com.common.ble2.data.min.StrengthSportData
import com.telnono.action.R
import com.telnono.action.databinding.ActionDialogCountDownBinding
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ScreenCountDialog : BaseBindingDialogFragment<ActionDialogCountDownBinding>(ActionDialogCountDownBinding::inflate) {


    override fun initView() {
        val isClickStart = arguments?.getBoolean("isClickStart") ?: false
        val kg = arguments?.getFloat("kg") ?: 0f
        val gradeWeight = StrengthUnitUtils.getKgToLb(kg)
        StrengthSportData.instant
        val gradeSpan = SpanUtils().append(  XQUnitUtils.formatPoint1(gradeWeight)).setBold().setFontSize(XQUIUtil.sp2px(21f))
            .create()
        // isClickStart picks between the two template families (the "2" resources when true), and
        // the unit listener picks the lb or kg resource from the stored unit setting, giving four
        // possible templates.
        val templateStr = if (isClickStart) {
            XQUIUtil.getString(
                StrengthUnitUtils.setOnUnitListener(
                    MmKvUtils.getUnits(),
                    object : OnUnitListener<Int> {
                        override fun onImperial(): Int {
                            return R.string.look_auto_lb2
                        }

                        override fun onMetric(): Int {
                            return R.string.look_auto_kg2
                        }
                    }
                )
            )
        } else {
            XQUIUtil.getString(
                StrengthUnitUtils.setOnUnitListener(
                    MmKvUtils.getUnits(),
                    object : OnUnitListener<Int> {
                        override fun onImperial(): Int {
                            return R.string.look_auto_lb
                        }

                        override fun onMetric(): Int {
                            return R.string.look_auto_kg
                        }
                    }
                )
            )
        }

        // The template's placeholder is first filled with a NUL marker, and the marker is then
        // swapped for gradeSpan, so the bold 21sp weight lands wherever the localized template
        // puts it; a template with no placeholder leaves no marker and is shown as plain text.
        val marker = "\u0000"
        val tipText = java.lang.String.format(templateStr, marker)
        val tipStart = tipText.indexOf(marker)
        viewBinding.lookTip.text = if (tipStart >= 0) {
            SpannableStringBuilder(tipText).replace(tipStart, tipStart + marker.length, gradeSpan)
        } else {
            tipText
        }


        // 每秒倒数一次，倒数结束后按运动状态关闭弹窗
        mDisposable = (Observable.interval(
            0L,
            1000L,
            TimeUnit.MILLISECONDS,
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // count starts at 3 and the first tick fires at once, so ticks show 3, 2, 1. On
                // the tick where count is 0 the dialog closes if workState is 2, and one second
                // later (count -1) it closes if workState is 0 or 2; other states leave the
                // counter decrementing with nothing shown until the view is destroyed.
                if (count <= 0 && StrengthSportData.instant.workState == 2) {
                    dismissAll()
                } else if (count <= -1 && StrengthSportData.instant.workState == 0) {
                    dismissAll()
                } else if (count > 0) {
                    viewBinding.countNum.text = count.toString()
                }
                count--


            })
    }

    private var mDisposable: Disposable? = null
    /**
     * Disposing here stops the interval so no later tick touches viewBinding after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable?.dispose()
        mDisposable = null
    }

    override fun cancelable(): Boolean {
        return false
    }

    private var count = COUNT3

    override fun dialogHeight(): Int {
        return FrameLayout.LayoutParams.MATCH_PARENT
    }

    override fun dialogWidth(): Int {
        return FrameLayout.LayoutParams.MATCH_PARENT
    }

    companion object {
        const val COUNT5 = 5
        const val COUNT3 = 3

        /**
         * 创建倒计时弹窗
         */
        fun getInstant(kg : Float = 0f,isClickStart : Boolean = false): ScreenCountDialog {
            // The defaults give a 0f weight and the non-click templates; the keys put here must
            // match those read in initView.
            val screenGearDialog = ScreenCountDialog()
            val bundle = Bundle()
            bundle.putFloat("kg", kg)
            bundle.putBoolean("isClickStart", isClickStart)
            screenGearDialog.arguments = bundle
            return screenGearDialog
        }
    }
}
