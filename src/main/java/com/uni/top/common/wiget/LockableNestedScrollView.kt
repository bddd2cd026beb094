package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The free training's scrolling page.
 */
class LockableNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs)
