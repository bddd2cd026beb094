/*
 * Drives DynViewModel and a few community screens against the loopback server, with users created
 * by SocialApp.signUp. Tests change who acts by signing up again or by calling UserUtil2.saveUser.
 * LiveData keeps its last value, so a test sets a value to null before requesting it again.
 * Otherwise AppDriver.await would return the stale result at once. feedIdsAfterReload applies this
 * pattern to the feed.
 */
package com.telnono.dyn

import com.telnono.dyn.SocialApp.ready
import com.telnono.dyn.vm.DynViewModel
import com.uni.top.common.bean.AlbumPhotoPar
import com.uni.top.common.bean.CommentDataBean
import com.uni.top.common.bean.CommentPar
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.CheckBox
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.uni.top.common.util.FileUtils
import com.uni.top.common.util.UserUtil2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Community jobs through the community view model against the loopback server. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest : OnLoopbackServer() {

    @Before fun setUp() = SocialApp.start()

    @Test
    fun commentsAndRepliesOnAPost() {
        val bea = SocialApp.signUp("bea")
        // feedSync 1 shares the uploaded photo to the feed. The album test uses 0 and then expects
        // the feed to be empty.
        SocialApp.uploadPhoto(feedSync = 1)
        val ann = SocialApp.signUp("ann")
        val vm = DynViewModel().ready()
        vm.getFeedList(1)
        val feed = AppDriver.await("the feed") { vm.feedListData.value?.singleOrNull() }
        val feedId = feed.feedId
        // ann comments on the post's page
        val page = Robolectric.buildActivity(DynDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DynDetailsActivity::class.java).putExtra("key_feed_data", feed)).setup().get()
        page.viewBinding.input.modelNameEdit.setText("Nice form")
        page.viewBinding.input.ivSend.performClick()
        val shown = page.viewBinding.rvRecycle.adapter as BaseQuickAdapter<*, *>
        // The comment typed on the page must come back as the page's single row.
        assertEquals("Nice form", AppDriver.await("the comment on the page") { shown.data.singleOrNull() as CommentDataBean? }.content)

        // The test now acts as bea, the post's author, for the reply and the delete.
        UserUtil2.saveUser(bea)
        vm.getCommentData(feedId, 1, true)
        val comment = AppDriver.await("the comments") { vm.commentData.value?.records?.singleOrNull() }
        assertEquals("Nice form", comment.content)
        // This is cleared so that the wait below matches this reply's result and not an earlier
        // one.
        vm.commentPostData.value = null
        // Setting commentId and replyUserId with reply = true makes this a reply under ann's
        // comment, not a new top-level comment.
        vm.postComment(CommentPar(feedId = feedId, userId = bea.userId, commentId = comment.feedCommentId,
            replyUserId = ann.userId, content = "Thanks"), isFeed = true, reply = true)
        AppDriver.await("the reply") { vm.commentPostData.value }
        vm.commentData.value = null
        vm.getCommentData(feedId, 1, true)
        val replied = AppDriver.await("the comments") { vm.commentData.value?.records?.single() }
        assertEquals("Thanks", replied.feedSubCommentVos!!.single().content)
        // feedPoster is expected to be 1 on the reply because bea wrote the post.
        assertEquals(1, replied.feedSubCommentVos!!.single().feedPoster)

        // the poster may delete a comment on their post
        vm.deleteComment(comment.feedCommentId, isFirst = true, isFeed = true)
        // The deletion result is expected to carry the id of the deleted comment.
        assertEquals(comment.feedCommentId, AppDriver.await("the deletion") { vm.deleteCommentData.value })
        vm.commentData.value = null
        vm.getCommentData(feedId, 1, true)
        assertTrue(AppDriver.await("the comments") { vm.commentData.value }.records!!.isEmpty())
    }

    @Test
    fun albumPhotoSharedToTheFeedAndDeleted() {
        SocialApp.signUp("bea")
        SocialApp.uploadPhoto(feedSync = 0)
        val vm = DynViewModel().ready()
        vm.getMyAlbumData(1)
        val photo = AppDriver.await("the album") { vm.albumData.value?.singleOrNull() }
        // a private photo's preview has no stream post time
        val preview = Robolectric.buildActivity(PreviewPhotoActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PreviewPhotoActivity::class.java)
            .putExtra("key_album_data", GsonUtils.toJson(listOf(photo)))).setup().get()
        AppDriver.await("the preview's title") { preview.viewBinding.btTime.takeIf { it.visibility == View.GONE } }
        vm.getFeedList(1)
        assertTrue(AppDriver.await("the feed") { vm.feedListData.value }.isEmpty())

        // Switching feedSync to 1 on an existing photo must put it in the feed.
        vm.setAlbumStatus(true, AlbumPhotoPar(photoAlbumId = photo.photoAlbumId, feedSync = 1))
        AppDriver.await("the sync") { vm.syncAndStreamData.value }
        assertEquals(1, feedIdsAfterReload(vm).size)

        vm.setDeleteAlbum(photo.photoAlbumId)
        AppDriver.await("the deletion") { vm.deleteAlbum.value }
        vm.albumData.value = null
        vm.getMyAlbumData(1)
        // After the photo is deleted, both the album and the feed must be empty.
        assertTrue(AppDriver.await("the album") { vm.albumData.value }.isEmpty())
        assertTrue(feedIdsAfterReload(vm).isEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen draws the picked photo before it makes the thumbnail it uploads
    fun photoPickedOnTheUploadScreenGoesToTheAlbumAndWithItsTickToTheFeed() {
        SocialApp.signUp("bea")
        val screen = Robolectric.buildActivity(UploadAlbumActivity::class.java).setup().get()
        val slot = screen.viewBinding.flUpload
        // A height of 0 would mean the slot was not laid out and could not be tapped.
        assertTrue(slot.height > 0) // the photo slot is there to be tapped
        // The test waits 550 ms before this tap and again before the upload tap.
        Thread.sleep(550); slot.performClick()
        val pick = AppDriver.await("the photo picker") { shadowOf(screen).nextStartedActivityForResult }
        val photo = File.createTempFile("photo", ".jpg").apply {
            // The picked photo is a real 40×30 JPEG saved at quality 90.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The picker's result is delivered to the screen with a file URI, as the system picker
        // would return.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The wait ends only once exactly one thumbnail file exists in FileUtils.IMG_PATH.
        AppDriver.await("the photo's thumbnail") { File(FileUtils.IMG_PATH).list()?.singleOrNull() }
        // The stAsync view must contain exactly one CheckBox; tapping it ticks the photo for the
        // feed.
        AppDriver.views(screen.viewBinding.stAsync).filterIsInstance<CheckBox>().single().performClick()
        Thread.sleep(550); screen.viewBinding.rbUpload.performClick()
        // The screen finishes once the upload is done, which marks the end of the wait.
        AppDriver.await("the upload") { screen.takeIf { it.isFinishing } }

        val vm = DynViewModel().ready()
        vm.getMyAlbumData(1)
        AppDriver.await("the album") { vm.albumData.value?.singleOrNull() }
        assertEquals(1, feedIdsAfterReload(vm).size)
    }

    private fun feedIdsAfterReload(vm: DynViewModel): List<Int> {
        // Clearing first makes the wait return the reloaded page 1 and not the previous value.
        vm.feedListData.value = null
        vm.getFeedList(1)
        return AppDriver.await("the feed") { vm.feedListData.value }.map { it.feedId }
    }

    @Test
    fun followingSomeoneRaisesTheirUnreadBadge() {
        val bea = SocialApp.signUp("bea")
        val vm = DynViewModel().ready()
        vm.getUnreadNotifyCount()
        // The count is read before the follow, so the assertion checks only the difference,
        // whatever count bea starts with.
        val before = AppDriver.await("the badge") { vm.unreadNotifyData.value }
        SocialApp.signUp("ann")
        vm.setFollowStatus(bea.userId, false, 0)
        // As ann, following bea must return followStatus 1.
        assertEquals(1, AppDriver.await("the follow") { vm.followStatusData.value }.followStatus)

        UserUtil2.saveUser(bea)
        vm.unreadNotifyData.value = null
        vm.getUnreadNotifyCount()
        // Back as bea, the unread count must have risen by exactly one.
        assertEquals(before + 1, AppDriver.await("the badge") { vm.unreadNotifyData.value })
    }

    @Test
    fun manualAddressComesFromTheServer() {
        SocialApp.signUp("bea")
        val vm = DynViewModel().ready()
        vm.getManualUrl()
        // Only the URL scheme is checked, not a particular address.
        assertTrue(AppDriver.await("the manual url") { vm.manualUrlData.value }.startsWith("http"))
    }

    @Test
    fun feedbackBoardCommentsAreKeptApartFromPosts() {
        val ann = SocialApp.signUp("ann")
        val vm = DynViewModel().ready()
        // isFeed = false sends this as feedback under type 3 rather than as a comment on a post.
        vm.postComment(CommentPar(feedbackType = 3, userId = ann.userId, content = "App crashes on start"), isFeed = false, reply = false)
        AppDriver.await("the feedback") { vm.commentPostData.value }
        // The first argument is read here as the board type, so 3 is the board that was just
        // posted to.
        vm.getCommentData(3, 1, false)
        val item = AppDriver.await("the board") { vm.commentData.value?.records?.singleOrNull() }
        assertEquals("App crashes on start", item.content)
        // Feedback items carry no sub-comment list at all, not just an empty one.
        assertNull(item.feedSubCommentVos)
        vm.commentData.value = null
        vm.getCommentData(4, 1, false)
        // Board 4 must not show the type 3 item.
        assertTrue(AppDriver.await("the other board") { vm.commentData.value }.records!!.isEmpty())
    }
}
