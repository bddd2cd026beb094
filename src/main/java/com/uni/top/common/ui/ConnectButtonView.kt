package com.uni.top.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The device page's area of the connect button.
 */
class ConnectButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
