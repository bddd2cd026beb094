/*
 * Holds an OnCancelListener only through a WeakReference and forwards onCancel while it is still
 * reachable; a null or collected listener makes the call a no-op.
 */
package com.yj.ui.base.dialog

import android.content.DialogInterface
import java.lang.ref.WeakReference

class WeakOnCancelListener(real: DialogInterface.OnCancelListener?) : DialogInterface.OnCancelListener {
    private val mRef: WeakReference<DialogInterface.OnCancelListener?>

    init {
        mRef = WeakReference<DialogInterface.OnCancelListener?>(real)
    }

    override fun onCancel(dialog: DialogInterface?) {
        val listener = mRef.get()
        listener?.onCancel(dialog)
    }
}
