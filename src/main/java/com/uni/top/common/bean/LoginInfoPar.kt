/*
 * Holds login and registration form values as a Parcelable so they can pass between Android
 * components. The Parcel constructor reads fields in the same order writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginInfoPar(
    var mobile: String? = null,
    //验证码
    var code: String? = null,
    //密码
    var password: String? = null,
    //原始密码
    var originalPassword: String? = null,
    //帐号ID
    var userId: Int = 0,
    //邮箱
    var email: String? = null,
    //用户名
    var accountName: String? = null,
    //设备类型（mobile）
    var deviceType: String = "mobile",
    //注册类型
    var registerType: Int = 0,
    //现有用户名
    var username: String? = null,
    var unionId: String? = null,
    //邮箱验证码
    var emailCaptcha: String? = null
): Parcelable  {
    /**
     * Reads must follow writeToParcel's order field by field, or every later value shifts. The !!
     * on deviceType holds because that field is non-null and so is never written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(code)
        parcel.writeString(password)
        parcel.writeString(originalPassword)
        parcel.writeInt(userId)
        parcel.writeString(email)
        parcel.writeString(accountName)
        parcel.writeString(deviceType)
        parcel.writeInt(registerType)
        parcel.writeString(username)
        parcel.writeString(unionId)
        parcel.writeString(emailCaptcha)
    }

    /**
     * Zero marks that no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the companion by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<LoginInfoPar> {
        override fun createFromParcel(parcel: Parcel): LoginInfoPar {
            return LoginInfoPar(parcel)
        }

        /**
         * Slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<LoginInfoPar?> {
            return arrayOfNulls(size)
        }
    }


}
