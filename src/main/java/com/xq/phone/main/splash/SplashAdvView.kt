/*
 * Shows a full-screen splash advertisement with a countdown skip badge over SplashActivity. Glide
 * loads the image as a bitmap. When it arrives, the image and the badge are added to the splashFl
 * container; if loading fails, the activity jumps straight to its main screen. The badge starts a
 * one-second countdown that jumps when it reaches zero, and tapping the badge jumps at once.
 * Tapping the image stops the countdown and, for a logged-in user, opens main plus H5, guarded by
 * isJump.
 */
package com.xq.phone.main.splash

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.android.ActivityEvent
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.setTextColorResource
import com.xq.phone.main.R
import com.yj.glide.GlideRequestOptions
import com.yj.util.XQUIUtil.dip2px
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.concurrent.TimeUnit

class SplashAdvView constructor(splashActivity: SplashActivity, imageUrl: String?, private var countNum: Int) {

    /**
     * These full-screen layout params are used only for the advertisement image.
     */
    private val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private var timeDisposable: Disposable? = null
    private var countTextView: TextView? = null

    init {
        val imageView = ImageView(splashActivity)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        Glide.with(splashActivity).asBitmap().load(imageUrl).apply(GlideRequestOptions.requestCoverOptions(R.drawable.xq_bg_placeholder_t)).into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                // The container is assumed to exist once the bitmap arrives.
                val layout = splashActivity.findViewById<FrameLayout>(R.id.splashFl)!!
                imageView.setImageBitmap(resource)
                // The image and badge are added on the main thread through a posted task.
                AndroidSchedulers.mainThread().scheduleDirect {
                    layout.addView(imageView, params)
                    countTextView(splashActivity, layout)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                AndroidSchedulers.mainThread().scheduleDirect {
                    splashActivity.jumpMainActivity()
                }
            }

            // Nothing is done on clear; the image view keeps the bitmap it was given.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })

        // Any tap stops the countdown, even a repeated or logged-out one.
        imageView.onClick {
            timeDisposable?.dispose()
            timeDisposable = null
            // Only the first image tap can trigger navigation.
            if (isJump) return@onClick

            isJump = true
            // A logged-out user's tap leaves the splash waiting with no countdown.
            if (UserUtil2.checkLogin()) {
                splashActivity.jumpMainAndH5()
            }
        }
    }

    /**
     * Builds the skip badge: 63×26 dp, aligned to the top end, placed 17 dp below the status bar
     * and 18 dp from the right edge. It holds the live count followed by the skip label.
     */
    fun countTextView(activity: SplashActivity, frameLayout: FrameLayout){
        val params = FrameLayout.LayoutParams(dip2px(63f), dip2px(26f))
        params.gravity = Gravity.END
        params.setMargins(0, ImmersionBar.getStatusBarHeight(activity) + dip2px(17f), dip2px(18f), 0)

        val linearLayout = LinearLayout(activity)
        linearLayout.gravity = Gravity.CENTER
        linearLayout.setBackgroundResource(R.drawable.splash_bg_count)
        val textParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        countTextView = TextView(activity)
        countTextView?.setTextColorResource(R.color.color_FDEA51)
        countTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        // Starts with the full count, and each tick then lowers it by one.
        countTextView?.text = countNum.toString()
        linearLayout.addView(countTextView, textParam)
        val textParam3 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textParam3.leftMargin = dip2px(3f)
        val textView = TextView(activity)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        textView.setTextColorResource(R.color.white_theme)
        textView.text = "跳过"
        linearLayout.addView(textView, textParam3)

        frameLayout.addView(linearLayout, params)
        // The countdown starts only once the badge is on screen, which means only after the image
        // has loaded.
        countInterval(activity)
        linearLayout.setOnClickListener {
            jumpMainActivity(activity)
        }
    }

    private fun countInterval(activity: SplashActivity) {
        // The first tick comes after 1000 ms and then every 1000 ms. The activity's destroy event
        // ends the stream, and results are delivered on the main thread so the TextView can be
        // updated. With countNum 3, the badge shows 2, 1, 0 and jumps at about 3 s.
        timeDisposable = Observable.interval(1000L, 1000L, TimeUnit.MILLISECONDS).compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe{
            countNum --
            countTextView?.text = countNum.toString()
            // Using <= rather than == also catches a start value of zero or less: the first tick
            // jumps.
            if (countNum <= 0){
                jumpMainActivity(activity)
            }
        }
    }

    private fun jumpMainActivity(activity: SplashActivity){
        // Disposing first stops any further tick from calling jumpMainActivity again.
        timeDisposable?.dispose()
        timeDisposable = null
        activity.jumpMainActivity()
    }

    /**
     * Only the image tap handler sets and reads this flag; the badge and countdown paths ignore
     * it.
     */
    private var isJump = false
}
