package com.uni.top.common.bean

/**
 * Both id lists default to null; fill the one matching notifyType.
 */
data class DeleteMsg(
    //userId	是	int		用户Id
    //notifyType	是	int		消息类型0-通知消息，1-系统消息
    //notifySystemId	否	array[int]		选择删除系统消息时删除的id
    //notifyRecordId	否	array[int]		选择删除通知消息时删除的id
    var userId : Int,
    var notifyType : Int,
    var notifyRecordId : ArrayList<Int>? = null,
    var notifySystemId : ArrayList<Int>? = null,
)
