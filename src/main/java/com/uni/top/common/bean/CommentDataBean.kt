/*
 * Holds one comment and its sub-comments in either a feed form or a feedback form, and carries it
 * across Android Parcels. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order. Each sub-comment list is stored as a flag, then a size, then items through
 * FeedSubCommentVo's own writer and CREATOR. getSubCommentVos and getCommentId pick whichever form
 * is set.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CommentDataBean(
    val content: String? = null,
    val feedCommentId: Int = 0,
    val feedPoster: Int=0,
    val feedSubCommentVos: List<FeedSubCommentVo>? = null,
    val nickname: String? = null,
    val photo: String? = null,
    val postSecond: Int=0,
    val subCommentNum: Int=0,
    val userId: Int=0,
    val createTime: Long = 0,
    val feedbackCommentId: Int = 0,
    val feedbackSubCommentVos: List<FeedSubCommentVo>? = null
) : Parcelable{
    /**
     * Returns the feed list when it is non-null, else the feedback list, else null; an empty feed
     * list still wins over a filled feedback list.
     */
    fun getSubCommentVos(): List<FeedSubCommentVo>? {
        return feedSubCommentVos ?: feedbackSubCommentVos
    }
    /**
     * Treats 0 as unset: feedCommentId 5 gives 5, while feedCommentId 0 with feedbackCommentId 9
     * gives 9.
     */
    fun getCommentId(): Int {
        return if(feedCommentId != 0) feedCommentId else feedbackCommentId
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(content)
            writeInt(feedCommentId)
            writeInt(feedPoster)
            // each list is written as a presence flag, then its size and items
            if (feedSubCommentVos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(feedSubCommentVos.size)
                for (vo in feedSubCommentVos) {
                    vo.writeToParcel(this, flags)
                }
            }
            writeString(nickname)
            writeString(photo)
            writeInt(postSecond)
            writeInt(subCommentNum)
            writeInt(userId)
            writeLong(createTime)
            writeInt(feedbackCommentId)
            // The feedback list uses the same flag, size and items layout and is written last,
            // after feedbackCommentId.
            if (feedbackSubCommentVos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(feedbackSubCommentVos.size)
                for (vo in feedbackSubCommentVos) {
                    vo.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; a change to either side
     * must be mirrored in the other, or every later field is read from the wrong place.
     */
    companion object CREATOR : Parcelable.Creator<CommentDataBean> {
        override fun createFromParcel(parcel: Parcel): CommentDataBean {
            return parcel.run {
                val content = readString()
                val feedCommentId = readInt()
                val feedPoster = readInt()
                // A flag of 0 restores null; otherwise the size and then that many items are read,
                // so a null list and an empty list come back as different values.
                val feedSubCommentVos = if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<FeedSubCommentVo>(size).apply {
                        repeat(size) { add(FeedSubCommentVo.CREATOR.createFromParcel(parcel)) }
                    }
                }
                val nickname = readString()
                val photo = readString()
                val postSecond = readInt()
                val subCommentNum = readInt()
                val userId = readInt()
                val createTime = readLong()
                val feedbackCommentId = readInt()
                // Reads the feedback list after feedbackCommentId, matching the write order.
                val feedbackSubCommentVos = if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<FeedSubCommentVo>(size).apply {
                        repeat(size) { add(FeedSubCommentVo.CREATOR.createFromParcel(parcel)) }
                    }
                }
                CommentDataBean(
                    content,
                    feedCommentId,
                    feedPoster,
                    feedSubCommentVos,
                    nickname,
                    photo,
                    postSecond,
                    subCommentNum,
                    userId,
                    createTime,
                    feedbackCommentId,
                    feedbackSubCommentVos
                )
            }
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CommentDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
