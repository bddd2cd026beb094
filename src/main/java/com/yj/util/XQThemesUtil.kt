/*
 * Picks the activity theme from XQUIUtil.mDeviceType, mapping each listed code to a style and
 * every other code, including 2, 5 and 7, to PhoneThemesStyle.
 */
package com.yj.util

import com.yj.ui.R
import com.yj.ui.base.activity.SuperClassActivity

object XQThemesUtil {
    // 按设备类型设置主题
    fun initThemes(context: SuperClassActivity) {
        // setTheme affects only views inflated after it, so this must run before the activity sets
        // its content.
        when (XQUIUtil.mDeviceType) {
            1 ->           //镜子端主题
                context.setTheme(R.style.MirrorThemesStyle)

            6 ->           //屏幕端主题
                context.setTheme(R.style.EnScreenThemesStyle)

            3 ->           //手机端主题
                context.setTheme(R.style.EnPhoneThemesStyle)

            4 ->           //平板端主题
                context.setTheme(R.style.EnPadThemesStyle)

            // Codes 8 to 10 select the Tw common styles for phone, pad and screen.
            8 -> context.setTheme(R.style.TwPhoneCommonStyle)
            9 -> context.setTheme(R.style.TwPadCommonStyle)
            10 -> context.setTheme(R.style.TwScreenCommonStyle)
            11 -> context.setTheme(R.style.PhoneFamilyThemesStyle)
            12 -> context.setTheme(R.style.EldeDexThemesStyle)
            13 -> context.setTheme(R.style.EldeDexThemesStyle2)
            14 -> context.setTheme(R.style.MarathonThemesStyle)
            else -> context.setTheme(R.style.PhoneThemesStyle)
        }
    }
}
