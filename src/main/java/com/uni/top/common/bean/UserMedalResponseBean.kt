/*
 * Holds a user's medal data: title strings, the int userComplete and a list of per-medal entries,
 * with both levels implementing Parcelable. At each level writeToParcel and the nested Creator
 * form a pair: one int goes in, is read back, and a new instance with default values comes out.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

class UserMedalResponseBean() : Parcelable  {
    var medalList: List<MedalListBean>? = null
    var medalTitle: String? = null
    var medalTitleEnglish: String? = null


    var userComplete = 0
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the marker int 1 is written, and createFromParcel depends on reading back exactly this
     * one value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class MedalListBean() : Parcelable {
        var medalType = 0
        var medalName: String? = null
        var medalMeaning: String? = null
        var medalPicUrl: String? = null
        var medalPicUrlLighten: String? = null
        var isLighten = 0
        var medalNode = 0
        var schedule = 0f
        var medalCount = 0
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Reads the marker int and returns a MedalListBean that holds its declared defaults, such
         * as medalType 0 and schedule 0f.
         */
        class Creator : Parcelable.Creator<MedalListBean> {
            override fun createFromParcel(source: Parcel): MedalListBean? {
                source.readInt()
                return MedalListBean()
            }

            override fun newArray(size: Int): Array<MedalListBean?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MedalListBean> = Creator()
        }
    }

    class Creator : Parcelable.Creator<UserMedalResponseBean> {
        override fun createFromParcel(source: Parcel): UserMedalResponseBean? {
            source.readInt()
            return UserMedalResponseBean()
        }

        override fun newArray(size: Int): Array<UserMedalResponseBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMedalResponseBean> = Creator()
    }
}
