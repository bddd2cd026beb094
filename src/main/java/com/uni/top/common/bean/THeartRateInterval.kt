/*
 * One heart-rate interval of a watch record, with zone, description, percent, seconds and integer
 * codes.
 */
package com.uni.top.common.bean

class THeartRateInterval {
    var watchRecordId: Long? = null
    var type:Int=0
    var heartZoneNum: String? = null
    var intervalDesc: String? = null
    var intervalPercent: Float? = null
    var intervalSeconds: Int? = null
    var intervalTag: Int=0
}
