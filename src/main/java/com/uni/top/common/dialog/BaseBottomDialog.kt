/*
 * Wraps a subclass's own view binding inside a shared bottom-sheet frame that supplies a title,
 * cancel, save and close controls. The frame binding comes from the parent fragment class. The
 * subclass content is inflated lazily from the constructor's inflater and inserted into ffContent
 * in initView. Cancel and close dismiss the dialog, and save calls onSaveCall for subclasses to
 * override. setDialogWindow looks for the first EditText in the content and, only when one exists,
 * hides the soft keyboard on touches outside the content area or when back is released.
 */
package com.uni.top.common.dialog

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.uni.top.common.databinding.DialogBottomBinding
import com.uni.top.common.util.findFirstEditText
import com.yj.ui.base.dialog.bottom.BaseBottomDialogFragment
import com.yj.util.onClickDelay

abstract class BaseBottomDialog<VB : ViewBinding>(
    private val inflater: (LayoutInflater) -> VB,
) : BaseBottomDialogFragment<DialogBottomBinding>(DialogBottomBinding::inflate) {

    /**
     * Inflated on first access with the fragment's layoutInflater, so initView and setDialogWindow
     * share this one instance.
     */
    val vb: VB by lazy {
        inflater.invoke(layoutInflater)
    }

    abstract fun getTitle(): String

    override fun initData() {

    }

    override fun initView() {
        viewBinding.run {
            (vb.root.parent as? ViewGroup)?.removeView(vb.root)
            ffContent.addView(vb.root)
            tvTitle.text = getTitle()
            btCancel.setOnClickListener {
                setHideSoftInput()
                dismissAll()
            }
            //保存
            btSave.onClickDelay {
                // Save does not dismiss by itself; onSaveCall decides whether the dialog closes.
                setHideSoftInput()
                onSaveCall()
            }

            //关闭
            ivClose.setOnClickListener {
                setHideSoftInput()
                dismissAll()
            }
        }
    }

    override fun initMVVM() {

    }

    open fun onSaveCall() {

    }

    /**
     * Stays null when the content has no EditText, which makes setHideSoftInput a no-op.
     */
    private var editText: EditText? = null
    override fun setDialogWindow() {
        super.setDialogWindow()
        //获取editText
        //深度获取
        editText = (vb.root as ViewGroup).findFirstEditText()
        editText?.let { editText ->

            //点击内容区域外时隐藏软键盘
            val window = dialog?.window
            window?.decorView?.run {
                // Returning false leaves the touch unconsumed, so normal dialog handling still
                // runs; e.g. content at (0, 1200) sized 1080x800 gives right 1080 and bottom 2000,
                // so a press at rawY 900 hides the keyboard.
                this.setOnTouchListener { _, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        val decor = window.findViewById<View>(android.R.id.content)
                        decor?.let {
                            val pos = IntArray(2)
                            it.getLocationOnScreen(pos)
                            val x = pos[0]
                            val y = pos[1]
                            val right = x + it.width
                            val bottom = y + it.height
                            val rawX = motionEvent.rawX.toInt()
                            val rawY = motionEvent.rawY.toInt()
                            if (rawX < x || rawX > right || rawY < y || rawY > bottom) {
                                setHideSoftInput()
                            }
                        }
                    }
                    false
                }
            }

            // Hides the keyboard on back release but returns false, so the default back handling
            // still runs.
            dialog?.setOnKeyListener { dialogInterface, i, keyEvent ->
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    setHideSoftInput()
                }
                false
            }
        }
    }

    private fun setHideSoftInput() {
        editText?.run {
            KeyboardUtils.hideSoftInput(this)
        }
    }
}
