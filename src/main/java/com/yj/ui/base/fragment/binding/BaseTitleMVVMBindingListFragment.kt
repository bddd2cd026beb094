/*
 * Wraps the list fragment's content in a toolbar container built by ToolbarHelper. onCreateView
 * turns on the options menu and gets a container whose second child is the content frame. It then
 * styles the title and puts either the inflated layout or the binding root into that frame before
 * calling setChildContentView. The menu callbacks go to the same helper, and onStart registers the
 * helper's toolbar with ImmersionBar.
 */
package com.yj.ui.base.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.common.aop.ClickDelayFragmentOnCreateAspect
import com.gyf.immersionbar.ImmersionBar
import com.yj.ui.base.ToolbarHelper
import com.yj.vm.BaseScopeViewModel

/**
 * @description: 带标题的 ViewBinding+MVVM +List 封装
 *
 */
abstract class BaseTitleMVVMBindingListFragment<VM : BaseScopeViewModel, VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB
) : BaseMVVMBindingListFragment<VM, VB>(inflater) {

    /**
     * Lazy, so onCreateView, the menu callbacks and onStart all share one helper unless a subclass
     * overrides it.
     */
    protected open val toolbarHelper: ToolbarHelper by lazy {
        ToolbarHelper()
    }

    @ClickDelayFragmentOnCreateAspect.ClickDelayFragmentOnCreate
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call, the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
        return initToolbarAndBodyView(inflater, savedInstanceState)
    }


    /**
     * 初始化toolbar工具栏并加载视图
     */
    private fun initToolbarAndBodyView(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): View {
        // The title is passed as a resource id from getTitleText(), and loadTypeFrameLayout() is
        // false unless overridden.
        val containerView =
            toolbarHelper.initChildCreate(this, getTitleText(), loadTypeFrameLayout())
        // The second child must be a FrameLayout; any other type throws ClassCastException here.
        val contentFrameLayout =
            containerView.getChildAt(1) as FrameLayout
        toolbarHelper.initTitleStyleFragment(this, showLeftButtonFlag())
        // 0 means there is no layout resource, as the binding base classes return, so the binding
        // root is used instead.
        if (getFragmentViewId() != 0) {
            inflater.inflate(getFragmentViewId(), contentFrameLayout)
        } else {
            // The lazy binding outlives view recreation, so its root may still sit in an earlier
            // parent; it is detached first because addView throws IllegalStateException for a view
            // that already has a parent.
            val childView = fragmentChildView()
            (childView?.parent as? ViewGroup)?.removeView(childView)
            contentFrameLayout.addView(childView)
        }
        //添加内容体
        setChildContentView(savedInstanceState)
        // The toolbar container, not the binding root, becomes this fragment's root view.
        return containerView
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        toolbarHelper.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        toolbarHelper.onPrepareOptionsMenu(menu)
        super.onPrepareOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        toolbarHelper.onOptionsItemSelected(activity, item)
        // Returns true for every item, so each selection counts as handled whether or not the
        // helper acted on it.
        return true
    }

    /**
     * 设置沉浸式状态栏
     */
    override fun onStart() {
        super.onStart()
        // Skipped when the helper has no toolbar; setTitleBar offsets the toolbar below the status
        // bar.
        toolbarHelper.toolbar?.let {
            ImmersionBar.setTitleBar(this, it)
        }
    }

    /**
     * 内容加载多类型 是否FrameLayout
     */
    protected open fun loadTypeFrameLayout(): Boolean {
        return false
    }

    /**
     * 子内容装载
     */
    protected open fun setChildContentView(savedInstanceState: Bundle?) {

    }

    /**
     * False by default; passed to initTitleStyleFragment while the view is created.
     */
    protected open fun showLeftButtonFlag(): Boolean {
        return false
    }

    /**
     * 标题内容获取
     */
    protected abstract fun getTitleText(): Int
}
