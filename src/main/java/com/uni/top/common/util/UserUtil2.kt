/*
 * Keeps the logged-in user's record and related flags in one MMKV store, opened lazily under a
 * fixed id and shared by every method here. saveUser writes the whole User parcelable, then copies
 * token, name, phone and heart-rate threshold into separate keys and pushes weight, age and sex
 * into ConfigSport, so the single-key getters return what was saved at login. Login checks combine
 * the stored token with the userId of the decoded record, and logging out wipes the whole store.
 * VIP flags, bind status and VIP info share the same store but are written by their own setters,
 * not by saveUser.
 */
package com.uni.top.common.util

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.common.ble2.data.ConfigSport
import com.tencent.mmkv.MMKV
import com.uni.top.common.bean.VipInfoBeanEldeDex

/**
 * 新的SharedPreferences工具类
 */
object UserUtil2 {
    /**
     * 未知
     */
    const val SEX1 = 1

    /**
     * 男
     */
    const val SEX2 = 2

    /**
     * 女
     */
    const val SEX3 = 3

    /**
     * 用户信息MMKV
     */
    private val userInfoMMKV by lazy {
        // Created on first access; MMKV must already be initialized by then, and the non-null
        // assertion turns a failed open into an exception.
        MMKV.mmkvWithID(KEY_SP_USER_LOGIN_INFO)!!
    }

    fun saveUser(user: User?) {
        // A null user is ignored, so nothing stored is changed.
        user?.run {
            userInfoMMKV.encode(SAVE_USER_LOGIN, user)
            // The token is only overwritten when present, so saving a User without a token keeps
            // the earlier stored token.
            user.token?.let {
                saveToken(it)
            }
            saveUserPhone(mobile)
            saveNickName(nickname)
            saveHeartBeatThreshold(heartBeatThreshold)
            saveUserPhone(mobile)
            // ConfigSport is updated only here, when a non-null user is saved.
            ConfigSport.weight = weight
            ConfigSport.age = age
            ConfigSport.sex = sex
        }
    }

    /**
     * 获取用户信息
     */
    fun getUser(): User {
        // Falls back to an empty User when the key is missing, so callers never receive null.
        val userBean = userInfoMMKV.decodeParcelable(SAVE_USER_LOGIN, User::class.java, User()) ?: return User()
        return userBean
    }

    /**
     * The getter gets its own JVM name because its default name, getUser, would clash with the
     * function above; the other properties below use the same pattern.
     */
    val user: User
        @JvmName("userValue") get() = getUser()


    /**
     * 退出登录
     */
    fun loginOutClear() {
        clearUserInfo()
        saveToken("")
    }

    /**
     * 清空用户信息
     */
    private fun otherClear() {
        clearUserInfo()
    }

    /**
     * 清空用户信息
     */
    private fun clearUserInfo() {
        userInfoMMKV.removeValueForKey(SAVE_USER_LOGIN)
        // clearAll empties every key in this store: token, bind status, all VIP flags, VIP info,
        // threshold, name and phone, not only the user record.
        userInfoMMKV.clearAll()
    }

    /**
     * 检查登录状态
     */
    fun hasLogin(): Boolean {
        // Both parts must hold: an empty token gives false whatever the userId, and a userId of 0
        // gives false even with a token.
        return getToken().isNotEmpty() && getUserId() > 0
    }

    /**
     * 检查登录状态：
     */
    fun checkLogin(): Boolean {
        return checkLogin(null)
    }

    /**
     * 检查登录状态，未登录时跳转登录页
     * activity 可不传
     */
    fun checkLogin(activity: Activity?): Boolean {
        val hasLogin = hasLogin()
        if (!hasLogin) {
            // The login page opens on every failed check; the caller still gets false and must
            // stop its own flow.
            ARouter.getInstance().build("/loginXQPhone/login/activity").withBoolean("isExit", true).navigation()
        }
        return hasLogin
    }

    /**
     * Each call decodes the full record from storage again.
     */
    fun getUserId() = getUser().userId

    val userId: Int
        @JvmName("userIdValue") get() = getUserId()

    fun getUserName() = getNickName()

    /**
     * 保存token
     */
    fun saveToken(token: String) {
        userInfoMMKV.putString(TOKEN, token)
    }

    /**
     * 获取token
     */
    fun getToken(): String {
        // Returns "" when no token was ever saved, the same value logout writes.
        return userInfoMMKV.getString(TOKEN, "") ?: ""
    }

    /**
     *绑定状态
     */
    fun saveBindStatus(bindStatus: Int) {
        userInfoMMKV.putInt(BIND_STATUS, bindStatus)
    }

    /**
     * 获取绑定状态
     */
    fun getBindtSatus(): Int {
        // Returns 0 when no status was ever saved.
        return userInfoMMKV.getInt(BIND_STATUS, 0)
    }

    /**
     * vip状态
     */
    fun saveVipStatus(vipStatus: Boolean) {
        userInfoMMKV.putBoolean(VIP_STATUS, vipStatus)
    }

    /**
     * true为是vip，false不是
     */
    fun getVipStatus() =
   userInfoMMKV.getBoolean(VIP_STATUS, false)

