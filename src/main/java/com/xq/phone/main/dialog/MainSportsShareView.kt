/*
 * Builds a shareable weekly or monthly sports summary image and shows it in a share dialog. The
 * constructor picks the path: in week mode it observes the view model's background list and
 * requests it, so each list that is emitted re-renders WeekShareView; otherwise it renders once
 * with the summary's own background and a month title. WeekShareView hands back each rendered
 * bitmap through its callback, which opens DialogSportsShare the first time and afterwards swaps
 * the image in the open dialog. Dismissing the dialog clears the reference and stops observing
 * backgrounds, and the activity's destroy event releases the share view.
 */
package com.xq.phone.main.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telnono.lite.view.WeekShareView
import com.uni.top.common.api.CommonViewModelAdapter
import com.uni.top.common.bean.WeeklyData
import com.uni.top.common.bean.WorkoutRecordShareBackground
import com.xq.phone.main.R
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.XQInitViewModel
import com.yj.util.XQUIUtil

class MainSportsShareView constructor (
    private val superClassActivity: SuperClassActivity,
    private var weeklyData: WeeklyData, private var isWeekShare: Boolean = false
) {
    private val viewModel: CommonViewModelAdapter =
        XQInitViewModel.getViewModel(superClassActivity, CommonViewModelAdapter::class.java)

    private var weekShareView: WeekShareView? = null
    private var dialog: DialogSportsShare? = null

    /**
     * A loading indicator is shown before each re-render; the bitmap callback in setShareData
     * dismisses it.
     */
    private val weekShareObserver = Observer<List<WorkoutRecordShareBackground>?> {
        superClassActivity.pageViewModelHelper.mPageLoadingHelper.showLoading(superClassActivity)
        setShareData(it)
    }

    init {
        superClassActivity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    weekShareView?.onDestroy()
                }
            }
        })

        if (isWeekShare) {
            // The observer is registered before getToShareData, so a value that is already cached
            // or later fetched reaches it.
            viewModel.weekShareBackground.observe(superClassActivity, weekShareObserver)
            getToShareData()
        } else {
            setShareData()
        }
    }

    private fun setShareData(list: List<WorkoutRecordShareBackground>? = null) {
        if (weekShareView == null) {
            weekShareView = WeekShareView(superClassActivity)
        }
        // A null or empty background list falls back to the summary's own backgroundUrl.
        if (list == null || list.isEmpty()) {
            weekShareView?.setIconUrl(weeklyData?.backgroundUrl)
        }
        if (weekShareView?.getTitleView() != null && !isWeekShare) {
            weekShareView?.getTitleView()?.text = XQUIUtil.getString(R.string.month_repos)
        }
        // The callback is installed again on every render and reads the current dialog field when
        // it runs, not when it was set.
        weekShareView?.setMCall { bitmap ->
            superClassActivity.pageViewModelHelper.mPageLoadingHelper.dismissLoading()
            // Only the first non-null bitmap creates the dialog; later bitmaps fall through to
            // setSwitchImage.
            if (dialog == null && bitmap != null) {
                dialog = DialogSportsShare.getInstant(bitmap, isWeekShare)
                dialog?.mSwitchCall = {
                    getToShareData()
                }
                // Clearing the reference lets the next rendered bitmap open a fresh dialog.
                // Closing the dialog also stops listening for background updates.
                dialog?.setOnDismissListener {
                    dialog = null
                    viewModel.weekShareBackground.removeObserver(weekShareObserver)
                }
                dialog?.show(superClassActivity.supportFragmentManager, "")
            } else {
                // This branch also runs for a null bitmap with no dialog open; the safe call then
                // does nothing.
                dialog?.setSwitchImage(bitmap)
            }
        }
        // The callback is set before initView starts rendering.
        weekShareView?.initView(weeklyData, list)
    }

    /**
     * Re-emits the cached background list so observers render again. If nothing is cached yet, it
     * asks the view model to load the list instead.
     */
    private fun getToShareData() {
        viewModel.weekShareBackground.value.let {
            if (it == null) {
                viewModel.getWeekShareBackground()
                return
            }
            // Setting LiveData to the same value still notifies active observers, which triggers
            // the re-render.
            viewModel.weekShareBackground.value = it
        }
    }
}
