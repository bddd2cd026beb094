/*
 * Plain mutable holder for one runner's display and progress values. Each field is private and has
 * a getter and setter pair, and no method computes, checks or converts anything. A caller fills
 * the bean through the setters and reads it back through the getters.
 */
package com.common.sokect.free;

import android.graphics.drawable.Drawable;

/**
 * One runner on the free-ranking track (FreeRankingHelper): who, the marker and its colour, laps
 * done and the distance within the current lap.
 */
public class FreeRankingMillBean {
    /**
     * Until a setter runs, the fields keep Java defaults: null for avatar, nickname and
     * userDrawable, 0 for the numbers, and false for vipStatus. A fresh bean therefore reads as
     * user 0 with every count at zero. The setters store negatives and nulls exactly as given.
     */
    private String avatar;
    private String nickname;
    private int userId;
    private float lastSpeed;
    private boolean vipStatus;
    private Drawable userDrawable;
    private int color;
    private int eachNumber;
    private int eachDistance;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public float getLastSpeed() {
        return lastSpeed;
    }

    public void setLastSpeed(float lastSpeed) {
        this.lastSpeed = lastSpeed;
    }

    public boolean getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }

    public Drawable getUserDrawable() {
        return userDrawable;
    }

    public void setUserDrawable(Drawable userDrawable) {
        this.userDrawable = userDrawable;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getEachNumber() {
        return eachNumber;
    }

    public void setEachNumber(int eachNumber) {
        this.eachNumber = eachNumber;
    }

    public int getEachDistance() {
        return eachDistance;
    }

    public void setEachDistance(int eachDistance) {
        this.eachDistance = eachDistance;
    }
}
