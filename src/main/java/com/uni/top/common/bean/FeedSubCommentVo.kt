/*
 * Represents a second-level comment that can belong either to a feed or to a feedback thread, and
 * implements Parcelable by hand. writeToParcel and CREATOR must keep the same field sequence. The
 * nullable postSecond travels as a presence flag followed, only when present, by its value.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class FeedSubCommentVo(
    val commentId:Int=0,//评论ID
    val content:String?=null,//评论内容
    var createTime:Long=0L,//评论创建时间
    val feedPoster:Int=0,//此评论用户是否是动态发布者 0:不是 1:是
    val feedSubCommentId:Int=0,//动态二级评论ID
    val feedbackSubCommentId:Int=0,//反馈二级评论ID
    var nickname:String?=null,//评论者昵称
    var photo:String?=null,//评论者头像
    val postSecond:Int?=null,//评论视频秒数
    val replyNickname:String?=null,//被回复用户昵称
    val replyUserId:Int=0,//被回复用户ID
    var userId:Int=0 //评论者ID
):Parcelable{

    /**
     * Uses the feed sub-comment id when it is non-zero and otherwise falls back to the feedback
     * one. For example, feed 0 and feedback 57 gives 57. When both are zero, the result is 0.
     */
    val commentSubId:Int
        get() {
            if (feedSubCommentId!=0){
                return feedSubCommentId
            }
            return feedbackSubCommentId
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeInt(commentId)
        dest?.writeString(content)
        dest?.writeLong(createTime)
        dest?.writeInt(feedPoster)
        dest?.writeInt(feedSubCommentId)
        dest?.writeInt(feedbackSubCommentId)
        dest?.writeString(nickname)
        dest?.writeString(photo)
        // 0 marks a null postSecond; otherwise 1 followed by the value
        if (postSecond == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeInt(postSecond)
        }
        dest?.writeString(replyNickname)
        dest?.writeInt(replyUserId)
        dest?.writeInt(userId)
    }

    companion object{
        /**
         * This exposes CREATOR as a real static field rather than a companion getter, which the
         * Parcelable framework requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedSubCommentVo>{
            override fun createFromParcel(parcel: Parcel): FeedSubCommentVo {
                // The arguments follow writeToParcel's order. For the ninth one, a flag of 0
                // yields null, and any other flag causes one more int to be read as postSecond.
                return FeedSubCommentVo(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FeedSubCommentVo?> {
               return arrayOfNulls(size)
            }
        }

    }
}
