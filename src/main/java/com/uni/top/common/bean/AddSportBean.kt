/*
 * Parcelable data class carrying equipment, user, mode and action ids, two weights, an optional
 * request id and two counts, which default to zero or null. writeToParcel writes all ten fields in
 * declaration order, and CREATOR rebuilds the object by reading them back by position into the
 * primary constructor, so the two sequences must stay in step.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class AddSportBean(
    val equipmentId: Int=0,
    val userId: Int=0,
    var modeId: Int=0,
    var workoutWeight: Float=0f,
    var workoutWeightIn: Float=0f,
    var workoutModeId: Int=0,
    var workoutActionId: Int=0,
    var requestId: String? =null,
    var groupNum: Int =0,
    var workoutNum: Int =0
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without the same change in createFromParcel shifts every later value
     * into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(equipmentId)
        dest.writeInt(userId)
        dest.writeInt(modeId)
        dest.writeFloat(workoutWeight)
        dest.writeFloat(workoutWeightIn)
        dest.writeInt(workoutModeId)
        dest.writeInt(workoutActionId)
        dest.writeString(requestId)
        dest.writeInt(groupNum)
        dest.writeInt(workoutNum)
    }

    companion object CREATOR : Parcelable.Creator<AddSportBean> {
        override fun createFromParcel(parcel: Parcel): AddSportBean {
            return AddSportBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AddSportBean?> {
            return arrayOfNulls(size)
        }
    }
}
