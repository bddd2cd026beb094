/*
 * Turns treadmill control actions into BLE commands sent through BleControllerHelper, with running
 * state, current speed and maximum speed read from ITreadmillOperation. Start and pause share one
 * toggle, and stage changes check limits and the current incline in the shared YjSportData
 * instance before sending anything.
 */
package com.common.yj.device.controller;

import com.common.ble.util.MathUtil;
import com.common.ble2.data.yj.YjSportData;
import com.common.ble2.utils.BleControllerHelper;

public class BleTreadmill extends ITreadmillOperation {

    public BleTreadmill(ITreadmillView view) {
        super(view);
    }

    @Override
    public void startAndPause() {
        if (isRunning()) {
            // The speed is saved before the pause command is sent, so it records the speed from
            // while the belt was still running.
            setPauseSpeed(getCurrentSpeed());
            BleControllerHelper.Companion.pause();
        } else {
            BleControllerHelper.Companion.start();
        }
    }

    @Override
    public void setSpeed(float speed) {
        BleControllerHelper.Companion.setSpeed(speed);
    }

    @Override
    public void setIncline(int incline) {
        BleControllerHelper.Companion.setIncline(incline);
    }

    @Override
    public void pause() {
        BleControllerHelper.Companion.pause();
    }


    @Override
    public void setStageSpeedAndIncline(float speed, int incline) {
        // Only send speeds within the device maximum; skip incline if unchanged
        if (MathUtil.INSTANCE.lessEqualLeftRight(speed, getSpeedMaxValue())) {
            // With a maximum of 12.0, a stage speed of 14.0 sends no speed command, but the
            // incline check below still runs.
            BleControllerHelper.Companion.setSpeed(speed);
        }
        if (YjSportData.Companion.getInstant().getIncline() != incline) {
            BleControllerHelper.Companion.setIncline(incline);
        }
    }

}
