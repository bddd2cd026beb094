package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.uni.top.common.util.GreetingUtil

/**
 * A title that greets by the time of day it is created (GreetingUtil); callers may set their own
 * text afterwards.
 */
class GreetingsView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        if (!isInEditMode) {
            text = GreetingUtil.getGreetingText()
        }
    }
}
