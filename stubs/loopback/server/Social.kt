// Stands in for the app's backend server: the community feed, likes, comments (on posts and on feedback) and the photo album.
package loopback.server

import com.google.gson.JsonObject

private fun Call.feedView(f: JsonObject): JsonObject {
    val owner = store.users[f.i("userId")]
    val v = f.copy().put("nickname", owner?.s("nickname")).put("photo", owner?.s("photo"))
        .put("feedLikeNum", store.table("likes").count { it.i("feedId") == f.i("feedId") })
        .put("feedLiked", if (store.table("likes").any { it.i("feedId") == f.i("feedId") && it.i("userId") == userOrNull?.i("userId") }) 1 else 0)
        .put("commentNum", store.table("comments").count { it.i("feedId") == f.i("feedId") && it.s("kind") == "feed" })
        .put("myFeed", if (f.i("userId") == userOrNull?.i("userId")) 1 else 0)
        .put("followStatus", userOrNull?.let { store.followStatus(it.i("userId"), f.i("userId")) } ?: 2)
    if (f.i("feedType") == 2) store.modeById(f.i("workoutModeId"))?.let { m ->
        val list = m.objs("list")
        val joined = store.table("workouts").filter { it.i("workoutModeId") == f.i("workoutModeId") && it.s("kind") == "mode" }
            .map { it.i("userId") }.distinct()
        v.put("feedName", m.s("modeName")).put("actionNum", list.size).put("groupNum", list.sumOf { it.i("groupNum") })
            .put("totalWorkoutNum", list.sumOf { it.i("workoutNum") * it.i("groupNum").coerceAtLeast(1) })
            .put("totalCapacity", list.map { it.f("workoutWeight") * it.i("workoutNum") * it.i("groupNum").coerceAtLeast(1) }.sum())
            .put("joinUserNum", joined.size).put("joinUserPhoto", joined.mapNotNull { store.users[it]?.s("photo") }.take(3).joinToString(","))
            .put("coverUrls", list.mapNotNull { store.action(it.i("workoutActionId"))?.s("actionCoverSmallUrl") }.take(3).joinToString(","))
    }
    return v
}

/** A page of a list the app asks for as a plain list. */
private fun Call.pageList(list: List<JsonObject>) = page(list).getAsJsonArray("records")

private fun Call.photoFeed(p: JsonObject) {
    store.table("feeds").removeIf { it.i("photoAlbumId") == p.i("photoAlbumId") }
    if (p.i("feedSync") == 1) store.insert("feeds", "feedId", obj("userId" to p.i("userId"), "feedType" to 1, "photoAlbumId" to p.i("photoAlbumId"),
        "coverUrls" to p.s("photoUrl"), "width" to p.i("width"), "height" to p.i("height"), "feedSyncDate" to now()))
}

/** An album photo as the app reads it: the uploader's nickname only on a photo in the public stream (the preview then shows its stream date). */
private fun Call.photoView(p: JsonObject) = if (p.i("streamSync") == 1) p.copy().put("nickname", store.users[p.i("userId")]?.s("nickname")) else p

private fun Call.photo(id: Int) = store.rows("album", uid).firstOrNull { it.i("photoAlbumId") == id } ?: fail(2401, "No such photo")

private fun Call.postSecond(t: Long) = ((now() - t) / 1000).toInt()

/** Comments on a post ("feed") or on a feedback item ("feedback"): the keys differ by kind. */
private fun commentRoutes(r: Routes, kind: String) {
    val prefix = if (kind == "feed") "feed" else "feedback"
    fun Call.ownerOf(feedId: Int) = if (kind == "feed") store.row("feeds", "feedId", feedId)?.i("userId") ?: fail(2301, "No such post") else 0
    fun Call.reply(s: JsonObject) = s.copy().put("postSecond", postSecond(s.l("createTime")))
        .put("nickname", store.users[s.i("userId")]?.s("nickname")).put("photo", store.users[s.i("userId")]?.s("photo"))
        .put("feedPoster", if (s.i("userId") == s.i("posterId")) 1 else 0).also { it.remove("posterId") }
    r.get("$prefix/comment/page") {
        val feedId = qi("feedId"); val owner = ownerOf(feedId)
        page(store.table("comments").filter { it.s("kind") == kind && it.i("feedId") == feedId }.reversed().map { c ->
            val u = store.users[c.i("userId")]
            val subs = store.table("replies").filter { it.i("commentId") == c.i("commentId") }.map { reply(it) }
            obj("${prefix}CommentId" to c.i("commentId"), "content" to c.s("content"), "userId" to c.i("userId"), "createTime" to c.l("createTime"),
                "nickname" to u?.s("nickname"), "photo" to u?.s("photo"), "postSecond" to postSecond(c.l("createTime")),
                "feedPoster" to if (c.i("userId") == owner) 1 else 0, "subCommentNum" to subs.size, "${prefix}SubCommentVos" to subs)
        })
    }
    r.post("$prefix/comment/add") {
        // a feedback item names its board by feedbackType (the list is asked for by feedId)
        val feedId = if (kind == "feed") body.i("feedId") else body.i("feedbackType")
        val owner = ownerOf(feedId)
        val content = body.s("content") ?: fail(2302, "Enter a comment")
        store.insert("comments", "commentId", obj("kind" to kind, "feedId" to feedId, "userId" to uid, "content" to content))
        if (owner > 0) notify(owner, NOTIFY_COMMENT, user, content)
        true
    }
    r.post("$prefix/comment/reply") {
        val c = store.row("comments", "commentId", body.i("commentId"))?.takeIf { it.s("kind") == kind } ?: fail(2303, "No such comment")
        val to = body.i("replyUserId").takeIf { it > 0 } ?: c.i("userId")
        val s = store.insert("replies", "${prefix}SubCommentId", obj("commentId" to c.i("commentId"), "userId" to uid, "content" to (body.s("content") ?: fail(2302, "Enter a comment")),
            "replyUserId" to to, "replyNickname" to (body.s("replyNickname") ?: store.users[to]?.s("nickname")), "posterId" to ownerOf(c.i("feedId"))))
        notify(to, NOTIFY_COMMENT, user, s.s("content")!!)
        reply(s)
    }
    r.delete("$prefix/comment/delete/{}") {
        val c = store.row("comments", "commentId", arg())?.takeIf { it.s("kind") == kind } ?: fail(2303, "No such comment")
        if (c.i("userId") != uid && ownerOf(c.i("feedId")) != uid) fail(2304, "Not your comment")
        store.table("comments").remove(c); store.table("replies").removeIf { it.i("commentId") == c.i("commentId") }; true
    }
    r.delete("$prefix/comment/reply/delete/{}") {
        if (!store.table("replies").removeIf { it.i("${prefix}SubCommentId") == arg() && it.i("userId") == uid }) fail(2303, "No such comment")
        true
    }
}

