/*
 * Gives the picker WheelView a fixed look when it is built: a bold font, a transparent divider,
 * two accent-based text colours and a text size of 26.
 */
package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import com.common.picker.contrarywind.view.WheelView
import com.yj.ui.R
import com.yj.util.TypeFaceUtils
import com.yj.util.XQUIUtil

class PopWheelView(context: Context, attrs: AttributeSet?) : WheelView(context, attrs) {

    init {
        setTypeface(TypeFaceUtils.getTypeFaceFont(R.string.font_dina_bold))
        setDividerColor(XQUIUtil.getColor(com.uni.top.common.R.color.transparent))
        setTextColor(
            XQUIUtil.getColor(com.uni.top.common.R.color.color_80colorAccent),
            XQUIUtil.getColor(com.uni.top.common.R.color.colorAccent)
        )
        setTextSize(26f)
    }
}
