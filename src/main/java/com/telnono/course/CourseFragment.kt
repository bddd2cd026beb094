/*
 * Shows a paged list of courses under a live header and opens a course's detail screen when a row
 * is tapped. initFirstVisible builds the header, the paging helper and the RecyclerView. The
 * helper's reload callback runs initData, which asks the view model for the helper's current
 * course page and for the live data. The courseItemData observer passes each result to the helper
 * and ends the pull-to-refresh. A result that arrives before initFirstVisible has run reaches a
 * null header and helper, so it is skipped.
 */
package com.telnono.course

import android.content.Intent
import android.view.View
import com.telnono.action.databinding.ActionFragmentCourseBinding
import com.telnono.course.adapter.CourseNewAdapter
import com.telnono.course.live.LiveItemView
import com.telnono.course.vm.CourseDetailViewModel
import com.uni.top.common.bean.CourseData
import com.uni.top.common.util.CommonUtils
import com.yj.ui.base.fragment.binding.BaseMVVMBindingListFragment
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.dp
import com.yj.util.onItemClickDelay

class CourseFragment :
    BaseMVVMBindingListFragment<CourseDetailViewModel, ActionFragmentCourseBinding>
        ({ActionFragmentCourseBinding.inflate(it)}) {
    // The paging helper, the RecyclerView and the click handler all share this one adapter.
    private val mAdapter = CourseNewAdapter()
    private var mLiveItemView: LiveItemView? = null
    private var mLoadItemHelper: LoadItemDataClass<CourseData>? = null
    override fun initViewModelBindUi() {
        viewModel.courseItemData.observe(this) {
            // The helper takes every result: an empty first page shows its empty view, an empty
            // later page ends paging, and null is a failure. The header's course title is hidden
            // only when no course rows are left.
            if (!it.isNullOrEmpty()) {
                // Rows are present, so the course title in the header is shown again.
                mLiveItemView?.let { liveItem->
                    liveItem.vb.courseTv.visibility = View.VISIBLE
                }
                mLoadItemHelper?.setLoadSuccessData(it)
            }else{
                mLoadItemHelper?.setLoadSuccessData(it)
                mLiveItemView?.let { liveItem->
                    if (mAdapter.data.isEmpty()) liveItem.vb.courseTv.visibility = View.GONE
                }
            }
            // Runs for every result, empty and null included, so the refresh indicator always
            // stops.
            viewBinding.smartRefresh.finishRefresh()
        }
    }

    override fun initFirstVisible() {
        // Built once, on first visibility; the course title stays hidden until rows arrive.
        mLiveItemView = LiveItemView(this)
        mLiveItemView?.let {
            mAdapter.addHeaderView(it.getLiveView())
            it.vb.courseTv.visibility = View.GONE
        }
        // The helper owns mCurrentPager, and its callback reloads through initData.
        mLoadItemHelper = LoadItemDataClass(
            mContext, mAdapter, viewBinding.courseRecycle, viewBinding.smartRefresh
        ) {
            initData()
        }
        with(viewBinding.courseRecycle) {
            adapter = mAdapter
            addItemDecoration(CommonUtils.getItemDecorationBottom(dp(57)))
        }
        // position indexes mAdapter.data, and that row's courseId is passed as the "id" extra.
        mAdapter.onItemClickDelay{_, _, position->
            startActivity(Intent(mContext, CourseDetailActivity::class.java).apply {
                putExtra("id",mAdapter.data[position].courseId)
            })
        }
    }

    override fun initData() {
        // Page 0 is used while the helper has not been created yet.
        viewModel.getCourseItem(mLoadItemHelper?.mCurrentPager?:0)
        viewModel.getLiveItemData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the header's live adapter, if one exists, when the view is torn down.
        mLiveItemView?.let { it.courseLiveAdapter?.stop() }
    }


}
