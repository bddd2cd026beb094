/*
 * Holds one page-stay event: its id, the flagPiD of the owning YjTrackPoint row, a page name,
 * start and end times stored as numbers, and a duration kept as text. YjPageStayDao builds it
 * through the six-argument constructor when reading a row and reads the getters when binding one.
 */
package com.common.db.dao.point.table;

/**
 * 页面停留: start and end of a stay on a page; the duration is whole seconds as text.
 */
public class YjPageStay extends BaseYjTrackPoint {
    /**
     * Null for a new entity and set from the row id after insert, which is how the DAO tells new
     * rows from stored ones.
     */
    private Long pId; // 自增id
    private Long flagPiD; // YJ point id: the YjTrackPoint row it belongs to
    private String name;
    private Long stayStartDate;
    private Long stayEndDate;
    /**
     * Kept as its own text value, so nothing here checks it against the two dates.
     */
    private String stayDuration;

    public YjPageStay() {
    }

    public YjPageStay(Long pId, Long flagPiD, String name, Long stayStartDate, Long stayEndDate, String stayDuration) {
        this.pId = pId;
        this.flagPiD = flagPiD;
        this.name = name;
        this.stayStartDate = stayStartDate;
        this.stayEndDate = stayEndDate;
        this.stayDuration = stayDuration;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getStayStartDate() {
        return stayStartDate;
    }

    public void setStayStartDate(Long stayStartDate) {
        this.stayStartDate = stayStartDate;
    }

    public Long getStayEndDate() {
        return stayEndDate;
    }

    public void setStayEndDate(Long stayEndDate) {
        this.stayEndDate = stayEndDate;
    }

    public String getStayDuration() {
        return stayDuration;
    }

    public void setStayDuration(String stayDuration) {
        this.stayDuration = stayDuration;
    }
}
