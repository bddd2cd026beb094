/*
 * Carries a country's id, name and code through an Android Parcel. With no arguments it defaults
 * to id 2, "United States" and "us".
 */
package com.uni.top.common.util

import android.os.Parcel
import android.os.Parcelable

data class CountryBean(
    val countryCodeId: Int = 2,
    val countryName: String = "United States",
    val countryCode: String = "us"

) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(countryCodeId)
        dest.writeString(countryName)
        dest.writeString(countryCode)
    }

    companion object CREATOR : Parcelable.Creator<CountryBean> {
        /**
         * Reads the int and then two strings, in the order writeToParcel writes them. A null
         * string read throws here.
         */
        override fun createFromParcel(parcel: Parcel): CountryBean {
            return CountryBean(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CountryBean?> {
            return arrayOfNulls(size)
        }
    }
}
