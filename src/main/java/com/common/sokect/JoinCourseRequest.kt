/*
 * Holds the body that DanMuUtils.sendAddCourse sends over the socket to join a course: the join
 * key chosen there encodes the session kind, while this object carries the ids, targets and mode
 * codes.
 */
package com.common.sokect

import com.blankj.utilcode.util.AppUtils

/**
 * version is read from the app's version name each time an instance is built. The other fields
 * default to 0 or null.
 */
class JoinCourseRequest(
    var requestId: String? = null,   //唯一标识
    var courseId: Int = 0,    //课程id
    var userId: Int = 0,   //用户id
    var version: String? = AppUtils.getAppVersionName(),   //版本信息
    var deviceType: Int = 2,  //设备类型：1：Android，2：Ios，3：表明,
    var presetModeId: Int = 0,   //预设目标模式。0：无目标，1：配速，2：距离，3：时长，4：卡路里
    var heartRateModeId: Int = 0,//心率模式类型。0：无，1：心率跑（预设目标，配速、距离、时长），2：心率训练（智能低强度、智能中强度、智能高强度）
    var freeType: Int = 0, //自由运动类型：0：目标运动（走跑）。1：目标运动（骑行）。2：自由运动（走跑）。3：自由运动（骑行）。用于自由运动奖牌种类
    var targetDistance: Int = 0,   //目标距离
    var targetDuration: Int = 0, //目标时长
    var fitnessCompetitionId: Int = 0, //体测赛ID（体测赛必传）
    var competitionId: Int = 0  //赛事ID
)
