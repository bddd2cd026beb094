/*
 * Rounds all four corners of a ShapeableImageView by 8dp. It rebuilds the existing shape model so
 * any other shape settings stay in place.
 */
package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.yj.util.dp

class RoundedImageView(context: Context, attrs: AttributeSet?) : ShapeableImageView(context, attrs) {

    init {
        shapeAppearanceModel = shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(8.dp().toFloat())
            .build()
    }
}
