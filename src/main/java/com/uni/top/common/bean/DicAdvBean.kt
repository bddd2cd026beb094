/*
 * Holds an ad's content and popup links, size and id as a Parcelable value. writeToParcel writes
 * its fields in a fixed order, and CREATOR.createFromParcel must read them back in that same
 * order.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class DicAdvBean(val contentUrl: String? = "", val height: Int, val id: Int, val popupUrl: String? = "", val width: Int,val wechatMiniUri:String?="") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is contentUrl, height, id, popupUrl, width, wechatMiniUri. Changing it here
        // without changing createFromParcel would shift every value read after the change.
        dest.writeString(contentUrl)
        dest.writeInt(height)
        dest.writeInt(id)
        dest.writeString(popupUrl)
        dest.writeInt(width)
        dest.writeString(wechatMiniUri)
    }

    companion object CREATOR : Parcelable.Creator<DicAdvBean> {
        override fun createFromParcel(parcel: Parcel): DicAdvBean {
            // A null string written to the parcel comes back as null, so the "" defaults do not
            // apply to rebuilt beans.
            return DicAdvBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DicAdvBean?> {
            return arrayOfNulls(size)
        }
    }


}
