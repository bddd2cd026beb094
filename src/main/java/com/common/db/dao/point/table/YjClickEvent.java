/*
 * Click-event record stored as one row per click: an auto-increment key, a tracking point ID, the
 * clicked element's type, name, action and path, and a click time held as a Long.
 */
package com.common.db.dao.point.table;

/**
 * 点击事件
 */
public class YjClickEvent extends BaseYjTrackPoint {
    private Long pId;//自增id
    private Long flagPiD;//YJ point id
    private String type;
    private String name;
    private String action;
    private String elementPath;
    private Long clickDate;//点击时间


    /**
     * Arguments follow field order; pId and flagPiD are both Long, so swapping them still compiles
     * without error.
     */
    public YjClickEvent(Long pId, Long flagPiD, String type, String name,
                        String action, String elementPath, Long clickDate) {
        this.pId = pId;
        this.flagPiD = flagPiD;
        this.type = type;
        this.name = name;
        this.action = action;
        this.elementPath = elementPath;
        this.clickDate = clickDate;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public YjClickEvent() {
    }

    public Long getPId() {
        return pId;
    }

    public void setPId(Long ID) {
        this.pId = ID;
    }

    /**
     * Overrides the base default of -1, so this returns the stored value, or null if it was never
     * set.
     */
    @Override
    public Long getFlagPiD() {
        return flagPiD;
    }

    @Override
    public void setFlagPiD(Long flagPiD) {
        this.flagPiD = flagPiD;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getElementPath() {
        return this.elementPath;
    }

    public void setElementPath(String elementPath) {
        this.elementPath = elementPath;
    }

    public Long getClickDate() {
        return this.clickDate;
    }

    public void setClickDate(Long clickDate) {
        this.clickDate = clickDate;
    }

}
