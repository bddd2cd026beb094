/*
 * Plain data holder for one row of T_GOOGLE_PAY_RECODE, with an order id, two price ids, a package
 * name, a purchase token and a user id, all nullable. TGooglePayRecodeDao binds these fields
 * through the getters and rebuilds objects through the eight-argument constructor.
 */
package com.common.db.dao.table;

/**
 * Google Play order kept until the server has confirmed it (GooglePlayHelper, MainHelperActivity).
 */
public class TGooglePayRecode {
    /**
     * Null until inserted; TGooglePayRecodeDao.updateKeyAfterInsert then sets it to the row id
     * SQLite assigned.
     */
    private Long pId;
    /**
     * Integer, stored in an INTEGER column and read back with Cursor.getInt; null means the column
     * is NULL.
     */
    private Integer userId;
    private String googleOrderId;
    private String googlePlayPriceId;
    private String packageName;
    private String purchaseToken;
    private Integer vipPriceDetailId;
    private Integer vipPriceId;

    public TGooglePayRecode() {
    }

    /**
     * Parameter order must match columns 0 to 7 of the table, since readEntity passes cursor
     * values to it positionally.
     */
    public TGooglePayRecode(Long pId, Integer userId, String googleOrderId, String googlePlayPriceId, String packageName, String purchaseToken, Integer vipPriceDetailId, Integer vipPriceId) {
        this.pId = pId;
        this.userId = userId;
        this.googleOrderId = googleOrderId;
        this.googlePlayPriceId = googlePlayPriceId;
        this.packageName = packageName;
        this.purchaseToken = purchaseToken;
        this.vipPriceDetailId = vipPriceDetailId;
        this.vipPriceId = vipPriceId;
    }

    public Long getPId() {
        return pId;
    }

    public void setPId(Long pId) {
        this.pId = pId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getGoogleOrderId() {
        return googleOrderId;
    }

    public void setGoogleOrderId(String googleOrderId) {
        this.googleOrderId = googleOrderId;
    }

    public String getGooglePlayPriceId() {
        return googlePlayPriceId;
    }

    public void setGooglePlayPriceId(String googlePlayPriceId) {
        this.googlePlayPriceId = googlePlayPriceId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public Integer getVipPriceDetailId() {
        return vipPriceDetailId;
    }

    public void setVipPriceDetailId(Integer vipPriceDetailId) {
        this.vipPriceDetailId = vipPriceDetailId;
    }

    public Integer getVipPriceId() {
        return vipPriceId;
    }

    public void setVipPriceId(Integer vipPriceId) {
        this.vipPriceId = vipPriceId;
    }
}
