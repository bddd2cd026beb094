/*
 * Provides a shared frame for device screens: the outer binding holds a toolbar, a title view and
 * a container. A subclass passes its own binding factory, and initView inserts that binding's root
 * into the container. Subclasses supply textTitle, where 0 hides the title, and the toolbar's home
 * button closes the screen.
 */
package com.telnono.device2.ui

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import com.gyf.immersionbar.ImmersionBar
import com.telnono.device.R
import com.telnono.device.databinding.Device2BaseActivityBinding
import com.yj.ui.base.activity.binding.BaseMVVMBindingActivity
import com.yj.util.XQUIUtil
import com.yj.util.string
import com.yj.vm.BaseScopeViewModel
import androidx.viewbinding.ViewBinding

/**
 * 设备页面通用模板：带返回按钮的工具栏、标题，以及子页面内容。
 */
abstract class BaseDeviceActivity<vm : BaseScopeViewModel, vbD : ViewBinding>(
        private val inflater: (LayoutInflater) -> vbD
) : BaseMVVMBindingActivity<vm, Device2BaseActivityBinding>(Device2BaseActivityBinding::inflate) {

    /**
     * Inflated on first access with the activity's layoutInflater; initView attaches this same
     * instance, so later uses of vb refer to the views on screen.
     */
    val vb: vbD by lazy {
        inflater(
                layoutInflater
        )
    }

    override fun initView() {
        val toolbar = viewBinding.toolbarDevice
        ImmersionBar.setTitleBar(this, toolbar)
        setSupportActionBar(toolbar)
        toolbar.navigationIcon = XQUIUtil.getDrawable(R.drawable.ic_white_left)
        // Hides the action bar's own title so the text appears only in tvDeviceTitle.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        viewBinding.fragment.addView(vb.root)
        // 0 is not a valid resource id, so it marks "no title" and the title view is removed from
        // layout.
        if (textTitle == 0) {
            viewBinding.tvDeviceTitle.visibility = View.GONE
        } else {
            viewBinding.tvDeviceTitle.text = string(textTitle)
        }
    }

    override fun initData() {

    }

    /**
     * Must be a string resource id, or 0 for no title.
     */
    @get:StringRes
    abstract val textTitle: Int


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.device_menu_activity_base_top_bar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The navigation icon reports android.R.id.home, and pressing it finishes the
            // activity.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
