/*
 * Holds one message record of user, course, gift and ranking fields, and implements Android's
 * Parcelable so it can be sent between components. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back by position in that same order. So the write
 * sequence, the read sequence and the constructor parameter list must stay aligned: adding,
 * dropping or moving a field in one place shifts every read after it. The nullable userIdList
 * carries a presence flag and a size, so a null list and an empty list each come back as they were
 * sent.
 */
package com.common.sokect

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so DanMuEntity() builds a blank record. The parameter order is
 * also the order that createFromParcel fills it in.
 */
class DanMuEntity (
    var id: Int=0,//主键
    var userId: Int=0,//用户id
    var courseId: Int=0,//课id
    var isLive: Int=0,// 默认 1 直播 0 直录播
    var position: Long=0,   //位置
    var message: String? = null, //消息
    var isDefault: Int=0, //是否预制1 预制 0 自身
    var defaultMessageId: Int=0,//预制ID
    var createTime: Long=0,//创建时间
    var uuid: String? = null,
    var dataType: String? = null,
    var userName: String? = null,
    var photo: String? = null,
    var giftPhoto: String? = null,
    var giftName: String? = null,
    var giftId: Int=0,
    var courseName: String? = null,
    var totalSecond: Int=0,
    var freeType: Int=0,
    var vipStatus: Int=0,
    var chatroomId: Int=0,
    var myFriend: Int=0,
    var userIdList: List<Int>? = null,
    var coachName: String? = null,
    var userConsumeLevel: Int=0,
    var userMedal: Int=0,
    var userRechargeAmount: Long=0,
    var points: Int=0,
    var sortNum: Long=0,
    var group: Int=0
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeInt(userId)
            writeInt(courseId)
            writeInt(isLive)
            writeLong(position)
            // writeString accepts null and readString returns it, so nullable strings need no
            // flag, unlike the list below.
            writeString(message)
            writeInt(isDefault)
            writeInt(defaultMessageId)
            writeLong(createTime)
            writeString(uuid)
            writeString(dataType)
            writeString(userName)
            writeString(photo)
            writeString(giftPhoto)
            writeString(giftName)
            writeInt(giftId)
            writeString(courseName)
            writeInt(totalSecond)
            writeInt(freeType)
            writeInt(vipStatus)
            writeInt(chatroomId)
            writeInt(myFriend)

            // presence flag, then size and items
            if (userIdList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For listOf(4, 9) the parcel gets 1, 2, 4, 9; an empty list gives 1, 0; null
                // gives only 0.
                writeInt(userIdList!!.size)

                userIdList!!.forEach {
                    writeInt(it)
                }
            }
            writeString(coachName)
            writeInt(userConsumeLevel)
            writeInt(userMedal)
            writeLong(userRechargeAmount)
            writeInt(points)
            writeLong(sortNum)
            writeInt(group)
        }
    }

    companion object CREATOR : Parcelable.Creator<DanMuEntity> {
        override fun createFromParcel(parcel: Parcel): DanMuEntity  = parcel.run {

            // Kotlin evaluates arguments left to right, so each read takes the next slot in the
            // order writeToParcel wrote it.
            DanMuEntity(readInt(), readInt(), readInt(), readInt(), readLong(), readString(), readInt(),
                readInt(), readLong(), readString(), readString(), readString(), readString(), readString(), readString(),readInt(), readString(), readInt(),
                readInt(), readInt(), readInt(), readInt(),
                when (readInt()) {
                    // Any flag other than 0 counts as a list being present.
                    0 -> {
                        null
                    }
                    else -> {
                        val size = readInt()
                        mutableListOf<Int>().apply {
                            // A zero or negative size makes this range empty, which yields an
                            // empty list.
                            for (index in 0 until size) {
                                add(readInt())
                            }
                        }
                    }
                },readString(),readInt(),readInt(),readLong(),readInt(),readLong(),readInt())
        }
        /**
         * Used by Parcel to build typed arrays of this class; the slots start out null.
         */
        override fun newArray(size: Int): Array<DanMuEntity?> {
            return arrayOfNulls(size)
        }
    }
}
