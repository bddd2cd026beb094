/*
 * Renders one day's workout summary into a hidden card attached to the activity window, captures
 * the card as a PNG file and hands the file path to mCall. The constructor inflates and attaches
 * the card, and initView fills it. Two chained 800 ms timers then let it lay out, after which
 * setImageIcon loads the cover image and saveShareImage measures, draws and saves it.
 * backgroundUrl and meHeight are written by initView and read later by the capture steps. When the
 * chain ends, mCall receives the path, or null on error, and the card is removed from the window.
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
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.yj.utils.LogUtil
import com.telnono.action.R
import com.telnono.action.databinding.ActionActivityDayShareBinding
import com.trello.rxlifecycle4.android.ActivityEvent
import com.uni.top.common.bean.DayShareData
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.FileUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.QRCodeUtil
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.UserUtil2
import com.yj.glide.GlideUtils
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.ToastUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import com.telnono.lite.adapter.DayShareAdapter
import com.telnono.lite.utils.WeekChartHelper

/**
 * mContext must be a SuperClassActivity: init and saveShareImage cast it and throw
 * ClassCastException otherwise.
 */
class DayShareView(private val mContext: Context) {

    private var backgroundUrl: String = ""
    private var backgroundColor: String = ""

    /**
     * Inflated with no parent; it only joins a hierarchy when init adds it to the decor view.
     */
    private val viewBinding: ActionActivityDayShareBinding =
        ActionActivityDayShareBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.action_activity_day_share, null)
        )

    init {
        val decorView = (mContext as SuperClassActivity).window.decorView
        val viewGroup = decorView as ViewGroup
        // INVISIBLE, not GONE, so the card still takes part in layout and coTop gets a real height
        // for the capture step.
        viewBinding.root.visibility = View.INVISIBLE
        viewGroup.addView(viewBinding.root, 0)
    }

    fun initView(dayShareData: DayShareData, time: Long) {
        dayShareData.workoutRecordShareBackgroundList.let {
            if (!it.isNullOrEmpty()) {
                // Cycle through the backgrounds, starting from a random one
                val pos = MmKvUtils.getDayShareIndex()
                // Example with 3 backgrounds: max is 2, a first run picks index 0 or 1, and later
                // runs advance 0→1→2→0.
                val max = it.size - 1
                val index = if (max == 0) {
                    0
                } else {
                    if (pos == -1) {
                        Random.nextInt(max)
                    } else {
                        // A stored index at or past max, for example after the list shrank,
                        // restarts at 0.
                        if (pos < max) pos + 1 else 0
                    }
                }
                MmKvUtils.setDayShareIndex(index)
                it[index].also { bean ->
                    backgroundColor = bean.backgroundColor ?: "#007EFE"
                    backgroundUrl = bean.backgroundUrl ?: ""
                    viewBinding.root.setBackgroundColor(Color.parseColor(backgroundColor))
                }
            }
        }

        viewBinding.apply {
            // The QR image is 71 dp square; if generation returns null, ivQr keeps its layout
            // image.
            val bitmap = QRCodeUtil.generateQRCodeBitmap(
                "http://share.example/a/",
                XQUIUtil.dip2px(71),
                XQUIUtil.dip2px(71)
            )
            bitmap?.let {
                ivQr.setImageBitmap(it)
            }
            UserUtil2.getUser().run {
                val photo = photo
                val photoUrl = photo
                GlideUtils.loadAvatar(mContext, photoUrl, ivAvatar)
                tvName.text = nickname
            }
            val start = TimeUtils.millis2String(time, XQUIUtil.getString(R.string.from_mm_dd2))
            tvStartEnd.text = start
            tvReps.text = dayShareData.actionNum.toString()
            // Shows groups over workouts, for example groupNum 3 and workoutNum 5 give "3/5".
            tvGroupReps.text = XQSpannableStringUtils.getBuilder(dayShareData.groupNum.toString()).append("/")
                .append(dayShareData.workoutNum.toString()).create()
            tvVolume.text = StrengthUnitUtils.getKgToLbStr(dayShareData.totalCapacity)
            // Picks the unit label from the stored unit setting: kg for metric, lbs for imperial.
            val strId = StrengthUnitUtils.setOnUnitListener(MmKvUtils.getUnits(),
                object : OnUnitListener<Int> {
                    override fun onMetric(): Int {
                        return R.string.kg
                    }

                    override fun onImperial(): Int {
                        return R.string.lbs
                    }
                }
            )
            tvKgLbsUnit.text = XQUIUtil.getString(strId)
            tvKcal.text = XQUnitUtils.formatPoint1(dayShareData.totalCalorie)
            // Delays give the hidden view time to lay out before it is filled and captured
            mTimeDisposable =
                Observable.timer(
                    800,
                    TimeUnit.MILLISECONDS,
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe { getTime ->

                        if (dayShareData.bodyPartDurationList != null) {
                            // Reads indexes 0 to 6, so a non-null list needs at least seven
                            // entries; this subscriber has no error handler.
                            tv1.text = dayShareData.bodyPartDurationList!![0].bodyPart
                            tv2.text = dayShareData.bodyPartDurationList!![1].bodyPart
                            tv3.text = dayShareData.bodyPartDurationList!![2].bodyPart
                            tv4.text = dayShareData.bodyPartDurationList!![3].bodyPart
                            tv5.text = dayShareData.bodyPartDurationList!![4].bodyPart
                            tv6.text = dayShareData.bodyPartDurationList!![5].bodyPart
                            tv7.text = dayShareData.bodyPartDurationList!![6].bodyPart
                            WeekChartHelper.setWeekBestBody2(
                                chartWeek,
                                dayShareData.bodyPartDurationList!!
                            )
                        }
                        val dayShareAdapter = DayShareAdapter()
                        dayShareAdapter.setList(dayShareData.actionDataList)
                        rvAction.adapter = dayShareAdapter
                        // The second delay lets rvAction lay out its new rows, so coTop.height
                        // includes them, about 1.6 s after initView.
                        mTimeDisposable2 =
                            Observable.timer(
                                800,
                                TimeUnit.MILLISECONDS,
                                Schedulers.io()
                            ).observeOn(AndroidSchedulers.mainThread())
                                .subscribe { getTime ->
                                    meHeight = coTop.height
                                    // meHeight must already be set, because saveShareImage uses it
                                    // as the exact card height.
                                    setImageIcon()
                                }
                    }
        }
    }

    private var mTimeDisposable: Disposable? = null
    private var mTimeDisposable2: Disposable? = null

    /**
     * Height in pixels copied from coTop. It stays 0 until the second timer fires.
     */
    private var meHeight = 0
    /**
     * Receives the saved image path, or null on failure. Set it before the capture runs, because
     * it is read only then.
     */
    var mCall: ((data: String?) -> Unit)? = null



    @SuppressLint("CheckResult")
    private fun setImageIcon() {
        // Success and failure both go to saveShareImage, so a missing cover still produces an
        // image, just without ivCover filled.
        Glide.with(mContext).load(backgroundUrl).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                viewBinding.ivCover.setImageDrawable(resource)
                saveShareImage()
            }

            // Nothing to release here; the drawable already sits in ivCover.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                saveShareImage()
            }

        })
    }

    @SuppressLint("CheckResult")
    private fun saveShareImage() {
        // There is no subscribeOn, so this body runs at subscribe time on the calling thread,
        // which is Glide's main-thread callback.
        val observable: Observable<String> = Observable.create { emitter ->
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                XQUIUtil.dip2px(360),
                View.MeasureSpec.EXACTLY
            )
            // If meHeight is 0, the measured height is 0 and Bitmap.createBitmap throws, which
            // sends the chain to the error branch.
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(meHeight, View.MeasureSpec.EXACTLY)
            viewBinding.root.measure(widthMeasureSpec, heightMeasureSpec)
            viewBinding.root.layout(0, 0, viewBinding.root.measuredWidth, viewBinding.root.measuredHeight)
            val bitmap = createImage()
            val file = File(FileUtils.IMG_PATH)
            // Clearing the folder keeps only the newest share image.
            if (file.exists().not()) {
                file.mkdirs()
            } else {
                com.blankj.utilcode.util.FileUtils.deleteFilesInDir(file)
            }
            // The name is appended straight to IMG_PATH as "<millis>share.png", so IMG_PATH must
            // end with a separator.
            val imgPath: String = FileUtils.IMG_PATH + System.currentTimeMillis() + "share.png"
            FileUtils.saveImage(bitmap, imgPath)
            // Emits exactly one path and never calls onComplete; the DESTROY binding ends the
            // subscription.
            emitter.onNext(imgPath)
        }
        // The chain stops when the activity is destroyed. On success mCall gets the image path,
        // and on error it gets null. It runs on the main thread, where the window lays the same card
        // out: measured and drawn on another thread at once, the card's list broke its layout.
        observable.compose((mContext as SuperClassActivity).bindUntilEvent<String>(ActivityEvent.DESTROY))
            .subscribe({data ->
            mCall?.invoke(data)
            val decorView = (mContext as SuperClassActivity).window.decorView
            val viewGroup = decorView as ViewGroup
            // Both branches detach the card, so it never stays in the window after a save attempt.
            viewGroup.removeView(viewBinding.root)
        },{it->
            mCall?.invoke(null)
            ToastUtils.showLongToast(R.string.save_photo_error)
            val decorView = (mContext as SuperClassActivity).window.decorView
            val viewGroup = decorView as ViewGroup
            viewGroup.removeView(viewBinding.root)
            LogUtil.e("saveShareImage", "it==${it}")
        })

    }

    private fun createImage(): Bitmap {
        val measuredWidth: Int = viewBinding.root.measuredWidth
        val measuredHeight: Int = viewBinding.root.measuredHeight
        // RGB_565 drops alpha and uses 2 bytes per pixel; for example, 360 dp at density 3 gives a
        // 1080 px wide bitmap.
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.RGB_565)
        val c = Canvas(bitmap)
        // Draws the whole hierarchy as laid out in saveShareImage, independent of the card's
        // INVISIBLE state.
        viewBinding.root.draw(c)
        return bitmap
    }

    /**
     * Cancels only the pending timers. If it runs before the second timer fires, no capture
     * happens, mCall is never invoked and the card stays attached.
     */
    fun disposable() {
        mTimeDisposable?.dispose()
        mTimeDisposable2?.dispose()
    }

}
