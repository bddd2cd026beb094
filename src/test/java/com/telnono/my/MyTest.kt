/*
 * Covers the Me tab against a fresh server per test, building its fragments and activities under
 * Robolectric, with accounts made by SocialApp.signUp. Some tests go through the screens and read
 * their bindings and adapters. Others call UserViewModel and DynViewModel directly and check the
 * results through UserUtil2 or LoopbackServer. The current user is whoever was saved last, so
 * tests needing two roles save an account again before switching sides. followsPage serves both
 * the follow and the fan checks.
 */
package com.telnono.my

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telnono.my.ui.MyDnyFragment
import com.telnono.my.ui.MyFragment2
import com.telnono.dyn.SocialApp
import com.telnono.dyn.adapter.DynAdapter
import com.telnono.dyn.view.AvatarPhotoImageView
import com.telnono.my.ui.OtherUserActivity
import com.telnono.dyn.SocialApp.ready
import com.telnono.dyn.vm.DynViewModel
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.my.follow.MyFollowsActivity
import com.telnono.my.follow.MyFollowsFragment
import com.uni.top.common.bean.Bean
import com.telnono.my.vm.UserViewModel
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import loopback.server.LoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Me tab's jobs: profile header, avatar, follows and fans, another user's page, family sharing, account reset, heart-rate limit. */
@RunWith(RobolectricTestRunner::class)
class MyTest : OnLoopbackServer() {

    @Before fun setUp() = SocialApp.start()

    @Test
    fun meTabShowsMyHeaderAndMyPosts() {
        SocialApp.signUp("ann")
        SocialApp.uploadPhoto(feedSync = 1)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The host view needs an id of its own so the fragment transaction can add MyFragment2
        // into it.
        val host = FrameLayout(activity).apply { id = 0x7f0a7777 }
        activity.setContentView(host)
        val me = MyFragment2()
        activity.supportFragmentManager.beginTransaction().add(host.id, me).commitNow()
        AppDriver.await("my name") { me.viewBinding.top.tvName.text.toString().takeIf { it == "ann" } }
        // The posts list lives in a child fragment of MyFragment2, so the test waits for it to be
        // added.
        val posts = AppDriver.await("my posts") { me.childFragmentManager.fragments.firstOrNull { it is MyDnyFragment } }
        val list = posts.requireView().findViewById<RecyclerView>(R.id.rv_recycle)!!
        assertEquals(UserUtil2.userId, AppDriver.await("my posts") { (list.adapter as DynAdapter).data.singleOrNull() }.userId)
        // The all-feed label must count the one post uploaded with feedSync 1.
        assertTrue(me.viewBinding.tvAllFeed.text.contains("1"))
    }

