/*
 * Carries a user's membership and binding state so it can be passed between Android components as
 * a Parcelable. Constructor values seed mutable properties, except vipRemainDays, which stays
 * fixed after construction. writeToParcel and CREATOR must use the same field order and types,
 * because a Parcel is read back by position, not by name. The companion also holds integer codes
 * named for account, binding and VIP states.
 */
package com.common.yj.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so VipInfoBean() builds an instance with all zeros and false.
 */
class VipInfoBean(
    id: Int = 0,
    sysRoleId: Int = 0,
    userId: Int = 0,
    expireTimestamp: Long = 0,
    aiVipExpireTime: Long = 0,
    aiVipStatus: Int = 0,
    bindStatus: Int = 0,
    subExpireTimestamp: Long = 0,
    liveVipExpireTime: Long = 0,
    liveVipStatus: Int = 0,
    tollCourse: Boolean = false,
    vipRemainDays: Int = 0
) : Parcelable {

    var id: Int = id
    var sysRoleId: Int = sysRoleId
    var userId: Int = userId

    /**居家帐号到期时间*/
    var expireTimestamp: Long = expireTimestamp
    var aiVipExpireTime: Long = aiVipExpireTime
    var aiVipStatus: Int = aiVipStatus

    /**普通用户/绑定手机和GYM帐号/免费居家*/
    var bindStatus: Int = bindStatus
    var subExpireTimestamp: Long = subExpireTimestamp

    /**直播vip到期时间*/
    var liveVipExpireTime: Long = liveVipExpireTime

    /**直播vip状态*/
    var liveVipStatus: Int = liveVipStatus
    var tollCourse: Boolean = tollCourse

    /**帐号到期天数*/
    val vipRemainDays: Int = vipRemainDays

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes the twelve fields in constructor order: eight ints and four longs. Adding, removing
     * or reordering one here without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(sysRoleId)
        writeInt(userId)
        writeLong(expireTimestamp)
        writeLong(aiVipExpireTime)
        writeInt(aiVipStatus)
        writeInt(bindStatus)
        writeLong(subExpireTimestamp)
        writeLong(liveVipExpireTime)
        writeInt(liveVipStatus)
        // tollCourse travels as int 1 or 0, and createFromParcel maps any nonzero value back to
        // true.
        writeInt((if (tollCourse) 1 else 0))
        writeInt((vipRemainDays))
    }

    /**
     * AI_VIP_EN, LIVE_VIP_EN and ACCOUNT_LIVE_VIP_INVALID all equal 1, so a raw 1 only has meaning
     * together with the field it came from.
     */
    companion object {
        /** 帐号VIP过期*/
        const val ACCOUNT_LIVE_VIP_INVALID = 1

        /**跳转绑定手机号*/
        const val ACCOUNT_UNBIND_PHONE = 2

        /******************* 账号三大模块枚举 *******************/
        /**直播模块帐号过期: AI VIP过期 and 直播VIP过期*/
        const val ACCOUNT_VIP_INVALID = 4

        /** AI vip */
        const val ACCOUNT_VIP = 5


        /******************* 账号绑定状态枚举 *******************/
        /**[状态码]: 普通用户/绑定手机和GYM帐号/免费居家*/
        const val BIND_USER_STATUS_1 = 0

        /**[状态码]绑定手机/不绑定跑手机号不需要提示*/
        const val BIND_USER_STATUS_2 = 1

        /**[状态码]用户既绑GYM帐号也绑跑步机APP帐号，需要提示*/
        const val BIND_USER_STATUS_3 = 2

        /**AI Vip 和直播 Vip状态 有效*/
        const val AI_VIP_EN = 1

        /**AI Vip 和直播 Vip状态 有效*/
        const val LIVE_VIP_EN = 1

        @JvmField
        val CREATOR: Parcelable.Creator<VipInfoBean> = object : Parcelable.Creator<VipInfoBean> {
            // Reads by position in the exact order writeToParcel wrote and passes each value
            // straight to the matching constructor parameter.
            override fun createFromParcel(parcel: Parcel) = VipInfoBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<VipInfoBean?>(size)
        }
    }


}
