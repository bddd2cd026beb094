/*
 * Holds one album photo's metadata and image URLs so Android can pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order into the constructor.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

class AlbumPhotoData(
    var dateTag: Long = 0L,
    var streamSyncDate: Long = 0L,
    var feedSync: Int = 0,
    var photoAlbumId: Int = 0,
    var height: Int = 0,
    var width: Int = 0,
    var streamSync: Int = 0,
    var userId: Int = 0,
    var nickname: String? = null,
    var photoUrl: String? = null,
    var smallPhotoUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two longs, then six ints, then three strings; changing this order without matching
     * createFromParcel would put values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dateTag)
        dest.writeLong(streamSyncDate)
        dest.writeInt(feedSync)
        dest.writeInt(photoAlbumId)
        dest.writeInt(height)
        dest.writeInt(width)
        dest.writeInt(streamSync)
        dest.writeInt(userId)
        dest.writeString(nickname)
        dest.writeString(photoUrl)
        dest.writeString(smallPhotoUrl)
    }

    companion object CREATOR : Parcelable.Creator<AlbumPhotoData> {
        override fun createFromParcel(parcel: Parcel): AlbumPhotoData {
            // The positional arguments follow the constructor's parameter order, which matches the
            // write order above.
            return AlbumPhotoData(parcel.readLong(),parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AlbumPhotoData?> {
            return arrayOfNulls(size)
        }
    }
}
