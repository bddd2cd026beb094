/*
 * Base dialog fragment: onCreate sets a frameless style with theme(), onCreateDialog builds a
 * WeakReferenceListenerDialog, and onCreateView inflates getLayoutId() or returns getChildView().
 * The first onStart after a view is created applies cancelable(), window gravity, size and dim,
 * then calls initMVVM, initView and initData in that order. The isStart flag keeps that setup to
 * once per view and is cleared in onDestroyView. The companion mDialogAllCall is shared by every
 * instance and runs at each construction and each onDestroyView. The listener passed to
 * setOnDismissListener is kept by the fragment and called after view teardown, not by the Dialog.
 */
package com.yj.ui.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.components.support.RxDialogFragment
import com.yj.ui.R
import com.yj.ui.base.PageViewModelHelper

abstract class SupClassDialogFragment : RxDialogFragment() {
    lateinit var mContext: Context
    /**
     * Created on first access, one per fragment instance.
     */
    val pageViewModelHelper: PageViewModelHelper by lazy {
        PageViewModelHelper()
    }

    init {
        // Runs for every construction, including when the framework recreates the fragment.
        mDialogAllCall?.invoke()
    }

    companion object {
        /**
         * One callback shared by all subclasses; while null nothing is invoked.
         */
        var mDialogAllCall: (() -> Unit)? = null
    }

    /**
     * True once the onStart setup has run for the current view, so later onStart calls, such as on
     * returning from the background, skip it.
     */
    private var isStart = false

    private var mOnDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created; onCreateDialog then reads this theme
        // back through the theme property.
        setStyle(STYLE_NO_FRAME, theme())
        mContext = requireContext()
    }

    open override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return WeakReferenceListenerDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // At least one content source is required; when both are given the layout id wins, e.g. id
        // R.layout.x plus a child view inflates R.layout.x.
        if (getLayoutId() == 0 && getChildView() == null) {
            throw IllegalStateException("getLayoutId() == 0 && getChildView() == null")
        }
        return if (getLayoutId() != 0) {
            // No parent is passed, so the root's layout_ attributes are not applied; the window
            // size comes from dialogWidth() and dialogHeight() instead.
            inflater.inflate(getLayoutId(), null)
        } else getChildView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusActivityBarDarFont()
    }

    override fun onStart() {
        super.onStart()
        if (!isStart) {
            isStart = true
            // Runs after super.onStart, when the dialog and its window exist.
            dialog?.setCancelable(cancelable())
            setDialogWindow()
            initMVVM()
            initView()
            initData()
        }
    }

    open fun initData() {}

    /**
     * MVVM初始化设置
     */
    protected open fun initMVVM() {

    }

    /**
     * 设置窗口
     */
    private fun setDialogWindow() {
        dialog?.apply {
            window?.apply {
                setGravity(gravity())
                var dw = dialogWidth()
                val dh = dialogHeight()
                setLayout(dw, dh)
            }
            // The dim is changed only below 1: 0.5f gives half dimming, while the default 1f keeps
            // the theme's value.
            if (dialogBackground() < 1) {
                window?.setDimAmount(dialogBackground())
            }
        }
    }

    /**
     * 主题
     */
    protected open fun theme(): Int {
        return R.style.XQDialogStyle
    }


    /**
     * 是否可取消
     */
    protected open fun cancelable(): Boolean {
        return true
    }

    /**
     * 初始化View
     */
    protected abstract fun initView()

    /**
     * 获取内置视图
     */
    protected open fun getChildView(): View? {
        return null
    }

    /**
     * 设置布局
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 宽
     */
    protected open fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 高
     */
    protected open fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 位置
     */
    protected open fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 背景变暗程度，小于1时生效
     */
    protected open fun dialogBackground(): Float {
        return 1f
    }

    open fun dismissAll() {
        try {
            // Works even after state is saved; any exception is printed rather than thrown.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置是否点击取消
     *
     * @param isCancelable
     */
    fun setCancelableClick(isCancelable: Boolean) {
        // Does nothing while dialog is null; the first onStart of each view resets the flag to
        // cancelable().
        this.dialog?.setCancelable(isCancelable)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            // Commits even after state is saved; an IllegalStateException from the transaction is
            // caught, so the dialog is simply not shown.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * 全屏且横屏时隐藏状态栏
     */
    private fun statusActivityBarDarFont() {
        // The status bar is hidden only when both hold, e.g. full screen in portrait leaves it
        // visible.
        if (isFullScreen() && ScreenUtils.isLandscape()) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
        }
    }

    /**
     * 沉浸式全屏，隐藏状态栏和导航栏
     */
    private fun fullScreenImmersive(view: View?) {
        view?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    open fun isFullScreen(): Boolean {
        return true
    }

    /**
     * 设置关闭监听，在 onDestroyView 时回调
     */
    open fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        // Kept by the fragment rather than set on the Dialog, so it is not weakly wrapped and
        // fires from onDestroyView.
        mOnDismissListener = onDismissListener
    }

    override fun onDestroyView() {
        mDialogAllCall?.invoke()
        val currentDialog = dialog
        super.onDestroyView()

        // Lets the next created view run the onStart setup again.
        isStart = false
        // Runs after the base teardown, with the dialog taken before the base clears it.
        mOnDismissListener?.onDismiss(currentDialog)
    }
}
