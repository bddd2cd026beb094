/*
 * Holds one zone's figures for a recording (display colour, drawable, labels, position tag,
 * counted seconds and percentage) and carries them between Android components as a Parcelable;
 * HeartZoneCalculate sets type 1 for heart and 2 for power.
 */
package com.common.ble.calculate

import android.os.Parcel
import android.os.Parcelable

/**
 * 每个区间的数据
 */
data class HeartZoneData constructor(
    var zoneNumColor: Int = 0,
    var zoneProDrawable: Int = 0,
    var heartZoneNum: String? = "1",
    var intervalDesc: String? = "59-60",
    var intervalTag: Int = 0, // Int 天然值1开始
    var intervalSeconds: Int = 0,
    var intervalPercent: Float = 0f,
    var type: Int = 0,
    var watchRecordId: Long = 0L
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field must change both together, or later fields are read from the wrong bytes.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readFloat(),
        source.readInt(),
        source.readLong()
    )

    override fun describeContents() = 0

    /**
     * The two String fields may be null, and writeString and readString carry null through.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(zoneNumColor)
        writeInt(zoneProDrawable)
        writeString(heartZoneNum)
        writeString(intervalDesc)
        writeInt(intervalTag)
        writeInt(intervalSeconds)
        writeFloat(intervalPercent)
        writeInt(type)
        writeLong(watchRecordId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeartZoneData> {
            override fun createFromParcel(source: Parcel): HeartZoneData = HeartZoneData(source)
            override fun newArray(size: Int): Array<HeartZoneData?> = arrayOfNulls(size)
        }
    }
}
