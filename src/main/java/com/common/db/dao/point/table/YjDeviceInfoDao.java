/*
 * Maps YjDeviceInfo objects to rows of YJ_DEVICE_INFO for greenDAO and back, with nine columns in
 * a fixed order. Writing goes through bindValues, which fills the insert or update statement from
 * the getters. Reading goes through readEntity, which either constructs a new object or refreshes
 * one through the setters. After an insert, updateKeyAfterInsert copies the new row id into pId,
 * and that id is what getKey and hasKey report afterwards. _queryYjTrackPoint_DeviceInfo returns
 * the rows whose FLAG_PI_D equals a given track point id, using one cached query per DAO.
 */
package com.common.db.dao.point.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "YJ_DEVICE_INFO".
*/
public class YjDeviceInfoDao extends AbstractDao<YjDeviceInfo, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out itself rather than reading the
     * constant, so the three must be kept equal by hand.
     */
    public static final String TABLENAME = "YJ_DEVICE_INFO";

    /**
     * Properties of entity YjDeviceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * pId is ordinal 0 and the only key column. Each later property's ordinal is its column's
         * offset in the cursor, and its bind index in bindValues is the ordinal plus one.
         */
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        public final static Property FlagPiD = new Property(1, Long.class, "flagPiD", false, "FLAG_PI_D");
        public final static Property AppVersion = new Property(2, String.class, "appVersion", false, "APP_VERSION");
        public final static Property DeviceType = new Property(3, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property DeviceModel = new Property(4, String.class, "deviceModel", false, "DEVICE_MODEL");
        public final static Property OsVersion = new Property(5, String.class, "osVersion", false, "OS_VERSION");
        public final static Property OsBrand = new Property(6, String.class, "osBrand", false, "OS_BRAND");
        public final static Property Mac = new Property(7, String.class, "mac", false, "MAC");
        /**
         * IMEI is the last column, at ordinal 8, so it binds at index 9 and reads at offset+8.
         */
        public final static Property Imei = new Property(8, String.class, "imei", false, "IMEI");
    }

    /**
     * Holds the relation query once it has been built, so later lookups skip rebuilding the SQL;
     * it is written only under the lock on this DAO.
     */
    private Query<YjDeviceInfo> yjTrackPoint_DeviceInfoQuery;

    public YjDeviceInfoDao(DaoConfig config) {
        super(config);
    }
    
    public YjDeviceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes the create a no-op on a database where the table exists, leaving its
        // stored device records in place.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"YJ_DEVICE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: pId
                "\"FLAG_PI_D\" INTEGER," + // 1: flagPiD
                "\"APP_VERSION\" TEXT," + // 2: appVersion
                "\"DEVICE_TYPE\" TEXT," + // 3: deviceType
                "\"DEVICE_MODEL\" TEXT," + // 4: deviceModel
                "\"OS_VERSION\" TEXT," + // 5: osVersion
                "\"OS_BRAND\" TEXT," + // 6: osBrand
                "\"MAC\" TEXT," + // 7: mac
                "\"IMEI\" TEXT);"); // 8: imei
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YJ_DEVICE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, YjDeviceInfo entity) {
        // Every parameter is reset first, because the statement is reused; an unbound parameter is
        // stored as NULL, so a null field never inherits the previous entity's value.
        stmt.clearBindings();
 
        // Leaving _id unbound when pId is null lets AUTOINCREMENT give the row a new id on insert.
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        // A null flagPiD is stored as NULL. SQL equality with NULL is never true, so such a row is
        // not returned by the relation query for any track point id.
        Long flagPiD = entity.getFlagPiD();
        if (flagPiD != null) {
            stmt.bindLong(2, flagPiD);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(3, appVersion);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(4, deviceType);
        }
 
        String deviceModel = entity.getDeviceModel();
        if (deviceModel != null) {
            stmt.bindString(5, deviceModel);
        }
 
        String osVersion = entity.getOsVersion();
        if (osVersion != null) {
            stmt.bindString(6, osVersion);
        }
 
        String osBrand = entity.getOsBrand();
        if (osBrand != null) {
            stmt.bindString(7, osBrand);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(8, mac);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            // Bind index 9 is the last placeholder and matches Properties.Imei's ordinal 8 plus
            // one.
            stmt.bindString(9, imei);
        }
    }

    /**
     * This mirrors the DatabaseStatement variant exactly, but for the platform SQLiteStatement;
     * any change to one must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, YjDeviceInfo entity) {
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long flagPiD = entity.getFlagPiD();
        if (flagPiD != null) {
            stmt.bindLong(2, flagPiD);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(3, appVersion);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(4, deviceType);
        }
 
        String deviceModel = entity.getDeviceModel();
        if (deviceModel != null) {
            stmt.bindString(5, deviceModel);
        }
 
        String osVersion = entity.getOsVersion();
        if (osVersion != null) {
            stmt.bindString(6, osVersion);
        }
 
        String osBrand = entity.getOsBrand();
        if (osBrand != null) {
            stmt.bindString(7, osBrand);
        }
 
        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(8, mac);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(9, imei);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0, returning null for an SQL NULL rather than
        // getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public YjDeviceInfo readEntity(Cursor cursor, int offset) {
        // Builds a new object by position. For example, with offset 3 (three columns belonging to
        // something else before this entity), pId is read from column 3 and imei from column 11.
        YjDeviceInfo entity = new YjDeviceInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // flagPiD
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appVersion
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceModel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // osVersion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // osBrand
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mac
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // imei
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, YjDeviceInfo entity, int offset) {
        // Same offsets as the constructor path, but it overwrites an existing instance instead of
        // allocating a new one.
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlagPiD(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAppVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceModel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOsVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOsBrand(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMac(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImei(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(YjDeviceInfo entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so that a later update or delete can
        // find this row by key.
        entity.setPId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(YjDeviceInfo entity) {
        if(entity != null) {
            // Returns null for a null entity rather than throwing.
            return entity.getPId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(YjDeviceInfo entity) {
        // This calls getPId on the argument directly, so it needs a non-null entity; a record
        // counts as stored once pId is set.
        return entity.getPId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits in-place updates of stored device records.
        return true;
    }

    /** Internal query to resolve the "deviceInfo" to-many relationship of YjTrackPoint. */
    public List<YjDeviceInfo> _queryYjTrackPoint_DeviceInfo(Long flagPiD) {
        // The synchronized block allows only one thread to build the shared query.
        synchronized (this) {
            if (yjTrackPoint_DeviceInfoQuery == null) {
                QueryBuilder<YjDeviceInfo> queryBuilder = queryBuilder();
                // The null here only reserves the parameter slot for FLAG_PI_D; the real value is
                // set just before each run.
                queryBuilder.where(Properties.FlagPiD.eq(null));
                yjTrackPoint_DeviceInfoQuery = queryBuilder.build();
            }
        }
        Query<YjDeviceInfo> query = yjTrackPoint_DeviceInfoQuery.forCurrentThread();
        // The per-thread copy returned by forCurrentThread takes the caller's id, so concurrent
        // callers each get their own track point's rows.
        query.setParameter(0, flagPiD);
        return query.list();
    }

}
