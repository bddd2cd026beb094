/*
 * Callback contract a video view uses to report playback, gesture and progress events to its host,
 * and to ask the host whether playback is live and when the live session begins and ends. Three
 * members have default bodies, so implementers may skip them.
 */
package com.telnono.sport.video.view;

public interface VideoViewEventListener {

    /**
     * 播放成功
     */
    void onPlaySuccess();

    /**
     * 播放结束
     */
    void onPlayOver();

    /**
     * 长按全屏
     */
    void onMoveFling();

    /**
     * 单击
     */
    void onSingleTapConfirmed();

    /**
     * 双击点赞
     */
    void onDoubleTap();

    /**
     * 视频播放时间戳变化
     */
    void onInterval(String coachUrl, int time, String title);

    /**
     * 直播结束
     */
    default void onLiveSurplusTimeOver(boolean canFinsh){

    }

    /**
     * 是否是直播播放
     */
    boolean isLivePlay();

    /**
     * 直播开始时间 和 结束时间
     */
    long liveBeginTime();

    long liveEndTime();

    /**
     * 是否是单车第三人称运动
     */
    default boolean getIsBikeAndTreeSport() {
        return true;
    }

    default void onAddCourse(){}

}
