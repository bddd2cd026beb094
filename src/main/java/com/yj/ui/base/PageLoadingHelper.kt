/*
 * Shows and hides a loading dialog, and lays a retryable empty/error view over an activity,
 * fragment or dialog fragment page. The dialog and the error view are each held in one field.
 * Repeated show or add calls reuse what is already up, and a later dismiss or remove clears the
 * field for the next cycle. The error view's parent depends on the page type: the activity's decor
 * view (offset below a leading Toolbar), the fragment's root view, or the inner FrameLayout when
 * that root is a SmartRefreshLayout. Removal must be called on the same helper with the same page,
 * so that it searches the parent the view was placed in.
 */
package com.yj.ui.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yj.ui.R
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.ui.base.activity.SuperToolbarActivity
import com.yj.ui.base.dialog.SupClassDialogFragment
import com.yj.ui.base.fragment.SuperClassFragment
import com.yj.ui.base.item.FactoryEmptyAnErrorView
import com.yj.util.XQUIUtil

class PageLoadingHelper {

    /**
     * Current loading dialog. It is non-null from its first show until dismissLoading, which lets
     * createLoading skip showing a second one.
     */
    private var mLoading: APPDialogLoading? = null

    /**
     * Integer-coded entry point: 2 shows a cancelable dialog and 3 dismisses it; any other value
     * does nothing.
     */
    fun showLoading(loadingShowType: Int, mContext: Context) {

        when (loadingShowType) {
            2 -> {
                //展示加载框
                showLoading(mContext)
            }
            3 -> {
                //取消加载
                dismissLoading()
            }
            else -> {


            }
        }
    }

    /**
     * 展示默认的加载框
     */
    fun showLoading(mContext: Any, cancelable: Boolean = true) {
        val serializable = mContext
        // Activities host the dialog in their support fragment manager and fragments in their
        // child fragment manager, so the dialog belongs to that page. Any other type yields null,
        // so the caller must pass one of these two.
        val fragmentManager: FragmentManager? = when (serializable) {
            is FragmentActivity -> {
                serializable.supportFragmentManager
            }
            is Fragment -> {
                serializable.childFragmentManager
            }
            else -> {
                null
            }
        }

        createLoading(fragmentManager!!, cancelable)
    }

    private fun createLoading(
        fragmentManager: FragmentManager, cancelable: Boolean) {
        // Only the first call after a dismiss creates and shows a dialog. While one is held,
        // further calls return without touching it, even if cancelable differs.
        mLoading = mLoading ?: run {
            val loading = APPDialogLoading()
            loading.showDialog(fragmentManager, cancelable)
            loading
        }

    }

    /**
     * 可外部传入
     */
    fun dismissLoading() {
        mLoading?.dismissLoading()
        // Dropping the reference is what allows the next showLoading to build a fresh dialog.
        mLoading = null
    }


    /**
     * Error view currently added by this helper, or null. It also acts as the flag that keeps
     * addErrorView from stacking a second copy.
     */
    var errorView: View? = null

    /**
     * 展示异常空view
     */
    fun addErrorView(mContext: Any) {

        if (null == errorView) {
            addErrorViewPage(mContext)
        }
    }

    /**
     * 注意，在removeErrorView方法中不能传局部变量，否则就无法进行移除
     */
    fun removeErrorView(mContext: Any) {

        if (null != errorView) {
            // On activity pages the view was added to the window's decor view, so it is removed
            // from there.
            if (mContext is SuperClassActivity) {

                val contentParent = mContext
                    .window
                    ?.decorView
                        as? FrameLayout

                contentParent?.removeView(errorView)

            } else if (mContext is SuperClassFragment || mContext is SupClassDialogFragment) {

                var contentParent = (mContext as? Fragment)?.view as? ViewGroup

                // A SmartRefreshLayout root got the view in its inner FrameLayout, so that is
                // searched first, falling back to the root itself.
                contentParent = checkSmartRefreshParent(contentParent) ?: contentParent

                if (null != contentParent) {

                    val count = contentParent.childCount

                    (0 until (count)).forEach { it1 ->
                        val childAt = contentParent.getChildAt(it1)
                        if (childAt == errorView) {
                            contentParent.removeView(childAt)
                        }
                    }
                }
            }

            // Cleared even when no parent held the view, so the next addErrorView builds a new
            // one.
            errorView = null
        }


    }


