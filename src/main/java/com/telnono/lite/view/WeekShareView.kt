/*
 * Renders a report card off screen and saves it as an image file. The constructor inflates the
 * card and adds it invisibly to the activity's decor view. The caller sets mCall and optionally a
 * background URL, then calls initView. initView picks the next background from the list, fills the
 * texts, QR code, avatar and radar, and after 800 ms starts loading the cover. Whether the cover
 * loads or fails, saveShareImage measures the card at 360 dp wide, draws it into a bitmap, writes
 * the file and hands the path, or null on error, to mCall. onDestroy cancels pending work and
 * detaches the card.
 */
package com.telnono.lite.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.net.util.RxSchedulersHelper
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivityWeekShareBinding
import com.telnono.lite.utils.WeekChartHelper
import com.uni.top.common.bean.WeeklyData
import com.uni.top.common.bean.WorkoutRecordShareBackground
import com.uni.top.common.util.FileUtils
import com.uni.top.common.util.QRCodeUtil
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.UserUtil2
import com.yj.glide.GlideUtils
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Draws the weekly (or monthly) report card off screen and saves it as an image; mCall gets the
 * image path, or null when saving failed. Each render takes the next background of the list.
 */
class WeekShareView(private val mContext: Context) {

    /**
     * Inflated without a parent; it gets its layout params when init adds it to the decor view.
     */
    private val viewBinding: ActionActivityWeekShareBinding = ActionActivityWeekShareBinding.bind(
        LayoutInflater.from(mContext).inflate(R.layout.action_activity_week_share, null)
    )
    /**
     * Set by setIconUrl, replaced in initView when a non-empty background list is given, and
     * loaded by loadCover.
     */
    private var backgroundUrl: String? = null
    /**
     * Starts at -1 so the first render uses index 0; with 3 backgrounds the renders go 0, 1, 2, 0.
     */
    private var backgroundIndex = -1
    private var mCall: ((String?) -> Unit)? = null
    /**
     * Both disposables are kept so that a new initView can cancel a pending timer and onDestroy
     * can cancel all pending work.
     */
    private var mTimeDisposable: Disposable? = null
    private var mSaveDisposable: Disposable? = null

    /**
     * The context must be a SuperClassActivity, or the cast throws ClassCastException.
     */
    init {
        // Laid out invisibly under the activity's content so it measures like a real screen.
        viewBinding.root.visibility = View.INVISIBLE
        ((mContext as SuperClassActivity).window.decorView as ViewGroup).addView(viewBinding.root, 0)
    }

    /**
     * The title is the only view the caller gets directly, so it can set the card's heading.
     */
    fun getTitleView(): TextView = viewBinding.tvTitle

    fun setIconUrl(url: String?) {
        backgroundUrl = url
    }

    fun setMCall(call: (String?) -> Unit) {
        mCall = call
    }

    /**
     * A null or empty list keeps the current backgroundUrl and background colour. A null
     * backgroundColor falls back to "#007EFE", and parseColor throws on an unparsable string.
     */
    fun initView(data: WeeklyData?, list: List<WorkoutRecordShareBackground>?) {
        if (!list.isNullOrEmpty()) {
            backgroundIndex = (backgroundIndex + 1) % list.size
            val bean = list[backgroundIndex]
            backgroundUrl = bean.backgroundUrl
            viewBinding.root.setBackgroundColor(Color.parseColor(bean.backgroundColor ?: "#007EFE"))
        }
        viewBinding.apply {
            // A 71 dp square QR code; a null bitmap leaves the previous image in place.
            QRCodeUtil.generateQRCodeBitmap("http://share.example/a/", XQUIUtil.dip2px(71), XQUIUtil.dip2px(71))
                ?.let { ivQr.setImageBitmap(it) }
            UserUtil2.getUser().run {
                GlideUtils.loadAvatar(mContext, photo, ivAvatar)
                tvName.text = nickname
            }
            // With no data, only the background, QR code, avatar and name are updated.
            if (data != null) {
                val format = XQUIUtil.getString(R.string.from_mm_dd2)
                tvStartEnd.text = XQSpannableStringUtils.getBuilder(TimeUtils.millis2String(data.weekBeginDate, format))
                    .append("-").append(TimeUtils.millis2String(data.weekEndDate, format)).create()
                tvDay.text = data.activeDays.toString()
                tvReps.text = data.actionNum.toString()
                // Shown as groupNum/totalWorkoutNum.
                tvGroupReps.text = XQSpannableStringUtils.getBuilder(data.groupNum.toString()).append("/")
                    .append(data.totalWorkoutNum.toString()).create()
                tvVolume.text = StrengthUnitUtils.getKgToLbStr(data.totalCapacity)
                tvKgLbsUnit.text = StrengthUnitUtils.getKgOrLbStrUnit()
                tvKcal.text = XQUnitUtils.formatPoint1(data.workoutCalorie)
                val bodyParts = data.workoutWeekReportBodyPartDurationVos.orEmpty()
                listOf(tv1, tv2, tv3, tv4, tv5, tv6, tv7).forEachIndexed { i, tv ->
                    tv.text = bodyParts.getOrNull(i)?.bodyPart ?: ""
                }
                if (bodyParts.isNotEmpty()) WeekChartHelper.setWeekBestBody2(chartWeek, bodyParts)
            }
        }
        // The hidden view is given time to lay out before it is captured.
        mTimeDisposable?.dispose()
        // The timer runs on io and is observed on the main thread because loadCover works with
        // Glide and views. Disposing the previous timer means only the latest call captures a
        // card.
        mTimeDisposable = Observable.timer(800, TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadCover() }
    }

    private fun loadCover() {
        // Both outcomes lead to saveShareImage. A failed load, including a null URL, saves the
        // card with whatever ivCover already shows.
        Glide.with(mContext).load(backgroundUrl).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                viewBinding.ivCover.setImageDrawable(resource)
                saveShareImage()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                saveShareImage()
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun saveShareImage() {
        val root = viewBinding.root
        // Exactly 360 dp wide and unlimited in height, so the card takes its full content height;
        // it is then laid out at the origin and drawn. At density 3 the bitmap is 1080 px wide.
        // RGB_565 has no alpha and uses 2 bytes per pixel.
        val width = View.MeasureSpec.makeMeasureSpec(XQUIUtil.dip2px(360), View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        root.measure(width, height)
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.RGB_565)
        root.draw(Canvas(bitmap))
        // The directory is created if it is missing. The file name starts with the current millis,
        // so each save gets its own path. A thrown error reaches mCall as null.
        mSaveDisposable = Observable.fromCallable {
            val dir = File(FileUtils.IMG_PATH)
            if (!dir.exists()) dir.mkdirs()
            val path = FileUtils.IMG_PATH + System.currentTimeMillis() + "week_share.png"
            FileUtils.saveImage(bitmap, path)
            path
        }.compose(RxSchedulersHelper.ioMain()).subscribe({ mCall?.invoke(it) }, { mCall?.invoke(null) })
    }

    /**
     * Disposing both stops a late callback after the screen is gone, and removing the root undoes
     * the addView from init.
     */
    fun onDestroy() {
        mTimeDisposable?.dispose()
        mSaveDisposable?.dispose()
        ((mContext as SuperClassActivity).window.decorView as ViewGroup).removeView(viewBinding.root)
    }
}
