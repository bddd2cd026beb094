/*
 * Holds an Int device type and an optional name, and makes them Parcelable; DEFAULT_BLE and
 * DEFAULT_WIFI are named type codes, though the type defaults to 0.
 */
package com.common.ble.util

import android.os.Parcel
import android.os.Parcelable

/**
 * desc : 存储用户默认选中设备信息
 */
class DefaultDevice(var defaultType: Int = 0, var defaultName: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Writes the Int before the String, the order the Parcel constructor reads them back in, so
     * both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(defaultType)
        parcel.writeString(defaultName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultDevice> {
        const val DEFAULT_BLE = 1
        const val DEFAULT_WIFI = 2
        override fun createFromParcel(parcel: Parcel): DefaultDevice {
            return DefaultDevice(parcel)
        }

        override fun newArray(size: Int): Array<DefaultDevice?> {
            return arrayOfNulls(size)
        }
    }

}
