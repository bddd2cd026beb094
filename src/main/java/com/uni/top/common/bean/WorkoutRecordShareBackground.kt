/*
 * Carries a share background across Android Parcels as an optional color string and an optional
 * URL; writeToParcel writes both, and the Creator behind CREATOR rebuilds the object.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkoutRecordShareBackground(
    val backgroundColor: String? = null,
    val backgroundUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(backgroundUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkoutRecordShareBackground> {
        override fun createFromParcel(parcel: Parcel): WorkoutRecordShareBackground {
            // Reads in the order writeToParcel wrote, so the first string becomes backgroundColor
            // and the second backgroundUrl, and a null written string comes back as null.
            return WorkoutRecordShareBackground(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WorkoutRecordShareBackground?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutRecordShareBackground> = Creator()
    }
}
