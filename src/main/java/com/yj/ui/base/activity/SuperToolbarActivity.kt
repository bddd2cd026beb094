package com.yj.ui.base.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.gyf.immersionbar.ImmersionBar
import com.yj.ui.base.ToolbarHelper

/**
 * Activity with a toolbar on top and the page's content below it.
 */
abstract class SuperToolbarActivity : SuperClassActivity() {

    val toolbarHelper: ToolbarHelper by lazy {
        ToolbarHelper()
    }

    override fun initChildCreate(savedInstanceState: Bundle?) {
        toolbarHelper.initChildCreate(this, getTitleText(), loadTypeFrameLayout())
        // The toolbar layout is the content view now; the page adds its own views into
        // toolbarHelper.viewContent.
        setChildContentView(savedInstanceState)
    }

    /**
     * 设置子视图
     */
    protected abstract fun setChildContentView(savedInstanceState: Bundle?)

    /**获取toolbar标题, 0 hides the title*/
    protected abstract fun getTitleText(): Int

    /**
     * 内容FrameLayout类型
     */
    open fun loadTypeFrameLayout(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarHelper.onCreateOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        //toolbar各种控件
        toolbarHelper.onPrepareOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        toolbarHelper.onOptionsItemSelected(this, item)
        return true
    }

    override fun onStart() {
        super.onStart()
        // Skipped while no toolbar exists.
        toolbarHelper.toolbar?.let {
            ImmersionBar.setTitleBar(this, it)
        }
    }
}
