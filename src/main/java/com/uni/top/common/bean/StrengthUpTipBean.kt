/*
 * Carries one strength-training weight tip between Android components as a Parcelable.
 * writeToParcel writes the six fields in constructor order, and CREATOR reads them back by
 * position in that same order, so the two must always change together.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class StrengthUpTipBean(
    val actionName: String? = "",
    val computedWeightKg: Float = 0f,
    val previousStoredWeightKg: Float = 0f,
    val trainingReps: Int = 0,
    val workoutActionId: Int = 0,
    var selectId: Int = 0,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionName)
        dest.writeFloat(computedWeightKg)
        dest.writeFloat(previousStoredWeightKg)
        dest.writeInt(trainingReps)
        dest.writeInt(workoutActionId)
        // selectId is the one mutable field and is parceled too, so a value set before sending
        // reaches the rebuilt object.
        dest.writeInt(selectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StrengthUpTipBean> {
        override fun createFromParcel(parcel: Parcel): StrengthUpTipBean {
            return StrengthUpTipBean(
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StrengthUpTipBean?> {
            return arrayOfNulls(size)
        }
    }
}
