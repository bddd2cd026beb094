package com.common.db.dao.table;

/**
 * 搜索历史: one searched tag; the same text is kept once (insertOrReplace moves it to the end).
 */
public class SearchTag {
    private Long pId;
    private String tag;

    public SearchTag() {
    }

    public SearchTag(Long pId, String tag) {
        this.pId = pId;
        this.tag = tag;
    }

    public Long getPId() {
        return pId;
    }

    public void setPId(Long pId) {
        this.pId = pId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
