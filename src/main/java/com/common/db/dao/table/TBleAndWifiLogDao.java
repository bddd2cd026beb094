/*
 * Maps TBleAndWifiLog objects to rows of T_BLE_AND_WIFI_LOG for greenDAO: bindValues writes the
 * two text columns into insert and update statements, readEntity rebuilds objects from a cursor
 * starting at a given column, and updateKeyAfterInsert stores the generated _id back in pId.
 */
package com.common.db.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.common.db.dao.point.table.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "T_BLE_AND_WIFI_LOG".
*/
public class TBleAndWifiLogDao extends AbstractDao<TBleAndWifiLog, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "T_BLE_AND_WIFI_LOG";

    /**
     * Properties of entity TBleAndWifiLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        public final static Property Log = new Property(1, String.class, "log", false, "LOG");
        /**
         * CreateTime is a String stored as TEXT, so ordering or comparing it in queries is by
         * text, not by time.
         */
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
    }

    public TBleAndWifiLogDao(DaoConfig config) {
        super(config);
    }
    
    public TBleAndWifiLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept unchanged; with false SQLite throws if
        // it already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"T_BLE_AND_WIFI_LOG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: pId
                "\"LOG\" TEXT," + // 1: log
                "\"CREATE_TIME\" TEXT);"); // 2: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes the table with every stored log row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T_BLE_AND_WIFI_LOG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TBleAndWifiLog entity) {
        // Resets all parameters to NULL, because SQLite keeps bindings on a reused statement; a
        // null log or createTime is then stored as NULL.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        // Left unbound when null so the AUTOINCREMENT _id column assigns the next row id.
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(2, log);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TBleAndWifiLog entity) {
        // Same bindings for the platform SQLiteStatement; the two methods must stay identical.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        String log = entity.getLog();
        if (log != null) {
            stmt.bindString(2, log);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset; a NULL column gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TBleAndWifiLog readEntity(Cursor cursor, int offset) {
        // With offset 3, pId, log and createTime come from columns 3, 4 and 5; NULL columns become
        // null.
        TBleAndWifiLog entity = new TBleAndWifiLog( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // log
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TBleAndWifiLog entity, int offset) {
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLog(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TBleAndWifiLog entity, long rowId) {
        // Copies the row id assigned by SQLite into the entity so later updates and deletes can
        // find it.
        entity.setPId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TBleAndWifiLog entity) {
        if(entity != null) {
            return entity.getPId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TBleAndWifiLog entity) {
        // Needs a non-null entity, unlike getKey; true only once pId is set.
        return entity.getPId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
