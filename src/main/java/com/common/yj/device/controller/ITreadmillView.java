/*
 * Callbacks that a treadmill controller uses to push running state, speed, countdowns, prompts and
 * stop events to the screen showing them.
 */
package com.common.yj.device.controller;

public interface ITreadmillView {
    void onCloseDialog();

    void onPlayButtonStatus(boolean isRunning);

    void onRunningCouDow(int count);

    void onRunningStatus(int runningMode, float mileage);

    void onCurrentSpeedText(float currentSpeed, float speedMax);

    void disposableBle();

    void showToastTip(String content, boolean isAddCountdown);

    void onRunningStop();
}
