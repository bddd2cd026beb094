/*
 * Wraps XQApi calls for album photos, feeds, comments, workout-mode copies, joined users, unread
 * notices and a manual URL, each sent through CommonRepository's getHttpBuild and answered through
 * a caller-supplied callback. Success handlers get the unwrapped response or an id the caller
 * passed in. Several list queries also register onRecode, handing back null or an empty Page2 so
 * the caller still gets an answer. Every paged query asks for pages of 20, and user-scoped ones
 * read UserUtil2.userId at call time.
 */
package com.telnono.dyn.vm

import com.blankj.utilcode.util.GsonUtils
import com.trello.rxlifecycle4.LifecycleTransformer
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.AddModelPar
import com.uni.top.common.bean.AlbumPhotoData
import com.uni.top.common.bean.AlbumPhotoPar
import com.uni.top.common.bean.CommentDataBean
import com.uni.top.common.bean.CommentPar
import com.uni.top.common.bean.FeedDataBean
import com.uni.top.common.bean.FeedSubCommentVo
import com.uni.top.common.bean.JoinUserData
import com.uni.top.common.bean.Page2
import com.uni.top.common.util.UserUtil2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.net.URLEncoder

class DynRepository(lifecycleTransformer: LifecycleTransformer<Any>?) :
    CommonRepository(lifecycleTransformer) {
    /**
     * Sends one multipart form: a "files" part per file plus a "request" part holding the whole
     * parameter object as JSON. Only onLoadSuccess is registered, so block gets true on success
     * and is not called otherwise.
     */
    fun postAlbumPhoto(body: AlbumPhotoPar, block: (Boolean) -> Unit) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // files must be non-null or the !! throws before any request is built; an empty list sends
        // only the "request" part.
        for (file in body.files!!) {
            builder.addFormDataPart(
                "files",
                URLEncoder.encode(file.name, "UTF-8"),
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            )
        }
        // A null file name makes this a plain form field rather than a file part.
        builder.addFormDataPart(
            "request",
            null,
            RequestBody.create("application/json".toMediaTypeOrNull(), GsonUtils.toJson(body))
        )
        getHttpBuild(XQApi.default.postAlbumUpload(builder.build()))
            .subscriber<Any> { onLoadSuccess { block.invoke(true) } }
    }

    /**
     * Returns the current user's album page as its records, or null in the onRecode branch,
     * letting the caller tell an empty page from that case.
     */
    fun getMyAlbum(pageNum: Int, list: (List<AlbumPhotoData>?) -> Unit) =
        getHttpBuild(
            XQApi.default.getMyAlbum(
                UserUtil2.userId,
                pageNum,
                20
            )
        )
            .showProgress(false)
            .subscriber<Page2<AlbumPhotoData>> { onLoadSuccess { list.invoke(it.records) };onRecode { list.invoke(null) } }

    /**
     * Same paging and null handling as getMyAlbum, but no user id is sent.
     */
    fun getAlbumList(pageNum: Int, list: (List<AlbumPhotoData>?) -> Unit) =
        getHttpBuild(
            XQApi.default.getPhotoAlbumList(
                pageNum,
                20
            )
        )
            .showProgress(false)
            .subscriber<Page2<AlbumPhotoData>> { onLoadSuccess { list.invoke(it.records) };onRecode { list.invoke(null) } }

    /**
     * Echoes photoAlbumId on success so the caller can drop that item locally.
     */
    fun setDeleteAlbum(photoAlbumId: Int, block: (Int) -> Unit) = getHttpBuild(
        XQApi.default.setDeleteAlbum(
            photoAlbumId
        )
    )
        .subscriber<Any> { onLoadSuccess { block(photoAlbumId) } }

    /**
     * isAsync picks the Feed endpoint when true and the Stream endpoint when false; the same
     * albumPhotoPar instance is handed back on success.
     */
    fun setAlbumStatus(
        isAsync: Boolean,
        albumPhotoPar: AlbumPhotoPar,
        block: (AlbumPhotoPar) -> Unit
    ) {
        getHttpBuild(
            if (isAsync) XQApi.default.setPOstUpdateAlbumFeed(albumPhotoPar)
            else XQApi.default.setPOstUpdateAlbumStream(albumPhotoPar)
        )
            .subscriber<Any> { onLoadSuccess { block.invoke(albumPhotoPar) } }
    }

    /**
     * searchContent defaults to null. The response is a plain list, not a Page2, so it is passed
     * on whole.
     */
    fun getFeedList(
        pageNum: Int,
        searchContent: String? = null,
        block: (MutableList<FeedDataBean>?) -> Unit
    ) = getHttpBuild(
        XQApi.default.getFeedList(
            UserUtil2.userId,
            pageNum,
            20,
            searchContent
        )
    )
        .showProgress(false)
        .subscriber<MutableList<FeedDataBean>> { onLoadSuccess { block.invoke(it) };onRecode { block.invoke(null) } }

    /**
     * Takes the viewer's id as a parameter instead of reading UserUtil2.userId.
     */
    fun getOtherFeedList(
        userId: Int,
        anotherUserId: Int,
        pageNum: Int,
        block: (MutableList<FeedDataBean>?) -> Unit
    ) = getHttpBuild(
        XQApi.default.getOtherUserFeedList(
            userId,
            anotherUserId,
            pageNum,
            20
        )
    )
        .showProgress(false)
        .subscriber<MutableList<FeedDataBean>> { onLoadSuccess { block.invoke(it) };onRecode { block.invoke(null) } }

    fun deleteFeed(feedId: Int, block: (Int) -> Unit) =
        getHttpBuild(XQApi.default.deleteFeed(feedId))
            .subscriber<Any> { onLoadSuccess { block.invoke(feedId) } }

    /**
     * The two flags select one of four endpoints: (true, true) deleteComment1, (true, false)
     * deleteComment1Feedback, (false, true) deleteComment2, (false, false) deleteComment2Feedback.
     */
    fun deleteComment(
        commentId: Int,
        isFirst: Boolean = true,
        isFeed: Boolean = true,
        block: (Int) -> Unit
    ) = getHttpBuild(
        if (isFirst)
            if (isFeed) XQApi.default.deleteComment1(commentId)
            else XQApi.default.deleteComment1Feedback(commentId)
        else if (isFeed) XQApi.default.deleteComment2(commentId)
        else XQApi.default.deleteComment2Feedback(commentId)
    )
        .subscriber<Any> { onLoadSuccess { block.invoke(commentId) } }

    /**
     * The feedback branch sends no user id. The onRecode branch delivers a new empty Page2, so
     * block never receives null.
     */
    fun getCommentData(
        feedId: Int,
        pageNum: Int,
        isFeed: Boolean = true,
        block: (Page2<CommentDataBean>) -> Unit
    ) = getHttpBuild(
        if (isFeed) XQApi.default.getCommentData(
            feedId,
            UserUtil2.userId,
            pageNum,
            20
        )
        else XQApi.default.getCommentDataFeedback(
            feedId,
            pageNum,
            20
        )
    )
        .showProgress(false)
        .subscriber<Page2<CommentDataBean>> { onLoadSuccess { block.invoke(it) };onRecode { block.invoke(Page2()) }}

    /**
     * The callback carries no data, unlike postComment2, which returns the created sub-comment.
     */
    fun postComment1(
        commentPar: CommentPar,
        isFeed: Boolean = true,
        block: () -> Unit
    ) = getHttpBuild(
        if (isFeed) XQApi.default.postComment1(commentPar)
        else XQApi.default.postComment1Feedback(commentPar)
    ).subscriber<Any> { onLoadSuccess { block.invoke() } }

    fun postComment2(
        commentPar: CommentPar,
        isFeed: Boolean = true,
        block: (FeedSubCommentVo) -> Unit
    ) = getHttpBuild(
        if (isFeed) XQApi.default.postComment2(commentPar)
        else XQApi.default.postComment2Feedback(commentPar)
    ).subscriber<FeedSubCommentVo> { onLoadSuccess { block.invoke(it) } }

    /**
     * Fills a fresh AddModelPar with the current user id and the given workoutModeId before
     * posting.
     */
    fun setCopyTraModel(workoutModeId: Int, block: () -> Unit) {
        val par = AddModelPar()
        par.userId = UserUtil2.userId
        par.workoutModeId = workoutModeId
        getHttpBuild(XQApi.default.setCopyTranModel(par))
            .subscriber<Any> { onLoadSuccess { block.invoke() } }
    }

    /**
     * Unwraps the Page2 to its records, giving null in the onRecode branch.
     */
    fun getJoinUserList(
        workoutModeId: Int,
        pageNum: Int,
        block: (MutableList<JoinUserData>?) -> Unit
    ) = getHttpBuild(
        XQApi.default.getJoinUserList(
            UserUtil2.userId,
            workoutModeId,
            pageNum,
            20
        )
    )
        .showProgress(false)
        .subscriber<Page2<JoinUserData>> { onLoadSuccess { block.invoke(it.records) };onRecode { block.invoke(null) } }

    /**
     * With no onRecode handler, block runs only on success.
     */
    fun getUnreadNotifyCount(block: (Int) -> Unit) =
        getHttpBuild(XQApi.default.getUnreadNotifyCount(UserUtil2.userId))
            .showProgress(false)
            .subscriber<Int> { onLoadSuccess { block.invoke(it) } }

    /**
     * Passes null to block in the onRecode branch.
     */
    fun getManualUrl(block: (String?) -> Unit) =
        getHttpBuild(XQApi.default.getManualUrl()).showProgress(false)
            .subscriber<String> { onLoadSuccess { block.invoke(it) };onRecode { block.invoke(null) } }

}
