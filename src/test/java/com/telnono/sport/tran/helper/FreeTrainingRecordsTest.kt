package com.telnono.sport.tran.helper

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.common.ble2.data.min.StrengthSportData
import com.google.gson.reflect.TypeToken
import com.uni.top.common.bean.ActionListDataBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Free strength training: every rep the device reports goes into the current group; a group
 * counts its larger side, and the session's records survive the screen being recreated.
 */
@RunWith(RobolectricTestRunner::class)
class FreeTrainingRecordsTest {

    private fun rep(side: Int) = StrengthSportData().apply { whereUp = side; widthKg = 20f }

    @Test
    fun repsAreGroupedAndSummedAcrossARecreation() {
        val action = ActionListDataBean(workoutActionId = 7, actionName = "Row")
        val helper = SportModelFreePostDataHelper()
        // group 1: left, left, right; the screen then ends the group as it does on a long rest
        listOf(1, 1, 2).forEach { helper.addSportData(rep(it), action) }
        helper.groupMoveNum++
        helper.groupWorkNum = 0

        val state = Bundle().also { helper.onSaveInstanceState(it) }
        val restored = SportModelFreePostDataHelper().apply { getSaveValueData(state) }
        // group 2: three reps pulled with both handles
        repeat(3) { restored.addSportData(rep(0), action) }
        restored.setNextGroup(action)

        val details = restored.getRequests().single().workoutDataRequestList!!
        assertEquals(listOf(1, 1, 1, 2, 2, 2), details.map { it.groupOrder })
        assertEquals(listOf(1, 2, 3, 1, 2, 3), details.map { it.workoutOrder })
        val summary = GsonUtils.fromJson<List<ActionListDataBean>>(
            restored.getGetAlActionListStr(), object : TypeToken<List<ActionListDataBean>>() {}.type
        ).single()
        assertEquals("2、3", summary.extraStr)
        assertEquals(5, summary.workoutNum)
    }
}
