/*
 * Shows an icon for a numeric sex code: 1 gives ic_sex1, 2 gives ic_sex2, and any other value
 * gives ic_sex3.
 */
package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.uni.top.common.R

class SexImageView(context: Context, attrs: AttributeSet?): ImageView(context, attrs) {

    fun setSex(sex: Int) {
        val res = when (sex) {
            1 -> R.drawable.ic_sex1
            2 -> R.drawable.ic_sex2
            else -> R.drawable.ic_sex3
        }
        setImageResource(res)
    }
}
