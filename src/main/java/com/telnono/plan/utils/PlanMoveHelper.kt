/*
 * Drives dragging a training day onto another calendar cell. setMoveView adds a floating copy of
 * the day to the current activity's decor view at mRect, which setItemRect fills from the source
 * cell. The host forwards touches to dispatchTouchEvent, where moves shift the copy by the finger
 * travel. Holding near the left or right edge schedules an 800 ms page turn through mMovePageCall.
 * Lifting the finger reports the matching cell through mMoveUpCall, then removes the copy.
 * sparseArray holds each month page's RecyclerView, looked up by monthPosition.
 */
package com.telnono.plan.utils

import android.graphics.Rect
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.xq.widget.roundview.RoundFrameLayout
import com.common.xq.widget.roundview.RoundTextView
import com.common.yj.utils.ActivityManger
import com.telnono.plan.R
import com.uni.top.common.bean.PlanDetailBean
import com.yj.util.ScreenAdapterSize
import com.yj.util.XQUIUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 描述　: 训练日动作拖动页面帮助类
 */
class PlanMoveHelper() {

    var mMoveUpCall: ((sourceDate: Long, toPosition: Int) -> Unit)? = null
    var mMovePageCall: ((isNext: Boolean) -> Unit)? = null
    var sparseArray: SparseArray<RecyclerView> = SparseArray()
    var monthPosition = 0 //月位置
    /**
     * Global rect of the source cell; it stays fixed during the drag, and each move offsets from
     * it.
     */
    private val mRect = Rect()
    private var fromDate = 0L
    private var mDownX = 0f
    private var mDownY = 0f
    var isLongOnTouche = false //是否是长按状态
    private var moveView: View? = null
    /**
     * Assigning null disposes the pending page-turn timer, so mDisposable = null also acts as a
     * cancel.
     */
    private var mDisposable: Disposable? = null
        set(value) {
            if (value == null) {
                mDisposable?.dispose()
            }
            field = value
        }

    fun setMoveView(item: PlanDetailBean.WorkoutPlanDayVo) {
        fromDate = 0
        fromDate = item.workoutDate
        isLongOnTouche = true
        getMoveView().also { setViewData(item) }
        // Posted to a later main-thread message, so the copy is laid out over the source cell
        // after it has been added.
        moveView?.post { moveView?.layout(mRect.left, mRect.top, mRect.right, mRect.bottom) }
    }

    private fun getMoveView() {
        val activity = ActivityManger.getInstance().getActivity()
        if (activity != null) {
            val view = activity.window.decorView as FrameLayout
            if (moveView != null) {
                view.removeView(moveView)
                moveView = null
            }
            // Inflated against the decor view without attaching, then added at a fixed 42dp size
            // and scaled 1.1 around its centre.
            moveView = LayoutInflater.from(activity).inflate(R.layout.plan_item_recycle_details2_content, view, false)?.also {
                it.scaleX = 1.1F
                it.scaleY = 1.1F
            }
            val layoutParams = FrameLayout.LayoutParams(XQUIUtil.dip2px(42F), XQUIUtil.dip2px(42F))
            view.addView(moveView, layoutParams)
        }
    }

    private fun setViewData(item: PlanDetailBean.WorkoutPlanDayVo) {
        moveView?.let {
            val rt3 = it.findViewById<RoundTextView>(R.id.rt3)!!
            rt3.text = item.notStartAction.toString() + ""
            if (item.notStartAction == 0) rt3.visibility = View.GONE
            val rt4 = it.findViewById<RoundTextView>(R.id.rt4)!!
            rt4.text = item.incompleteAction.toString() + ""
            if (item.incompleteAction == 0) rt4.visibility = View.GONE
            val rt5 = it.findViewById<RoundTextView>(R.id.rt5)!!
            rt5.text = item.completeAction.toString() + ""
            if (item.completeAction == 0) rt5.visibility = View.GONE

            it.findViewById<TextView>(R.id.tv_today)!!.text = item.workoutDay

            var isComp = false
            // The completed icon stays only when all actions are complete: counts (0, 0, 3) keep
            // it, while (0, 1, 3) or (0, 0, 0) hide it.
            if (item.notStartAction > 0 || item.incompleteAction > 0 || item.completeAction == 0) isComp = true
            val iv_comp = it.findViewById<ImageView>(R.id.iv_comp)!!
            if (isComp) iv_comp.visibility = View.GONE
            val progresBar = it.findViewById<ProgressBar>(R.id.plan_total_progress)!!
            progresBar.progress = item.progressDay
            (moveView as RoundFrameLayout).delegate.setBackgroundColor(XQUIUtil.getColor(R.color.color_D9EAFA))
        }
    }

