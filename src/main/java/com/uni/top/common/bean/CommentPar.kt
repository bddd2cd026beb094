/*
 * Mutable values for posting a comment: reply fields default to 0 or null, and content defaults to
 * an empty string.
 */
package com.uni.top.common.bean

class CommentPar (
    var feedId: Int = 0,
    var feedbackType: Int = 0,
    var userId: Int = 0,
    var commentId: Int = 0,
    var replySubCommentId: Int? = 0,
    var replyUserId: Int? = 0,
    var replyNickname: String? = null,
    var content: String = "",
)
