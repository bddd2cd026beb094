/*
 * Holds a set of workout report figures and carries them between Android components through
 * Parcelable. The secondary constructor reads the values back in exactly the order and with
 * exactly the types that writeToParcel writes them. The companion CREATOR rebuilds instances
 * through that constructor. Each nested list is written as a presence flag, then a size, then each
 * element's own parcel form, and is read back through the element type's CREATOR. Any change to
 * the order or type of a field must be made in both places together, or every later value is read
 * from the wrong position.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so an instance can be built with no arguments. The var properties
 * can be changed after construction, and because this is a data class they still take part in
 * equals, hashCode and copy.
 */
data class WeeklyData constructor(
    val actionNum: Int = 0,
    val activeDays: Int = 0,
    val activeDaysPercent: Float = 0f,
    val avgWorkoutCalorie: Float = 0f,
    val avgWorkoutCapacity: Float = 0f,
    val avgWorkoutDuration: Int = 0,
    val bestBodyPartBlueIconUrl: String? = null,
    val bestBodyPartName: String? = null,
    val bestBodyPartCalorie: Float = 0f,
    val bestBodyPartCapacity: Float = 0f,
    val bestBodyPartDuration: Double = 0.0,
    val bestBodyPartId: Int = 0,
    val groupNum: Int = 0,
    var weekBeginDate: Long = 0,
    val monthBeginDate: Long = 0,
    var weekEndDate: Long = 0,
    val monthEndDate: Long = 0,
    var weekFromRegistry: Int = 0,
    val monthFromRegistry: Int = 0,
    val workoutCalorie: Float = 0f,
    val workoutCaloriePercent: Float = 0f,
    val totalCapacity: Float = 0f,
    val workoutCapacity: Float = 0f,
    val workoutCapacityPercent: Float = 0f,
    val workoutDuration: Int = 0,
    val workoutDurationPercent: Float = 0f,
    val totalWorkoutNum: Int = 0,
    val workoutNum: Int = 0,
    val workoutNumPercent: Float = 0f,
    var workoutWeekReportBodyPartDurationVos: List<WorkoutWeekReportBodyPartDurationVo>? = null,
    val workoutMonthReportBodyPartDurationVos: List<WorkoutWeekReportBodyPartDurationVo>? = null,
    val workoutWeekReportDetailVos: List<WorkoutWeekReportDetailVo>? = null,
    val workoutMonthReportDetailVos: List<WorkoutWeekReportDetailVo>? = null,
    val workoutWeekReportId: Int = 0,
    var backgroundUrl: String? = null,
    var name: String? = null,
    var percent: Float = 0f,
    var value: String? = null
) :Parcelable{
    // Each read must match the type of the matching write. For example, bestBodyPartDuration is
    // written with writeDouble, so it is read with readDouble; reading it as a Float would shift
    // every value after it. Strings written as null come back as null.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
    parcel.readFloat(),
    parcel.readFloat(),
        parcel.readFloat(),
            parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
    parcel.readFloat(),
    parcel.readFloat(),
    parcel.readDouble(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readFloat(),
    parcel.readFloat(),
    parcel.readFloat(),
    parcel.readFloat(),
    parcel.readFloat(),
    parcel.readInt(),
    parcel.readFloat(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readFloat(),
            // each list is preceded by a presence flag (0 = null) and then its size
            if (parcel.readInt() == 0) null else arrayListOf<WorkoutWeekReportBodyPartDurationVo>().apply {
                // The size comes straight after a flag of 1, so an empty list (flag 1, size 0)
                // stays distinct from null (flag 0). For example, a two-element list is stored as
                // 1, 2 and then the two element bodies, and this loop runs twice.
                repeat(parcel.readInt()) {
                    add(WorkoutWeekReportBodyPartDurationVo.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else arrayListOf<WorkoutWeekReportBodyPartDurationVo>().apply {
                repeat(parcel.readInt()) {
                    add(WorkoutWeekReportBodyPartDurationVo.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else arrayListOf<WorkoutWeekReportDetailVo>().apply {
                repeat(parcel.readInt()) {
                    add(WorkoutWeekReportDetailVo.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else arrayListOf<WorkoutWeekReportDetailVo>().apply {
                repeat(parcel.readInt()) {
                    add(WorkoutWeekReportDetailVo.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readFloat(),
            parcel.readString(),
    )
    // Returning 0 declares that no special objects, such as file descriptors, are written.
    override fun describeContents(): Int {
        return 0

    }

    // The flags argument is passed unchanged to every nested element, so they are written in the
    // same mode as this object.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actionNum)
        dest.writeInt(activeDays)
        dest.writeFloat(activeDaysPercent)
        dest.writeFloat(avgWorkoutCalorie)
        dest.writeFloat(avgWorkoutCapacity)
        dest.writeInt(avgWorkoutDuration)
        dest.writeString(bestBodyPartBlueIconUrl)
        dest.writeString(bestBodyPartName)
        dest.writeFloat(bestBodyPartCalorie)
        dest.writeFloat(bestBodyPartCapacity)
        dest.writeDouble(bestBodyPartDuration)
        dest.writeInt(bestBodyPartId)
        dest.writeInt(groupNum)
        dest.writeLong(weekBeginDate)
        dest.writeLong(monthBeginDate)
        dest.writeLong(weekEndDate)
        dest.writeLong(monthEndDate)
        dest.writeInt(weekFromRegistry)
        dest.writeInt(monthFromRegistry)
        dest.writeFloat(workoutCalorie)
        dest.writeFloat(workoutCaloriePercent)
        dest.writeFloat(totalCapacity)
        dest.writeFloat(workoutCapacity)
        dest.writeFloat(workoutCapacityPercent)
        dest.writeInt(workoutDuration)
        dest.writeFloat(workoutDurationPercent)
        dest.writeInt(totalWorkoutNum)
        dest.writeInt(workoutNum)
        dest.writeFloat(workoutNumPercent)
        // The property is copied to a local value because it is a var, which lets the null check
        // smart-cast it. The other three lists are vals and can be checked directly.
        val weekBodyPartVos = workoutWeekReportBodyPartDurationVos
        if (weekBodyPartVos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(weekBodyPartVos.size)
            weekBodyPartVos.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        if (workoutMonthReportBodyPartDurationVos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(workoutMonthReportBodyPartDurationVos.size)
            workoutMonthReportBodyPartDurationVos.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        if (workoutWeekReportDetailVos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(workoutWeekReportDetailVos.size)
            workoutWeekReportDetailVos.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        if (workoutMonthReportDetailVos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(workoutMonthReportDetailVos.size)
            workoutMonthReportDetailVos.forEach {
                it.writeToParcel(dest,flags)
            }
        }
        // These trailing values are only read correctly if each element's writeToParcel writes
        // exactly what its CREATOR reads, because they follow all the list bodies.
        dest.writeInt(workoutWeekReportId)
        dest.writeString(backgroundUrl)
        dest.writeString(name)
        dest.writeFloat(percent)
        dest.writeString(value)
    }
    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // machinery looks up when it unmarshals this class.
    companion object CREATOR : Parcelable.Creator<WeeklyData> {
        override fun createFromParcel(parcel: Parcel): WeeklyData {
            return WeeklyData(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill; a size of 0
         * gives an empty array.
         */
        override fun newArray(size: Int): Array<WeeklyData?> {
            return arrayOfNulls(size)
        }
    }
}
