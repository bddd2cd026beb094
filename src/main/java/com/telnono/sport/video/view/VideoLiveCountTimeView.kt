/*
 * Counts down to a live start time in an inflated layout, refreshing two labels once per second
 * from an RxJava interval observed on the main thread. Construction either starts the timer, when
 * the start time is still ahead, or marks the countdown as already over. When the remaining time
 * drops below zero, the timer disposes itself and the optional callback runs once. Owners call
 * onDestroy to stop the timer earlier.
 */
package com.telnono.sport.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.telnono.action.R
import com.telnono.action.databinding.ActionVideoLayoutNewCountDownTimerBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class VideoLiveCountTimeView(mContext: Context, private val liveStartTime: Long, private val mL: (() -> Unit)?) {

    private var mTimeDisposable: Disposable? = null
    val view: View
    private var mCurrentCountTime = 0L

    private val vb: ActionVideoLayoutNewCountDownTimerBinding

    init {
        view = LayoutInflater.from(mContext).inflate(R.layout.action_video_layout_new_count_down_timer, null)
        vb = ActionVideoLayoutNewCountDownTimerBinding.bind(view)

        // A start time already reached never starts the timer; -1 makes getIsLiveSurplusTimeOver
        // report true straight away.
        if (liveStartTime > System.currentTimeMillis()) {
            create()
        } else {
            mCurrentCountTime = -1
        }
    }


    @SuppressLint("CheckResult")
    private fun create() {
        // The interval's first tick comes after one full period, so for the first second the
        // labels keep the layout's own text.
        mTimeDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)//每隔一秒发送一条数据
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mCurrentCountTime = liveStartTime - System.currentTimeMillis()
                // Total minutes and the remaining seconds are shown: 125000 ms gives "02" and "05".
                vb.tvCountDownHour.text = (mCurrentCountTime / 60000).toString().padStart(2, '0')
                vb.tvCountDownMinute.text = (mCurrentCountTime / 1000 % 60).toString().padStart(2, '0')
                // The labels are written before this check, so the last update can show a negative
                // value just before the timer stops.
                if (mCurrentCountTime < 0) {
                    onDestroy()
                    mL?.invoke()
                }
            }
    }

    /**
     * Before the first tick the value is still 0, so this returns false until the countdown passes
     * zero or the start time was already past.
     */
    fun getIsLiveSurplusTimeOver(): Boolean {
        return mCurrentCountTime < 0
    }

    /**
     * Until this is called, the subscription keeps firing and holds the view binding.
     */
    fun onDestroy() {
        mTimeDisposable?.dispose()
        mTimeDisposable = null
    }

    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default locale and
     * time zone.
     */
    fun millsToTimeFormat(dateFormat: String, mills: Long): String {
        val date = Date(mills)
        val calendar = GregorianCalendar()
        calendar.time = date
        val simpleDateFormat = SimpleDateFormat(dateFormat)
        return simpleDateFormat.format(calendar.time)
    }
}
