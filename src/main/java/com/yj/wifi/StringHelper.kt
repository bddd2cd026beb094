/*
 * Fetches string resources through StringUtils and runs the optional mCall hook before each
 * lookup.
 */
package com.yj.wifi

import com.blankj.utilcode.util.StringUtils

class StringHelper {

    companion object {

        var mCall: (() -> Unit)? = null

        fun getString(res: Int): String {
            mCall?.invoke()
            return StringUtils.getString(res)
        }
    }
}
