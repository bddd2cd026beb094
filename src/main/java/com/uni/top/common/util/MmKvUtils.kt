package com.uni.top.common.util

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.MallEntranceBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.bean.MyDeviceBean

/**
 * The app's stored settings and caches: unit, selected device, login inputs, the free-training
 * action list and flags that outlive a restart.
 */
object MmKvUtils {

    /**
     * Opened on first access; MMKV.initialize must have run (XQUIUtil.init).
     */
    val mMkV: MMKV by lazy {
        MMKV.mmkvWithID("uniTopMmKv")!!
    }

    @JvmName("getMMkVInstance")
    fun getMMkV(): MMKV = mMkV

    /**
     * The unit label the user picked; StrengthUnitUtils compares it with the lb label, so an unset
     * unit ("") reads as metric.
     */
    fun getUnits(): String = mMkV.decodeString(UNITS, "") ?: ""

    val units: String
        @JvmName("unitsValue") get() = getUnits()

    /** Stores the unit label picked in the settings (unit_in_lb for lbs). */
    fun setUnits(units: String) {
        mMkV.encode(UNITS, units)
    }

    //----------------- 选中的设备 -----------------

    /**
     * The device the user trains on; a blank bean (device code 0) until one is picked.
     */
    fun getSelectDevice(): MyDeviceBean =
        mMkV.decodeParcelable(SELECT_DEVICE, MyDeviceBean::class.java) ?: MyDeviceBean()

    val selectDevice: MyDeviceBean
        @JvmName("selectDeviceValue") get() = getSelectDevice()

    fun setSelectDevice(myDeviceBean: MyDeviceBean) {
        mMkV.encode(SELECT_DEVICE, myDeviceBean)
    }

    /**
     * The device types the server offers, cached as the JSON list it sent.
     */
    fun setSelectDeviceJson(json: String) {
        mMkV.encode(SELECT_DEVICE_LIST, json)
    }

    /**
     * null until setSelectDeviceJson has stored a list.
     */
    fun getSelectDeviceList(): MutableList<MyDeviceBean>? {
        val json = mMkV.decodeString(SELECT_DEVICE_LIST, null)
        if (json.isNullOrEmpty()) return null
        return GsonUtils.fromJson(json, GsonUtils.getListType(MyDeviceBean::class.java))
    }

    /**
     * The user's devices, server and local heart straps merged, as JSON.
     */
    var myAllDevices: String
        get() = mMkV.decodeString(MY_ALL_DEVICES, "") ?: ""
        set(value) {
            mMkV.encode(MY_ALL_DEVICES, value)
        }

    /**
     * Names of the heart-rate straps this phone has connected to, oldest first.
     */
    fun getHeartLocalListJson(): MutableList<String> {
        val json = mMkV.decodeString(HEART_LOCAL_LIST, null)
        if (json.isNullOrEmpty()) return mutableListOf()
        return GsonUtils.fromJson(json, GsonUtils.getListType(String::class.java))
    }

    val heartLocalListJson: MutableList<String>
        @JvmName("heartLocalListValue") get() = getHeartLocalListJson()

    /**
     * Adds a strap's name once; a name already in the list is not added again.
     */
    fun addHeartLocalListJson(deviceName: String) {
        val list = getHeartLocalListJson()
        if (!list.contains(deviceName)) {
            list.add(deviceName)
            mMkV.encode(HEART_LOCAL_LIST, GsonUtils.toJson(list))
        }
    }

    fun removeHeartLocalListJson(deviceName: String) {
        val list = getHeartLocalListJson()
        if (list.remove(deviceName)) {
            mMkV.encode(HEART_LOCAL_LIST, GsonUtils.toJson(list))
        }
    }

    /**
     * The heaviest weight the connected machine reports it can set, in kg; 0 until reported.
     */
    fun getMaxWeight(): Float = mMkV.decodeFloat(MAX_WEIGHT, 0f)

    val maxWeight: Float
        @JvmName("maxWeightValue") get() = getMaxWeight()

    fun setMaxWeight(maxWeight: Float) {
        mMkV.encode(MAX_WEIGHT, maxWeight)
    }

    /**
     * Whether the device lock tip was already shown for the current connection.
     */
    fun getDeviceLook(): Boolean = mMkV.decodeBool(DEVICE_LOOK, false)

    fun setDeviceLook(look: Boolean) {
        mMkV.encode(DEVICE_LOOK, look)
    }

    //----------------- 自由训练 -----------------

    /**
     * The actions picked for free training, as stored by setSelectAction; empty when none.
     */
    fun getSelectAction(): MutableList<ActionListDataBean> {
        val json = mMkV.decodeString(SELECT_ACTION, null)
        if (json.isNullOrEmpty()) return mutableListOf()
        return GsonUtils.fromJson(json, GsonUtils.getListType(ActionListDataBean::class.java))
    }

    /**
     * The JSON list of ActionListDataBean; "" clears it.
     */
    fun setSelectAction(json: String) {
        mMkV.encode(SELECT_ACTION, json)
    }

    /**
     * Index of the action being trained in the getSelectAction list.
     */
    var selectAcPos: Int
        get() = mMkV.decodeInt(SELECT_ACTION_POS, 0)
        set(value) {
            mMkV.encode(SELECT_ACTION_POS, value)
        }

