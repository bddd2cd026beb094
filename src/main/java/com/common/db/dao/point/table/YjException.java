/*
 * Holds one exception event as plain fields: an id, the flagPiD of the YjTrackPoint row it belongs
 * to, and three texts for type, error and request uri. YjExceptionDao fills it through the
 * five-argument constructor when reading a row and reads it back through the getters when writing
 * one.
 */
package com.common.db.dao.point.table;

/**
 * 异常事件: serverError (with the request uri), bluetoothError or wifiError.
 */
public class YjException extends BaseYjTrackPoint {
    /**
     * Null until the row is inserted, when YjExceptionDao.updateKeyAfterInsert copies the new row
     * id in.
     */
    private Long pId; // 自增id
    private Long flagPiD; // YJ point id: the YjTrackPoint row it belongs to
    private String type;
    private String error;
    private String uri;

    public YjException() {
    }

    public YjException(Long pId, Long flagPiD, String type, String error, String uri) {
        this.pId = pId;
        this.flagPiD = flagPiD;
        this.type = type;
        this.error = error;
        this.uri = uri;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
