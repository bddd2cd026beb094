package com.common.ble2.utils

import androidx.annotation.StringRes
import com.common.ble.BleContextInit

/** Texts of the BLE layer, read with the context given to BleContextInit.init. */
object BleStringHelper {
    fun getString(@StringRes resId: Int): String = BleContextInit.getContext().getString(resId)
}
