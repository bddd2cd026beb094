/*
 * Shared helpers for free training. They persist in MMKV which side (both, left or right) receives
 * weight commands, round a load scaled by a mode percentage, and update the two barbell views. The
 * min, max and unknown-max checks apply only when the selected device code is 31 or 33, and they
 * show a toast when they trip. getInKgPer supplies the percentage, which getInKg and the checks
 * use as per / 100.
 */
package com.telnono.sport.tran.free

import com.blankj.utilcode.util.StringUtils
import com.common.ble2.data.min.StrengthSportData
import com.common.ble2.utils.BleControllerHelper
import com.common.yj.device.YjDeviceManger
import com.telnono.action.R
import com.telnono.action.view.BarbellStyleView
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import com.yj.util.string

class FreeUtils {
    companion object {
        /**
         * Expected values are JUST_SYNC, JUST_LEFT or JUST_RIGHT. The unset default 0 is
         * JUST_SYNC, and any other value falls to the sync branch of setJustKg and getKg.
         */
        fun setJustPowerType(isJustLeftAndRight: Int) {
            MmKvUtils.getMMkV().encode("isJustLeftAndRight", isJustLeftAndRight)
        }

        fun getJustPowerType(): Int {
            return MmKvUtils.getMMkV().decodeInt("isJustLeftAndRight", 0)
        }

        fun setJustKg(kg: Float) {
            when (getJustPowerType()) {
                JUST_LEFT -> {
                    BleControllerHelper.setKgLeft(kg)
                }

                JUST_RIGHT -> {
                    BleControllerHelper.setKgRight(kg)
                }

                else -> BleControllerHelper.setKg(kg)
            }
        }

        fun getKg(): Float {
            // Sync and left-only both read widthKg; only right-only reads widthKgRight.
            return when (getJustPowerType()) {
                JUST_LEFT -> {
                    StrengthSportData.instant.widthKg
                }

                JUST_RIGHT -> {
                    StrengthSportData.instant.widthKgRight
                }

                else -> StrengthSportData.instant.widthKg
            }
        }

        /**
         * Rounds the one-decimal fraction up to the next half or whole number. Example: 12.3 gives
         * 12.5, 12.7 gives 13.0, and 12.0 stays 12.0. A fraction of 0.0, or a negative fraction
         * from a negative value, matches neither range, so the value is only reformatted.
         */
        fun customRound(value: Float): Float {
            var value1 = value
            val integerPart = value.toInt().toFloat() // 获取整数部分
            val decimalPart = XQUnitUtils.formatPoint1(value - integerPart).toFloat() // 获取小数部分
            if (decimalPart in 0.1f..0.5f) {
                // 如果小数部分在 0.1 到 0.5 之间，向上取整到 0.5
                value1 = integerPart + 0.5f
            } else if (decimalPart in 0.6f..0.9f) {
                // 如果小数部分在 0.6 到 0.9 之间，向上取整到下一个整数
                value1 = integerPart + 1f
            }
            return XQUnitUtils.formatPoint1(value1).toFloat()
        }


        fun getInKg(per: Float, outKg: Float): Float {
            // Example: outKg 23 at per 80 is 18.4, which rounds up to 18.5; outKg 50 at per 120 is
            // exactly 60.
            return XQUnitUtils.formatPoint1(customRound(outKg * per / 100f)).toFloat()
        }

        fun setBarbelStyleKg(kg: Float, left: BarbellStyleView, right: BarbellStyleView) {
            val strengthSportData = StrengthSportData.instant
            // Both sides show the weight when reBarBellModel is 1 or actionPull is set; otherwise
            // only the left view does and the right is zeroed.
            if (strengthSportData.reBarBellModel == 1 || strengthSportData.actionPull) {
                left.setKg(kg)
                right.setKg(kg)
            } else {
                left.setKg(kg)
                right.setKg(0f)
            }
        }

        fun setOutCm(cm: Float, left: BarbellStyleView, right: BarbellStyleView) {
            val strengthSportData = StrengthSportData.instant
            val deviceType = YjDeviceManger.getInstance().getConnectedDeviceSportType()
            // This check comes first, so device type 33 moves only the left view even in barbell
            // mode.
            if (deviceType == 33) {
                left.setViewY(cm)
                right.setViewY(0f)
            } else if (strengthSportData.reBarBellModel == 1 || strengthSportData.actionPull) {
                left.setViewY(cm)
                // Right takes left's maxCm before moving, so both views map the same cm to the
                // same position.
                right.maxCm = left.maxCm
                right.setViewY(cm)
            } else {
                left.setViewY(cm)
                right.setViewY(0f)
            }
        }

        var mModeSelectCall:(()->Unit)?=null

        /**
         * Returns true when the scaled load is too low and the caller should reject it. Example:
         * strengthKg 4 at per 120 gives 4.8, which is below 5, so the result is true. Other device
         * codes always return false.
         */
        fun checkMinValue(strengthKg: Float, per: Float, isShowToast:Boolean=true): Boolean {
            if ((MmKvUtils.getSelectDevice()
                    .getDeviceCodeBefore2() == 31 || MmKvUtils.getSelectDevice()
                    .getDeviceCodeBefore2() == 33) && strengthKg * per / 100f < 5f
            ) {
                // 当前选择的选项是七天动杆,墙球 且 体重小于5公斤
                if (isShowToast) {
                    val mstr = StringUtils.format(
                        XQUIUtil.getString(R.string.device_min_tip),
                        "${
                            StrengthUnitUtils.getKgToLb(5f).toString()
                        }${StrengthUnitUtils.getKgOrLbStrUnit()}"
                    )
                    ToastUtils.showLongToast(mstr)
                }
                return true
            }
            return false
        }

