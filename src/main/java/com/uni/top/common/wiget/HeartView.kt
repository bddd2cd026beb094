package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.common.ble.calculate.HeartZoneCalculate
import com.common.ble.calculate.HeartZoneData
import com.common.ble2.connect2.heart.BleHeartLiveDataManager
import com.uni.top.common.util.UserUtil2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Shows the heart rate of the connected strap ("--" without a reading). After setHeartZone it
 * also records the training's heart rate once a second: the samples (heartList_2) and the time
 * spent in each heart zone (heartZoneList), kept for the whole process until close.
 */
class HeartView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var mHeartRate = 0
    private var mDisposable: Disposable? = null
    private var mRecording = false

    private val heartObserver = Observer<Int> {
        mHeartRate = it ?: 0
        text = if (mHeartRate > 0) mHeartRate.toString() else NO_VALUE
    }

    init {
        text = NO_VALUE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BleHeartLiveDataManager.getInstance().heartRate.observeForever(heartObserver)
        if (mRecording && mDisposable == null) {
            startSampling()
        }
    }

    override fun onDetachedFromWindow() {
        BleHeartLiveDataManager.getInstance().heartRate.removeObserver(heartObserver)
        mDisposable?.dispose()
        mDisposable = null
        super.onDetachedFromWindow()
    }

    /**
     * Starts recording a new training (the watch record id): earlier samples are dropped.
     */
    fun setHeartZone(watchRecodeId: Int) {
        heartList.setLength(0)
        mHeartZoneCalculate = HeartZoneCalculate(watchRecodeId.toLong(), 0f)
        mDisposable?.dispose()
        startSampling()
        mRecording = true
    }

    private fun startSampling() {
        mDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { addSample() }
    }

    private fun addSample() {
        if (mHeartRate <= 0) return
        heartList.append(mHeartRate).append(",")
        mHeartZoneCalculate?.calcHeartZone(mHeartRate, 0f, UserUtil2.getHeartBearThreshold().toFloat())
    }

    /**
     * Stops recording; what was recorded stays readable.
     */
    fun setDisposable() {
        mRecording = false
        mDisposable?.dispose()
        mDisposable = null
    }

    /**
     * Stops recording and drops what was recorded.
     */
    fun close() {
        setDisposable()
        heartList.setLength(0)
        mHeartZoneCalculate = null
    }

    companion object {
        private const val NO_VALUE = "--"

        private val heartList = StringBuilder()

        /** The recorded zones' calculator; null when nothing is being recorded. */
        var mHeartZoneCalculate: HeartZoneCalculate? = null

        /** The samples as written: "72,75,80," (restored data is appended the same way). */
        fun getHeartList(): StringBuilder? = heartList

        val heartList_2: String
            get() = heartList.toString()

        /** Seconds and share of the recording in each of the five heart zones. */
        val heartZoneList: List<HeartZoneData>?
            get() = mHeartZoneCalculate?.mSparseArrayHear
    }
}
