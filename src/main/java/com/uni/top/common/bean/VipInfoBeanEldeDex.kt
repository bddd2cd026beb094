/*
 * Holds a membership snapshot that Android components can pass through a Parcel. CREATOR rebuilds
 * it by reading the fields in the exact order that writeToParcel writes them, so the two must
 * always change together. The helper methods prefer the svip values whenever those are nonzero.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 会员详情数据类
 * @param bindStatus 绑定状态
 * @param subSvipExpireTime 到期时间
 * @param subVipExpireTime 到期时间
 * @param svipExpireTime 到期时间
 * @param svipStatus 0 未开通 1开通
 * @param svipRemainDays 剩余天数
 * @param vipExpireTime 会员到期时间
 * @param vipStatus 0 未开通 1开通
 * @param vipRemainDays 会员剩余天数
 */
data class VipInfoBeanEldeDex(
        val bindStatus: Int = BIND_STATUS0,
        val subSvipExpireTime: Long = 0,
        val subVipExpireTime: Long = 0,
        val svipExpireTime: Long = 0,
        val svipStatus: Int = 0,
        val svipRemainDays: Int = 0,
        val vipExpireTime: Long = 0,
        val vipStatus: Int = 0,
        val vipRemainDays: Int = 0
) : Parcelable {

  companion object {
    const val BIND_STATUS0 = 0
    const val BIND_STATUS1 = 1
    const val BIND_STATUS2 = 2
    @JvmField
    val CREATOR: Parcelable.Creator<VipInfoBeanEldeDex> = object : Parcelable.Creator<VipInfoBeanEldeDex> {
      override fun createFromParcel(parcel: Parcel): VipInfoBeanEldeDex {
        // Read in the same order as writeToParcel
        return VipInfoBeanEldeDex(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<VipInfoBeanEldeDex?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Returns svipRemainDays unless it is 0, then falls back to vipRemainDays; for example, svip 0
   * and vip 12 gives 12, while svip 5 and vip 12 gives 5.
   */
  fun getVipDays(): Int {
    return if (svipRemainDays == 0) vipRemainDays else svipRemainDays
  }

  /**
   * Treats an svipExpireTime of 0L as unset and then returns vipExpireTime instead.
   */
  fun getVipTime(): Long {
    return if (svipExpireTime == 0L) vipExpireTime else svipExpireTime
  }

  /**
   * True if either status equals 1; any other value, such as 0 or 2, counts as not opened.
   */
  fun isVipState(): Boolean {
    return vipStatus == 1 || svipStatus == 1
  }

  /**
   * This write order defines the parcel layout, and reading a Long where an Int was written would
   * shift every later field.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(bindStatus)
    dest.writeLong(subSvipExpireTime)
    dest.writeLong(subVipExpireTime)
    dest.writeLong(svipExpireTime)
    dest.writeInt(svipStatus)
    dest.writeInt(svipRemainDays)
    dest.writeLong(vipExpireTime)
    dest.writeInt(vipStatus)
    dest.writeInt(vipRemainDays)
  }

  override fun describeContents(): Int {
    return 0
  }
}
