/*
 * Initialises MMKV on the Robolectric application and clears the login. It then writes a user, a
 * selected device, a JSON action list and a selected index through the store helpers and reads
 * each one back through the getters. Finally it clears the login again, so hasLogin must be false
 * both before and after.
 */
package com.uni.top.common.util

import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.MyDeviceBean
import com.yj.util.XQUIUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login, the picked device and the free training's actions live in MMKV's files, stored as
 * bytes (Parcelable) or JSON, so they read back whole on the next start.
 */
@RunWith(RobolectricTestRunner::class)
class UserStoreTest {

    @Test
    fun loginDeviceAndTrainingAreReadBackFromTheStore() {
        val app = RuntimeEnvironment.getApplication()
        XQUIUtil.mContext = app
        MMKV.initialize(app)
        // Clearing first means the false hasLogin does not depend on anything a previous test left
        // in the store.
        UserUtil2.loginOutClear()
        assertFalse(UserUtil2.hasLogin())

        UserUtil2.saveUser(User(userId = 7, token = "t0k", nickname = "Ann", sex = 2, height = 170,
            weight = 70, weightLbs = 154, weightUnit = 2, heartBeatThreshold = 150))
        MmKvUtils.setSelectDevice(MyDeviceBean(deviceCode = "3101", deviceName = "Rack"))
        MmKvUtils.setSelectAction(GsonUtils.toJson(listOf(ActionListDataBean(workoutActionId = 5, actionName = "Row", workoutWeight = 20f))))
        MmKvUtils.selectAcPos = 1

        assertTrue(UserUtil2.hasLogin())
        val user = UserUtil2.getUser()
        assertEquals("Ann", user.nickname)
        assertEquals(154, user.weightLbs)
        assertEquals(150, UserUtil2.getHeartBearThreshold())
        // deviceCodeBefore2 is derived from the stored code: for "3101" it gives 31, the first two
        // characters read as a number.
        assertEquals(31, MmKvUtils.getSelectDevice().deviceCodeBefore2)
        assertEquals("Rack", MmKvUtils.selectDevice.deviceName)
        val actions = MmKvUtils.getSelectAction()
        assertEquals("Row", actions[0].actionName)
        assertEquals(20f, actions[0].workoutWeight)
        assertEquals(1, MmKvUtils.selectAcPos)

        UserUtil2.loginOutClear()
        assertFalse(UserUtil2.hasLogin())
    }
}