internal fun socialRoutes(r: Routes) {
    r.get("feed/list") {
        val search = q("searchContent")
        pageList(store.table("feeds").reversed().map { feedView(it) }.filter { f ->
            search == null || listOf("feedName", "nickname").any { f.s(it)?.contains(search, true) == true }
        })
    }
    r.get("feed/other/list") { pageList(store.rows("feeds", qi("anotherUserId")).reversed().map { feedView(it) }) }
    r.delete("feed/delete/{}") {
        if (!store.table("feeds").removeIf { it.i("feedId") == arg() && it.i("userId") == uid }) fail(2301, "No such post")
        true
    }
    r.post("feed/workoutMode/release") {
        val m = store.modeById(body.i("workoutModeId"))?.takeIf { it.i("userId") == uid } ?: fail(1701, "No such training mode")
        if (store.rows("feeds", uid).none { it.i("workoutModeId") == m.i("workoutModeId") })
            store.insert("feeds", "feedId", obj("userId" to uid, "feedType" to 2, "workoutModeId" to m.i("workoutModeId"), "feedSyncDate" to now()))
        true
    }
    r.post("feed/like") {
        val f = store.row("feeds", "feedId", body.i("feedId")) ?: fail(2301, "No such post")
        if (store.table("likes").none { it.i("feedId") == f.i("feedId") && it.i("userId") == uid }) {
            store.insert("likes", "likeId", obj("feedId" to f.i("feedId"), "userId" to uid))
            notify(f.i("userId"), NOTIFY_LIKE, user, "${user.s("nickname")} liked your post", f.s("coverUrls"))
        }
        true
    }
    r.post("feed/like/cancel") { store.table("likes").removeIf { it.i("feedId") == body.i("feedId") && it.i("userId") == uid }; true }
    commentRoutes(r, "feed")
    commentRoutes(r, "feedback")

    r.post("album/upload") {
        val req = partJson("request")
        // one photo: the picked original, then the thumbnail the upload screen made of it (if sent)
        val urls = (parts["files"]?.takeIf { it.isNotEmpty() } ?: fail(2402, "No photos")).map { f -> store.fileUrl(base, f.fileName ?: "photo.jpg", f.type, f.bytes) }
        val p = store.insert("album", "photoAlbumId", req.copy("files", "photoAlbumId").put("userId", uid).put("photoUrl", urls[0])
            .put("smallPhotoUrl", urls.getOrElse(1) { urls[0] }))
        if (p.i("streamSync") == 1) p.put("streamSyncDate", now())
        photoFeed(p)
        true
    }
    r.get("album/page") { page(store.rows("album", qi("userId").takeIf { it > 0 } ?: uid).reversed().map { photoView(it) }) }
    r.get("album/public/page") { page(store.table("album").filter { it.i("streamSync") == 1 }.sortedByDescending { it.l("streamSyncDate") }.map { photoView(it) }) }
    r.delete("album/delete/{}") {
        val p = photo(arg())
        store.table("album").remove(p); store.table("feeds").removeIf { it.i("photoAlbumId") == p.i("photoAlbumId") }; true
    }
    r.post("album/feed/sync") { photoFeed(photo(body.i("photoAlbumId")).put("feedSync", body.i("feedSync"))); true }
    r.post("album/stream/sync") {
        photo(body.i("photoAlbumId")).put("streamSync", body.i("streamSync")).put("streamSyncDate", now()); true
    }
}