    /**
     * Copies the global rect of cell dayPosition in the current month into mRect; without a bound
     * view holder, mRect keeps its old value.
     */
    fun setItemRect(dayPosition: Int) {
        val itemView = sparseArray[monthPosition] //月
        val layoutManager = itemView.layoutManager
        val count = layoutManager?.itemCount ?: 0 //天数
        for (it in 0 until count) {
            if (it != dayPosition) continue
            kotlin.run {
                val viewHolder = itemView.findViewHolderForAdapterPosition(it)  //天
                viewHolder?.itemView?.getGlobalVisibleRect(mRect) ?: return
            }
        }
    }

    /**
     * 移除View
     */
    fun setRemoveView() {
        mDisposable = null
        isLongOnTouche = false
        moveView?.let {
            val parent = it.parent
            if (parent is ViewGroup) {
                parent.removeView(it)
            }
        }
        moveView = null
    }

    fun dispatchTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = event.x
                mDownY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isLongOnTouche) return
                // Measured from the ACTION_DOWN point, so the copy follows the total finger travel
                // since the press.
                val disX = event.x - mDownX
                val disY = event.y - mDownY

                val maxWidth = ScreenAdapterSize.getAdapterScreenWidth()
                val maxHeight = ScreenAdapterSize.getAdapterScreenHeight()

                var l = (disX + mRect.left).toInt()
                var t = (disY + mRect.top).toInt()
                var r = (disX + mRect.right).toInt()
                var b = (disY + mRect.bottom).toInt()

                // The edge zone is a quarter of the copy's width. For a 168 px copy that is 42 px:
                // a left edge under 42 schedules the previous page, and a right edge past screen
                // width minus 42 schedules the next.
                val width = (moveView?.width ?: 0) / 4
                if (l < width) { //左
                    setMovePage(false)
                } else if (r > maxWidth - width) {  //右
                    setMovePage(true)
                } else {
                    mDisposable = null
                }

                // Each edge is clamped on its own, so at a border the copy is squeezed rather than
                // shifted.
                if (l < 0) l = 0
                if (t < 0) t = 0
                if (r > maxWidth) r = maxWidth
                if (b > maxHeight) b = maxHeight

                moveView?.layout(l, t, r, b)
            }
            MotionEvent.ACTION_UP -> {
                if (!isLongOnTouche) return
                // The drop is resolved before removal, because setMovePosition reads the copy's
                // final bounds.
                setMovePosition()
                setRemoveView()
            }
        }
    }

    /**
     * 页面延迟跳转
     */
    private fun setMovePage(isNext: Boolean) {
        if (!isLongOnTouche) return
        // Only one timer exists at a time, so lingering in a zone turns the page 800 ms after
        // entering it. Once it fires, the next move still in the zone starts another timer.
        mDisposable ?: run {
            // Counts on the io scheduler and delivers on the main thread, where the page callback
            // can touch views.
            val observable = Observable.timer(800, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(it: Long) {
                        mMovePageCall?.invoke(isNext)
                        mDisposable = null
                    }

                })
            mDisposable = observable
        }
    }

    /**
     * 赋值item位置
     */
    private fun setMovePosition() {
        // Tests each cell of the current month that has a view against the copy's final bounds,
        // and reports each match with the dragged day's date.
        val itemView = sparseArray.get(monthPosition) //月
        val mHeadRect = Rect()
        val padding = XQUIUtil.dip2px(15)
        val layoutManager = itemView.layoutManager
        val count = layoutManager?.itemCount ?: 0 //天数
        for (position in 0 until count) {
            val laidOut = kotlin.run {
                val viewHolder = itemView.findViewHolderForAdapterPosition(position)  //天
                val view = viewHolder?.itemView
                // getGlobalVisibleRect returns a Boolean, so this is true whenever the holder has
                // a view, even when it is off screen.
                view?.getGlobalVisibleRect(mHeadRect) != null
            }
            if (!laidOut) continue
            val move = moveView ?: continue
            // A cell matches when it lies inside the copy grown by padding on every side. For
            // example, with padding 45 a copy spanning 100 to 226 accepts a cell spanning 60 to
            // 260.
            if (move.left - padding > mHeadRect.left //左
                || move.right + padding < mHeadRect.right //右
                || move.top - padding > mHeadRect.top //上
                || move.bottom + padding < mHeadRect.bottom //下
            ) continue
            mMoveUpCall?.invoke(fromDate, position)
        }
    }

    /**
     * Cancels a pending page turn so that it cannot fire after the host is gone.
     */
    fun onDestroy() {
        mDisposable = null
    }
}
