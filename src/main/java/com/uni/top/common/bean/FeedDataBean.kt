/*
 * Holds one feed entry (counts, comma-separated image URLs, author details and workout totals) and
 * passes it between Android components as a Parcel. writeToParcel writes the 23 constructor fields
 * in declaration order, and CREATOR.createFromParcel reads them back positionally into the primary
 * constructor, so both lists must stay in step in order and type. The getters turn the
 * comma-separated URL strings into a single cover URL or a list.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class FeedDataBean(
        val feedId: Int = 0,
        val actionNum: Int = 0,
        var commentNum: Int = 0,
        val coverUrls: String? = null,
        var feedLikeNum: Int = 0,
        var width: Int = 0,
        var height: Int = 0,
        var feedLiked: Int = 0,
        val feedName: String? = null,
        val feedSyncDate: Long = 0,
        val feedType: Int = 0,
        var followStatus: Int = 0,
        val groupNum: Int = 0,
        val joinUserNum: Int = 0,
        val joinUserPhoto: String? = null,
        val myFeed: Int = 0,
        val nickname: String? = null,
        val photo: String? = null,
        val totalCalorie: Float = 0f,
        val totalCapacity: Float = 0f,
        val totalWorkoutNum: Int = 0,
        val userId: Int = 0,
        val workoutModeId: Int = 0
) : Parcelable {
        /**
         * Returns the first comma-separated entry, e.g. "a.jpg,b.jpg" gives "a.jpg"; a null
         * coverUrls gives "".
         */
        fun getCoverUrl(): String {
                return coverUrls?.split(",")?.get(0) ?: ""
        }

        fun getCoverUrlBig(): String {
                // Prefers the second entry as the large image and falls back to the first:
                // "a.jpg,b.jpg" gives "b.jpg", "a.jpg" alone gives "a.jpg", null gives "".
                return coverUrls?.split(",")?.run { if (size > 1) get(1) else get(0) } ?: ""
        }

        @Suppress("UNCHECKED_CAST")
        fun getJoinUserPhotoList(): MutableList<String>? {
                // Null when joinUserPhoto is null; the safe cast also yields null instead of
                // throwing if the split result is not a MutableList.
                return joinUserPhoto?.split(",") as? MutableList<String>
        }

        /**
         * Each write here must match the read at the same position in createFromParcel, because a
         * mismatch shifts every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(feedId)
                dest.writeInt(actionNum)
                dest.writeInt(commentNum)
                dest.writeString(coverUrls)
                dest.writeInt(feedLikeNum)
                dest.writeInt(width)
                dest.writeInt(height)
                dest.writeInt(feedLiked)
                dest.writeString(feedName)
                dest.writeLong(feedSyncDate)
                dest.writeInt(feedType)
                dest.writeInt(followStatus)
                dest.writeInt(groupNum)
                dest.writeInt(joinUserNum)
                dest.writeString(joinUserPhoto)
                dest.writeInt(myFeed)
                dest.writeString(nickname)
                dest.writeString(photo)
                dest.writeFloat(totalCalorie)
                dest.writeFloat(totalCapacity)
                dest.writeInt(totalWorkoutNum)
                dest.writeInt(userId)
                dest.writeInt(workoutModeId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FeedDataBean> {
                /**
                 * Arguments are positional and follow the write order; readString can return null,
                 * which fits the nullable String fields.
                 */
                override fun createFromParcel(parcel: Parcel): FeedDataBean = FeedDataBean(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt())

                override fun newArray(size: Int): Array<FeedDataBean?> = arrayOfNulls(size)
        }
}