    /**
     * The Toolbar height in pixels is shared by every helper instance. 0 means not yet measured;
     * after the first measurement, later error views reuse it without waiting for layout.
     */
    companion object {
        /**
         * Toolbar 的高度
         */
        var toolbarHeight = 0
    }

    /**
     * Collects the page's context, its decor view (activity only) and its layout root, builds the
     * error view and hands it to addChildErrorView. Fragments and dialog fragments leave decorView
     * null, so the view goes into their own root.
     */
    private fun addErrorViewPage(any: Any) {
        var activity: SuperClassActivity? = null
        var fragment: SuperClassFragment? = null
        var dialog: SupClassDialogFragment? = null

        val mContext: Context?
        //最外层的decorView
        var decorView: ViewGroup? = null
        //充满xml的view
        var childParLayout: ViewGroup? = null

        when (any) {
            is SuperClassActivity -> {
                activity = any
                mContext = any

                decorView = any.window?.decorView as? ViewGroup

                // The first child of android.R.id.content is the inflated layout root, which is
                // where a leading Toolbar would be found.
                childParLayout = (any.findViewById<ViewGroup>(android.R.id.content)
                    ?.getChildAt(0)) as? ViewGroup
            }
            is SuperClassFragment -> {
                fragment = any
                mContext = fragment.requireContext()

                childParLayout = fragment.view as? ViewGroup
            }
            is SupClassDialogFragment -> {
                dialog = any
                mContext = dialog.requireContext()

                childParLayout = dialog.view as? ViewGroup
            }
            else -> {
                mContext = null
            }
        }
        val errorView = FactoryEmptyAnErrorView.getEmptyAndErrorView(mContext!!)

        var leftTopIcon: Int = 0


        // Centering and the top-left icon apply only to activities that are not toolbar activities
        // or whose loadTypeFrameLayout() returns true. Otherwise leftTopIcon stays 0.
        if (activity != null) {
            //activity 时，根据标题栏判断
            if (activity !is SuperToolbarActivity || (activity as (SuperToolbarActivity)).loadTypeFrameLayout()) {
                errorView.centerEnable = true
                leftTopIcon = XQUIUtil.getAttrResourceId(mContext, R.attr.xq_base_ui_left_top_icon)
            }
        }

        //错误页加载布局
        this.errorView = errorView.getErrorView(leftTopIcon) {

            // Retry calls initData on whichever page type built this view, so the page reloads
            // through its normal data entry.
            val superActivity = activity
            if (superActivity != null) {
                superActivity.initData()
            } else {
                //页面加载异常时，fragment|dialog重新执行逻辑
                val superFragment = fragment
                if (superFragment != null) {
                    superFragment.initData()
                } else {
                    dialog?.initData()
                }
            }

        }.apply {
            // A clickable view consumes touches, so taps do not fall through to the page beneath.
            isClickable = true
        }

        //获取Toolbar的高度

        addChildErrorView(decorView, childParLayout)
    }

    private fun addChildErrorView(
        decorView: ViewGroup?,
        childParLayout: ViewGroup?

    ) {

        // When a Toolbar is the first child of a non-FrameLayout root, the error view gets a top
        // margin equal to the Toolbar height. For example, a 168px Toolbar gives topMargin 168 and
        // leaves the Toolbar visible.
        val toolbar = childParLayout?.getChildAt(0)

        if (toolbar is Toolbar) {
            //具有Toolbar
            if (childParLayout !is FrameLayout) {
                //非Fragment
                //等待Toolbar布局完成后再取高度
                if (toolbarHeight == 0) {
                    // The view is captured now because removeErrorView or a new add may replace
                    // the field before the posts run.
                    val pendingView = errorView
                    // Two nested posts push the height read past the next layout pass, so the
                    // height is no longer 0 by then.
                    toolbar.post {
                        toolbar.post {
                            toolbarHeight = toolbar.height

                            // Skipped when the view was removed or replaced before this ran.
                            if (pendingView != null && pendingView === errorView && pendingView.parent == null) {
                                if (decorView != null) {
                                    decorView.addView(pendingView, getLayoutParams(toolbarHeight))
                                } else {
                                    addChildFragmentErrorView(childParLayout)
                                }
                            }
                        }
                    }
                } else {
                    if (decorView != null) {

                        decorView.addView(errorView, getLayoutParams(toolbarHeight))
                    } else {
                        addChildFragmentErrorView(childParLayout)
                    }
                }

            } else {
                // With a FrameLayout root no offset is applied, so a decor-view error view covers
                // the Toolbar area too.
                if (decorView != null) {

                    decorView.addView(errorView, getLayoutParams(0))
                } else {
                    addChildFragmentErrorView(childParLayout)
                }
            }
        } else {
            //无Toolbar
            if (decorView != null) {

                decorView.addView(errorView, getLayoutParams(0))
            } else {
                addChildFragmentErrorView(childParLayout)
            }

        }

        // In the delayed path this runs before the view is attached. The background is set on the
        // view itself, so attachment order does not change the result.
        setErrorBackground(decorView, childParLayout)

    }

