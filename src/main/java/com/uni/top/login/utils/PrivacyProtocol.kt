/*
 * Drives the agreement checkbox on the login screen and mirrors it into the view model's mChecked
 * flag. It builds the agreement text with two clickable links. When the user proceeds unchecked,
 * it shakes the text, shows a tip, and hides the tip two seconds after the shake ends. Callers
 * gate actions on checkTickCheck and call onDestroyProtocol to stop the animator and the timer.
 */
package com.uni.top.login.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.WebConstants
import com.uni.top.login.vm.LoginViewModel
import com.xq.phone.login.R
import com.xq.phone.login.databinding.LoginUserPrivacyBinding
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 登录协议
 */
class PrivacyProtocol(private val vb: LoginUserPrivacyBinding,private val loginViewModel: LoginViewModel) {

    private var mValueAnimator: ValueAnimator? = null
    private var mDisposable: Disposable? = null
    init {
        // Seeds the view model from the checkbox's initial state so that both agree before any
        // click.
        loginViewModel.mChecked = vb.checkBox.isChecked
        // Toggles the flag and the box together. Checking the box also hides the tip and cancels
        // its pending hide timer.
        vb.checkClick.onClickDelay{
            loginViewModel.mChecked = !loginViewModel.mChecked
            vb.checkBox.isChecked = loginViewModel.mChecked
            if (loginViewModel.mChecked) goneVis()
        }
        vb.checkText.text = getAppendText()
        vb.checkText.highlightColor = XQUIUtil.getColor(R.color.transparent)
        // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent highlight
        // keeps a tapped link untinted.
        vb.checkText.movementMethod = LinkMovementMethod.getInstance()
        goneVis()
    }

    /**
     * When the box is unchecked, this closes the keyboard and cancels a pending hide so the tip
     * stays shown, then shakes the text.
     */
    fun checkTickCheck(it: View): Boolean {
        if (!loginViewModel.mChecked) {
            KeyboardUtils.hideSoftInput(it)
            disposable()
            startValueAnimator()
        }
        return loginViewModel.mChecked
    }

    private fun startValueAnimator() {
        // A shake that is already running is not restarted by repeated taps.
        if (mValueAnimator == null) {
            // Three out-and-back swings of 50 pixels over 1000 ms, ending at 0 so the text rests
            // in place.
            mValueAnimator = ValueAnimator.ofFloat(0f, 50f, 0f, 50f, 0f, 50f, 0f)
            mValueAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Clearing here lets the next failed check build a fresh animator.
                override fun onAnimationEnd(animation: Animator) {
                    clearValueAnimator()
                    createTimeGoneVis()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            mValueAnimator?.addUpdateListener {
                val va = it.animatedValue as Float
                vb.checkText.translationX = va
            }
            mValueAnimator?.duration = 1000
            mValueAnimator?.start()
            vb.checkTip.visibility = View.VISIBLE
        }
    }

    private fun goneVis() {
        vb.checkTip.visibility = View.GONE
        disposable()
    }

    private fun createTimeGoneVis() {
        mDisposable = mDisposable
            ?: Observable.timer(2000, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { goneVis() }
    }

    /**
     * 拼接点击事件
     */
    private fun getAppendText(): SpannableStringBuilder {
        // Alternates white_transparent_60 plain text with two links drawn in white_fixed without
        // underline.
        return XQSpannableStringUtils.getBuilder("")
            .append(XQUIUtil.getString(R.string.me_read_and_agree))
            .setForegroundColor(XQUIUtil.getColor(R.color.white_transparent_60))
            .append(XQUIUtil.getString(R.string.user_agreement))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = XQUIUtil.getColor(R.color.white_fixed)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    JumpUtils.webView(WebConstants.USER_PROTOCOL)
                }
            })
            .append(XQUIUtil.getString(R.string.and))
            .setForegroundColor(XQUIUtil.getColor(R.color.white_transparent_60))
            .append(XQUIUtil.getString(R.string.privacy_policy))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = XQUIUtil.getColor(R.color.white_fixed)
                    ds.isUnderlineText = false
                }
                override fun onClick(widget: View) {
                    JumpUtils.webView(WebConstants.PRIVACY_PROTOCOL)
                }
            })
            .create()
    }

    /**
     * Cancelling a running animator also delivers onAnimationEnd, which schedules the hide timer,
     * so disposable must run afterwards or that timer survives.
     */
    fun onDestroyProtocol() {
        clearValueAnimator()
        disposable()
    }

    private fun clearValueAnimator() {
        mValueAnimator?.cancel()
        mValueAnimator = null
    }

    /**
     * Nulling lets createTimeGoneVis schedule a new timer later, and with no timer this does
     * nothing.
     */
    private fun disposable() {
        mDisposable?.dispose()
        mDisposable = null
    }

}
