/*
 * Mutable holder for one BLE device: its name, MAC string, scan result bean and an int connection
 * state that starts at STATE_NO. Accessors only read and write the fields.
 */
package com.common.ble.agreed;

import com.common.ble2.scan.BleScanDeviceBean;

/**
 * 管理 手表蓝牙通信过程 状态变量
 */
public class BleDeviceType {
    /**
     * 值类型广播
     */
    public static final int STATE_NO = 0;
    /**
     * 蓝牙连接中
     */
    public static final int STATE_RUN = 1;

    /**
     * 蓝牙写入数据
     */
    public static final int STATE_SUCCESS = 2;

    /**
     * 蓝牙写入数据 数据错误
     */
    public static final int STATE_ERR = 3;


    private String bleName;
    private String mac;
    private int connState = STATE_NO; //连接状态 STATE_NO / STATE_RUN / STATE_SUCCESS / STATE_ERR

    private BleScanDeviceBean bleDevice;

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getConnState() {
        return connState;
    }

    /**
     * Stores any int as given; nothing limits it to the four STATE_ constants.
     */
    public void setConnState(int connState) {
        this.connState = connState;
    }

    public BleScanDeviceBean getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleScanDeviceBean bleDevice) {
        this.bleDevice = bleDevice;
    }
}
