/*
 * Drives paged list loading for a RecyclerView backed by a BaseQuickAdapter, with an optional
 * SmartRefreshLayout for pull-to-refresh. The pull-to-refresh and load-more callbacks update
 * mCurrentPager and the load state, then call mLoadCall. The caller fetches data and reports back
 * through setLoadSuccessData, passing null when the request failed. The stored load state decides
 * whether results replace the list, are appended, or bring up the empty or error view. The chained
 * setters configure the lazily created emptyView, and resetCurrentPagerNo returns everything to
 * the first-load state.
 */
package com.yj.ui.base.item.old

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.old.adapter.base.BaseQuickAdapter
import com.chad.library.old.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yj.ui.R
import com.yj.ui.base.item.AbstractEmptyAndErrorView
import com.yj.ui.base.item.FactoryEmptyAnErrorView
import com.yj.ui.base.item.SupplyLoadMoreView
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil

/**
 * 列表加载数据
 */
class LoadItemDataClass<T>( //上下文
    var mContext: Context, //数据适配器
    var baseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>, //列表控件
    var recyclerView: RecyclerView, //刷新控件
    var smartRefreshLayout: SmartRefreshLayout? = null, //入口
    var mLoadCall: (() -> Unit)?, //回调事件
    var mEmptyButtonCall: (() -> Unit)? = null
) : OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Values of mLoadState; setLoadSuccessData and setLoadErrorData branch on them to choose
     * between replacing, appending or failure handling.
     */
    companion object {
        //第一次进入
        const val LOAD_FIRST = 1
        //刷新状态
        const val LOAD_REFRESH = 2
        //添加更多状态
        const val LOAD_MORE = 3
    }

    //是否使用增加数据的方法
    private var mLoadMoreBoolean = true
    //增加是否可以刷新
    private var mRefreshState = true

    //提供一个根据接口的基础页数
    var mCurrentPager: Int = 1
    //从loading 开始
    private var mLoadState: Int = LOAD_FIRST
    //从loading 开始 是不是基于当前的view 来处理
    var mIsShowLoading: Boolean = true
    //定位时候是不是在最上方
    var mIsScrollToPositionTop = true

    /**
     * One shared instance supplies both the empty view and the error view, and the setters below
     * write their settings onto it.
     */
    private val emptyView: AbstractEmptyAndErrorView by lazy {
        FactoryEmptyAnErrorView.getEmptyAndErrorView(mContext)
    }

    /**
     * Runs after the primary constructor's properties are set, so every secondary constructor gets
     * the same setup: the list shows the loading view until the first result, and the refresh
     * layout, if given, reports pulls to onRefresh.
     */
    init {
        baseQuickAdapter.setHeaderAndEmpty(true)
        baseQuickAdapter.setLoadMoreView(SupplyLoadMoreView())
        smartRefreshLayout?.setOnRefreshListener(this)
        loadingView()
    }

    /**
     * 刷新需要的参数 使用自带刷新控件
     * @param context Context
     * @param baseQuickAdapter BaseQuickAdapter<T, BaseViewHolder>
     * @param recyclerView RecyclerView
     * @param loadCall Function0<Unit>?
     */
    constructor(
        context: Context,
        baseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>,
        recyclerView: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout,
        loadCall: (() -> Unit)? = null
    ) : this(context, baseQuickAdapter, recyclerView, smartRefreshLayout, loadCall, null)

    /**
     * 原始数据 刷新空事件改变
     * @param context Context
     * @param baseQuickAdapter BaseQuickAdapter<T, BaseViewHolder>
     * @param recyclerView RecyclerView
     * @param loadCall Function0<Unit>?
     * @param emptyCallClick Function0<Unit>?
     */
    constructor(
        context: Context,
        baseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>,
        recyclerView: RecyclerView,
        loadCall: (() -> Unit)? = null,
        emptyCallClick: (() -> Unit)? = null
    ) : this(context, baseQuickAdapter, recyclerView, null, loadCall, emptyCallClick)

    /**
     * 不刷新的注册
     * @param context Context
     * @param baseQuickAdapter BaseQuickAdapter<T, BaseViewHolder>
     * @param recyclerView RecyclerView
     * @param loadCall Function0<Unit>?
     */
    constructor(
        context: Context,
        baseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>,
        recyclerView: RecyclerView,
        loadCall: (() -> Unit)? = null
    ) : this(context, baseQuickAdapter, recyclerView, loadCall, null)

    /**
     * 下拉刷新
     * @param refreshLayout RefreshLayout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more is switched off while a refresh is in flight, and setLoadSuccessData turns it
        // back on. The page is reset to 1 before the callback runs, so a fetch that reads
        // mCurrentPager starts from the first page.
        baseQuickAdapter.setEnableLoadMore(false)
        mCurrentPager = 1
        mRefreshState = true
        mLoadState = LOAD_REFRESH
        mLoadCall?.invoke()
    }

    /**
     * 添加更多的页面
     */
    override fun onLoadMoreRequested() {
        // The page advances before the callback runs, for example from 1 to 2 for the second page.
        // Refresh stays disabled until setLoadSuccessData re-enables it.
        mCurrentPager++
        smartRefreshLayout?.setEnableRefresh(false)
        mRefreshState = false
        mLoadState = LOAD_MORE
        mLoadCall?.invoke()
    }

    /**
     * 在开始刷新控件并且有后台请求
     * @param dataList List<T>?
     * @param loadMoreBoolean Boolean  最后一个参数决定是有还是没有
     */
    fun setLoadSuccessData(dataList: List<T>?, loadMoreBoolean: Boolean = true) {
        // The flag is stored, so it also governs later calls of the one-argument overload until it
        // is set again.
        mLoadMoreBoolean = loadMoreBoolean
        setLoadSuccessData(dataList)
    }

    /**
     * 当数据开始请求的时候 不处理是不是要增加条目的时候
     * 处理后台返回的数据主要处理添加 刷新 然后请求
     * @param dataList List<T>?
     */
    fun setLoadSuccessData(dataList: List<T>?) {
        // Both controls are re-enabled first, undoing what onRefresh and onLoadMoreRequested
        // disabled, whatever the result. A null list is reported to the refresh layout as a failed
        // refresh.
        baseQuickAdapter.setEnableLoadMore(true)
        //在调用 finishRefresh 之前恢复刷新
        smartRefreshLayout?.setEnableRefresh(true)
        //有数据返回即为刷新成功
        smartRefreshLayout?.finishRefresh(dataList != null)

        // Null means the request failed and is handled according to the load state; an empty list
        // counts as a success with no rows.
        dataList ?: run {
            setLoadErrorData()
            return
        }

        when (mLoadState) {
            LOAD_FIRST, LOAD_REFRESH -> {
                loadFistData(dataList)
            }

            LOAD_MORE -> {
                // An empty extra page ends paging. A non-empty page is appended and the load-more
                // footer is reset for the next request.
                if (dataList.size <= 0) {
                    baseQuickAdapter.loadMoreEnd()
                } else {
                    baseQuickAdapter.addData(dataList)
                    baseQuickAdapter.loadMoreComplete()
                }
            }
        }
    }

    /**
     * 加载第一次的方法
     * @param dataList List<T> 内容条目
     */
    private fun loadFistData(dataList: List<T>) {
        val listSize: Int = dataList.size

        //如果不定义就清除上拉加载更多
        //最新数据 重新刷新控件
        if (mLoadMoreBoolean) {
            // The listener is cleared and attached again only for a full page. A page of 20 rows
            // (listSize > 19) enables load more, while 12 rows leave it off. When mLoadMoreBoolean
            // is false, any listener attached earlier is left as it is.
            baseQuickAdapter.setOnLoadMoreListener(null, recyclerView)
            //如果超过默认数据 打开上拉加载
            if (listSize > 19) {
                baseQuickAdapter.setOnLoadMoreListener(this, recyclerView)
            }
        }
        checkDataSizeShowEmptyView(dataList)
    }

    /**
     * 数据源出现没有数据的方法
     * @param dataList List<T>
     */
    private fun checkDataSizeShowEmptyView(dataList: List<T>) {
        // An empty first or refreshed page clears the rows and shows the configured empty view,
        // whose button runs mEmptyButtonCall if one was given.
        if (dataList.size == 0) {
            baseQuickAdapter.setNewData(null)
            baseQuickAdapter.setEmptyView(emptyView.getEmptyView {
                mEmptyButtonCall?.invoke()
            })
        } else {
            baseQuickAdapter.setNewData(dataList)
            // With mIsScrollToPositionTop set, newly replaced data is shown from its first row
            // rather than at the previous scroll offset.
            if (mIsScrollToPositionTop) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * 加载失败
     */
    private fun setLoadErrorData() {
        when (mLoadState) {
            LOAD_REFRESH -> {
                // A failed refresh keeps the rows already shown and only reports the failure with
                // a toast.
                ToastUtils.showShortToast(R.string.xq_common_refresh_error)
            }

            LOAD_MORE -> {
                // Undoes the increment made in onLoadMoreRequested, so a retry asks for the same
                // page; for example, a failed page 3 sets mCurrentPager back to 2. The page never
                // drops below 1.
                if (mCurrentPager > 1) {
                    mCurrentPager -= 1
                }
                baseQuickAdapter.loadMoreFail()
            }

            LOAD_FIRST -> {
                // The error view is shown only if no rows are displayed yet. Its retry resets to
                // the first-load state, showing the loading view when mIsShowLoading is set, then
                // calls mLoadCall again.
                if (baseQuickAdapter.data.size == 0) {
                    baseQuickAdapter.setEmptyView(emptyView.getErrorView {
                        resetCurrentPagerNo()
                        mLoadCall?.invoke()
                    })
                }
            }
        }
    }

    /**
     * 显示加载中界面
     */
    private fun loadingView(): LoadItemDataClass<T> {
        // Called from init, so the list shows a loading state rather than an empty area before the
        // first result.
        baseQuickAdapter.setEmptyView(AbstractEmptyAndErrorView.getLoadingView(mContext))
        return this
    }

    /**
     * 设置空内容
     * @param resId Int
     */
    fun setEmptyViewDsc(resId: Int = R.string.xq_common_empty_data): LoadItemDataClass<T> {
        // Delegates with the button hidden and the default button text.
        setEmptyViewDsc(resId, false, R.string.button_find_all)
        return this
    }

    /**
     * 设置空内容和按钮
     * @param resId Int
     * @param showEmptyButton Boolean
     * @param buttonText Int
     */
    fun setEmptyViewDsc(
        resId: Int = R.string.xq_common_empty_data, showEmptyButton: Boolean = false, buttonText: Int = R.string.button_find_all
    ): LoadItemDataClass<T> {
        // These values are stored on the shared emptyView, which checkDataSizeShowEmptyView asks
        // for the empty view when a page has no rows.
        emptyView.emptyDsc = resId
        emptyView.emptyIsShowButton = showEmptyButton
        emptyView.emptyButtonDes = buttonText
        return this
    }

    /**
     * 失败的位置修改
     * @param resId Int
     * @param buttonText Int
     */
    fun setErrorViewDes(resId: Int = R.string.xq_common_error_data, buttonText: Int = R.string.button_error_retry) {
        emptyView.errorDsc = resId
        emptyView.errorButtonText = buttonText
    }

    /**
     * 设置显示内容和描述
     * @return LoadItemDataClass<T>
     */
    fun setEmptyIconAndDes(resId: Int = R.string.xq_common_empty_data): LoadItemDataClass<T> {
        // The default icon comes from the xq_empty_icon theme attribute resolved against mContext.
        setEmptyIconAndDes(XQUIUtil.getAttrResourceId(mContext, R.attr.xq_empty_icon), resId)
        return this
    }

    /**
     * 增加图标和文字描述
     * @param iconID Int
     * @param textID Int
     */
    fun setEmptyIconAndDes(
        iconID: Int = XQUIUtil.getAttrResourceId(mContext, R.attr.xq_empty_icon), textID: Int = R.string.xq_common_empty_data
    ): LoadItemDataClass<T> {
        // Shares emptyDsc with setEmptyViewDsc, so whichever of the two is called last decides the
        // text.
        emptyView.emptyIcon = iconID
        emptyView.emptyDsc = textID
        return this
    }

    /**
     * 使用自己写的view
     * @param emptyLayoutItem View
     * @param errorLayoutItem View
     * @return LoadItemDataClass<T>
     */
    fun setEmptyView(emptyLayoutItem: View? = null, errorLayoutItem: View? = null): LoadItemDataClass<T> {
        // Calling this with no arguments stores null for both views.
        emptyView.emptyItemView = emptyLayoutItem
        emptyView.errorItemView = errorLayoutItem
        return this
    }

    /**
     * 设置选择了自己的界面后刷新控件的大小
     * @param width Int
     * @param height Int
     */
    fun setEmptyViewParentWidthHeight(width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
        //设置空布局的宽高
        baseQuickAdapter.emptyView?.layoutParams?.apply {
            // Only the empty view currently set on the adapter is resized. Nothing happens if the
            // adapter has no empty view or that view has no layout params.
            this.height = height
            this.width = width
            // Assigning the params back makes the view apply the changed size.
            baseQuickAdapter.emptyView?.layoutParams = this
        }
    }

    /**
     * 重置加载页码
     */
    fun resetCurrentPagerNo() {
        // Returns to the first-load state, so the next success replaces the list and a failure may
        // show the error view.
        mCurrentPager = 1
        mLoadState = LOAD_FIRST
        //增加不处理
        baseQuickAdapter.setEnableLoadMore(false)
        // Clearing the rows lets the adapter's empty view, either loading or blank, become
        // visible.
        baseQuickAdapter.setNewData(null)
        //如果从loading 开始
        if (mIsShowLoading) {
            baseQuickAdapter.setEmptyView(AbstractEmptyAndErrorView.getLoadingView(mContext))
        } else {
            val viewEmpty = baseQuickAdapter.emptyView
            // With mIsShowLoading false, the current empty view is emptied instead, leaving a
            // blank area. This happens only when that view is a FrameLayout with children.
            if (viewEmpty is FrameLayout && viewEmpty.childCount > 0) {
                viewEmpty.removeAllViews()
            }
        }
    }
}
