/*
 * Carries one body part's share of weekly workout time across Android Parcels: writeToParcel
 * writes name, id, duration and the mutable durationPercent in a fixed order, and the Creator
 * behind CREATOR reads them back in that order.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkoutWeekReportBodyPartDurationVo(
    val bodyPart: String? = null,
    val bodyPartId: Int = 0,
    val duration: Int = 0,
    var durationPercent: Float = 0f
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bodyPart)
        parcel.writeInt(bodyPartId)
        parcel.writeInt(duration)
        parcel.writeFloat(durationPercent)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkoutWeekReportBodyPartDurationVo> {
        override fun createFromParcel(parcel: Parcel): WorkoutWeekReportBodyPartDurationVo {
            // Positional arguments must follow the write order; swapping the two readInt calls
            // would silently exchange bodyPartId and duration.
            return WorkoutWeekReportBodyPartDurationVo(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<WorkoutWeekReportBodyPartDurationVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutWeekReportBodyPartDurationVo> = Creator()
    }
}
