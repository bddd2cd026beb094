package com.common.db.dao.point.table;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * 埋点主表: one row per app session (user, login and open time); every event row points
 * at it through its flagPiD.
 */
public class YjTrackPoint {
    private Long pId;
    private Long userId;
    private String uniqueId;
    private Long loginDate;
    private Long openAppDate;
    private Long logGenerateDate;
    private Long logLastUpdateDate;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient YjTrackPointDao myDao;

    private List<YjClickEvent> clickEvent;
    private List<YjDeviceInfo> deviceInfo;
    private List<YjException> exception;
    private List<YjDisplayInfo> displayInfo;
    private List<YjSportsInfo> sportsInfo;
    private List<YjPageStay> pageStay;

    public YjTrackPoint() {
    }

    public YjTrackPoint(Long pId, Long userId, String uniqueId, Long loginDate, Long openAppDate, Long logGenerateDate, Long logLastUpdateDate) {
        this.pId = pId;
        this.userId = userId;
        this.uniqueId = uniqueId;
        this.loginDate = loginDate;
        this.openAppDate = openAppDate;
        this.logGenerateDate = logGenerateDate;
        this.logLastUpdateDate = logLastUpdateDate;
    }

    public Long getPId() {
        return pId;
    }

    public void setPId(Long pId) {
        this.pId = pId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Long getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(Long loginDate) {
        this.loginDate = loginDate;
    }

    public Long getOpenAppDate() {
        return openAppDate;
    }

    public void setOpenAppDate(Long openAppDate) {
        this.openAppDate = openAppDate;
    }

    public Long getLogGenerateDate() {
        return logGenerateDate;
    }

    public void setLogGenerateDate(Long logGenerateDate) {
        this.logGenerateDate = logGenerateDate;
    }

    public Long getLogLastUpdateDate() {
        return logLastUpdateDate;
    }

    public void setLogLastUpdateDate(Long logLastUpdateDate) {
        this.logLastUpdateDate = logLastUpdateDate;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getYjTrackPointDao() : null;
    }

    /** To-many relationship, resolved on first access (and after resetClickEvent is called). */
    public List<YjClickEvent> getClickEvent() {
        if (clickEvent == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<YjClickEvent> clickEventNew = daoSession.getYjClickEventDao()._queryYjTrackPoint_ClickEvent(pId);
            synchronized (this) {
                if (clickEvent == null) {
                    clickEvent = clickEventNew;
                }
            }
        }
        return clickEvent;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetClickEvent() {
        clickEvent = null;
    }

    /** To-many relationship, resolved on first access (and after resetDeviceInfo is called). */
    public List<YjDeviceInfo> getDeviceInfo() {
        if (deviceInfo == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<YjDeviceInfo> deviceInfoNew = daoSession.getYjDeviceInfoDao()._queryYjTrackPoint_DeviceInfo(pId);
            synchronized (this) {
                if (deviceInfo == null) {
                    deviceInfo = deviceInfoNew;
                }
            }
        }
        return deviceInfo;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDeviceInfo() {
        deviceInfo = null;
    }

    /** To-many relationship, resolved on first access (and after resetException is called). */
    public List<YjException> getException() {
        if (exception == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<YjException> exceptionNew = daoSession.getYjExceptionDao()._queryYjTrackPoint_Exception(pId);
            synchronized (this) {
                if (exception == null) {
                    exception = exceptionNew;
                }
            }
        }
        return exception;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetException() {
        exception = null;
    }

    /** To-many relationship, resolved on first access (and after resetDisplayInfo is called). */
    public List<YjDisplayInfo> getDisplayInfo() {
        if (displayInfo == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<YjDisplayInfo> displayInfoNew = daoSession.getYjDisplayInfoDao()._queryYjTrackPoint_DisplayInfo(pId);
            synchronized (this) {
                if (displayInfo == null) {
                    displayInfo = displayInfoNew;
                }
            }
        }
        return displayInfo;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDisplayInfo() {
        displayInfo = null;
    }

    /** To-many relationship, resolved on first access (and after resetSportsInfo is called). */
    public List<YjSportsInfo> getSportsInfo() {
        if (sportsInfo == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<YjSportsInfo> sportsInfoNew = daoSession.getYjSportsInfoDao()._queryYjTrackPoint_SportsInfo(pId);
            synchronized (this) {
                if (sportsInfo == null) {
                    sportsInfo = sportsInfoNew;
                }
            }
        }
        return sportsInfo;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSportsInfo() {
        sportsInfo = null;
    }

    /** To-many relationship, resolved on first access (and after resetPageStay is called). */
    public List<YjPageStay> getPageStay() {
        if (pageStay == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<YjPageStay> pageStayNew = daoSession.getYjPageStayDao()._queryYjTrackPoint_PageStay(pId);
            synchronized (this) {
                if (pageStay == null) {
                    pageStay = pageStayNew;
                }
            }
        }
        return pageStay;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPageStay() {
        pageStay = null;
    }

    /** Deletes this row and every event row stored under it. Entity must be attached to an entity context. */
    public void deleteAll() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        resetClickEvent();
        resetDeviceInfo();
        resetException();
        resetDisplayInfo();
        resetSportsInfo();
        resetPageStay();
        daoSession.getYjClickEventDao().deleteInTx(getClickEvent());
        daoSession.getYjDeviceInfoDao().deleteInTx(getDeviceInfo());
        daoSession.getYjExceptionDao().deleteInTx(getException());
        daoSession.getYjDisplayInfoDao().deleteInTx(getDisplayInfo());
        daoSession.getYjSportsInfoDao().deleteInTx(getSportsInfo());
        daoSession.getYjPageStayDao().deleteInTx(getPageStay());
        myDao.delete(this);
    }
}
