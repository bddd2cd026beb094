/*
 * Abstract base fragment that stores a Context in onCreate and sends loading and error-view
 * display through one lazily built PageViewModelHelper. It also creates ViewModels through that
 * helper, using the factory from newInstanceFactory(). Subclasses must supply initData, and supply
 * their content either as a layout id from getFragmentViewId or as a view from fragmentChildView.
 */
package com.yj.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.common.aop.CommonFragmentDefaultInitDataSelfAspect
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxFragment
import com.yj.ui.base.PageViewModelHelper
import com.yj.vm.BaseScopeViewModel

/**
 * @Description: Fragment超级基类
 */
abstract class SuperClassFragment : RxFragment() {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context

    /**
     * JvmName keeps this accessor apart from the getter generated for the property itself;
     * otherwise both would clash on the JVM.
     */
    @JvmName("mContextOf")
    protected fun getMContext(): Context = mContext

    /**
     * Handed to PageViewModelHelper.createSuperViewModel; null unless a subclass overrides it.
     */
    protected open fun newInstanceFactory(): ViewModelProvider.NewInstanceFactory? {
        return null
    }

    /**
     * Created on first access, so the loading, error-view and ViewModel calls share one helper per
     * fragment unless a subclass overrides it.
     */
    open val pageViewModelHelper: PageViewModelHelper by lazy {
        PageViewModelHelper()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireContext()
    }

    /**
     *显示超类加载进度
     */
    protected open fun showSupperLoading() {
        pageViewModelHelper.mPageLoadingHelper.showLoading(this)
    }

    /**
     * 隐藏超类加载进度
     */
    protected open fun dismissSupperLoading() {
        pageViewModelHelper.mPageLoadingHelper.dismissLoading()
    }

    /**
     * 加载错误补加视图
     */
    protected open fun addErrorView() {
        pageViewModelHelper.mPageLoadingHelper.addErrorView(this)
    }

    /**
     * 加载成功移除视图
     */
    protected open fun removeErrorView() {
        pageViewModelHelper.mPageLoadingHelper.removeErrorView(this)
    }

    /**
     *创建超类ViewModel
     */
    protected open fun <T : BaseScopeViewModel> createSuperViewModel(factory: ViewModelProvider.NewInstanceFactory? = null): T {
        // The ViewModel type comes from the caller's T, and the helper receives this fragment and
        // newInstanceFactory().
        return pageViewModelHelper.createSuperViewModel(this, newInstanceFactory())
    }

    /*
    * 沉浸式状态栏
    *
    */
    fun setStatusBarDarFont(darkFont: Boolean) {
        ImmersionBar.with(this)
            .statusBarDarkFont(darkFont, 0.2f)
            .init()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The annotation marks this method for CommonFragmentDefaultInitDataSelfAspect; the body only
     * forwards to initData.
     */
    @CommonFragmentDefaultInitDataSelfAspect.CommonFragmentDefaultInitDataSelf
    fun fistDefaultInitData() {
        initData()
    }

    abstract fun initData()
    /**
     * The binding subclasses return 0, and the titled subclass reads 0 as a sign to use
     * fragmentChildView() instead of inflating a layout.
     */
    protected abstract fun getFragmentViewId(): Int

    /**
     * Evaluated on each read, not cached; JvmName avoids a clash with getFragmentViewId() on the
     * JVM.
     */
    protected val fragmentViewId: Int
        @JvmName("fragmentViewIdValue") get() = getFragmentViewId()

    protected open fun fragmentChildView(): View? = null

}
