package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class PowerTestItemBean(
    val bodyPart: String? = null,
    val bodyPartDesc: String? = null,
    var bodyPartUrl: String? = null,
    var maxWeight: Float = 0.0f,
    var maxWeightLbs: Float = 0.0f,
    var lastMaxWeight: Float = 0.0f,
    var strengthExamId: Int = 0,
    val workoutActionId: Int = 0,
    var userId: Int = 0,
    var startWeight: Float = 0.0f,
    var startWeightArray: FloatArray? = null,
    var actionPull: Int = 0,
    var hasHistory: Int = 0,
) : Parcelable {
    /**
     * Only startWeightArray is compared, by content, so items that differ in every other field
     * still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PowerTestItemBean

        if (startWeightArray != null) {
            if (other.startWeightArray == null) return false
            if (!startWeightArray.contentEquals(other.startWeightArray)) return false
        } else if (other.startWeightArray != null) return false

        return true
    }

    /**
     * Matches equals by hashing only the array contents, and gives 0 when the array is null.
     */
    override fun hashCode(): Int {
        return startWeightArray?.contentHashCode() ?: 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerTestItemBean> = Creator()
    }

    class Creator :  Parcelable.Creator<PowerTestItemBean>{
        override fun createFromParcel(parcel: Parcel): PowerTestItemBean {
            // Read order must match writeToParcel
            return PowerTestItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.createFloatArray(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PowerTestItemBean?> {
            return arrayOfNulls<PowerTestItemBean?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must mirror createFromParcel, so add any new field at the same position in
     * both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bodyPart)
        dest.writeString(bodyPartDesc)
        dest.writeString(bodyPartUrl)
        dest.writeFloat(maxWeight)
        dest.writeFloat(maxWeightLbs)
        dest.writeFloat(lastMaxWeight)
        dest.writeInt(strengthExamId)
        dest.writeInt(workoutActionId)
        dest.writeInt(userId)
        dest.writeFloat(startWeight)
        // A null array is written as null and createFloatArray reads it back as null.
        dest.writeFloatArray(startWeightArray)
        dest.writeInt(actionPull)
        dest.writeInt(hasHistory)
    }
}
