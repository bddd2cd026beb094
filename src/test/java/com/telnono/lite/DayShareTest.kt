package com.telnono.lite

import android.os.Bundle
import android.provider.MediaStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.action.R
import com.telnono.plan.PlanDriver
import com.telnono.sport.SportSession
import com.yj.ui.base.activity.SuperClassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 51: sharing a day of the latest records draws its share card and saves it to the album. */
@RunWith(RobolectricTestRunner::class)
class DayShareTest {

    /** A page of the app's kind (the data tab's host) holding the records list. */
    class Host : SuperClassActivity() {
        override val layoutRes = 0
        override fun initChildCreate(savedInstanceState: Bundle?) {}
        override fun initData() {}
    }

    @Test
    fun sharedDayIsSavedToTheAlbumAsAnImage() {
        SportSession.start()
        PlanDriver.seedFreeWorkout(103)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = TestFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.viewBinding.recycleView
        SportSession.await("the records") { (list.originAdapter as BaseQuickAdapter<*, *>).data.takeIf { it.size > 1 } }
        val share = SportSession.await("the day's share button") { PlanDriver.views(list).firstOrNull { it.id == R.id.bt_share } }
        share.performClick()

        SportSession.await("the saved card") { ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } }
        assertEquals(host.getString(R.string.unitop_save_album_success), ShadowToast.getTextOfLatestToast())
        val saved = shadowOf(host.contentResolver).insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith("share.png"))
    }
}
