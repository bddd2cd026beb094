/*
 * Carries one day of a weekly workout report across Android Parcels, holding this week's and last
 * week's calorie, capacity and duration figures plus report ids. writeToParcel writes eight
 * fixed-width values and then the nullable detail id, and the Creator behind CREATOR reads them
 * back in the same order.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkoutWeekReportDetailVo(
    val dayOfWeek: Int = 0,
    val lastWeekWorkoutCalorie: Float = 0f,
    val lastWeekWorkoutCapacity: Float = 0f,
    val lastWeekWorkoutDuration: Int = 0,
    val weekReportId: Int = 0,
    val workoutCalorie: Float = 0f,
    val workoutCapacity: Float = 0f,
    val workoutDuration: Int = 0,
    val workoutWeekReportDetailId: Int? = null
) : Parcelable {

    /**
     * A Parcel carries no field names, so this Int and Float sequence is the only contract with
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dayOfWeek)
        parcel.writeFloat(lastWeekWorkoutCalorie)
        parcel.writeFloat(lastWeekWorkoutCapacity)
        parcel.writeInt(lastWeekWorkoutDuration)
        parcel.writeInt(weekReportId)
        parcel.writeFloat(workoutCalorie)
        parcel.writeFloat(workoutCapacity)
        parcel.writeInt(workoutDuration)
        // Nullable id: a presence flag (0 = null, 1 = present) followed by the value when present
        if (workoutWeekReportDetailId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workoutWeekReportDetailId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkoutWeekReportDetailVo> {
        override fun createFromParcel(parcel: Parcel): WorkoutWeekReportDetailVo {
            // Arguments follow the write order; the last reads the presence flag first, so a 0
            // yields null without reading further, while a 1 followed by 42 yields 42.
            return WorkoutWeekReportDetailVo(
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkoutWeekReportDetailVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutWeekReportDetailVo> = Creator()
    }
}