    /**
     * The data a training starts with (a ModelDataBean or the power test as JSON).
     */
    fun setStartSportData(json: String) {
        mMkV.encode(START_SPORT_DATA, json)
    }

    /** "" until a training was started. */
    fun getStartSportData(): String = mMkV.decodeString(START_SPORT_DATA, "") ?: ""

    fun getFreeSportCameraStatus(): Boolean = mMkV.decodeBool(FREE_SPORT_CAMERA, false)

    fun setFreeSportCameraStatus(open: Boolean) {
        mMkV.encode(FREE_SPORT_CAMERA, open)
    }

    /**
     * Set when a training is left in the middle; the exit dialog reads it.
     */
    fun getExitFlag(): Boolean = mMkV.decodeBool(EXIT_FLAG, false)

    fun setExitFlag(exit: Boolean) {
        mMkV.encode(EXIT_FLAG, exit)
    }

    /**
     * The training modes, cached as the JSON list the server sent; null before the first fetch.
     */
    fun getModeList(): MutableList<ModelDataBean>? {
        val json = mMkV.decodeString(MODE_LIST, null)
        if (json.isNullOrEmpty()) return null
        return GsonUtils.fromJson(json, GsonUtils.getListType(ModelDataBean::class.java))
    }

    fun setModeList(json: String) {
        mMkV.encode(MODE_LIST, json)
    }

    fun getDayShareIndex(): Int = mMkV.decodeInt(DAY_SHARE_INDEX, 0)

    fun setDayShareIndex(index: Int) {
        mMkV.encode(DAY_SHARE_INDEX, index)
    }

    //----------------- 登录 -----------------

    /**
     * The phone or e-mail last typed on the login screens.
     */
    fun getLoginInputAccount(): String = mMkV.decodeString(LOGIN_INPUT_ACCOUNT, "") ?: ""

    fun setLoginInputAccount(account: String) {
        mMkV.encode(LOGIN_INPUT_ACCOUNT, account)
    }

    /**
     * 1 for a phone, 2 for an e-mail registration.
     */
    fun getRegisterType(): Int = mMkV.decodeInt(REGISTER_TYPE, 0)

    fun setRegisterType(type: Int) {
        mMkV.encode(REGISTER_TYPE, type)
    }

    /**
     * The account and password of the last password login, filled in again on that screen.
     */
    var userAccount: String
        get() = mMkV.decodeString(USER_ACCOUNT, "") ?: ""
        set(value) {
            mMkV.encode(USER_ACCOUNT, value)
        }

    var userPwd: String
        get() = mMkV.decodeString(USER_PWD, "") ?: ""
        set(value) {
            mMkV.encode(USER_PWD, value)
        }

    fun getWxUnionId(): String = mMkV.decodeString(WX_UNION_ID, "") ?: ""

    /**
     * Stores the time of this login, in milliseconds.
     */
    fun setLastLoginTime() {
        mMkV.encode(LAST_LOGIN_TIME, System.currentTimeMillis())
    }

    /** 0 before the first login. */
    fun getLastLoginTime(): Long = mMkV.decodeLong(LAST_LOGIN_TIME, 0L)

    //----------------- 其他 -----------------

    /**
     * The ad entries of the last start, as JSON; null clears them.
     */
    fun setAdsData(mallEntranceBean: MallEntranceBean?) {
        mMkV.encode(ADS_DATA, mallEntranceBean?.let { GsonUtils.toJson(it) } ?: "")
    }

    /**
     * A one-shot flag: set when the app restarts its main screen itself, cleared by that main
     * screen's next start. false when never set.
     */
    fun getSwitchCheckUpdate(): Boolean = mMkV.decodeBool(SWITCH_CHECK_UPDATE, false)

    fun setSwitchCheckUpdate(check: Boolean) {
        mMkV.encode(SWITCH_CHECK_UPDATE, check)
    }

    /**
     * Changing a key orphans the value already stored under it.
     */
    private const val UNITS = "units"
    private const val SELECT_DEVICE = "selectDevice"
    private const val SELECT_DEVICE_LIST = "selectDeviceList"
    private const val MY_ALL_DEVICES = "myAllDevices"
    private const val HEART_LOCAL_LIST = "heartLocalList"
    private const val MAX_WEIGHT = "maxWeight"
    private const val DEVICE_LOOK = "deviceLook"
    private const val SELECT_ACTION = "selectAction"
    private const val SELECT_ACTION_POS = "selectAcPos"
    private const val START_SPORT_DATA = "startSportData"
    private const val FREE_SPORT_CAMERA = "freeSportCameraStatus"
    private const val EXIT_FLAG = "exitFlag"
    private const val MODE_LIST = "modeList"
    private const val DAY_SHARE_INDEX = "dayShareIndex"
    private const val LOGIN_INPUT_ACCOUNT = "loginInputAccount"
    private const val REGISTER_TYPE = "registerType"
    private const val USER_ACCOUNT = "userAccount"
    private const val USER_PWD = "userPwd"
    private const val WX_UNION_ID = "wxUnionId"
    private const val LAST_LOGIN_TIME = "lastLoginTime"
    private const val ADS_DATA = "adsData"
    private const val SWITCH_CHECK_UPDATE = "switchCheckUpdate"
}