    val vipStatus: Boolean
        @JvmName("vipStatusValue") get() = getVipStatus()

    fun setVipSuperState(vipSupStatus: Boolean) {
        userInfoMMKV.putBoolean("setVipSuperState",vipSupStatus)
    }

    //是否是SVIP
    fun getVipSuperState() =
        userInfoMMKV.getBoolean("setVipSuperState",false)

    val vipSuperState: Boolean
        @JvmName("vipSuperStateValue") get() = getVipSuperState()

    /**
     * 小助教vip状态
     */
    fun saveAICoachVipStatus(aiVipStatus: Boolean) {
        userInfoMMKV.putBoolean(VIP_STATUS_AI, aiVipStatus)
    }

    /**
     * true为是vip，false不是
     */
    fun getAICoachVipStatus() = userInfoMMKV.getBoolean(VIP_STATUS_AI, false)

    /**
     * 直播课vip状态
     */
    fun saveLiveCourseVipStatus(liveVipStatus: Boolean) {
        userInfoMMKV.putBoolean(VIP_STATUS_LIVE, liveVipStatus)
    }

    /**
     * true为是vip，false不是
     */
    fun getLiveCourseVipStatus() = userInfoMMKV.getBoolean(VIP_STATUS_LIVE, false)


    /**
     * 保存用户心率阈值
     */
    private fun saveHeartBeatThreshold(heartBeatThreshold: Int) {
        // Example: 150 is stored as is, while 220 or 90 fails the range check and 188 is stored
        // instead.
        var threshold = heartBeatThreshold
        if (!checkUserHeartBearThreshold(threshold)) {
            threshold = 188
        }
        userInfoMMKV.putInt(HEART_BEAT_THRESHOLD, threshold)
    }

    /**
     * 获取用户设置的心率阈值
     */
    fun getHeartBearThreshold(): Int {
        // 188 is used both when nothing is stored and when a stored value falls outside the
        // accepted range.
        var threshold = userInfoMMKV.getInt(HEART_BEAT_THRESHOLD, 188)
        if (!checkUserHeartBearThreshold(threshold)) {
            threshold = 188
        }
        return threshold
    }

    fun saveNickName(userName: String?) {
        userInfoMMKV.putString(USER_NAME, userName)
    }

    fun getNickName(): String {
        // The default name applies only when the key is absent; orEmpty turns a null result into
        // "".
        return userInfoMMKV.getString(USER_NAME, "起个好听的名字吧").orEmpty()
    }

    fun saveUserPhone(phone: String?) {
        userInfoMMKV.putString(USER_PHONE, phone)
    }

    /**
     * 保存vip的基础信息
     *
     * @param vipTimeInfoBean
     */
    fun setVipInfo(vipTimeInfoBean: VipInfoBeanEldeDex) {
        userInfoMMKV.encode("vipTimeInfoBean", vipTimeInfoBean)
    }

    fun getVipInfo(): VipInfoBeanEldeDex {
        val vipTimeInfoBean = userInfoMMKV.decodeParcelable("vipTimeInfoBean", VipInfoBeanEldeDex::class.java)
        // A new empty bean is returned when nothing was saved.
        return vipTimeInfoBean ?: VipInfoBeanEldeDex()
    }

    var vipInfo: VipInfoBeanEldeDex
        @JvmName("vipInfoValue") get() = getVipInfo()
        @JvmName("vipInfoValue") set(value) = setVipInfo(value)

    /**
     * 检查用户心率阈值是否在合理范围之内
     *
     * @param currentThreshold 需要检查的心率阈值
     */
    fun checkUserHeartBearThreshold(currentThreshold: Int): Boolean {
        // Accepts 101 to 219 inclusive; 100 and 220 are both rejected.
        return currentThreshold < 220 && currentThreshold > 100
    }


}

/**
 * Id of the one MMKV instance that holds every key below.
 */
private const val KEY_SP_USER_LOGIN_INFO: String = "key_sp_user_login_info"

/**
 * token
 */
private const val TOKEN: String = "TOKEN"
private const val SAVE_USER_LOGIN: String = "SAVE_USER_LOGIN"

/**
 * 绑定状态
 */
private const val BIND_STATUS: String = "BIND_STATUS"

/**
 * vip状态
 */
private const val VIP_STATUS: String = "VIP_STATUS"

private const val USER_TEST_SELECT: String = "user_test_select"

// 小助教vip状态
private const val VIP_STATUS_AI: String = "VIP_STATUS_AI"

// 直播课vip状态
private const val VIP_STATUS_LIVE: String = "VIP_STATUS_LIVE"

private const val HEART_BEAT_THRESHOLD: String = "heart_beat_threshold"

private const val USER_MED_TEST_FLAG: String = "user_med_test_flag"

private const val USER_NAME: String = "USER_NAME"
private const val USER_PHONE: String = "USER_PHONE"
private const val TAG: String = "UserUtil"
private const val GO_MORE_REGISTER_STATUS: String = "go_more_register_status"

private const val POWER_THRESHOLD: String = "power_threshold"
