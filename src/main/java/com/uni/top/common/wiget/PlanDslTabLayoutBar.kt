/*
 * Builds a tab bar of icon-over-name tabs from PlanTargetTagBean items on top of DslTabLayout.
 * Each setTabUrlDefault call appends one vertical LinearLayout holding an ImageView filled by
 * Glide and a single-line TextView. init turns off the layout's own icon and text tinting, so
 * setSelectPosition does the selection styling by hand: it swaps each tab's icon URL and text
 * colour. setSelectPosition reads the bean list by child index, so the list must be in the same
 * order as the setTabUrlDefault calls and hold at least as many items as there are tabs.
 */
package com.uni.top.common.wiget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.uni.top.common.R
import com.uni.top.common.bean.PlanTargetTagBean
import com.yj.util.XQUIUtil

class PlanDslTabLayoutBar(context: Context, attributeSet: AttributeSet?) :
    DslTabLayout(context, attributeSet) {

    /**
     * Call this before adding tabs, because setTabUrlDefault reads itemIsEquWidth to decide on
     * margins. Only a size of exactly 5 switches equal widths on; any other size leaves
     * itemIsEquWidth as it was.
     */
    fun init(size: Int) {
        if (size == 5) {
            itemIsEquWidth = true
        }
        tabIndicator.indicatorStyle = 1
        tabIndicator.setIndicatorYOffset(-XQUIUtil.dip2px(0.2f))
        // With both tints off, tab colours come only from the icons and from the text colours that
        // setSelectPosition sets.
        tabLayoutConfig?.setTabEnableIcoColor(false)
        tabLayoutConfig?.setTabEnableTextColor(false)
    }

    fun setTabUrlDefault(sportKindBean: PlanTargetTagBean) {
        val subLayout = LinearLayout(context)
        subLayout.orientation = LinearLayout.VERTICAL
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Tabs that are not equal width get 10dp of space on each side so they do not touch each
        // other.
        if (!itemIsEquWidth) {
            params.setMargins(XQUIUtil.dip2px(10), 0, XQUIUtil.dip2px(10), 0)
        }
        subLayout.gravity = Gravity.CENTER
        subLayout.layoutParams = params

        // Every icon gets the same fixed 48x35dp box, whatever size the loaded bitmap is.
        val iv_icon_params = LayoutParams(XQUIUtil.dip2px(48), XQUIUtil.dip2px(35))
        iv_icon_params.gravity = Gravity.CENTER
        val iv_icon = ImageView(context)
        // A new tab always starts with its unselected icon and grey text until setSelectPosition
        // is called.
        loadTabImageView(iv_icon, sportKindBean.targetIconUrl)
        subLayout.addView(iv_icon, iv_icon_params)

        val tv_name_params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        tv_name_params.setMargins(0, XQUIUtil.dip2px(7),0, 0)
        tv_name_params.gravity = Gravity.CENTER
        val tv_name = TextView(context)
        tv_name.text = sportKindBean.targetName
        tv_name.isSingleLine = true
        tv_name.ellipsize = TextUtils.TruncateAt.END
        tv_name.setTextColor(XQUIUtil.getColor(R.color.color_999999))
        tv_name.textSize = 12f

        subLayout.addView(tv_name, tv_name_params)

        addView(subLayout)
    }

    /**
     * For example, with position 2 and four tabs, tab 2 gets targetSelectedIconUrl and
     * color_33181818, and tabs 0, 1 and 3 get targetIconUrl and color_999999. A position outside
     * the range leaves every tab unselected.
     */
    fun setSelectPosition(position: Int, list:List<PlanTargetTagBean>) {
        val size = childCount
        for (index in 0 until size) {
            // This throws if the list is shorter than the number of child tabs.
            val bean = list[index]
            val child = getChildAt(index)
            // The cast assumes every child is the LinearLayout built by setTabUrlDefault.
            val viewGroup = child as ViewGroup
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val view = viewGroup.getChildAt(i)
                // The selected tab gets its selected icon and dark text. Every other tab gets its
                // normal icon and grey text.
                if (index == position) {
                    setSelected(view, bean.targetSelectedIconUrl, R.color.color_33181818)
                } else {
                    setSelected(view, bean.targetIconUrl, R.color.color_999999)
                }
            }
        }

    }

    /**
     * An ImageView is not a TextView, so at most one branch runs for a given view, and any other
     * view is left unchanged.
     */
    private fun setSelected(childView: View, url: String?, id:Int) {
        if (childView is ImageView) {
            loadTabImageView(childView, url)
        }

        if (childView is TextView) {
            childView.setTextColor(XQUIUtil.getColor(id))
        }
    }


    /**
     * Called with both selected and unselected URLs. SIZE_ORIGINAL decodes at the source size, and
     * the 48x35dp layout box limits what is shown. The bitmap is set only when loading succeeds,
     * so a failed or null URL leaves the previous image in place.
     */
    private fun loadTabImageView(image: ImageView, iconUnselectedUrl: String?) {
        Glide.with(context).asBitmap()
            .override(Target.SIZE_ORIGINAL)
            .load(iconUnselectedUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    image.setImageBitmap(resource)
                }
                // Nothing is reset here, so the ImageView keeps showing the last bitmap it was
                // given.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
