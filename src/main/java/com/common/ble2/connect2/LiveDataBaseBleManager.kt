/*
 * Nordic ObservableBleManager base whose initialize step does nothing; subclasses may override it.
 */
package com.common.ble2.connect2

import android.content.Context

import no.nordicsemi.android.ble.livedata.ObservableBleManager

open class LiveDataBaseBleManager(context: Context) :
    ObservableBleManager(context) {
    override fun initialize() {
    }
}
