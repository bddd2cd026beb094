/*
 * Plain data holder for one row of T_BLE_AND_WIFI_LOG, whose all-fields constructor
 * TBleAndWifiLogDao.readEntity fills positionally from a cursor.
 */
package com.common.db.dao.table;

/**
 * BLE / Wi-Fi log line (LogEventHandler): the time-stamped text and its day (yyyy-MM-dd).
 */
public class TBleAndWifiLog {
    /**
     * Null until the row is inserted; TBleAndWifiLogDao then sets it to the generated row id.
     */
    private Long pId;
    private String log;
    private String createTime;

    public TBleAndWifiLog() {
    }

    public TBleAndWifiLog(Long pId, String log, String createTime) {
        this.pId = pId;
        this.log = log;
        this.createTime = createTime;
    }

    public Long getPId() {
        return pId;
    }

    public void setPId(Long pId) {
        this.pId = pId;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
