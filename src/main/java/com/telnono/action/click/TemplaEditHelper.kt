/*
 * Builds an editing row off the main thread and turns its seek bar into a signed difficulty
 * offset. getSeekView inflates the layout asynchronously, wires the seek bar through
 * setInitSeekBar and the switch, then hands the finished view to the caller's block. The fields
 * hold the latest state: difficultyValue and isAutoStart are written by the listeners for the
 * caller to read, and valueBlock is told of each new offset.
 */
package com.telnono.action.click

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.telnono.action.R
import com.telnono.action.databinding.ActionIncludeTemplateEditSeekBinding
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.getAppend
import com.xw.repo.BubbleSeekBar
import com.yj.util.XQUIUtil

class TemplaEditHelper {

    companion object {
        /**
         * Progress value that maps to an offset of zero.
         */
        const val DEFAULT_VALUE = 20
    }

    var difficultyValue: Int = 0

    var isAutoStart = false

    /**
     * Last offset reported; it starts at -100 so the first progress event reaches valueBlock
     * unless that event maps to exactly -100.
     */
    var recodeValue = -100

    var valueBlock: ((Float) -> Unit)? = null

    /**
     * block runs later on the main thread once inflation finishes, not before this method returns;
     * the FrameLayout only supplies layout parameters and the view is not attached to it.
     */
    fun getSeekView(context: Context, dataBean: ModelDataBean, block: (View) -> Unit) {
        AsyncLayoutInflater(context)
            .inflate(R.layout.action_include_template_edit_seek, FrameLayout(context)) { view, _, _ ->
                val binding = ActionIncludeTemplateEditSeekBinding.bind(view)
                setInitSeekBar(binding)
                binding.seekTitle.text = getAppend(dataBean.actionNum, dataBean.groupNum)
                binding.seekSwitch.setBackColorRes(R.color.color_333333_fixed)
                binding.seekSwitch.setOnCheckedChangeListener { _, isChecked ->
                    isAutoStart = isChecked
                    binding.seekSwitch.setBackColorRes(if (isChecked) R.color.colorAccent_fixed else R.color.color_333333_fixed)
                }
                block(view)
            }
    }

    private fun setInitSeekBar(binding: ActionIncludeTemplateEditSeekBinding) {
        binding.seekBar.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
                // Example: progress 35 gives +15%, progress 20 shows the difficulty string in the
                // neutral color, and progress 5 gives -15%.
                difficultyValue = progress - DEFAULT_VALUE
                val value = if (difficultyValue > 0) {
                    "+$difficultyValue%"
                } else if (difficultyValue == 0) {
                    XQUIUtil.getString(R.string.difficulty)
                } else {
                    "$difficultyValue%"
                }
                binding.difficulty.text = value
                binding.difficulty.setTextColor(XQUIUtil.getColor(if (difficultyValue == 0) R.color.color_333333 else R.color.colorAccent_fixed))
                // Stops repeat callbacks when progress events arrive without the offset changing.
                if (recodeValue != difficultyValue) {
                    valueBlock?.invoke(difficultyValue.toFloat())
                }
                recodeValue = difficultyValue
            }

            override fun getProgressOnActionUp(bubbleLayout: BubbleSeekBar?, progress: Int, progressFloat: Float) {}

            override fun getProgressOnFinally(bubbleLayout: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {}
        })
    }

}
