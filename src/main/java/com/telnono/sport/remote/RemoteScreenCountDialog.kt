/*
 * Full-screen, non-cancelable dialog that shows the chosen weight in a requested language and
 * counts down from three. Arguments stored by getInstant drive initView, which builds a localized
 * tip with the weight emphasized and starts a one-second CountDownTimer. When the timer finishes
 * it marks the countdown completed and dismisses the dialog. onDestroyView runs through a join
 * point whose body cancels the timer and posts RESULT_KEY to the parent fragment manager only if
 * the countdown had completed, so closing the dialog earlier sends no result.
 */
package com.telnono.sport.remote

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.ViewGroup

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.telnono.action.R
import com.telnono.action.databinding.ActionDialogCountDownBinding
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment

import java.util.Locale

class RemoteScreenCountDialog : BaseBindingDialogFragment<ActionDialogCountDownBinding>(RemoteScreenCountDialogInflater) {

    /**
     * Held so that view teardown can cancel a countdown that is still running.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set only in onFinish and read during view teardown to decide whether a result is posted.
     */
    private var completed = false

    /**
     * Volatile and paired with the synchronized block in onDestroyView, so the join point is built
     * at most once and its publication is visible across threads.
     */
    @Volatile
    private var onDestroyViewJoinPoint: AndroidAopJoinPoint? = null

    override fun cancelable(): Boolean = false

    override fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun dialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        val weightKg = requireArguments().getFloat(ARG_WEIGHT_KG)
        val isKg = requireArguments().getBoolean(ARG_IS_KG, true)
        // A missing or blank language argument falls back to the "en" tag.
        val languageTag = requireArguments().getString(ARG_LANGUAGE).orEmpty().ifBlank { "en" }
        // A copy of the current configuration with the requested locale changes only the string
        // lookup below; the dialog's own resources keep their locale.
        val localizedContext = requireContext().createConfigurationContext(
            Configuration(resources.configuration).apply {
                setLocale(Locale.forLanguageTag(languageTag))
            }
        )
        // Formatted by StrengthUnitUtils according to isKg; the unit label beside it is chosen
        // separately.
        val weightText = StrengthUnitUtils.getKgToLbStr(weightKg, isKg)
        val unitText = if (isKg) "kg" else "lbs"
        val rawTip = localizedContext.getString(
            R.string.action_remote_countdown_weight,
            weightText,
            unitText
        )
        viewBinding.lookTip.text = SpannableString(rawTip).also { spannable ->
            val start = rawTip.indexOf(weightText)
            // If the formatted weight cannot be found in the localized string, the tip is shown
            // without styling.
            if (start >= 0) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + weightText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 21 is in density-independent pixels because the second argument is true.
                spannable.setSpan(
                    AbsoluteSizeSpan(21, true),
                    start,
                    start + weightText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Sets the first digit up front so "3" is visible before the timer's first tick.
        viewBinding.countNum.text = COUNT3.toString()
        timer = object : CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 2400 ms left gives (2400 + 999) / 1000 = 3, and 1999
                // ms gives 2.
                viewBinding.countNum.text = ((millisUntilFinished + 999L) / 1000L).toString()
            }

            override fun onFinish() {
                // The flag is set before dismissAll so that the teardown that follows sees the
                // countdown as finished.
                completed = true
                dismissAll()
            }
        }.start()
    }

    @AopKeep(keepName = "onDestroyView\$\$abc46cbd7b45b7073c540f21956fbd29\$\$AndroidAOP")
    
    fun `onDestroyView$$abc46cbd7b45b7073c540f21956fbd29$$AndroidAOP`() {
        // Captured before the timer is cleared and super.onDestroyView runs; the result is posted
        // only after the base teardown.
        val finished = completed
        timer?.cancel()
        timer = null
        super.onDestroyView()
        if (finished) {
            // Listeners registered on the parent fragment manager under RESULT_KEY receive an
            // empty bundle; the key alone signals the end of the countdown.
            parentFragmentManager.setFragmentResult(RESULT_KEY, Bundle.EMPTY)
        }
    }
    // Routes onDestroyView through the click-delay aspect, building the join point once
    @AopKeep(keepName = "onDestroyView")
    override fun onDestroyView() {
    // Double-checked locking means only the first call pays for the synchronized block and the
    // setup.
    if (onDestroyViewJoinPoint == null) {
        synchronized(this) {
            if (onDestroyViewJoinPoint == null) {
                val point = AndroidAopJoinPoint(
                    "com_telnono_sport_remote_RemoteScreenCountDialog\$Invoke0595b5e33b68caf6efdd5d9811a4cb00",
                    RemoteScreenCountDialog::class.java, "onDestroyView",
                    "onDestroyView\$\$abc46cbd7b45b7073c540f21956fbd29\$\$AndroidAOP",
                    false, this)
                point.setCutMatchClassNames(arrayOf("com.common.aop.ClickDelayFragmentOnDestroyAspect"))
                point.setArgClasses(arrayOf<Class<*>>())
                point.setParamNames(arrayOf<String>())
                point.setReturnClass(Void.TYPE)
                // The invoker calls back into the body method above, so all teardown logic lives
                // there.
                point.setInvokeMethod(RemoteScreenCountDialogInvokeDestroyView(), false)
                onDestroyViewJoinPoint = point
            }
        }
    }
    // Runs the aspect chain with no arguments, which in turn calls the body method through the
    // invoker.
    onDestroyViewJoinPoint!!.joinPointExecute(null, null)
  }

    companion object {
        private const val ARG_WEIGHT_KG = "weight_kg"
        private const val ARG_IS_KG = "is_kg"
        private const val ARG_LANGUAGE = "language"
        private const val COUNT3 = 3
        /**
         * 3 × 1000 = 3000 ms, which matches the starting digit shown in initView.
         */
        private const val COUNTDOWN_MILLIS = COUNT3 * 1000L
        const val RESULT_KEY = "remote_start_countdown_finished"
        const val TAG = "remote_start_countdown"

        /**
         * The only setter of the arguments that initView reads with requireArguments; a dialog
         * created in any other way throws there.
         */
        fun getInstant(weightKg: Float, isKg: Boolean, languageTag: String): RemoteScreenCountDialog {
            return RemoteScreenCountDialog().also {
                it.arguments = Bundle().apply {
                    putFloat(ARG_WEIGHT_KG, weightKg)
                    putBoolean(ARG_IS_KG, isKg)
                    putString(ARG_LANGUAGE, languageTag)
                }
            }
        }
    }
}
