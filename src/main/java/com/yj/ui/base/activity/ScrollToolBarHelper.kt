/*
 * Fades a toolbar's background in as a NestedScrollView scrolls or an AppBarLayout collapses,
 * using the scroll distance clamped to 0..255 as the background's alpha. Each setup method gives
 * the toolbar a solid background, makes it transparent and registers a listener that updates the
 * alpha on every change. setScrollWhite and setAppLayout start in a light style and hand each
 * value to setScrollBg, which also switches to a dark style past the midpoint; the other two keep
 * the dark icon and status bar throughout.
 */
package com.yj.ui.base.activity

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.yj.ui.R
import com.yj.ui.base.ToolbarHelper
import com.yj.util.XQUIUtil
import kotlin.math.abs

class ScrollToolBarHelper {
    /**
     * True once the dark style is applied; starts false to match the light style the setup methods
     * apply, so setScrollBg restyles only when crossing the threshold.
     */
    private var isFlag: Boolean = false
    /**滚动改变toobar 方法*/
    fun setScrollWhite(scroll: NestedScrollView, toolbarHelper: ToolbarHelper, rightView: ImageView? = null) {
        toolbarHelper.setReplaceTopLeftButton(R.drawable.ic_white_left)
        (toolbarHelper.viewContent.context as FragmentActivity).run {
            ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
        }
        val toolbar = toolbarHelper.toolbar
        toolbar?.setBackgroundColor(color_2)
        toolbarHelper.appTitle?.setTextColor(color_2)
        // mutate() gives this background its own state so its alpha does not change drawables
        // sharing it; alpha 0 starts the toolbar fully transparent.
        val drawable: Drawable? = toolbar?.background?.mutate()
        drawable?.alpha = 0
        scroll.setOnScrollChangeListener { v, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            setScrollBg(drawable, scrollY, toolbarHelper, rightView)
        }
    }

    /**
     * Property initializers run at construction, so this is set before setScrollWhite can read it
     * despite being declared below it.
     */
    private var color_2 = XQUIUtil.getColor(R.color.white)

    fun setAppLayout(appLayout: AppBarLayout, toolbarHelper: ToolbarHelper, rightView: ImageView? = null,resId:Int=0) {
        val color1= XQUIUtil.getColor(R.color.white)
        // A non-zero resId is passed as-is to setBackgroundColor and setTextColor, so it is used
        // as a color value; 0 falls back to white.
        val resId: Int = if(resId==0) color1 else resId
        toolbarHelper.setReplaceTopLeftButton(R.drawable.ic_white_left)
        (toolbarHelper.viewContent.context as FragmentActivity).run {
            ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
        }
        val toolbar = toolbarHelper.toolbar
        toolbar?.setBackgroundColor(resId)
        toolbarHelper.appTitle?.setTextColor(resId)
        val drawable: Drawable? = toolbar?.background?.mutate()
        drawable?.alpha = 0
        // The AppBarLayout offset is 0 when expanded and negative as it collapses, so abs turns it
        // into a scroll distance.
        appLayout.addOnOffsetChangedListener { appBarLayout, i ->
            setScrollBg(drawable, abs(i), toolbarHelper, rightView)
        }
    }

    var isOpenRightColor = false

    /**
     * Last clamped value, overwritten by each listener before it is read.
     */
    private var mReScrollValue = 0

    /**
     * Example: scrollY 300 clamps to 255, giving an opaque background, and if isFlag was false
     * switches to a black title, the back_left icon and dark status bar text; scrolling back to
     * 100 sets alpha 100 and restores the white style.
     */
    private fun setScrollBg(drawable: Drawable?, scrollY: Int, toolbarHelper: ToolbarHelper, rightView: ImageView? = null) {
        mReScrollValue = scrollY
        if (mReScrollValue >= 255) {
            mReScrollValue = 255
        } else if (mReScrollValue <= 0) {
            mReScrollValue = 0
        }
        when {
            // At exactly 127 this branch matches first, so the dark style applies only from 128
            // upward.
            mReScrollValue <= 127 -> {
                if (isFlag) {
                    isFlag = false
                    toolbarHelper.appTitle?.setTextColor(color_2)
                    toolbarHelper.setReplaceTopLeftButton(R.drawable.ic_white_left)
                    (toolbarHelper.viewContent.context as FragmentActivity).run {
                        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init()
                    }
                    rightView?.setColorFilter(color_2)
                }
            }
            mReScrollValue >= 127 -> {
                if (!isFlag) {
                    isFlag = true
                    toolbarHelper.appTitle?.setTextColor(XQUIUtil.getColor(R.color.color_000))
                    toolbarHelper.setReplaceTopLeftButton(R.drawable.ic_back_left)
                    (toolbarHelper.viewContent.context as FragmentActivity).run {
                        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
                    }
                    rightView?.setColorFilter(XQUIUtil.getColor(R.color.color_000))
                }
            }
        }
        drawable?.alpha = mReScrollValue
    }

    /**
     * Starts in the dark style and never switches it, so isFlag is left untouched.
     */
    fun setScrollLayoutWhite(scroll: NestedScrollView, toolbarHelper: ToolbarHelper) {
        val color1 = XQUIUtil.getColor(R.color.white)
        toolbarHelper.setReplaceTopLeftButton(R.drawable.ic_back_left)
        (toolbarHelper.viewContent.context as FragmentActivity).run {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        }
        val toolbar = toolbarHelper.toolbar
        toolbar?.setBackgroundColor(color1)
        toolbarHelper.appTitle?.setTextColor(color1)
        val drawable: Drawable? = toolbar?.background?.mutate()
        drawable?.alpha = 0

        scroll.setOnScrollChangeListener { v, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            mReScrollValue = abs(scrollY)
            if (mReScrollValue >= 255) {
                mReScrollValue = 255
            } else if (mReScrollValue <= 0) {
                mReScrollValue = 0
            }
            drawable?.alpha = mReScrollValue
        }
    }

    fun setAppLayoutWhite(appLayout: AppBarLayout, toolbarHelper: ToolbarHelper,resId:Int=0) {
        val color1 = XQUIUtil.getColor(R.color.white)
        val resId: Int = if(resId==0) color1 else resId
        toolbarHelper.setReplaceTopLeftButton(R.drawable.ic_back_left)
        (toolbarHelper.viewContent.context as FragmentActivity).run {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        }
        val toolbar = toolbarHelper.toolbar
        toolbar?.setBackgroundColor(resId)
        toolbarHelper.appTitle?.setTextColor(resId)
        val drawable: Drawable? = toolbar?.background?.mutate()
        drawable?.alpha = 0
        appLayout.addOnOffsetChangedListener { appBarLayout, i ->
            mReScrollValue = abs(i)
            if (mReScrollValue >= 255) {
                mReScrollValue = 255
            } else if (mReScrollValue <= 0) {
                mReScrollValue = 0
            }
            drawable?.alpha = mReScrollValue
        }
    }

}
