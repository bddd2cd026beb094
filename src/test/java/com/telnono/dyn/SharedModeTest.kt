/*
 * Checks, against a fresh loopback server, that a training mode one user posts to the feed can be
 * copied by another, lists who trained it, and leaves the feed once its owner deletes it. Setup
 * goes through SocialApp.start and accounts through SocialApp.signUp. Each view model result is
 * read back from its LiveData through AppDriver.await. The logged-in user is whoever signUp or
 * UserUtil2.saveUser stored last, so the order of those calls decides who makes each request.
 */
package com.telnono.dyn

import com.telnono.dyn.SocialApp.ready
import com.telnono.dyn.vm.DynViewModel
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.AddModelPar
import com.uni.top.common.bean.AddSportBean
import com.uni.top.common.bean.AlbumPhotoPar
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A training mode shared to the feed: its post, copying it into my modes, the users who trained it, and the post going with the deleted mode. */
@RunWith(RobolectricTestRunner::class)
class SharedModeTest : OnLoopbackServer() {

    @Before fun setUp() = SocialApp.start()

    @Test
    fun sharedModeIsCopiedAndListsWhoTrainedIt() {
        val bea = SocialApp.signUp("bea")
        val modeId = XQApi.getDefault().setAddTranModel(AddModelPar(modeName = "Push day")).blockingFirst().data!!.workoutModeId
        XQApi.getDefault().setReleaseFeedModel(AlbumPhotoPar(workoutModeId = modeId)).blockingFirst()

        // Signing ann up after bea's post makes ann the current user, so the feed, the copy and
        // the mode list below are all ann's.
        val ann = SocialApp.signUp("ann")
        val vm = DynViewModel().ready()
        vm.getFeedList(1)
        val post = AppDriver.await("the feed") { vm.feedListData.value?.singleOrNull() }
        assertEquals(modeId, post.workoutModeId)
        vm.copyModel(post.workoutModeId)
        AppDriver.await("the copy") { vm.copyModelData.value }
        val mine = XQApi.getDefault().getWorkoutModelList(ann.userId).blockingFirst().data!!.filter { it.modeName == "Push day" }
        assertEquals(1, mine.size)

        // Starting a workout history on bea's mode while ann is logged in is what puts ann in the
        // mode's join list.
        XQApi.getDefault().postAddSport("history/workoutMode/init", AddSportBean(workoutModeId = modeId)).blockingFirst()
        vm.getJoinUserList(modeId, 1)
        assertEquals(listOf("ann"), AppDriver.await("the participants") { vm.joinUserData.value }.map { it.nickname })

        // the mode's owner deletes it: its post goes with it
        UserUtil2.saveUser(bea)
        XQApi.getDefault().deleteModel(modeId).blockingFirst()
        // Clearing the LiveData first makes the await wait for the new page instead of handing
        // back the old one-post list.
        vm.feedListData.value = null
        vm.getFeedList(1)
        assertTrue(AppDriver.await("the feed") { vm.feedListData.value }.isEmpty())
    }
}
