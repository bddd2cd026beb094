/*
 * Carries two integer chat-room switches, live and video, as a Parcelable.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomSwitchFlag(val chatRoomLiveSwitch: Int, val chatRoomVideoSwitch: Int) : Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them, live switch first and video
     * second.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readInt())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(chatRoomLiveSwitch)
        dest.writeInt(chatRoomVideoSwitch)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomSwitchFlag> = object : Parcelable.Creator<RoomSwitchFlag> {
            override fun createFromParcel(source: Parcel): RoomSwitchFlag {
                return RoomSwitchFlag(source)
            }

            override fun newArray(size: Int): Array<RoomSwitchFlag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