    /**
     * 设置异常界面背景颜色
     */
    private fun setErrorBackground(decorView: ViewGroup?, childParLayout: ViewGroup?) {
        var contentBackground = childParLayout?.background


        // Toolbar activities take the background of the first child inside the second root child,
        // the content area under the Toolbar. This replaces the root's background even when that
        // lookup yields null.
        if (childParLayout != null && childParLayout.context is SuperToolbarActivity && childParLayout.childCount > 1) {
            //获取toolbar下面的界面的背景颜色
            val contentRootLayout: FrameLayout? =
                childParLayout.getChildAt(1) as? FrameLayout

            contentBackground = contentRootLayout?.getChildAt(0)?.background

        }

        //防止childParLayout拿不到，还是拿contentParent
        if (null == contentBackground) {
            val contentContext = decorView?.context ?: childParLayout?.context

            val typedValue = TypedValue()
            val isRefBgColor = contentContext?.theme
                ?.resolveAttribute(android.R.attr.windowBackground, typedValue, true)

            // Falls back to the theme's android:windowBackground. A resource id is loaded as a
            // drawable; a raw value is used only when its type is one of the color int types 28 to
            // 31. Anything else leaves the background null, so white is used.
            if (isRefBgColor == true) {
                contentBackground =
                    if (typedValue.resourceId != 0) { // 资源颜色值
                        ContextCompat.getDrawable(contentContext!!, typedValue.resourceId)
                    } else { // 颜色值
                        if (typedValue.type in 28..31) {
                            ColorDrawable(typedValue.data)
                        } else null
                    }

            }
        }

        if (contentBackground != null) {
            errorView?.background = contentBackground
        } else {
            errorView?.setBackgroundColor(XQUIUtil.getColor(R.color.white))
        }
    }

    /**
     * fragment的异常布局添加，比activity添加少了高度设置
     */
    private fun addChildFragmentErrorView(childParLayout: ViewGroup?) {
        //(考虑smartRefresh情况)
        //childParLayout 属于 SmartRefreshLayout
        val smartRefreshFrameLayout = checkSmartRefreshParent(childParLayout)

        val errorViewParent = smartRefreshFrameLayout ?: childParLayout

        // White is set only when nothing is set yet. In the immediate paths, setErrorBackground
        // runs after this and may replace it.
        if (errorView?.background == null) {
            //errorView的背景为空，则需要设置成白色背景
            errorView?.setBackgroundResource(R.color.white)
        }


        if (errorViewParent != null) {
            errorViewParent.addView(errorView, getLayoutParams(0))
        }
    }

    /**
     * Returns the SmartRefreshLayout's first child when it is a FrameLayout, else null, so callers
     * fall back to the group they passed.
     */
    private fun checkSmartRefreshParent(viewGroup: ViewGroup?): FrameLayout? {
        val smartRefreshLayout = viewGroup as? SmartRefreshLayout
        if (smartRefreshLayout != null) {

            val smartRefreshFrameLayout = smartRefreshLayout
                .getChildAt(0)

            return if (smartRefreshFrameLayout is FrameLayout)
                smartRefreshFrameLayout
            else
                null
        }
        return null
    }

    /**
     * Full-size frame params whose only offset is topMargin, which is either 0 or the cached
     * Toolbar height.
     */
    private fun getLayoutParams(topMargin: Int): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.topMargin = topMargin
        return params
    }
}
