package com.common.net.converter

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope around every response: {"code":0,"msg":…,"data":…,"time":…}. Code 0 means
 * success; any other code is turned into an ApiException by CustomGsonResponseBodyConverter.
 */
class BaseHttpResult<T> {
    var code: Int = 0

    @SerializedName("msg")
    var message: String? = null

    var data: T? = null

    /** Server time in milliseconds, kept in ServiceTime. */
    var time: Long = 0
}
