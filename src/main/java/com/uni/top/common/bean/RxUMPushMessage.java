/*
 * Holds one push message as plain public fields: type holds a kind, and START_SPORT through
 * INVITATION_TYPE name the values 1 to 4.
 */
package com.uni.top.common.bean;

import com.google.gson.Gson;

public class RxUMPushMessage {

    /**
     * 已经开赛了
     */
    public static final int START_SPORT = 1;

    /**
     * 掌声提醒
     */
    public static final int USER_CLAP = 2;

    /**
     * 直播没开通
     */
    public static final int LIVE_NOT = 3;

    /**
     * 邀请类型
     */
    public static final int INVITATION_TYPE = 4;

    /**
     * 推送类型
     */

    public int type;
    public String message;
    public String raceStartTime;
    public int courseId;

    /**
     * 直播课过来的预约 长连接使用到
     * 此时上传的时间 是总运动时长
     */
    public long totalSeconds;
    public int watchRecordId;

    public String messageSupplement;

    /**
     * 掌声类型使用到的属性
     * 用户ID 用户头像 用户昵称（可用）
     */
    public String photo;
    public int userId;
    public String nickname;

    public int raceId;
    /**
     * 要参加的活动名称
     */
    private String raceName;
    /**
     * 要参加的活动 最小历程要求
     */
    private int minEnterPoints;

    /**
     * Serializes all fields to JSON with a new Gson on each call, the private raceName and
     * minEnterPoints included, because Gson reads private fields reflectively.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
