/*
 * Drives paged loading for a BaseQuickAdapter list, with optional SmartRefreshLayout
 * pull-to-refresh. Refresh, load-more and retry set mCurrentPager and mLoadState, then invoke
 * mLoadCall; the caller fetches page mCurrentPager and reports back through setLoadSuccessData,
 * passing a list on success or null on failure. mLoadState then routes that result: the list is
 * replaced or appended to, or an empty, error or toast outcome is shown and paging is put back.
 * The adapter's single empty-view slot holds, in turn, the loading view, the empty view or the
 * error view, all built from one lazily made helper. Each mLoadCall must be answered by one
 * setLoadSuccessData call, since that call is what re-enables refresh after a load-more.
 */
package com.yj.ui.base.item

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yj.ui.R
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil

class LoadItemDataClass<T : Any>(
    var mContext: Context, var baseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>,
    var recyclerView: RecyclerView, var smartRefreshLayout: SmartRefreshLayout? = null,
    var mLoadCall: (() -> Unit)?, var mEmptyButtonCall: (() -> Unit)? = null,
) :
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Delegates to the two-callback constructor with no empty-button callback, so no refresh
     * layout is attached.
     */
    constructor(
        context: Context,
        baseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>,
        recyclerView: RecyclerView, loadCall: (() -> Unit)? = null
    ) : this(context, baseQuickAdapter, recyclerView, loadCall, null)

    /**
     * Builds a list without pull-to-refresh; loadCall2 becomes mEmptyButtonCall, run by the empty
     * view's button.
     */
    constructor(
        context: Context,
        baseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>,
        recyclerView: RecyclerView, loadCall: (() -> Unit)?, loadCall2: (() -> Unit)? = null
    ) : this(context, baseQuickAdapter, recyclerView, null, loadCall, loadCall2)

    /**
     * Builds a list with pull-to-refresh and no empty-button callback.
     */
    constructor(
        context: Context,
        baseQuickAdapter: BaseQuickAdapter<T, BaseViewHolder>,
        recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout, loadCall: (() -> Unit)? = null
    ) : this(context, baseQuickAdapter, recyclerView, smartRefreshLayout, loadCall, null)


    companion object {
        const val LOAD_FIRST = 1
        const val LOAD_REFRESH = 2
        const val LOAD_MORE = 3
    }


    /**
     * 是否是load more类型
     */
    private var mLoadMoreBoolean = true

    /***是否是刷新，根据mLoadMoreBoolean，刷新之初禁止加载更多*/
    private var mRefreshState = true

    /**
     * Which load last started; setLoadSuccessData and setLoadErrorData use it to decide whether a
     * result replaces the list, appends, or restores state.
     */
    private var mLoadState = LOAD_FIRST

    /**当前页*/
    var mCurrentPager = 1

    /** Page and load-more state from before a refresh, put back if that refresh fails. */
    private var mPagerBeforeRefresh = 1
    private var mLoadMoreEnabledBeforeRefresh = false

    /**是否显示loading体效果，*/
    var mIsShowLoading = true

    /**接口调用成功后，列表是否滚动到顶部*/
    var mIsScrollToPositionTop = true

    /***loadingView 高度*/
    var mLoadingViewHeight: Int = -1
        set(value) {
            // Setting a height immediately re-installs the loading view, replacing any empty or
            // error view currently shown.
            field = value
            loadingView()
        }

    /**
     * One helper per instance, made on first use, so the setters below configure the same object
     * that later builds the empty and error views.
     */
    private val emptyViewHelper by lazy {
        FactoryEmptyAnErrorView.getEmptyAndErrorView(mContext)
    }


    init {
        // Keeps header views visible while the empty view is shown.
        baseQuickAdapter.headerWithEmptyEnable = true
        // Only pull-to-refresh is wired here; the load-more listener is attached later by
        // loadFistData once a full first page arrives.
        smartRefreshLayout?.setOnRefreshListener(this)
        // The list shows the loading view until the first result is reported.
        loadingView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Saves the paging state, so a failed refresh can restore it. Example: on page 3 with
        // load-more on, a refresh sets page 1; if it fails, setLoadErrorData puts back page 3 and
        // turns load-more on again.
        mPagerBeforeRefresh = mCurrentPager
        mLoadMoreEnabledBeforeRefresh = mLoadMoreBoolean && baseQuickAdapter.loadMoreModule.isEnableLoadMore
        mLoadMoreBoolean.takeIf { it }?.apply {
            // Stops load-more from firing while page 1 is being reloaded.
            baseQuickAdapter.loadMoreModule.isEnableLoadMore = false
        }
        mCurrentPager = 1
        mRefreshState = true
        mLoadState = LOAD_REFRESH
        mLoadCall?.invoke()
    }

    override fun onLoadMore() {
        // The page is advanced before mLoadCall reads it; setLoadErrorData steps it back if the
        // load fails.
        ++mCurrentPager
        // Blocks pull-to-refresh from resetting the page mid-load; setLoadSuccessData turns it
        // back on.
        smartRefreshLayout?.setEnableRefresh(false)
        mRefreshState = false
        mLoadState = LOAD_MORE
        mLoadCall?.invoke()
    }

    /**
     * 加载数据成功，加载更多形式
     */
    fun setLoadSuccessData(t: MutableList<T>?) {
        // Passes true explicitly, so the one-argument call always uses load-more paging.
        setLoadSuccessData(t, true)
    }

    /**
     * 加载数据成功
     * @param loadMoreBoolean 是否是loadmore形式/true：加载更多；false：随意滑动
     */
    fun setLoadSuccessData(t: MutableList<T>?, loadMoreBoolean: Boolean = true) {
        // Stored per result, so each response decides whether later pages use the load-more
        // footer.
        mLoadMoreBoolean = loadMoreBoolean
        setLoadMoreView()
        smartRefreshLayout?.apply {
            setEnableRefresh(true)
            // A null list marks the refresh as failed; refresh is re-enabled either way, undoing
            // onLoadMore's block.
            finishRefresh(t != null)
        }
        if (t == null) {
            setLoadErrorData()
            return
        }
        loadSuccessData(t)

    }

    /**
     * 适配底部加载更多模块
     */
    private fun setLoadMoreView() {
        // The check below swaps in SupplyLoadMoreView only when another footer is set, so repeated
        // results do not rebuild it.
        if (mLoadMoreBoolean) {
            baseQuickAdapter.loadMoreModule.apply {
                loadMoreView.takeIf {
                    it !is SupplyLoadMoreView
                }?.apply {
                    loadMoreView = SupplyLoadMoreView()
                }
            }
        }
    }


    /**
     * 加载或刷新或更多成功数据
     */
    private fun loadSuccessData(t: MutableList<T>) {
        when (mLoadState) {
            LOAD_FIRST, LOAD_REFRESH -> loadFistData(t)
            LOAD_MORE -> {
                // An empty page ends paging with loadMoreEnd, so no further load-more fires;
                // mCurrentPager stays at the empty page's number.
                if (t.size > 0) {
                    baseQuickAdapter.addData(t)
                    baseQuickAdapter.loadMoreModule.loadMoreComplete()

                } else {
                    baseQuickAdapter.loadMoreModule.loadMoreEnd()
                }
            }

        }
    }


    /**
     * 加载第一页数据
     */
    private fun loadFistData(t: MutableList<T>) {
        var dataSize = t.size
        // Load-more is attached only when the first page has at least 20 rows: 20 rows register
        // the listener, while 19 are taken as the whole list.
        if (mLoadMoreBoolean && dataSize > 19) { //是否是loadmore形式/true：加载更多；false：随意滑动
            baseQuickAdapter.loadMoreModule.setOnLoadMoreListener(this)
        }
        checkDataSizeShowEmptyView(t)

    }

    /**
     * 检查加载结束后，数据size是否是0条，显示空布局,否则显示数据
     */
    private fun checkDataSizeShowEmptyView(t: MutableList<T>) {
        if (t.isEmpty()) {
            // Clears old rows first so that the empty view can take the list's place.
            baseQuickAdapter.setList(null)
            // Posted so that the parent has been laid out and reports a real height; a parent that
            // is not a View gives -1.
            recyclerView.post {
                val view = recyclerView.parent.let {
                    if (it is View) {
                        it
                    } else
                        null
                }
                val recyclerViewParentHeight = view?.height ?: -1
                emptyViewHelper.emptyHeight = recyclerViewParentHeight
                baseQuickAdapter.setEmptyView(emptyViewHelper.getEmptyView {
                    // The empty view's button runs mEmptyButtonCall, the second callback given to
                    // the constructor.
                    mEmptyButtonCall?.invoke()
                })
            }
            return
        }
        // setList replaces every row, which suits both a first load and a refresh.
        baseQuickAdapter.setList(t)
        if (mIsScrollToPositionTop)
            recyclerView.scrollToPosition(0)
    }

    /**
     * 加载数据失败
     */
    private fun setLoadErrorData() {
        when (mLoadState) {
            LOAD_FIRST -> {
                // The error view is shown only when no rows exist; otherwise only the failed
                // finishRefresh marks the failure and the rows stay.
                if (baseQuickAdapter.data.size == 0) {
                    recyclerView.post {
                        val recyclerViewParentHeight = recyclerView.parent.let {
                            if (it is View) {
                                it
                            } else
                                null
                        }?.height ?: -1

                        emptyViewHelper.emptyHeight = recyclerViewParentHeight
                        baseQuickAdapter.setEmptyView(emptyViewHelper.getErrorView({
                            // Retry resets to page 1 and shows the loading view again before
                            // reloading.
                            resetCurrentPagerNo()
                            mLoadCall?.invoke()
                        }))
                    }
                }
            }

            // A failed refresh keeps the current rows, restores paging and shows a toast.
            LOAD_REFRESH -> {
                mCurrentPager = mPagerBeforeRefresh
                if (mLoadMoreEnabledBeforeRefresh) baseQuickAdapter.loadMoreModule.isEnableLoadMore = true
                ToastUtils.showShortToast(R.string.xq_common_refresh_error)
            }
            LOAD_MORE -> {
                // Undoes onLoadMore's increment so a retry asks for the same page; the guard keeps
                // the page at 1 or more.
                if (mCurrentPager > 1) {
                    --mCurrentPager
                }
                // Switches the footer to its fail state.
                baseQuickAdapter.loadMoreModule.loadMoreFail()
            }

        }
    }

    /**
     * 设置loadingView
     */
    private fun loadingView(): LoadItemDataClass<T> {
        // Occupies the adapter's empty-view slot, replacing any empty or error view in it.
        baseQuickAdapter.setEmptyView(AbstractEmptyAndErrorView.getLoadingView(mContext, mLoadingViewHeight))
        return this
    }

    /**
     * 设置空布局描述，不显示按钮
     */
    fun setEmptyViewDsc(emptyDsc: Int = R.string.xq_common_empty_data): LoadItemDataClass<T> {
        // Hides the button; the button text passed is the same default the full overload uses.
        setEmptyViewDsc(emptyDsc, false, R.string.button_find_all)
        return this
    }

    /**
     * 设置空布局描述
     */
    fun setEmptyViewDsc(
        emptyDsc: Int = R.string.xq_common_empty_data, showEmptyButton: Boolean = false,
        buttonDsc: Int = R.string.button_find_all
    ): LoadItemDataClass<T> {
        // These values only configure the shared helper, and nothing is rebuilt here; they take
        // effect on the next empty view built through it.
        emptyViewHelper.emptyDsc = emptyDsc
        emptyViewHelper.emptyIsShowButton = showEmptyButton
        emptyViewHelper.emptyButtonDes = buttonDsc
        return this
    }

    /**
     * 设置错误view描述
     * @param errorDsc 错误描述
     * @param buttonText 按钮描述
     */
    fun setErrorViewDes(errorDsc: Int = R.string.xq_common_error_data, buttonText: Int = R.string.button_error_retry) {
        // Returns Unit, unlike the other setters, so this call cannot be chained.
        emptyViewHelper.errorDsc = errorDsc
        emptyViewHelper.errorButtonText = buttonText
    }

    /**
     * 使用主题中的默认空图标
     * @param emptyDsc 描述资源id
     */
    fun setEmptyIconAndDes(emptyDsc: Int = R.string.xq_common_empty_data): LoadItemDataClass<T> {
        // The icon is resolved from the theme attribute xq_empty_icon for the current context.
        setEmptyIconAndDes(XQUIUtil.getAttrResourceId(mContext, R.attr.xq_empty_icon), emptyDsc)
        return this
    }

    /**
     * @param emptyIcon 图标资源id
     * @param emptyDsc 描述资源id
     */
    fun setEmptyIconAndDes(
        emptyIcon: Int = XQUIUtil.getAttrResourceId(mContext, R.attr.xq_empty_icon),
        emptyDsc: Int = R.string.xq_common_empty_data
    ): LoadItemDataClass<T> {
        emptyViewHelper.emptyIcon = emptyIcon
        emptyViewHelper.emptyDsc = emptyDsc

        return this
    }

    /**
     * 设置emptyView，错误view
     * @param emptyView 空数据view
     * @param errorView 错误view
     * @param width 宽度
     * @param height 高度
     */
    fun setEmptyView(
        emptyView: View?,
        errorView: View?, width: Int = -1, height: Int = -1,
    ): LoadItemDataClass<T> {
        // One LayoutParams object is shared by both views; -1 is
        // ViewGroup.LayoutParams.MATCH_PARENT.
        val layoutParams = ViewGroup.LayoutParams(width, height)
        emptyView?.let {
            it.layoutParams = layoutParams
        }
        errorView?.let {
            it.layoutParams = layoutParams
        }
        // A null argument still overwrites the helper field, clearing any custom view set earlier.
        emptyViewHelper.emptyItemView = emptyView
        emptyViewHelper.errorItemView = errorView

        return this
    }


    /**
     * 重置页码，清空列表，显示loading或清空空布局
     */
    fun resetCurrentPagerNo() {
        // LOAD_FIRST routes the next result through loadFistData and makes a failure show the
        // error view rather than a toast. This method does not call mLoadCall; the caller must
        // start the load.
        mCurrentPager = 1
        mLoadState = LOAD_FIRST
        mLoadMoreBoolean.takeIf { it }?.apply {
            baseQuickAdapter.loadMoreModule.isEnableLoadMore = false
        }
        baseQuickAdapter.setList(null)
        // With loading turned off, any leftover empty or error view is removed instead, so the
        // list area stays blank until data arrives.
        if (mIsShowLoading)
            loadingView()
        else
            baseQuickAdapter.emptyLayout?.childCount.let {
                if (it != null && it > 0)
                    baseQuickAdapter.emptyLayout?.removeAllViews()
            }
    }
}
