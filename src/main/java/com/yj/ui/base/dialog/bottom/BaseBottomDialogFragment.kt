/*
 * Base for bottom sheet dialogs whose content is a view binding built by the constructor's
 * inflater. onCreate sets the frame style and context, and onCreateView returns the binding root.
 * The first onStart then pins the window to the bottom and calls the subclass hooks. onDestroyView
 * fires the shared and per-instance dismiss callbacks and clears the start flag.
 */
package com.yj.ui.base.dialog.bottom

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yj.ui.R
import com.yj.ui.base.dialog.WeakReferenceListenerDialog

abstract class BaseBottomDialogFragment<VB : ViewBinding>(inflater: (LayoutInflater) -> VB) : BottomSheetDialogFragment() {


    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var mContext: Context

    private var mOnDismissListener: DialogInterface.OnDismissListener? = null

    private var isStart = false
    /**
     * Lazy, so one binding outlives view destruction; onCreateView detaches its root from the old
     * parent before reusing it.
     */
    open val viewBinding: VB by lazy { inflater(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme set here is the one passed to the dialog in onCreateDialog.
        setStyle(STYLE_NO_FRAME, R.style.CityPickerAnimation)

        mContext = requireContext()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return WeakReferenceListenerDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (viewBinding.root.parent as? ViewGroup)?.removeView(viewBinding.root)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; this flag limits window setup and the
        // init calls to the first start of each view.
        if (!isStart) {
            isStart = true
            setDialogWindow()
            // Runs after onCreateView, so the binding exists. The view model is wired before
            // initView and initData.
            initMVVM()
            initView()
            initData()
        }
    }

    /**
     * The default is full width and content height; subclasses change it through dialogWidth and
     * dialogHeight.
     */
    protected open fun setDialogWindow() {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // 设置宽度为屏宽、靠近屏幕底部。
            setLayout(dialogWidth(), dialogHeight())
            setWindowAnimations(R.style.CityPickerAnimation)
        }
    }

    abstract fun initMVVM()
    protected abstract fun initView()
    abstract fun initData()

    open fun dismissAll() {
        try {
            // Failures are printed and otherwise ignored.
            dismissAllowingStateLoss()
        } catch (e:Exception){
            e.printStackTrace()
        }
    }


    open fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        mOnDismissListener = onDismissListener
    }

    override fun onDestroyView() {
        mDialogAllCall?.invoke()
        // The listener fires from onDestroyView, after the shared hook, not from the dialog's own
        // dismiss event.
        mOnDismissListener?.onDismiss(dialog)
        isStart = false
        super.onDestroyView()
    }

    /**
     * 获取弹窗宽度
     */
    protected open fun dialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 获取弹窗高度
     */
    protected open fun dialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 监听所有弹窗关闭
     */
    companion object {
        /**
         * Shared by every bottom dialog instance; assigning it replaces the previous hook, which
         * runs on each onDestroyView.
         */
        var mDialogAllCall:(()->Unit)? = null
    }
}
