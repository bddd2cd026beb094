/*
 * Maps YjDisplayInfo objects to rows of YJ_DISPLAY_INFO and back for greenDAO. Beyond strings and
 * longs, it converts the two Boolean flags to INTEGER 0 or 1 and widens the Integer duration to a
 * long when binding. It reverses both conversions when reading from a cursor. The Properties
 * ordinals, the createTable column order, the bind indexes and the cursor offsets all share one
 * order. _queryYjTrackPoint_DisplayInfo lists the display records whose FLAG_PI_D equals a given
 * track point id.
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
 * DAO for table "YJ_DISPLAY_INFO".
*/
public class YjDisplayInfoDao extends AbstractDao<YjDisplayInfo, Long> {

    /**
     * createTable and dropTable repeat this name inside their SQL strings instead of reading this
     * field, so a rename must touch all three.
     */
    public static final String TABLENAME = "YJ_DISPLAY_INFO";

    /**
     * Properties of entity YjDisplayInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        public final static Property FlagPiD = new Property(1, Long.class, "flagPiD", false, "FLAG_PI_D");
        /**
         * The Boolean type maps to an INTEGER column here; the conversion to and from 0 or 1
         * happens in bindValues and readEntity, not in SQLite.
         */
        public final static Property ConnectDevice = new Property(2, Boolean.class, "connectDevice", false, "CONNECT_DEVICE");
        public final static Property DeviceInfo = new Property(3, String.class, "deviceInfo", false, "DEVICE_INFO");
        public final static Property ConnectHeartDevice = new Property(4, Boolean.class, "connectHeartDevice", false, "CONNECT_HEART_DEVICE");
        public final static Property HeartDeviceInfo = new Property(5, String.class, "heartDeviceInfo", false, "HEART_DEVICE_INFO");
        public final static Property DisplayStartDate = new Property(6, Long.class, "displayStartDate", false, "DISPLAY_START_DATE");
        public final static Property DisplayEndDate = new Property(7, Long.class, "displayEndDate", false, "DISPLAY_END_DATE");
        /**
         * The last column, at ordinal 8, binds at index 9 and reads with getInt at offset+8.
         */
        public final static Property DisplayDuration = new Property(8, Integer.class, "displayDuration", false, "DISPLAY_DURATION");
    }

    /**
     * Built once on the first relation lookup and then shared by every thread, each of which takes
     * its own copy through forCurrentThread.
     */
    private Query<YjDisplayInfo> yjTrackPoint_DisplayInfoQuery;

    public YjDisplayInfoDao(DaoConfig config) {
        super(config);
    }
    
    public YjDisplayInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table and its rows are left as they are and no error
        // is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"YJ_DISPLAY_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: pId
                "\"FLAG_PI_D\" INTEGER," + // 1: flagPiD
                "\"CONNECT_DEVICE\" INTEGER," + // 2: connectDevice
                "\"DEVICE_INFO\" TEXT," + // 3: deviceInfo
                "\"CONNECT_HEART_DEVICE\" INTEGER," + // 4: connectHeartDevice
                "\"HEART_DEVICE_INFO\" TEXT," + // 5: heartDeviceInfo
                "\"DISPLAY_START_DATE\" INTEGER," + // 6: displayStartDate
                "\"DISPLAY_END_DATE\" INTEGER," + // 7: displayEndDate
                "\"DISPLAY_DURATION\" INTEGER);"); // 8: displayDuration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YJ_DISPLAY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, YjDisplayInfo entity) {
        // The statement is reused across entities, so clearing it first makes any field skipped
        // below store NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long flagPiD = entity.getFlagPiD();
        if (flagPiD != null) {
            stmt.bindLong(2, flagPiD);
        }
 
        Boolean connectDevice = entity.getConnectDevice();
        if (connectDevice != null) {
            // True binds as 1L and false as 0L, while a null Boolean leaves the parameter unbound
            // and stores NULL.
            stmt.bindLong(3, connectDevice ? 1L: 0L);
        }
 
        String deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            stmt.bindString(4, deviceInfo);
        }
 
        Boolean connectHeartDevice = entity.getConnectHeartDevice();
        if (connectHeartDevice != null) {
            // Uses the same 1L or 0L encoding as connectDevice, at bind index 5.
            stmt.bindLong(5, connectHeartDevice ? 1L: 0L);
        }
 
        String heartDeviceInfo = entity.getHeartDeviceInfo();
        if (heartDeviceInfo != null) {
            stmt.bindString(6, heartDeviceInfo);
        }
 
        Long displayStartDate = entity.getDisplayStartDate();
        if (displayStartDate != null) {
            stmt.bindLong(7, displayStartDate);
        }
 
        Long displayEndDate = entity.getDisplayEndDate();
        if (displayEndDate != null) {
            stmt.bindLong(8, displayEndDate);
        }
 
        Integer displayDuration = entity.getDisplayDuration();
        if (displayDuration != null) {
            // Passing the Integer to bindLong widens it without loss, so a duration of 90 is
            // stored as the INTEGER 90.
            stmt.bindLong(9, displayDuration);
        }
    }

    /**
     * This binds exactly like the DatabaseStatement version, including the Boolean encoding, but
     * for the platform SQLiteStatement; both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, YjDisplayInfo entity) {
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long flagPiD = entity.getFlagPiD();
        if (flagPiD != null) {
            stmt.bindLong(2, flagPiD);
        }
 
        Boolean connectDevice = entity.getConnectDevice();
        if (connectDevice != null) {
            stmt.bindLong(3, connectDevice ? 1L: 0L);
        }
 
        String deviceInfo = entity.getDeviceInfo();
        if (deviceInfo != null) {
            stmt.bindString(4, deviceInfo);
        }
 
        Boolean connectHeartDevice = entity.getConnectHeartDevice();
        if (connectHeartDevice != null) {
            stmt.bindLong(5, connectHeartDevice ? 1L: 0L);
        }
 
        String heartDeviceInfo = entity.getHeartDeviceInfo();
        if (heartDeviceInfo != null) {
            stmt.bindString(6, heartDeviceInfo);
        }
 
        Long displayStartDate = entity.getDisplayStartDate();
        if (displayStartDate != null) {
            stmt.bindLong(7, displayStartDate);
        }
 
        Long displayEndDate = entity.getDisplayEndDate();
        if (displayEndDate != null) {
            stmt.bindLong(8, displayEndDate);
        }
 
        Integer displayDuration = entity.getDisplayDuration();
        if (displayDuration != null) {
            stmt.bindLong(9, displayDuration);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from offset+0, and NULL is kept as a Java null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public YjDisplayInfo readEntity(Cursor cursor, int offset) {
        // The Boolean columns are read back with getShort(...) != 0: a stored 1 gives true, 0
        // gives false, and any other non-zero value also gives true, while NULL stays null.
        YjDisplayInfo entity = new YjDisplayInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // flagPiD
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // connectDevice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceInfo
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // connectHeartDevice
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // heartDeviceInfo
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // displayStartDate
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // displayEndDate
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // displayDuration
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, YjDisplayInfo entity, int offset) {
        // Refreshes an existing instance with the same offsets and conversions as the constructor
        // path above.
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlagPiD(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setConnectDevice(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setDeviceInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConnectHeartDevice(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setHeartDeviceInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDisplayStartDate(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setDisplayEndDate(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDisplayDuration(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(YjDisplayInfo entity, long rowId) {
        // Stores the new row id in the entity, so that a second save updates this row rather than
        // inserting another one.
        entity.setPId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(YjDisplayInfo entity) {
        if(entity != null) {
            // A null entity gives a null key instead of an exception.
            return entity.getPId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(YjDisplayInfo entity) {
        // This reads getPId without a null check, so callers must pass an entity; a non-null pId
        // means the row has been stored.
        return entity.getPId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows stored display records to be updated in place.
        return true;
    }

    /** Internal query to resolve the "displayInfo" to-many relationship of YjTrackPoint. */
    public List<YjDisplayInfo> _queryYjTrackPoint_DisplayInfo(Long flagPiD) {
        // The lock means only one thread creates and assigns the cached query.
        synchronized (this) {
            if (yjTrackPoint_DisplayInfoQuery == null) {
                QueryBuilder<YjDisplayInfo> queryBuilder = queryBuilder();
                // eq(null) only creates parameter 0 for FLAG_PI_D; the real track point id is set
                // on each call below.
                queryBuilder.where(Properties.FlagPiD.eq(null));
                yjTrackPoint_DisplayInfoQuery = queryBuilder.build();
            }
        }
        Query<YjDisplayInfo> query = yjTrackPoint_DisplayInfoQuery.forCurrentThread();
        // The value is set on this thread's own copy of the query, so the shared query is never
        // mutated.
        query.setParameter(0, flagPiD);
        return query.list();
    }

}
