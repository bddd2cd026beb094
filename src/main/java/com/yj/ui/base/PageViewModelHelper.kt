/*
 * Builds a page's view model by reading its class from the page's generic superclass, binds it to
 * the page's ViewModelStore and lifecycle, and routes its integer loading states to one
 * PageLoadingHelper. getSupViewModel resolves the type, picks the owner, creates the model,
 * subscribes initLoadingLiveData, and then gives AbstractViewModel instances a destroy-bound
 * transformer. The helper is created once per PageViewModelHelper, so every view model made
 * through the same instance shares one loading dialog and one error view.
 */
package com.yj.ui.base

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.common.net.util.XqNetLogUtil
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.FragmentEvent
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.ui.base.fragment.SuperClassFragment
import com.yj.util.XQUIUtil
import com.yj.vm.AbstractViewModel
import com.yj.vm.BaseScopeViewModel
import java.lang.reflect.ParameterizedType

class PageViewModelHelper {


    /**
     *  创建本地唯一持有者 --- 自建的viewModel
     */
    fun <T : BaseScopeViewModel> createSuperViewModel(fragmentActivity: FragmentActivity, factory: ViewModelProvider.NewInstanceFactory? = null): T {
        return getSupViewModel(fragmentActivity, factory)
    }

    /**
     * 用来获取当前的 T 类 反射获取
     */
    fun <T : BaseScopeViewModel> createSuperViewModel(fragment: Fragment, factory: ViewModelProvider.NewInstanceFactory? = null): T {
        return getSupViewModel(fragment, factory)
    }

    val mPageLoadingHelper: PageLoadingHelper by lazy {
        PageLoadingHelper()
    }

    private fun <T : BaseScopeViewModel> getSupViewModel(mContext: Any, factory: ViewModelProvider.NewInstanceFactory? = null): T {
        val start = System.currentTimeMillis()

        // Takes the first parameterized superclass; its first type argument is the view model
        // class. For example, a page extending Base<MyViewModel> yields MyViewModel. A page with
        // no parameterized ancestor is rejected here.
        val parType: ParameterizedType? = getParameterizedType(mContext)

        parType ?: throw NullPointerException("请检查当前类继承父类是否有添加ViewModel泛型")

        //获得父类的泛型参数的实际类型
        val modelClass = parType.actualTypeArguments[0] as Class<T>

        //创建自身持有的VM
        val supViewModel: T
        var lifecycleOwner: LifecycleOwner? = null
        var lifecycleTransformer: LifecycleTransformer<Any>? = null
        var lifecycleScope: Any? = null

        // Activities stop their transformer at DESTROY and fragments at DESTROY_VIEW. A
        // DialogFragment gets no transformer, so it stays null. The first matching branch wins.
        when (mContext) {
            is SuperClassActivity -> {
                lifecycleOwner = mContext
                lifecycleScope = lifecycleOwner
                lifecycleTransformer = mContext.bindUntilEvent(ActivityEvent.DESTROY)
            }
            is SuperClassFragment -> {
                lifecycleOwner = mContext
                lifecycleScope = mContext
                lifecycleTransformer = mContext.bindUntilEvent(FragmentEvent.DESTROY_VIEW)

            }
            is DialogFragment -> {
                //不需要绑定声明周期
                lifecycleScope = mContext
                lifecycleOwner = mContext
            }
        }


        //创建自身持有的VM
        supViewModel = if (null == factory) {

            // The provider reads the owner's ViewModelStore, so asking again for the same class on
            // the same owner returns the existing instance rather than a new one.
            ViewModelProvider(lifecycleOwner!! as ViewModelStoreOwner).get(modelClass)
        } else {
            ViewModelProvider(lifecycleOwner!! as ViewModelStoreOwner, factory).get(modelClass)
        }


        // Subscribing here ties loading UI updates to the owner's lifecycle, so they stop once the
        // owner is destroyed.
        initLoadingLiveData(supViewModel, lifecycleOwner, lifecycleScope)

        //-----------调用onDestroy生命周期---------------
        if (supViewModel is AbstractViewModel) {
            //初始化# LifecycleTransformer
            //绑定声明周期，只在一个声明周期中存在
            supViewModel.initDestroyLifecycle(lifecycleTransformer)
        }

        // Logs the elapsed milliseconds since start, reflection included.
        XqNetLogUtil.d("createSuperViewModel", "耗时====" + (System.currentTimeMillis() - start))
        return supViewModel
    }

    //----------------------------------
    /**
     * 初始化加载 ui 的顶级livedata
     */
    fun initLoadingLiveData(viewModel: BaseScopeViewModel, lifecycleOwner: LifecycleOwner?, context: Any?) {
        // Codes: 0 removes and 1 adds the error view, 2 shows a cancelable and 4 a non-cancelable
        // loading dialog, and 3 dismisses it; other values are ignored. The page itself is passed
        // as context because PageLoadingHelper branches on its type.
        viewModel.mLoadingLiveData.observe(lifecycleOwner!!, Observer {
            when (it) {
                0 -> {
                    mPageLoadingHelper.removeErrorView(context!!)
                }
                1 -> {
                    mPageLoadingHelper.addErrorView(context!!)
                }

                2 -> {
                    mPageLoadingHelper.showLoading(context!!)
                }
                4 -> {
                    mPageLoadingHelper.showLoading(context!!, false)
                }
                3 -> {
                    mPageLoadingHelper.dismissLoading()
                }
            }
        })
    }
    //----------------------------------

    /**
     * 获取泛型的工具方法
     */
    private fun getParameterizedType(mContext: Any): ParameterizedType? {

        // Walks up from the runtime class, stopping at Object, and returns the first generic
        // superclass that carries type arguments.
        var clz = mContext::class.java
        while (clz != Any::class.java) {

            val gSuperClass = clz.genericSuperclass
            (gSuperClass as? ParameterizedType)?.let {
                return it
            }

            clz = clz.superclass as Class<Any>
        }

        return null
    }


    /**
     * Relaunches the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP; nothing happens when the
     * package has no launch intent.
     */
    private fun resetApp() {
        val intent = XQUIUtil.mContext.packageManager.getLaunchIntentForPackage(XQUIUtil.mContext.applicationContext.packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            ContextCompat.startActivity(XQUIUtil.mContext, intent, null)
        }
    }
}
