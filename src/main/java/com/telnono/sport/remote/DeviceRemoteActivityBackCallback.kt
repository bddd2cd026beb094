/*
 * Sends every back press to the activity's requestExit; the callback is enabled from construction.
 */
package com.telnono.sport.remote

import androidx.activity.OnBackPressedCallback

class DeviceRemoteActivityBackCallback internal constructor(
    private val activity: DeviceRemoteActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.requestExit()
    }
}
