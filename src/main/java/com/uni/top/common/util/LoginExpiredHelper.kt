/*
 * Shows a single global, non-cancelable login-expired dialog and sends the user to the login route
 * when it is confirmed. show can be called from any thread, because it posts the work to the main
 * looper. A volatile flag, checked under a lock together with JumpUtils.mLoginDialog, keeps a
 * second dialog from opening while one is already active. Every path that ends the dialog or fails
 * to show it clears both pieces of state, so a later call can show the dialog again. An optional
 * Callback is notified when the dialog is shown, dismissed, confirmed, or fails to show.
 */
package com.uni.top.common.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.common.yj.utils.ActivityManger
import com.uni.top.common.R
import kotlin.jvm.JvmStatic

/**
 * 全局登录过期弹窗收口。
 */
class LoginExpiredHelper {
    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Written only while holding loginDialogLock; it stays true from the check until the
         * dialog ends or fails to show.
         */
        @Volatile
        private var isLoginDialogShowing = false
        private val loginDialogLock = Any()

        @JvmStatic
        fun show(message: String?) {
            show(message, null)
        }

        @JvmStatic
        fun show(message: String?, callback: Callback?) {
            // Both the check and the dialog run on the main thread, whichever thread called show.
            mainHandler.post {
                showLoginExpiredDialog(message, callback)
            }
        }

        @JvmStatic
        fun relogin() {
            ARouter.getInstance().build("/loginXQPhone/login/activity")
                .withBoolean("isExit", true)
                .navigation()
        }

        private fun showLoginExpiredDialog(message: String?, callback: Callback?) {
            // The check and the set happen together under the lock, so two posted calls can't both
            // get past it.
            synchronized(loginDialogLock) {
                if (isLoginDialogShowing) return
                val currentDialog = JumpUtils.mLoginDialog
                if (currentDialog != null && currentDialog.isShowing) return
                isLoginDialogShowing = true
            }

            // Each early return below clears the flag first; without that, no later dialog could
            // ever be shown.
            val activity = ActivityManger.getInstance().activity
            if (activity == null) {
                clearLoginDialogState()
                callback?.onDialogShowFailed()
                return
            }

            if (!canShowLoginDialog(activity)) {
                clearLoginDialogState()
                callback?.onDialogShowFailed()
                return
            }

            try {
                val dialog = MaterialDialog.Builder(activity)
                    .title(R.string.aop_tip)
                    .content(message ?: "")
                    .cancelable(false)
                    .positiveText(R.string.aop_done)
                    .onPositive { _, _ ->
                        callback?.onConfirmRelogin()
                        // Runs after the callback and before navigation, so a new expiry during
                        // relogin can show the dialog again.
                        clearLoginDialogState()
                        relogin()
                    }
                    .show()
                callback?.onDialogShown()

                // Set after show returns, so onDialogShown has already run before any dismissal is
                // reported.
                dialog.setOnDismissListener {
                    clearLoginDialogState()
                    callback?.onDialogDismissed()
                }

                // Stored so the check in a later call can see the dialog is still showing;
                // clearLoginDialogState sets it back to null.
                JumpUtils.mLoginDialog = dialog
            } catch (e: Exception) {
                clearLoginDialogState()
                callback?.onDialogShowFailed()
                e.printStackTrace()
            }
        }

        private fun canShowLoginDialog(activity: Activity?): Boolean {
            if (activity == null) return false
            // Compares only the simple class name, so a class with this name in any package is
            // refused.
            if ("LoginActivity" == activity.javaClass.simpleName) return false
            if (activity.isFinishing) return false
            return !activity.isDestroyed
        }

        private fun clearLoginDialogState() {
            synchronized(loginDialogLock) {
                isLoginDialogShowing = false
                JumpUtils.mLoginDialog = null
            }
        }
    }

    /**
     * Every hook is a no-op by default, so subclasses override only the ones they need; the hooks
     * are called on the main thread.
     */
    abstract class Callback {
        open fun onDialogShown() {}
        open fun onDialogDismissed() {}
        open fun onDialogShowFailed() {}
        open fun onConfirmRelogin() {}
    }
}
