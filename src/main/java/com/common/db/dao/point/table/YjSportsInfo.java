/*
 * Holds one workout event: its id, the flagPiD of the owning YjTrackPoint row, and for a general
 * device and a heart device a connected flag plus a text description. YjSportsInfoDao stores each
 * flag as an integer and rebuilds the entity through the six-argument constructor.
 */
package com.common.db.dao.point.table;

/**
 * 运动数据事件: the devices connected during a workout.
 */
public class YjSportsInfo extends BaseYjTrackPoint {
    /**
     * Null until inserted; YjSportsInfoDao.updateKeyAfterInsert then sets it to the new row id.
     */
    private Long pId; // 自增id
    private Long flagPiD; // YJ point id: the YjTrackPoint row it belongs to
    /**
     * Boxed so a missing value stays null: the DAO then leaves the column NULL and reads NULL back
     * as null, separate from true and false.
     */
    private Boolean connectDevice;
    private String deviceInfo;
    /**
     * Same three states as connectDevice: true, false or null when unknown.
     */
    private Boolean connectHeartDevice;
    private String heartDeviceInfo;

    public YjSportsInfo() {
    }

    public YjSportsInfo(Long pId, Long flagPiD, Boolean connectDevice, String deviceInfo, Boolean connectHeartDevice, String heartDeviceInfo) {
        this.pId = pId;
        this.flagPiD = flagPiD;
        this.connectDevice = connectDevice;
        this.deviceInfo = deviceInfo;
        this.connectHeartDevice = connectHeartDevice;
        this.heartDeviceInfo = heartDeviceInfo;
    }

    public Long getPId() {
        return pId;
    }

    public void setPId(Long pId) {
        this.pId = pId;
    }

    @Override
    public Long getFlagPiD() {
        return flagPiD;
    }

    @Override
    public void setFlagPiD(Long flagPiD) {
        this.flagPiD = flagPiD;
    }

    public Boolean getConnectDevice() {
        return connectDevice;
    }

    public void setConnectDevice(Boolean connectDevice) {
        this.connectDevice = connectDevice;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public Boolean getConnectHeartDevice() {
        return connectHeartDevice;
    }

    public void setConnectHeartDevice(Boolean connectHeartDevice) {
        this.connectHeartDevice = connectHeartDevice;
    }

    public String getHeartDeviceInfo() {
        return heartDeviceInfo;
    }

    public void setHeartDeviceInfo(String heartDeviceInfo) {
        this.heartDeviceInfo = heartDeviceInfo;
    }
}
