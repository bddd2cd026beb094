/*
 * Bundles one stage's summary (calories, mode and level text, coach icon URL, total duration,
 * phase count and charge status) so Android can pass it through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

class AIHeartStageData(
    val calorie: Int,
    val modeDesc: String?,
    val levelName: String?,
    val modeId: Int,
    val name: String?,
    val sportsKindId: Int,
    val iconCoachUrl: String?,
    val totalDuration: Int,
    val totalPhase: Int,
    val chargeStatus: Int
) : Parcelable {

    /**
     * Writes the ten fields in constructor order. Parcel reads are positional, so any reordering
     * or new field here must be matched in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(calorie)
            writeString(modeDesc)
            writeString(levelName)
            writeInt(modeId)
            writeString(name)
            writeInt(sportsKindId)
            writeString(iconCoachUrl)
            writeInt(totalDuration)
            writeInt(totalPhase)
            writeInt(chargeStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable mechanism requires a static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<AIHeartStageData> {
        override fun createFromParcel(parcel: Parcel): AIHeartStageData {
            return AIHeartStageData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<AIHeartStageData?> {
            return arrayOfNulls(size)
        }
    }
}
