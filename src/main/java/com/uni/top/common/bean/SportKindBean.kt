/*
 * Describes a sport kind with an ID, a name, two unselected-icon URLs and two Drawables.
 */
package com.uni.top.common.bean

import android.graphics.drawable.Drawable

class SportKindBean {
    var id = 0
    var name //运动名称
            : String? = null
    var iconUnselectedUrl
            : String? = null
    var iconUnselectedUrl2
            : String? = null
    var drawableUn: Drawable? = null
    var drawableEn: Drawable? = null
}
