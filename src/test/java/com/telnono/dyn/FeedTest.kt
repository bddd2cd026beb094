/*
 * Hosts FeedListFragment in a bare FragmentActivity and checks its DynAdapter against the loopback
 * server. One test checks that another user's shared photo is listed and that a tap on like
 * updates both the row and the server. The other test checks that a repeated delete result removes
 * only one row. The tests measure and lay out the RecyclerView themselves, so bound view holders
 * exist before clicks and removals.
 */
package com.telnono.dyn

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telnono.dyn.adapter.DynAdapter
import com.telnono.dyn.fragment.FeedListFragment
import com.telnono.my.R
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.FeedDataBean
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The community feed: a photo shared to the feed shows up in another user's feed list, and a like there counts once, on the server too. */
@RunWith(RobolectricTestRunner::class)
class FeedTest : OnLoopbackServer() {

    @Before fun setUp() = SocialApp.start()

    /** The feed list in a screen of its own. */
    private fun openFeed(): FeedListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container uses a fixed id so the fragment transaction can add into it.
        val host = FrameLayout(activity).apply { id = 0x7f0a7777 }
        activity.setContentView(host)
        // commitNow adds the fragment synchronously, so its view exists as soon as this returns.
        return FeedListFragment.getInstant("").also { activity.supportFragmentManager.beginTransaction().add(host.id, it).commitNow() }
    }

    @Test
    fun sharedPhotoAppearsInTheFeedAndALikeIsStored() {
        SocialApp.signUp("bea")
        SocialApp.uploadPhoto(feedSync = 1)

        SocialApp.signUp("ann")
        val fragment = openFeed()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_recycle)!!
        val adapter = list.adapter as DynAdapter
        val feed = AppDriver.await("the feed") { adapter.data.firstOrNull() as FeedDataBean? }
        assertEquals("bea", feed.nickname)
        assertEquals(0, feed.feedLiked)

        // Without a manual measure and layout, findViewHolderForAdapterPosition would find no
        // holder to click.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_like)!!.performClick()
        // The row is polled until feedLiked turns 1, and at that point the like count must be 1.
        val liked = AppDriver.await("the like") { (adapter.data[0] as FeedDataBean).takeIf { it.feedLiked == 1 } }
        assertEquals(1, liked.feedLikeNum)
        // The count is read back from the server with a direct API call, separately from the
        // adapter.
        val stored = XQApi.getDefault().getFeedList(UserUtil2.userId, 1, 20, null).blockingFirst().data!!.single()
        assertEquals(1, stored.feedLikeNum)
    }

    @Test
    fun aRepeatedDeleteResultRemovesOnlyOnce() {
        SocialApp.signUp("bea")
        SocialApp.uploadPhoto(feedSync = 1)
        SocialApp.uploadPhoto(feedSync = 1)
        val fragment = openFeed()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_recycle)!!
        val adapter = list.adapter as DynAdapter
        AppDriver.await("the feed") { adapter.data.takeIf { it.size == 2 } }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val removed = mutableListOf<Int>()
        // The observer records the start position of every removal the adapter announces.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += positionStart }
        })

        val deleted = (adapter.data[0] as FeedDataBean).feedId
        // The same deleted id is posted twice, as if the result were delivered twice.
        fragment.viewModel.deleteFeedData.value = deleted
        fragment.viewModel.deleteFeedData.value = deleted // the same result once more
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // Only one removal, at position 0, may be announced, which leaves one of the two posts.
        assertEquals(listOf(0), removed)
        assertEquals(1, adapter.data.size)
    }
}
