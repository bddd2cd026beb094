/*
 * Dialog whose cancel and dismiss setters wrap each given listener, null included, in a weak
 * wrapper before passing it on, so the Dialog never holds the listener strongly.
 */
package com.yj.ui.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

open class WeakReferenceListenerDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {


    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(WeakProxy.proxyCancelListener(listener))
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(WeakProxy.proxyDismissListener(listener))
    }
}
