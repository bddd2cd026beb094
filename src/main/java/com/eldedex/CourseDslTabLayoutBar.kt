/*
 * Builds and styles DslTabLayout tabs from EquipmentBean entries. Call init before adding tabs,
 * because setTabUrlDefault reads itemIsEquWidth when it sets margins. Each setTabUrlDefault call
 * appends one tab: a vertical LinearLayout with an icon above a one-line title. setSelectPosition
 * pairs children with list entries by index and restyles them through setSelected, which reloads
 * icons and recolors titles. Each ImageView's tag holds its current Glide target, so a new load
 * can cancel the old one.
 */
package com.eldedex

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.angcyo.tablayout.DslTabLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.uni.top.common.bean.EquipmentBean
import com.yj.util.XQUIUtil

/**
 * 功能：课程
 */
class CourseDslTabLayoutBar(context: Context, attributeSet: AttributeSet?) :
    DslTabLayout(context, attributeSet) {

    fun init(size: Int) {
        if (size == 5)// 如果是五个要平分 如果是四个就不管
            itemIsEquWidth = true
        tabIndicator.indicatorStyle = 1
        tabIndicator.indicatorYOffset = -XQUIUtil.dip2px(0.2f)
        // The layout's own icon and text coloring is turned off, leaving the colors set in
        // setTabUrlDefault and setSelected.
        tabLayoutConfig?.isTabEnableIcoColor = false
        tabLayoutConfig?.isTabEnableTextColor = false
    }

    fun setTabUrlDefault(sportKindBean: EquipmentBean) {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val layParams = DslTabLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Equal-width tabs get no side margins; the others get 10dp on each side.
        if (itemIsEquWidth.not()) {
            layParams.setMargins(XQUIUtil.dip2px(10), 0, XQUIUtil.dip2px(10), 0)
        }
        layout.gravity = Gravity.CENTER
        layout.layoutParams = layParams

        val imageParams = DslTabLayout.LayoutParams(XQUIUtil.dip2px(48), XQUIUtil.dip2px(35))
        imageParams.gravity = Gravity.CENTER
        val image = ImageView(context)
        // Every tab starts with its unselected icon and gray title until setSelectPosition runs.
        loadTabImageView(image, sportKindBean.equipmentUnselectedUrl)
        layout.addView(image, imageParams)

        val textParams = DslTabLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        textParams.setMargins(0, XQUIUtil.dip2px(7), 0, 0)
        textParams.gravity = Gravity.CENTER
        val tvTitle = TextView(context)
        tvTitle.text = sportKindBean.equipmentName
        tvTitle.isSingleLine = true
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        tvTitle.setTextColor(XQUIUtil.getColor(com.telnono.home.R.color.color_999999))
        tvTitle.textSize = 12f
        layout.addView(tvTitle, textParams)
        // Tabs are appended in call order, so child i must match list[i] in setSelectPosition.
        this.addView(layout)
    }

    /**
     * Resets every tab to its unselected icon and color, then gives the tab at position its
     * selected ones. With position 1 and 3 tabs, tab 1 first starts its unselected load, and the
     * selected load then clears it. list needs at least childCount entries. A position outside 0
     * until childCount leaves every tab unselected.
     */
    fun setSelectPosition(position: Int, list: List<EquipmentBean>) {
        for (i in 0 until childCount) {
            val sportKindBean = list[i]
            // This cast holds only while all children come from setTabUrlDefault.
            val childAt = getChildAt(i) as ViewGroup
            for (j in 0 until childAt.childCount) {
                val child = childAt.getChildAt(j)
                setSelected(child, sportKindBean.equipmentUnselectedUrl, com.telnono.home.R.color.color_999999)
                if (i == position)
                    setSelected(child, sportKindBean.equipmentSelectedUrl, com.telnono.home.R.color.color_33181818)
            }
        }
    }

    /**
     * ImageView and TextView are unrelated classes, so each child takes at most one branch.
     */
    private fun setSelected(child: View, url: String?, color: Int) {
        if (child is ImageView) {
            loadTabImageView(child, url)
        }
        if (child is TextView) {
            child.setTextColor(XQUIUtil.getColor(color))
        }
    }

    /**
     * Clears the target still stored in the tag, so a slower earlier request cannot later paint
     * over the newer icon, then stores the new target. SIZE_ORIGINAL keeps the bitmap's own size,
     * and the ImageView scales it into its 48x35dp box.
     */
    private fun loadTabImageView(image: ImageView, iconUnselectedUrl: String?) {
        (image.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        image.tag = Glide.with(context)
            .asBitmap()
            .override(Target.SIZE_ORIGINAL)
            .load(iconUnselectedUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    image.setImageBitmap(resource)
                }

                // Nothing is reset on clear, so the ImageView keeps its last bitmap until the next
                // one is set.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
