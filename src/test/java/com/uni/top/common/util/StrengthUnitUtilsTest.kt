package com.uni.top.common.util

import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import com.uni.top.common.R
import com.uni.top.common.bean.PowerTestPerItemData
import com.yj.util.XQUIUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Strength values are kept in kg and shown in the unit the user picked (kg, or lbs at 2.2046 lb/kg, one decimal). */
@RunWith(RobolectricTestRunner::class)
class StrengthUnitUtilsTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        XQUIUtil.mContext = app
        MMKV.initialize(app)
        pickUnit("") // no unit picked yet
    }

    /** What the settings screen stores: the label of the picked unit. */
    private fun pickUnit(label: String) = MmKvUtils.getMMkV().encode("units", label)

    @Test
    fun weightsAreShownInKgUntilLbsIsPicked() {
        assertEquals("20.0", StrengthUnitUtils.getKgToLbStr(20f))
        assertEquals("20.0kg", StrengthUnitUtils.formKgToLb(20f))
        assertEquals("25.4", StrengthUnitUtils.getCmToIn(25.4f))
        // the strength test's training ranges of a 100 kg best
        assertEquals("10.0-30.0", PowerTestPerItemData.getListData(100f)[0].per)

        pickUnit(XQUIUtil.getString(R.string.unit_in_lb))
        assertEquals("44.1", StrengthUnitUtils.getKgToLbStr(20f)) // 44.092 rounds half up
        assertEquals("44.1lbs", StrengthUnitUtils.formKgToLb(20f))
        assertEquals("44.0", StrengthUnitUtils.getKgToLbStr(20f, 44f)) // a stored lbs value is shown as stored
        assertEquals("10.0", StrengthUnitUtils.getCmToIn(25.4f))
        assertEquals("11.0-33.1", PowerTestPerItemData.getListData(50f)[0].per) // 50 kg = 110.2 lbs
    }

    @Test
    fun aVolumeTypedInLbsIsStoredInBothUnits() {
        pickUnit(XQUIUtil.getString(R.string.unit_in_lb))
        assertArrayEquals(floatArrayOf(45.4f, 100f), StrengthUnitUtils.getKgAndLbs(100f), 0f)
        pickUnit("")
        assertArrayEquals(floatArrayOf(100f, 220.5f), StrengthUnitUtils.getKgAndLbs(100f), 0f)
    }
}