    @Test
    fun avatarUploadIsStoredAndServed() {
        SocialApp.signUp("ann")
        val dyn = DynViewModel().ready()
        val users = UserViewModel().ready()
        // Two known bytes let the served file be compared exactly.
        users.setUserAvatar(File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(9, 9)) })
        AppDriver.await("the avatar") { users.userAvatarData.value }
        val photo = UserUtil2.getUser().photo!!
        // Fetching the stored photo URL shows the server both kept and serves the uploaded bytes.
        assertTrue(java.net.URL(photo).readBytes().contentEquals(byteArrayOf(9, 9)))
        // getMyData must then report the same URL the saved login record holds.
        dyn.getMyData()
        assertEquals(photo, AppDriver.await("my data") { dyn.myData.value }.photo)
    }

    @Test
    fun followsAndFansListsAndAnotherUsersPage() {
        val bea = SocialApp.signUp("bea")
        SocialApp.uploadPhoto(feedSync = 1)
        val ann = SocialApp.signUp("ann")
        val dyn = DynViewModel().ready()
        // ann, the current user, follows bea.
        dyn.setFollowStatus(bea.userId, false, 0)
        AppDriver.await("the follow") { dyn.followStatusData.value }

        assertEquals(listOf(bea.userId), followsPage(MyFollowsFragment.MODE_FOLLOW))
        // another user's page, as a tap on their avatar opens it: their name, counts and posts
        AvatarPhotoImageView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
            .apply { userId = bea.userId }.performClick()
        // The avatar click queues the start of the other user's page; that intent is used to build
        // OtherUserActivity.
        val opened = AppDriver.await("the page's start") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(OtherUserActivity::class.java, opened).setup().get()
        val binding = page.viewBinding
        AppDriver.await("bea's page") { binding.top.tvName.text.toString().takeIf { it == "bea" } }
        // bea has exactly one fan, ann.
        assertEquals("1", binding.top.follow.tvFans.text.toString())
        val posts = binding.myRecycle.adapter as DynAdapter
        assertEquals(bea.userId, AppDriver.await("bea's posts") { posts.data.singleOrNull() }.userId)

        // Logged in as bea again, the fans list must show ann.
        UserUtil2.saveUser(bea)
        assertEquals(listOf(ann.userId), followsPage(MyFollowsFragment.MODE_FANS))
    }

    /** The follows page opened on one of its lists (as the Me tab's counts open it): the user ids it shows. */
    private fun followsPage(mode: Int): List<Int> {
        // The mode extra picks which list the page opens on.
        val page = Robolectric.buildActivity(MyFollowsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyFollowsActivity::class.java).putExtra("mode", mode)).setup().get()
        val list = AppDriver.await("the list") {
            // The page can hold more than one MyFollowsFragment; the resumed one is the list on
            // show.
            page.supportFragmentManager.fragments.filterIsInstance<MyFollowsFragment>().firstOrNull { it.isResumed }
                ?.view?.findViewById<RecyclerView>(R.id.rv_my_fans)?.adapter as BaseQuickAdapter<*, *>?
        }
        // Waiting for a non-empty list keeps the adapter from being read before the server's reply
        // fills it.
        return AppDriver.await("the users") { list.data.takeIf { it.isNotEmpty() } }.map { (it as Bean.MyFollowAndFans).userId }
    }

    @Test
    fun familySharingNeedsAMembership() {
        SocialApp.signUp("kid")
        val ann = SocialApp.signUp("ann")
        val users = UserViewModel().ready()
        val dyn = DynViewModel().ready()
        // Re-reads the VIP state so the bind status kept in UserUtil2 is fresh; clearing vipState
        // first makes the await wait for the new reply.
        fun bindStatus(): Int {
            dyn.vipState.value = null
            dyn.getVipState_2()
            AppDriver.await("the VIP state") { dyn.vipState.value }
            return UserUtil2.getBindtSatus()
        }
        // Without a membership the binding is refused: the status stays 0 and bindSuccess is never
        // set.
        users.setBindChildAccount("kid")
        assertEquals(0, bindStatus())
        assertNull(users.bindSuccess.value)

        // 30 days of VIP for ann lets the same binding go through.
        LoopbackServer.setVip(ann.userId, 30)
        users.setBindChildAccount("kid")
        assertTrue(AppDriver.await("the binding") { users.bindSuccess.value })
        assertEquals(1, bindStatus())
        users.bindInfoData.value = null
        users.getBindAccountInfo()
        assertEquals("kid", AppDriver.await("the family list") { users.bindInfoData.value?.singleOrNull() }.nickname)
    }

    @Test
    fun resetAccountEndsTheLogin() {
        SocialApp.signUp("ann")
        val users = UserViewModel().ready()
        users.setResetAccount()
        assertTrue(AppDriver.await("the reset") { users.resetAccount.value })
        // After the reset the server no longer maps the account's e-mail to a user id.
        assertNull(LoopbackServer.userId("ann@mail.test"))
    }

    @Test
    fun heartRateLimitIsAcceptedOnlyBetween100And220() {
        // Both bounds are refused: 100 and 220 give false, while 101 and 219 give true.
        assertEquals(listOf(false, true, true, false), listOf(100, 101, 219, 220).map { UserUtil2.checkUserHeartBearThreshold(it) })
    }
}
