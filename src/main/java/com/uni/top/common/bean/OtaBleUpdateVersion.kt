/*
 * Holds four nullable strings and an int, and implements Parcelable so it can be passed through
 * Android Intents or Bundles. writeToParcel and Creator.createFromParcel must keep the same order:
 * four strings, then the int.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class OtaBleUpdateVersion(var bluetoothName: String? = null,
                               var desc: String? = null,
                               var url : String? = null,
                               var version: String? = null,
                               var type: Int = 0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtaBleUpdateVersion> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bluetoothName)
        dest.writeString(desc)
        dest.writeString(url)
        dest.writeString(version)
        dest.writeInt(type)
    }

    class Creator : Parcelable.Creator<OtaBleUpdateVersion> {
        override fun createFromParcel(source: Parcel): OtaBleUpdateVersion {
            // The arguments are positional and follow the write order, so reordering either side
            // would put a value into the wrong field.
            return OtaBleUpdateVersion(source.readString(), source.readString(), source.readString(),source.readString(),source.readInt())
        }

        override fun newArray(size: Int): Array<OtaBleUpdateVersion?> {
            return arrayOfNulls(size)
        }
    }
}