        fun checkMaxValue(strengthKg: Float, per: Float,isShowToast:Boolean=true): Boolean {
            // As with checkMinValue, true means reject. A stored maximum of 0 makes any positive
            // load count as too high.
            if ((MmKvUtils.getSelectDevice().getDeviceCodeBefore2() == 31 ||MmKvUtils.getSelectDevice().getDeviceCodeBefore2() == 33) && strengthKg * per / 100f > MmKvUtils.getMaxWeight()) {
                // 当前选择的选项是七天动杆，且当前用户模式超过设备最大值
                if (isShowToast) {
                    ToastUtils.showShortToast(R.string.device_max_tip)
                }
                return true
            }
            return false
        }

        fun getModeName(modeId: Int): String {
            // The first matching modeId wins, and a null name gives "". A missing list or no match
            // falls back to the standard mode string.
            MmKvUtils.getModeList()?.forEach {
                if (modeId == it.modeId) {
                    return it.modeName ?: ""
                }
            }
            return string(R.string.standard_mode)
        }

        fun getModeNameAndGroup(weightSet: Float, modeName: String): String {
            // A positive weightSet appends the incremental-group label, a negative one the
            // drop-group label, and zero appends nothing.
            return modeName + if (weightSet > 0f)
                XQUIUtil.getString(com.uni.top.common.R.string.incremental_group)
            else if (weightSet < 0f)
                XQUIUtil.getString(com.uni.top.common.R.string.drop_group)
            else
                ""
        }

        fun getJustMinPower(power: Float): Float {
            // Loads under 5 are raised to 5, or to 10 when getDistanceMiles is true; 5 and above
            // pass unchanged.
            return if (power < 5f) {
                if (XQUnitUtils.getDistanceMiles()) 10f else 5f
            } else {
                power
            }
        }

        //设备最大重量未获取时提示先连接设备
        fun checkIsMaxValue(): Boolean {
            // Unlike the min and max checks, true here means the caller may proceed; false comes
            // with a toast.
            if ((MmKvUtils.getMaxWeight() == 0f)&&(MmKvUtils.getSelectDevice()
                    .getDeviceCodeBefore2() == 31 ||MmKvUtils.getSelectDevice().getDeviceCodeBefore2() == 33)) {
                // 当前选择的选项是七天动杆,墙球
                ToastUtils.showShortToast(R.string.first_connect_device)
                return false
            }
            return true
        }

        fun getInKgPer(modeId: Int): Float {
            // Mode 2 gives 120, mode 3 gives 80 and any other mode 100. getInKg divides this by
            // 100, so 100 leaves the load unchanged.
            return when (modeId) {
                2 -> VALUE_F
                3 -> VALUE_P
                else -> 100f
            }.toFloat()
        }

        //L/R同步；自由训练用
        const val JUST_SYNC = 0

        //L单边；自由训练用
        const val JUST_LEFT = 1

        //R单边；自由训练用
        const val JUST_RIGHT = 2

        const val VALUE_S = 100

        const val VALUE_F = 120

        const val VALUE_P = 80
    }
}
