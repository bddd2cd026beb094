package com.telnono.sport.tran.helper

import android.content.res.Configuration
import android.view.ViewGroup
import com.telnono.action.R
import com.telnono.sport.tran.SportActivity
import com.yj.util.XQMmKvUtil
import com.yj.util.XQUIUtil

/**
 * Landscape layout of free training: keeps the circle view clear of the notch, labels its weights
 * with the unit in use and darkens the side buttons over the circle view.
 */
class FreeLandNewLayoutHelper(private val activity: SportActivity) {

    private val isLandscape
        get() = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun setNotchScreenHeight() {
        if (!isLandscape) return
        val root = activity.viewBinding.cir?.root ?: return
        (root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = XQMmKvUtil.getNotchScreenHeight()
            root.layoutParams = it
        }
    }

    /** unit: the label the bottom panel shows (kg, lbs or gear). */
    fun setUnitText(unit: String) {
        activity.viewBinding.cir?.apply {
            tvNewLeftUnit.text = unit
            tvNewRightUnit.text = unit
            tvVolumeUnit.text = unit
        }
    }

    /** isCircle: the circle view is up, so the side buttons sit on a dark background. */
    fun setIconBg(isCircle: Boolean) {
        val color = XQUIUtil.getColor(if (isCircle) R.color.color_80000 else R.color.color_10fff)
        activity.viewBinding.data2.leftLanLl?.delegate?.backgroundColor = color
        activity.viewBinding.data2.rightLanLl?.delegate?.backgroundColor = color
    }
}
