/*
 * Drives the message view models and the messages page against a fresh server from
 * SocialApp.start. The first test has bea follow ann. Then, as ann, it reads the per-kind summary,
 * lists the follow messages, marks them read and deletes them, filtering on notifyType 3. The
 * second test flips one push switch and reads the points ranking. Most LiveData values are cleared
 * before a repeated call, so the next await sees only the new reply.
 */
package com.telnono.msg

import com.telnono.dyn.SocialApp
import com.telnono.dyn.SocialApp.ready
import com.telnono.dyn.vm.DynViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.uni.top.common.bean.DeleteMsg
import com.uni.top.common.bean.MsgBean
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Messages, push switches and the points ranking of the Me tab. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : OnLoopbackServer() {

    @Before fun setUp() = SocialApp.start()

    @Test
    fun aNewFollowerIsSummedListedReadAndDeleted() {
        val ann = SocialApp.signUp("ann")
        SocialApp.signUp("bea")
        // bea, signed up last, is the current user here, so this is bea following ann.
        DynViewModel().ready().apply { setFollowStatus(ann.userId, false, 0) }.let { vm ->
            AppDriver.await("the follow") { vm.followStatusData.value }
        }
        // Switching back to ann makes the page and view model calls below read ann's messages.
        UserUtil2.saveUser(ann)
        // the messages page sums them by kind
        val page = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val rows = page.viewBinding.rvRecycle.adapter as BaseQuickAdapter<*, *>
        assertEquals(1, AppDriver.await("the summary") { rows.data.firstOrNull { (it as MsgBean).notifyType == 3 } as MsgBean? }.notReadCount)

        val vm = MessageViewModel()
        vm.getMessage2(1, 3)
        val note = AppDriver.await("the follow messages") { vm.msgData2.value?.singleOrNull() }
        assertEquals("bea", note.fromUserNickname)
        // Marks ann's type-3 notifications read, so the re-read summary must show 0 unread where
        // it showed 1.
        vm.cleanMsg(hashMapOf("userId" to ann.userId, "notifyTypes" to listOf(3)))
        vm.msgData.value = null
        assertEquals(0, AppDriver.await("the summary") { vm.msgData.value?.singleOrNull { it.notifyType == 3 } }.notReadCount)

        // The deletion names exactly the one record listed above, by its notifyRecordId.
        vm.deleteMsg(DeleteMsg(ann.userId, 3, arrayListOf(note.notifyRecordId)))
        AppDriver.await("the deletion") { vm.deleteMsgData.value }
        vm.msgData2.value = null
        vm.getMessage2(1, 3)
        assertTrue(AppDriver.await("the follow messages") { vm.msgData2.value }.isEmpty())
    }

    @Test
    fun pushSwitchIsStoredAndPointsRankingIncludesMe() {
        val ann = SocialApp.signUp("ann")
        val vm = MessageViewModel()
        vm.getMsgSwitchStatus()
        val switches = AppDriver.await("the switches") { vm.msgSwitchStatusData.value }
        // For a 0/1 flag, 1 - x turns 0 into 1 and 1 into 0, so the test works whatever value was
        // stored.
        val flipped = 1 - switches.notifyLike
        switches.notifyLike = flipped
        vm.msgSwitchStatusData.value = null
        vm.setMsgSwitchStatus(switches)
        AppDriver.await("the update") { vm.msgSwitchStatusData.value }
        vm.msgSwitchStatusData.value = null
        vm.getMsgSwitchStatus()
        assertEquals(flipped, AppDriver.await("the switches") { vm.msgSwitchStatusData.value }.notifyLike)

        vm.getPointRank(1)
        val rank = AppDriver.await("the ranking") { vm.pointRankData.value }
        // ann is the only account on this server, so the month ranking's own entry must be ann.
        assertEquals(ann.userId, rank.monthMyself!!.userId)
    }
}
