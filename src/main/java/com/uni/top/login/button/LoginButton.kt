package com.uni.top.login.button

import android.content.Context
import android.util.AttributeSet
import com.uni.top.common.wiget.AlphaRoundButton

/**
 * The login screens' action button; dimmed while its form is incomplete (disabled).
 */
class LoginButton(context: Context, attrs: AttributeSet?) : AlphaRoundButton(context, attrs)
