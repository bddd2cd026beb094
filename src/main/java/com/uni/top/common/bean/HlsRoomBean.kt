/*
 * Models a room message with a type string, sender name and id, and a nested body whose extras
 * carry an integer type and content.
 */
package com.uni.top.common.bean

class HlsRoomBean {
    var msg_type:String? = null
    var from_name: String? = null
    var from_id: String? = null
    var msg_body: MsgBodyBean? = null

    companion object {
        const val MSG_TYPE_EXTRAS: String = "custom"
        const val HLS_ADD_CHAT_ROOM: Int =
            20001 //加人
    }

    class MsgBodyBean {
        var   extras: ExtrasBean? = null
        var text: String? = null
        var userSendExtrasText:String? = null
        /**
         * Defaults to 0 when unset, unlike the nullable text fields beside it.
         */
        var userSendExtrasType:Int = 0
        class ExtrasBean {
            var type = 0
            var content: String? = null
        }
    }
}
