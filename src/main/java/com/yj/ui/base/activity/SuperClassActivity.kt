package com.yj.ui.base.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.yj.ui.base.PageViewModelHelper
import com.yj.util.XQThemesUtil
import com.yj.util.XQUIUtil
import com.yj.vm.BaseScopeViewModel

/**
 * @Description: Activity超级基类
 * onCreate sets the theme, then hands the page's content to initChildCreate.
 */
abstract class SuperClassActivity : RxAppCompatActivity() {
    /**
     * This activity; set in onCreate, reading it earlier throws because the property is lateinit.
     */
    protected lateinit var mContext: Context

    /**
     * Null by default; override to supply the factory that createSuperViewModel passes to the
     * helper.
     */
    protected open fun newInstanceFactory(): ViewModelProvider.NewInstanceFactory? {
        return null
    }

    /**
     * Created once per activity instance, on first access.
     */
    open val pageViewModelHelper: PageViewModelHelper by lazy {
        PageViewModelHelper()
    }

    /**
     * The content layout; 0 means the view from childView() is the content instead.
     */
    protected abstract val layoutRes: Int

    protected open fun childView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate creates the window's views.
        if (XQUIUtil.isActivitySetTheme) {
            XQThemesUtil.initThemes(this)
        }
        super.onCreate(savedInstanceState)
        mContext = this
        // Fills the page's @Autowired route extras before the page sets itself up
        ARouter.getInstance().inject(this)
        initChildCreate(savedInstanceState)
    }

    /**
     * Sets the content view and runs the page's own setup.
     */
    protected abstract fun initChildCreate(savedInstanceState: Bundle?)

    /**
     *创建超类ViewModel
     */
    protected open fun <T : BaseScopeViewModel> createSuperViewModel(factory: ViewModelProvider.NewInstanceFactory? = null): T {
        return pageViewModelHelper.createSuperViewModel(this, factory ?: newInstanceFactory())
    }

    /*
    * 沉浸式状态栏
    */
    fun setStatusBarDarFont(darkFont: Boolean) {
        // 0.2f is the status bar alpha ImmersionBar applies when dark font is not supported.
        ImmersionBar.with(this)
            .statusBarDarkFont(darkFont, 0.2f)
            .init()
    }

    fun fistDefaultInitData() {
        initData()
    }

    /**
     * Loads the page's data; also run again when the user taps the error view.
     */
    abstract fun initData()

    override fun onDestroy() {
        onDestroyApp()
        super.onDestroy()
    }

    /**
     * Called from onDestroy, while the window still exists; release the page's resources here.
     */
    open fun onDestroyApp() {
    }
}
