/*
 * Opens a nickname input dialog prefilled with the current nick and hands the trimmed text to the
 * caller's block when the positive button is pressed. Closing the dialog in any way hides the soft
 * keyboard. Separately, a 300 ms timer on the io scheduler switches to the main thread and shows
 * the keyboard, and it is bound to the activity's lifecycle.
 */
package com.telnono.my

import android.content.res.ColorStateList
import com.blankj.utilcode.util.KeyboardUtils
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.trello.rxlifecycle4.android.ActivityEvent
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.XQUIUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class InputHelper {
    companion object {
        /**
         * block gets the input with leading and trailing spaces removed, so "  Tom " arrives as
         * "Tom". A null or empty nick gives an empty prefill, and inputRange limits entries to
         * 1–15 characters.
         */
        fun setEditNickName(act: SuperClassActivity, nick: String?, block: (str: String)->Unit) {
            MaterialDialog.Builder(act)
                .title(R.string.set_nickname2)
                .input("", if (nick.isNullOrEmpty()) "" else nick) { dialog, _ -> }
                .inputRange(1, 15)
                .widgetColorRes(R.color.colorPrimary)
                .choiceWidgetColor(ColorStateList.valueOf(XQUIUtil.getColor(R.color.colorPrimary)))
                .positiveText(R.string.ok).negativeText(R.string.cancel)
                .onPositive { dialog, _ ->
                    block.invoke(dialog.inputEditText?.text.toString().trim())
                }
                .show()
                .setOnDismissListener {
                    KeyboardUtils.hideSoftInput(act)
                }

            // Show the keyboard once the dialog has had time to appear
            Observable.timer(300, TimeUnit.MILLISECONDS, Schedulers.io())
                .compose(act.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // bindUntilEvent(DESTROY) ends the timer if the activity is destroyed first,
                    // so this call only runs while the activity is alive.
                    KeyboardUtils.showSoftInput()
                }
        }
    }
}
