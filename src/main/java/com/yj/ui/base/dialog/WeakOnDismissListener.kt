/*
 * Holds an OnDismissListener only through a WeakReference and forwards onDismiss while it is still
 * reachable; a null or collected listener makes the call a no-op.
 */
package com.yj.ui.base.dialog

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakOnDismissListener(real: DialogInterface.OnDismissListener?) : DialogInterface.OnDismissListener {
    private val mRef: WeakReference<DialogInterface.OnDismissListener?>

    init {
        mRef = WeakReference<DialogInterface.OnDismissListener?>(real)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        val listener = mRef.get()
        listener?.onDismiss(dialog)
    }
}
