/*
 * Holds the mall entry points as seven optional single slots plus two optional lists of MallBean,
 * so Android can pass them between components as a Parcelable. Both directions share one
 * hand-written layout. Each slot starts with an int flag, 0 for null and 1 for present, followed
 * by the nested MallBean fields; lists add a size int after the flag. The Parcel constructor must
 * read values in exactly the order writeToParcel writes them, so adding, removing or reordering a
 * field means changing both sides together.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * description : 商城入口数据
 */
data class MallEntranceBean(
    val thirdOpenScreen: MallBean? = null,   //第三方开屏页
    val chatRoom: MallBean? = null,  //聊天室入口
    val liveCourse: MallBean? = null,  //直播课程
    val message: MallBean? = null, //系统通知
    val popup: MallBean?= null,//弹窗广告
    val suspensionButton: MallBean?= null,//悬浮按钮
    val openScreen: MallBean?= null,//开屏页
    val homePageList: MutableList<MallBean>? = null,
    var homeBanner: MutableList<MallBean>?= null
) : Parcelable {


    /**
     * One entry item. In the parcel it is flattened into six ints, then a boolean stored as an
     * int, then seven nullable strings.
     */
    data class MallBean(
        val showTime: Int = 0,
        val id: Int = 0,
        val redirectType: Int = 0,
        val advertisementConfigId: Int = 0,
        val picHeight: Int = 0,
        val picWidth: Int = 0,
        var status: Boolean = false,
        var jumpUrl: String?=null,
        var redirectUrl: String? = null,
        var pageName: String? = null,
        var picUrl: String? = null,
        var positionName: String? = null,
        var advertisingCoverUrl: String? = null,
        var advertisingInformation: String? = null
    ) : Parcelable {
        /**
         * Reads the values in the same order writeToParcel writes them, and a mismatch shifts
         * every later value. MallEntranceBean also calls this in the middle of its own stream to
         * read nested items.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(showTime)
            parcel.writeInt(id)
            parcel.writeInt(redirectType)
            parcel.writeInt(advertisementConfigId)
            parcel.writeInt(picHeight)
            parcel.writeInt(picWidth)
            // The boolean is stored as an int: true becomes 1 and false becomes 0. The constructor
            // turns any nonzero int back into true.
            parcel.writeInt(if (status) 1 else 0)
            parcel.writeString(jumpUrl)
            parcel.writeString(redirectUrl)
            parcel.writeString(pageName)
            parcel.writeString(picUrl)
            parcel.writeString(positionName)
            parcel.writeString(advertisingCoverUrl)
            parcel.writeString(advertisingInformation)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static field named CREATOR, and naming the companion object CREATOR
         * provides it.
         */
        companion object CREATOR : Parcelable.Creator<MallBean> {
            override fun createFromParcel(parcel: Parcel): MallBean {
                return MallBean(parcel)
            }

            override fun newArray(size: Int): Array<MallBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Each slot reads its presence flag first. A flag of 0 gives null and the reader moves on,
     * while a flag of 1 reads the next fourteen values as a MallBean. A list with flag 1 and size
     * 0 comes back as an empty list, not null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MallBean(parcel),
        if (parcel.readInt() == 0) null else MallBean(parcel),
        if (parcel.readInt() == 0) null else MallBean(parcel),
        if (parcel.readInt() == 0) null else MallBean(parcel),
        if (parcel.readInt() == 0) null else MallBean(parcel),
        if (parcel.readInt() == 0) null else MallBean(parcel),
        if (parcel.readInt() == 0) null else MallBean(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<MallBean>().apply { val s = parcel.readInt();for (index in 0 until s) add(MallBean(parcel))},
        if (parcel.readInt() == 0) null else mutableListOf<MallBean>().apply { val s = parcel.readInt();for (index in 0 until s) add(MallBean(parcel))}
    ) {
    }

    /**
     * Writes in the order the Parcel constructor reads: the seven slots, then homePageList, then
     * homeBanner.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (thirdOpenScreen == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            thirdOpenScreen.writeToParcel(parcel, flags)
        }
        if (chatRoom == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            chatRoom.writeToParcel(parcel, flags)
        }
        if (liveCourse == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            liveCourse.writeToParcel(parcel, flags)
        }
        if (message == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        if (popup == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            popup.writeToParcel(parcel, flags)
        }
        if (suspensionButton == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            suspensionButton.writeToParcel(parcel, flags)
        }
        if (openScreen == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            openScreen.writeToParcel(parcel, flags)
        }
        // A two-item list is written as 1, then 2, then the fourteen values of each item, which is
        // 30 values in all.
        if (homePageList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(homePageList.size)
            homePageList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (homeBanner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // homeBanner is a var, so Kotlin cannot smart-cast it after the null check, and !! is
            // used instead.
            parcel.writeInt(homeBanner!!.size)
            homeBanner!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MallEntranceBean> {
        override fun createFromParcel(parcel: Parcel): MallEntranceBean {
            return MallEntranceBean(parcel)
        }

        /**
         * Supplies a correctly typed array of the requested size with every element null, which
         * Android uses when it creates arrays of this type.
         */
        override fun newArray(size: Int): Array<MallEntranceBean?> {
            return arrayOfNulls(size)
        }
    }
}
