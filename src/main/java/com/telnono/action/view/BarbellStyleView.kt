/*
 * Draws a vertical stack of ten plate images whose visible count follows a weight and whose height
 * follows a cm reading. init sizes each plate to a tenth of the device's maximum weight and builds
 * the stack with a 2 dp spacer at the bottom. After layout it records one plate's height and the
 * usable height. setKg shows the first plates needed for a weight, and setViewY lifts them within
 * the free space above them, scaled by the largest cm seen.
 */
package com.telnono.action.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import com.common.ble2.data.min.StrengthSportData
import com.telnono.action.R
import com.yj.util.XQUIUtil
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * 杠铃的样式
 */
public class BarbellStyleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val linearLayout: LinearLayout = LinearLayout(context)
    private var imageHeight: Int = 0
    private var mHeight: Int = 0
    private var currentKg: Float = 0f
    private var everKg: Int = 5
    var maxCm: Float = 30f
    private var offHeight: Int = XQUIUtil.dip2px(2)

    init {
        var maxKg = StrengthSportData.instant.maxWidthKg
        if (maxKg > 0) {
            // For example, maxWidthKg 47 gives ceil(4.7) = 5 kg per plate, and a non-positive
            // maximum keeps the default of 5.
            everKg = ceil(maxKg / 10.0).roundToInt()
        }
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.BOTTOM
        linearLayout.setBackgroundResource(R.drawable.ic_free_dum_bg)
        addView(linearLayout, params)


        for (i in 0 until 10) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.ic_free_dum_bg1)
            linearLayout.addView(imageView)
        }
        val offView = Space(context)
        linearLayout.addView(
            offView, LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                offHeight,
            )
        )
        // Sizes are known only after layout; until this runs both stay 0, so setViewY gives a zero
        // offset.
        linearLayout.post {
            imageHeight = linearLayout.getChildAt(0).height
            mHeight = linearLayout.height - offHeight
        }
    }

    public fun setKg(kg: Float) {
        currentKg = kg
        // A weight of 12 with 5 kg plates gives ceil(2.4) = 3, then index 2, so children 0 to 2
        // are shown.
        var currentIndex = ceil(currentKg.toDouble() / everKg).roundToInt()
        if (currentIndex > 0) {
            currentIndex -= 1
        }
        for (i in 0 until linearLayout.childCount) {
            val cv = linearLayout.getChildAt(i)
            // A weight of 0 hides every plate, and the spacer is never hidden because only
            // ImageViews are set to GONE.
            if (i <= currentIndex && currentKg != 0f) {
                cv.visibility = View.VISIBLE
            } else if (cv is ImageView) {
                cv.visibility = View.GONE
            }
        }

    }

    /**
     * 设置y轴的值
     */
    public fun setViewY(cm: Float) {
        // maxCm only grows, so the same cm lifts the plates less after a larger reading.
        if (cm > maxCm) {
            maxCm = cm
        }
        var currentIndex = ceil(currentKg.toDouble() / everKg).roundToInt()
        // This is the free height above the plates: mHeight 300, imageHeight 20 and weight 12 (3
        // plates) give 240, and cm 15 of maxCm 30 lifts them by 120.
        val kgMax = mHeight - currentIndex * imageHeight
        val y = (cm / maxCm) * kgMax
        // translationY moves only the drawing, so the layout positions and the spacer stay in
        // place.
        for (i in 0..linearLayout.childCount) {
            if (i > currentIndex) {
                break
            }
            val cv = linearLayout.getChildAt(i)
            if (cv is ImageView) {
                cv.translationY = -y
            }
        }
    }

    private var va: ValueAnimator? = null
    public fun disposable() {
        va?.cancel()
    }
}
