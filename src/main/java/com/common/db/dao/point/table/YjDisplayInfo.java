/*
 * Holds one screen-display record for a track point: whether a device and a heart device were
 * connected, a text about each, and the start, end and duration of the display. YjDisplayInfoDao
 * reads and writes it through the full constructor, the getters and the setters.
 */
package com.common.db.dao.point.table;

/**
 * 显示事件: a screen shown, with the devices connected then; the duration is in whole seconds.
 */
public class YjDisplayInfo extends BaseYjTrackPoint {
    /**
     * This is null until inserted; the DAO then fills it with the new row id.
     */
    private Long pId; // 自增id
    private Long flagPiD; // YJ point id: the YjTrackPoint row it belongs to
    /**
     * Stored as an INTEGER column, 1 for true and 0 for false; a null value is stored as NULL, so
     * there are three possible states.
     */
    private Boolean connectDevice;
    private String deviceInfo;
    private Boolean connectHeartDevice;
    private String heartDeviceInfo;
    private Long displayStartDate;
    private Long displayEndDate;
    /**
     * Integer rather than Long; the DAO writes it with bindLong and reads it back with getInt.
     */
    private Integer displayDuration;

    public YjDisplayInfo() {
    }

    /**
     * The nine parameters follow the YJ_DISPLAY_INFO column order, because
     * YjDisplayInfoDao.readEntity passes cursor values by position.
     */
    public YjDisplayInfo(Long pId, Long flagPiD, Boolean connectDevice, String deviceInfo, Boolean connectHeartDevice, String heartDeviceInfo, Long displayStartDate, Long displayEndDate, Integer displayDuration) {
        this.pId = pId;
        this.flagPiD = flagPiD;
        this.connectDevice = connectDevice;
        this.deviceInfo = deviceInfo;
        this.connectHeartDevice = connectHeartDevice;
        this.heartDeviceInfo = heartDeviceInfo;
        this.displayStartDate = displayStartDate;
        this.displayEndDate = displayEndDate;
        this.displayDuration = displayDuration;
    }

    public Long getPId() {
        return pId;
    }

    public void setPId(Long pId) {
        this.pId = pId;
    }

    /**
     * Overrides the BaseYjTrackPoint accessor, so code that only knows the base type can link this
     * record to its track point.
     */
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

    public Long getDisplayStartDate() {
        return displayStartDate;
    }

    public void setDisplayStartDate(Long displayStartDate) {
        this.displayStartDate = displayStartDate;
    }

    public Long getDisplayEndDate() {
        return displayEndDate;
    }

    public void setDisplayEndDate(Long displayEndDate) {
        this.displayEndDate = displayEndDate;
    }

    public Integer getDisplayDuration() {
        return displayDuration;
    }

    public void setDisplayDuration(Integer displayDuration) {
        this.displayDuration = displayDuration;
    }
}
