/*
 * Factory functions that wrap cancel and dismiss listeners in their weak wrappers, creating a new
 * wrapper on each call.
 */
package com.yj.ui.base.dialog

import android.content.DialogInterface

object WeakProxy {

    fun proxyCancelListener(real: DialogInterface.OnCancelListener?): WeakOnCancelListener {
        return WeakOnCancelListener(real)
    }

    fun proxyDismissListener(real: DialogInterface.OnDismissListener?): WeakOnDismissListener {
        return WeakOnDismissListener(real)
    }
}
