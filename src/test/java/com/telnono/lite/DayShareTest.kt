package com.telnono.lite

import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.action.R
import com.telnono.plan.PlanDriver
import com.telnono.sport.SportSession
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import com.yj.ui.base.activity.SuperClassActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 51: sharing a day of the latest records draws its share card and saves it to the album. */
@RunWith(RobolectricTestRunner::class)
class DayShareTest : OnLoopbackServer() {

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
        val adapter = list.originAdapter as BaseQuickAdapter<*, *>
        AppDriver.await("the records") { adapter.data.takeIf { it.size > 1 } }
        // the share button of the day's header row, as the list hands its click on
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(host).apply { id = R.id.bt_share }, 0)

        val saved = AppDriver.await("the card in the album", 40) {
            shadowOf(host.contentResolver).insertStatements.firstOrNull { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        }
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith("share.png"))
    }
}
