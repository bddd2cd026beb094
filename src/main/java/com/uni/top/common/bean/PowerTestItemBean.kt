/*
 * Carries one exercise's body-part text, weights and ids between Android components through
 * Parcelable. A FloatArray field in a data class would be compared by reference, so equals and
 * hashCode are written out to compare the array by its contents. writeToParcel and
 * Creator.createFromParcel must handle the same thirteen fields in the same order and with
 * matching types. CREATOR is the static field the platform looks up to rebuild instances.
 */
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
     * Every field is compared, and startWeightArray is compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here, because javaClass is compared against null.
        if (javaClass != other?.javaClass) return false

        other as PowerTestItemBean

        if (bodyPart != other.bodyPart) return false
        if (bodyPartDesc != other.bodyPartDesc) return false
        if (bodyPartUrl != other.bodyPartUrl) return false
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f,
        // which agrees with Float.hashCode.
        if (java.lang.Float.compare(maxWeight, other.maxWeight) != 0) return false
        if (java.lang.Float.compare(maxWeightLbs, other.maxWeightLbs) != 0) return false
        if (java.lang.Float.compare(lastMaxWeight, other.lastMaxWeight) != 0) return false
        if (strengthExamId != other.strengthExamId) return false
        if (workoutActionId != other.workoutActionId) return false
        if (userId != other.userId) return false
        if (java.lang.Float.compare(startWeight, other.startWeight) != 0) return false
        if (actionPull != other.actionPull) return false
        if (hasHistory != other.hasHistory) return false
        // Two null arrays are equal. A null array never equals an array, even an empty one.
        if (startWeightArray != null) {
            if (other.startWeightArray == null) return false
            if (!startWeightArray.contentEquals(other.startWeightArray)) return false
        } else if (other.startWeightArray != null) return false

        return true
    }

    /**
     * Matches equals by hashing every field, with the array hashed by contents (0 when null).
     */
    override fun hashCode(): Int {
        // The fields mixed in are the ones equals compares, so equal beans always get equal
        // hashes. Changing any var field after the bean is used as a HashSet element or map key
        // changes its hash.
        var result = bodyPart?.hashCode() ?: 0
        result = 31 * result + (bodyPartDesc?.hashCode() ?: 0)
        result = 31 * result + (bodyPartUrl?.hashCode() ?: 0)
        // Float.hashCode is built from the float's bits, which is consistent with the
        // Float.compare checks in equals.
        result = 31 * result + maxWeight.hashCode()
        result = 31 * result + maxWeightLbs.hashCode()
        result = 31 * result + lastMaxWeight.hashCode()
        result = 31 * result + strengthExamId
        result = 31 * result + workoutActionId
        result = 31 * result + userId
        result = 31 * result + startWeight.hashCode()
        result = 31 * result + (startWeightArray?.contentHashCode() ?: 0)
        result = 31 * result + actionPull
        result = 31 * result + hasHistory
        return result
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PowerTestItemBean> = Creator()
    }

    class Creator :  Parcelable.Creator<PowerTestItemBean>{
        /**
         * createFloatArray returns null when writeFloatArray was given null, so a null
         * startWeightArray survives the round trip.
         */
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

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<PowerTestItemBean?> {
            return arrayOfNulls<PowerTestItemBean?>(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not used. Each field is written in declaration order, which createFromParcel
     * depends on.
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
        dest.writeFloatArray(startWeightArray)
        dest.writeInt(actionPull)
        dest.writeInt(hasHistory)
    }
}
