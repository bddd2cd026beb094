/*
 * Holds one strength-training record: course and user ids, four text payloads (jsonStr,
 * liveActionStr, heartDetailsList, heartZoneListJson), a counter and two average weights.
 * TStrengthDataDao saves each field to a column of TSTRENGTH_DATA. It rebuilds instances through
 * the ten-argument constructor or the setters, and assigns pId from the row id after an insert.
 */
package com.common.db.dao.table;

/**
 * 力量训练
 */
public class TStrengthData {

    private Long pId;

    private String jsonStr;

    private Long courseId;

    private String liveActionStr;

    private Long userId;

    /**
     * The 0 here, and the 0f of the two average weights, apply only to objects from the
     * no-argument constructor. The full constructor replaces them with its arguments, including
     * null when the Dao reads a NULL column.
     */
    private Integer addCount = 0;

     /* 离心重量 */
     private Float avgCentrifugalWeight = 0f;

     /* 向心重量 */
     private Float avgCentripetalWeight = 0f;

     /* 心率 */
     private String heartDetailsList;

     /**
      * Kept as a String and stored in a TEXT column; nothing in this class parses it.
      */
     private String heartZoneListJson;

    public TStrengthData() {
    }

    /**
     * Argument order is pId, courseId, userId, then the four strings, addCount and the two
     * weights, matching the column order TStrengthDataDao reads. courseId and userId are both Long
     * and the four strings share a type, so swapping them still compiles.
     */
    public TStrengthData(Long pId, Long courseId, Long userId, String jsonStr,
            String liveActionStr, String heartDetailsList, String heartZoneListJson,
            Integer addCount, Float avgCentrifugalWeight, Float avgCentripetalWeight) {
        this.pId = pId;
        this.courseId = courseId;
        this.userId = userId;
        this.jsonStr = jsonStr;
        this.liveActionStr = liveActionStr;
        this.heartDetailsList = heartDetailsList;
        this.heartZoneListJson = heartZoneListJson;
        this.addCount = addCount;
        this.avgCentrifugalWeight = avgCentrifugalWeight;
        this.avgCentripetalWeight = avgCentripetalWeight;
    }

    public Long getPId() {
        return pId;
    }
    public void setPId(Long pId) {
        this.pId = pId;
    }
    public String getJsonStr() {
        return jsonStr;
    }
    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }
    public Long getCourseId() {
        return courseId;
    }
    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }
    public String getLiveActionStr() {
        return liveActionStr;
    }
    public void setLiveActionStr(String liveActionStr) {
        this.liveActionStr = liveActionStr;
    }
    public Long getUserId() {
        return userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public Integer getAddCount() {
        return addCount;
    }
    public void setAddCount(Integer addCount) {
        this.addCount = addCount;
    }
    public Float getAvgCentrifugalWeight() {
        return avgCentrifugalWeight;
    }
    public void setAvgCentrifugalWeight(Float avgCentrifugalWeight) {
        this.avgCentrifugalWeight = avgCentrifugalWeight;
    }
    public Float getAvgCentripetalWeight() {
        return avgCentripetalWeight;
    }
    public void setAvgCentripetalWeight(Float avgCentripetalWeight) {
        this.avgCentripetalWeight = avgCentripetalWeight;
    }

    public String getHeartDetailsList() {
        return heartDetailsList;
    }

    public void setHeartDetailsList(String heartDetailsList) {
        this.heartDetailsList = heartDetailsList;
    }

    public String getHeartZoneListJson() {
        return heartZoneListJson;
    }

    public void setHeartZoneListJson(String heartZoneListJson) {
        this.heartZoneListJson = heartZoneListJson;
    }
}
