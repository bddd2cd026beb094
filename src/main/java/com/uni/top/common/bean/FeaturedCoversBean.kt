/*
 * Holds one featured cover entry: a type code, cover image URL, plan id and video URL. It
 * implements Parcelable so it can travel in Intents or Bundles. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so reordering either side alone would put
 * values into the wrong fields.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

class FeaturedCoversBean() : Parcelable {
    var coverType: Int = 0
    var coverUrl: String? = null
    var planId: Int = 0
    var videoUrl: String? = null

    constructor(parcel: Parcel) : this() {
        coverType = parcel.readInt()
        coverUrl = parcel.readString()
        planId = parcel.readInt()
        videoUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coverType)
        parcel.writeString(coverUrl)
        parcel.writeInt(planId)
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that Android's
     * Parcelable mechanism looks up by name.
     */
    companion object CREATOR : Parcelable.Creator<FeaturedCoversBean> {
        override fun createFromParcel(parcel: Parcel): FeaturedCoversBean {
            return FeaturedCoversBean(parcel)
        }

        override fun newArray(size: Int): Array<FeaturedCoversBean?> {
            return arrayOfNulls(size)
        }
    }

}
