/*
 * Holds one device record attached to a track point. YjDeviceInfoDao builds it with the
 * nine-argument constructor when reading a row, refreshes it through the setters, and reads it
 * through the getters when writing.
 */
package com.common.db.dao.point.table;

/**
 * 设备信息: the phone the events were logged on.
 */
public class YjDeviceInfo extends BaseYjTrackPoint {
    /**
     * This stays null until the first insert, after which the DAO sets it to the row id SQLite
     * assigned.
     */
    private Long pId; // 自增id
    private Long flagPiD; // YJ point id: the YjTrackPoint row it belongs to
    private String appVersion;
    private String deviceType;
    private String deviceModel;
    private String osVersion;
    private String osBrand;
    private String mac;
    private String imei;

    /**
     * Lets a record be created empty and then filled field by field through the setters.
     */
    public YjDeviceInfo() {
    }

    /**
     * Parameter order matches the YJ_DEVICE_INFO column order. readEntity passes cursor values by
     * position, so reordering these parameters would put values into the wrong fields.
     */
    public YjDeviceInfo(Long pId, Long flagPiD, String appVersion, String deviceType, String deviceModel, String osVersion, String osBrand, String mac, String imei) {
        this.pId = pId;
        this.flagPiD = flagPiD;
        this.appVersion = appVersion;
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.osBrand = osBrand;
        this.mac = mac;
        this.imei = imei;
    }

    public Long getPId() {
        return pId;
    }

    public void setPId(Long pId) {
        this.pId = pId;
    }

    /**
     * Overrides the BaseYjTrackPoint accessor so that code holding only the base type can read and
     * set the owning track point id.
     */
    @Override
    public Long getFlagPiD() {
        return flagPiD;
    }

    @Override
    public void setFlagPiD(Long flagPiD) {
        this.flagPiD = flagPiD;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOsBrand() {
        return osBrand;
    }

    public void setOsBrand(String osBrand) {
        this.osBrand = osBrand;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
