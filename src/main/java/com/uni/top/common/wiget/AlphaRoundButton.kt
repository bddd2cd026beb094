package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import com.common.xq.widget.button.roundbutton.RoundButton

/**
 * A RoundButton drawn at half opacity while disabled.
 */
open class AlphaRoundButton(context: Context, attrs: AttributeSet?) : RoundButton(context, attrs) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else DISABLED_ALPHA
    }

    companion object {
        private const val DISABLED_ALPHA = 0.5f
    }
}
