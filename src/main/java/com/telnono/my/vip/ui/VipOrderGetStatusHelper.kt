/*
 * Shows a countdown loading dialog while an order's status is awaited, then a result tip.
 * setShowGetLoading starts a one-second ticker. Either a caller reports the outcome through
 * setShowSuccess, or the count reaches zero and reports failure itself. onDestroy stops both
 * timers.
 */
package com.telnono.my.vip.ui

import android.content.Context
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.common.yj.utils.CommonDialogUtils
import com.telnono.my.R
import com.yj.util.XQUIUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VipOrderGetStatusHelper {
    private var mMaterialDialog: MaterialDialog? = null
    private var mSuccessDialog: MaterialDialog? = null
    private var mTipDisposable: Disposable? = null
    /**
     * Assigning null disposes the current ticker and resets the count to 10. Assigning a new value
     * does neither.
     */
    var mDisposable: Disposable? = null
        set(value) {
            if (value == null) {
                field?.dispose()
                mCount = 10
            }
            field = value
        }

    private var mCount: Int = 10

    // Only the first callback set is kept
    var mCall: (() -> Unit)? = null
        set(value) {
            field = field ?: value
        }

    fun setShowGetLoading(context: Context) {
        // An open dialog means a countdown is already running, so a second call starts nothing.
        if (mMaterialDialog != null) return
        mMaterialDialog =
            MaterialDialog.Builder(context).progress(true, 0).progressIndeterminateStyle(false)
                .cancelable(false).content(String.format(XQUIUtil.getString(R.string.order_get_loading), mCount))
                .show().apply {
                    setOnDismissListener {
                        mMaterialDialog = null
                    }
                }
        mDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            mCount--
            mMaterialDialog?.setContent(String.format(XQUIUtil.getString(R.string.order_get_loading), mCount))
            // Starting from 10, the tenth tick shows 0 and ends the wait as a failure.
            if (mCount<=0){
               setShowSuccess(context,false)
            }
        }
    }

    fun setShowSuccess(context: Context, isSuccess: Boolean) {
        //需要刷新列表
        mCall?.invoke()
        // Stops the ticker before the loading dialog closes. Its dismiss listener then clears the
        // field, so a later call can show the dialog again.
        mDisposable = null
        //停止之前弹窗
        mMaterialDialog?.dismiss()

        //成功弹窗
        mSuccessDialog = CommonDialogUtils.getTipCommDialogDone(
            context,
            if (isSuccess) XQUIUtil.getString(R.string.success) else XQUIUtil.getString(
                R.string.com_google_pay_tip6
            )
        )

        // Only the success tip closes itself after one second. The failure tip is left open here.
        if (isSuccess) {
            mTipDisposable =
                Observable.timer(1000, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    mSuccessDialog?.dismiss()
                }
        }

    }

    fun onDestroy(){
        mTipDisposable?.dispose()
        mDisposable = null
    }
}
