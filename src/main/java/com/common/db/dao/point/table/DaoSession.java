/*
 * Holds one set of DAOs for the twelve entity types, all sharing one database. For each type, the
 * constructor copies the shared DaoConfig from DaoMaster's map, gives the copy its own identity
 * scope, and builds the DAO on that copy. It then registers the DAO under its entity class, so the
 * generic session methods inherited from AbstractDaoSession can find the right DAO from an
 * entity's class. clear empties every scope, and the getters return the DAOs built once here.
 */
package com.common.db.dao.point.table;

import com.common.db.dao.table.SearchTag;
import com.common.db.dao.table.SearchTagDao;
import com.common.db.dao.table.TBleAndWifiLog;
import com.common.db.dao.table.TBleAndWifiLogDao;
import com.common.db.dao.table.TGooglePayRecode;
import com.common.db.dao.table.TGooglePayRecodeDao;
import com.common.db.dao.table.TLiveHistory;
import com.common.db.dao.table.TLiveHistoryDao;
import com.common.db.dao.table.TStrengthData;
import com.common.db.dao.table.TStrengthDataDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These configs are this session's own copies, so the entity caches they hold are not shared
     * with other sessions built from the same DaoMaster.
     */
    private final DaoConfig yjClickEventDaoConfig;
    private final DaoConfig yjDeviceInfoDaoConfig;
    private final DaoConfig yjDisplayInfoDaoConfig;
    private final DaoConfig yjExceptionDaoConfig;
    private final DaoConfig yjPageStayDaoConfig;
    private final DaoConfig yjSportsInfoDaoConfig;
    private final DaoConfig yjTrackPointDaoConfig;
    private final DaoConfig searchTagDaoConfig;
    private final DaoConfig tBleAndWifiLogDaoConfig;
    private final DaoConfig tGooglePayRecodeDaoConfig;
    private final DaoConfig tLiveHistoryDaoConfig;
    private final DaoConfig tStrengthDataDaoConfig;

    /**
     * There is one DAO per entity type, each bound to the matching config copy above and to this
     * session.
     */
    private final YjClickEventDao yjClickEventDao;
    private final YjDeviceInfoDao yjDeviceInfoDao;
    private final YjDisplayInfoDao yjDisplayInfoDao;
    private final YjExceptionDao yjExceptionDao;
    private final YjPageStayDao yjPageStayDao;
    private final YjSportsInfoDao yjSportsInfoDao;
    private final YjTrackPointDao yjTrackPointDao;
    private final SearchTagDao searchTagDao;
    private final TBleAndWifiLogDao tBleAndWifiLogDao;
    private final TGooglePayRecodeDao tGooglePayRecodeDao;
    private final TLiveHistoryDao tLiveHistoryDao;
    private final TStrengthDataDao tStrengthDataDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below; a missing one returns null
     * from get, and the clone call then throws NullPointerException. The type decides caching, and
     * DaoMaster.newSession() passes Session, which keeps loaded entities by key.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning first means the identity scope is set on this session's copy, leaving the config
        // in the shared map untouched.
        yjClickEventDaoConfig = daoConfigMap.get(YjClickEventDao.class).clone();
        yjClickEventDaoConfig.initIdentityScope(type);

        yjDeviceInfoDaoConfig = daoConfigMap.get(YjDeviceInfoDao.class).clone();
        yjDeviceInfoDaoConfig.initIdentityScope(type);

        yjDisplayInfoDaoConfig = daoConfigMap.get(YjDisplayInfoDao.class).clone();
        yjDisplayInfoDaoConfig.initIdentityScope(type);

        yjExceptionDaoConfig = daoConfigMap.get(YjExceptionDao.class).clone();
        yjExceptionDaoConfig.initIdentityScope(type);

        yjPageStayDaoConfig = daoConfigMap.get(YjPageStayDao.class).clone();
        yjPageStayDaoConfig.initIdentityScope(type);

        yjSportsInfoDaoConfig = daoConfigMap.get(YjSportsInfoDao.class).clone();
        yjSportsInfoDaoConfig.initIdentityScope(type);

        yjTrackPointDaoConfig = daoConfigMap.get(YjTrackPointDao.class).clone();
        yjTrackPointDaoConfig.initIdentityScope(type);

        searchTagDaoConfig = daoConfigMap.get(SearchTagDao.class).clone();
        searchTagDaoConfig.initIdentityScope(type);

        tBleAndWifiLogDaoConfig = daoConfigMap.get(TBleAndWifiLogDao.class).clone();
        tBleAndWifiLogDaoConfig.initIdentityScope(type);

        tGooglePayRecodeDaoConfig = daoConfigMap.get(TGooglePayRecodeDao.class).clone();
        tGooglePayRecodeDaoConfig.initIdentityScope(type);

        tLiveHistoryDaoConfig = daoConfigMap.get(TLiveHistoryDao.class).clone();
        tLiveHistoryDaoConfig.initIdentityScope(type);

        tStrengthDataDaoConfig = daoConfigMap.get(TStrengthDataDao.class).clone();
        tStrengthDataDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, since each DAO is
        // constructed from the config passed to it.
        yjClickEventDao = new YjClickEventDao(yjClickEventDaoConfig, this);
        yjDeviceInfoDao = new YjDeviceInfoDao(yjDeviceInfoDaoConfig, this);
        yjDisplayInfoDao = new YjDisplayInfoDao(yjDisplayInfoDaoConfig, this);
        yjExceptionDao = new YjExceptionDao(yjExceptionDaoConfig, this);
        yjPageStayDao = new YjPageStayDao(yjPageStayDaoConfig, this);
        yjSportsInfoDao = new YjSportsInfoDao(yjSportsInfoDaoConfig, this);
        yjTrackPointDao = new YjTrackPointDao(yjTrackPointDaoConfig, this);
        searchTagDao = new SearchTagDao(searchTagDaoConfig, this);
        tBleAndWifiLogDao = new TBleAndWifiLogDao(tBleAndWifiLogDaoConfig, this);
        tGooglePayRecodeDao = new TGooglePayRecodeDao(tGooglePayRecodeDaoConfig, this);
        tLiveHistoryDao = new TLiveHistoryDao(tLiveHistoryDaoConfig, this);
        tStrengthDataDao = new TStrengthDataDao(tStrengthDataDaoConfig, this);

        // Registration maps each entity class to its DAO; passing an object of an unregistered
        // class to the inherited generic methods fails, because no DAO is found for it.
        registerDao(YjClickEvent.class, yjClickEventDao);
        registerDao(YjDeviceInfo.class, yjDeviceInfoDao);
        registerDao(YjDisplayInfo.class, yjDisplayInfoDao);
        registerDao(YjException.class, yjExceptionDao);
        registerDao(YjPageStay.class, yjPageStayDao);
        registerDao(YjSportsInfo.class, yjSportsInfoDao);
        registerDao(YjTrackPoint.class, yjTrackPointDao);
        registerDao(SearchTag.class, searchTagDao);
        registerDao(TBleAndWifiLog.class, tBleAndWifiLogDao);
        registerDao(TGooglePayRecode.class, tGooglePayRecodeDao);
        registerDao(TLiveHistory.class, tLiveHistoryDao);
        registerDao(TStrengthData.class, tStrengthDataDao);
    }
    
    /**
     * Clearing drops the cached entities, so later loads read rows from the database again. Call
     * it after rows change outside these DAOs, for example through raw SQL, or later loads may
     * return stale cached objects.
     */
    public void clear() {
        yjClickEventDaoConfig.clearIdentityScope();
        yjDeviceInfoDaoConfig.clearIdentityScope();
        yjDisplayInfoDaoConfig.clearIdentityScope();
        yjExceptionDaoConfig.clearIdentityScope();
        yjPageStayDaoConfig.clearIdentityScope();
        yjSportsInfoDaoConfig.clearIdentityScope();
        yjTrackPointDaoConfig.clearIdentityScope();
        searchTagDaoConfig.clearIdentityScope();
        tBleAndWifiLogDaoConfig.clearIdentityScope();
        tGooglePayRecodeDaoConfig.clearIdentityScope();
        tLiveHistoryDaoConfig.clearIdentityScope();
        tStrengthDataDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO instance for the life of this session, so DAOs from
     * different sessions keep separate caches.
     */
    public YjClickEventDao getYjClickEventDao() {
        return yjClickEventDao;
    }

    public YjDeviceInfoDao getYjDeviceInfoDao() {
        return yjDeviceInfoDao;
    }

    public YjDisplayInfoDao getYjDisplayInfoDao() {
        return yjDisplayInfoDao;
    }

    public YjExceptionDao getYjExceptionDao() {
        return yjExceptionDao;
    }

    public YjPageStayDao getYjPageStayDao() {
        return yjPageStayDao;
    }

    public YjSportsInfoDao getYjSportsInfoDao() {
        return yjSportsInfoDao;
    }

    public YjTrackPointDao getYjTrackPointDao() {
        return yjTrackPointDao;
    }

    public SearchTagDao getSearchTagDao() {
        return searchTagDao;
    }

    public TBleAndWifiLogDao getTBleAndWifiLogDao() {
        return tBleAndWifiLogDao;
    }

    public TGooglePayRecodeDao getTGooglePayRecodeDao() {
        return tGooglePayRecodeDao;
    }

    public TLiveHistoryDao getTLiveHistoryDao() {
        return tLiveHistoryDao;
    }

    public TStrengthDataDao getTStrengthDataDao() {
        return tStrengthDataDao;
    }

}
