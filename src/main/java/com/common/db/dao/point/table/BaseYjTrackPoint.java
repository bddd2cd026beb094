/*
 * Base for tracking records whose flag ID reads -1 and ignores writes unless a subclass overrides
 * both.
 */
package com.common.db.dao.point.table;

public abstract class BaseYjTrackPoint {
    //YJ point id
    public Long getFlagPiD(){
        return -1L;
    }
    public void setFlagPiD(Long flagPiD){

    }
}
