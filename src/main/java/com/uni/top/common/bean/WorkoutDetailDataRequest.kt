/*
 * Carries the measurements of one training rep as an Android Parcelable so it can be passed
 * between components inside a Parcel. writeToParcel writes the properties as longs, floats and
 * ints in a fixed sequence. CREATOR.createFromParcel reads them back by position straight into the
 * constructor, so the write list, the read list and the constructor parameter order must match
 * both in type and in position.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 单次训练详情传参
 */
data class WorkoutDetailDataRequest(
    var actionBeginTime: Long = 0L,//开始时间
    var actionEndTime: Long = 0L,//结束时间
    var workoutWeightLeft: Float = 0f,//重量左
    var workoutWeightRight: Float = 0f,//重量右
    var avgCentrifugalWeight: Float = 0f,//平均重量
    var avgCentrifugalWeightLeft: Float = 0f,//平均重量左
    var avgCentrifugalWeightRight: Float = 0f,//平均重量右
    var avgCentripetalWeight: Float = 0f,//平均重量
    var avgCentripetalWeightLeft: Float = 0f,//平均重量左
    var avgCentripetalWeightRight: Float = 0f,//平均重量右
    var bottomPosition: Float = 0f,//最低点
    var bottomPositionLeft: Float = 0f,//最低点左
    var bottomPositionRight: Float = 0f,   //最低点右
    var centrifugalTime: Float = 0f,//离心时间
    var centrifugalTimeLeft: Float = 0f,//离心时间左
    var centrifugalTimeRight: Float = 0f,//离心时间右
    var centripetalTime: Float = 0f,//向心时间
    var centripetalTimeLeft: Float = 0f,//向心时间左
    var centripetalTimeRight: Float = 0f,//向心时间右
    var groupOrder: Int = 0,//组规划
    var topPosition: Float = 0f,//最高点
    var topPositionLeft: Float = 0f,//最高点左
    var topPositionRight: Float = 0f,//最高点右
    var workoutOrder: Int = 0,//次数标记
    var workoutWeight: Float = 0f,//力量
    var pullSide: Int = 1,//拉力拉取的方向
) : Parcelable {
    /**
     * Writes all 26 properties in declaration order with no tags or lengths, so the reader depends
     * purely on position. A new property needs a write appended here and a read at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(actionBeginTime)
        dest.writeLong(actionEndTime)
        dest.writeFloat(workoutWeightLeft)
        dest.writeFloat(workoutWeightRight)
        dest.writeFloat(avgCentrifugalWeight)
        dest.writeFloat(avgCentrifugalWeightLeft)
        dest.writeFloat(avgCentrifugalWeightRight)
        dest.writeFloat(avgCentripetalWeight)
        dest.writeFloat(avgCentripetalWeightLeft)
        dest.writeFloat(avgCentripetalWeightRight)
        dest.writeFloat(bottomPosition)
        dest.writeFloat(bottomPositionLeft)
        dest.writeFloat(bottomPositionRight)
        dest.writeFloat(centrifugalTime)
        dest.writeFloat(centrifugalTimeLeft)
        dest.writeFloat(centrifugalTimeRight)
        dest.writeFloat(centripetalTime)
        dest.writeFloat(centripetalTimeLeft)
        dest.writeFloat(centripetalTimeRight)
        // This is the first of three ints among the floats; the others are workoutOrder and
        // pullSide. The matching reads must use readInt at the same positions, or the values come
        // back misread.
        dest.writeInt(groupOrder)
        dest.writeFloat(topPosition)
        dest.writeFloat(topPositionLeft)
        dest.writeFloat(topPositionRight)
        dest.writeInt(workoutOrder)
        dest.writeFloat(workoutWeight)
        dest.writeInt(pullSide)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which is the name Android's Parcelable machinery looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WorkoutDetailDataRequest> {
        override fun createFromParcel(parcel: Parcel): WorkoutDetailDataRequest {
            // Arguments are consumed in constructor order, which equals the write order. For
            // example, the third read fills workoutWeightLeft and the twentieth, a readInt, fills
            // groupOrder.
            return WorkoutDetailDataRequest(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
            )
        }

        /**
         * Supplies an all-null array of the requested size for Parcel's typed-array reading to
         * fill.
         */
        override fun newArray(size: Int): Array<WorkoutDetailDataRequest?> {
            return arrayOfNulls(size)
        }
    }
}
