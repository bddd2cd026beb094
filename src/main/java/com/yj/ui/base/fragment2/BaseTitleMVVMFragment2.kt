/*
 * Builds a view with a toolbar above a content FrameLayout through ToolbarHelper, then puts the
 * subclass layout or child view into that frame. Options-menu callbacks go to the same helper, and
 * onStart fits the toolbar to the status bar with ImmersionBar.
 */
package com.yj.ui.base.fragment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.gyf.immersionbar.ImmersionBar
import com.yj.ui.base.ToolbarHelper
import com.yj.vm.AbstractViewModel

/**
 * 1.Toolbar菜单栏控制
 * 2.绑定viewModel
 */
abstract class BaseTitleMVVMFragment2<VM : AbstractViewModel> : BaseMVVMListFragment2<VM>() {

    protected open val toolbarHelper: ToolbarHelper by lazy {
        ToolbarHelper()
    }

    /**
     * Replaces the parent's view creation, so the parent's ButterKnife binding is not done on this
     * path.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initToolbarAndBodyView(inflater, savedInstanceState)
    }

    /**
     * 上Toolbar下内容Fragment
     */
    private fun initToolbarAndBodyView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): View? {
        val linearLayout = toolbarHelper.initChildCreate(this, getTitleText(), loadTypeFrameLayout())
        // Relies on the helper's layout holding the content FrameLayout at child index 1; any
        // other view type there throws ClassCastException.
        val frameLayout = linearLayout.getChildAt(1) as FrameLayout
        toolbarHelper.initTitleStyleFragment(this, showLeftButtonFlag())
        //内容
        if (fragmentViewId != 0) {
            inflater.inflate(fragmentViewId, frameLayout)
        } else {
            val childView = fragmentChildView()
            (childView?.parent as? ViewGroup)?.removeView(childView)
            frameLayout.addView(childView)
        }
        // Runs after the content is in the frame, so subclasses can reach their views here.
        setChildContentView(savedInstanceState)
        return linearLayout
    }

    /**
     * 设置子视图
     */
    protected open fun setChildContentView(savedInstanceState: Bundle?) {

    }


    /**获取toolbar标题*/
    protected abstract fun getTitleText(): Int

    /**是否显示左侧按钮*/
    protected open fun showLeftButtonFlag(): Boolean {
        return false
    }

    /**
     * 内容FrameLayout类型
     */
    protected open fun loadTypeFrameLayout(): Boolean {
        return false
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        toolbarHelper.onCreateOptionsMenu(menu, inflater)
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        //toolbar各种控件
        toolbarHelper.onPrepareOptionsMenu(menu)
        super.onPrepareOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        toolbarHelper.onOptionsItemSelected(activity, item)
        // Returns true for every item, so the event is reported as handled whatever the helper
        // does.
        return true
    }

    override fun onStart() {
        super.onStart()
        // Skipped while the helper has no toolbar; this runs again on each start.
        toolbarHelper.toolbar?.let {
            ImmersionBar.setTitleBar(this, it)
        }
    }
}
