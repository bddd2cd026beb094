package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import com.common.xq.widget.button.switchbutton.SwitchButton

/**
 * The app's on/off switch (the free training's camera switch).
 */
class CustomSwitchButton(context: Context, attrs: AttributeSet?) : SwitchButton(context, attrs)
