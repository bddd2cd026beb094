/*
 * Maps YjTrackPoint objects to rows of the YJ_TRACK_POINT SQLite table for greenDAO's AbstractDao,
 * keyed by the Long pId in the _id column. greenDAO fills insert and update statements through
 * bindValues, rebuilds objects from cursor rows through readEntity and readKey, and copies the
 * generated row id back with updateKeyAfterInsert. Properties, the CREATE TABLE text, the bind
 * indexes and the cursor offsets all share one column order, so they must change together.
 */
package com.common.db.dao.point.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "YJ_TRACK_POINT".
*/
public class YjTrackPointDao extends AbstractDao<YjTrackPoint, Long> {

    /**
     * createTable and dropTable repeat this name as literals instead of reading the constant, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "YJ_TRACK_POINT";

    /**
     * Properties of entity YjTrackPoint.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n is read from cursor column offset + n and bound at statement index n + 1; only
         * PId passes true as the primary-key flag.
         */
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property UniqueId = new Property(2, String.class, "uniqueId", false, "UNIQUE_ID");
        public final static Property LoginDate = new Property(3, Long.class, "loginDate", false, "LOGIN_DATE");
        public final static Property OpenAppDate = new Property(4, Long.class, "openAppDate", false, "OPEN_APP_DATE");
        public final static Property LogGenerateDate = new Property(5, Long.class, "logGenerateDate", false, "LOG_GENERATE_DATE");
        public final static Property LogLastUpdateDate = new Property(6, Long.class, "logLastUpdateDate", false, "LOG_LAST_UPDATE_DATE");
    }

    /**
     * Null when the one-argument constructor was used; attachEntity then hands null to each entity
     * it attaches.
     */
    private DaoSession daoSession;

    public YjTrackPointDao(DaoConfig config) {
        super(config);
    }
    
    public YjTrackPointDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false an existing table makes SQLite throw; with true an existing table
        // is kept as it is, even if its columns differ from these.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"YJ_TRACK_POINT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: pId
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"UNIQUE_ID\" TEXT," + // 2: uniqueId
                "\"LOGIN_DATE\" INTEGER," + // 3: loginDate
                "\"OPEN_APP_DATE\" INTEGER," + // 4: openAppDate
                "\"LOG_GENERATE_DATE\" INTEGER," + // 5: logGenerateDate
                "\"LOG_LAST_UPDATE_DATE\" INTEGER);"); // 6: logLastUpdateDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored row; with ifExists false a missing table makes SQLite
        // throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YJ_TRACK_POINT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, YjTrackPoint entity) {
        // SQLite keeps bindings on a reused statement, so clearing them sets all parameters back
        // to NULL; a null field skipped below is then stored as NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        // A null pId leaves _id NULL, so the AUTOINCREMENT primary key takes a new row id, which
        // updateKeyAfterInsert then writes into the entity.
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            stmt.bindString(3, uniqueId);
        }
 
        Long loginDate = entity.getLoginDate();
        if (loginDate != null) {
            stmt.bindLong(4, loginDate);
        }
 
        Long openAppDate = entity.getOpenAppDate();
        if (openAppDate != null) {
            stmt.bindLong(5, openAppDate);
        }
 
        Long logGenerateDate = entity.getLogGenerateDate();
        if (logGenerateDate != null) {
            stmt.bindLong(6, logGenerateDate);
        }
 
        Long logLastUpdateDate = entity.getLogLastUpdateDate();
        if (logLastUpdateDate != null) {
            stmt.bindLong(7, logLastUpdateDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, YjTrackPoint entity) {
        // Same bindings for the platform SQLiteStatement; keep it identical to the method above
        // when columns change.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String uniqueId = entity.getUniqueId();
        if (uniqueId != null) {
            stmt.bindString(3, uniqueId);
        }
 
        Long loginDate = entity.getLoginDate();
        if (loginDate != null) {
            stmt.bindLong(4, loginDate);
        }
 
        Long openAppDate = entity.getOpenAppDate();
        if (openAppDate != null) {
            stmt.bindLong(5, openAppDate);
        }
 
        Long logGenerateDate = entity.getLogGenerateDate();
        if (logGenerateDate != null) {
            stmt.bindLong(6, logGenerateDate);
        }
 
        Long logLastUpdateDate = entity.getLogLastUpdateDate();
        if (logLastUpdateDate != null) {
            stmt.bindLong(7, logLastUpdateDate);
        }
    }

    @Override
    protected final void attachEntity(YjTrackPoint entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session through __setDaoSession after the base class's own
        // attach step.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, e.g. offset 4 reads the
        // key from column 4; a NULL _id gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public YjTrackPoint readEntity(Cursor cursor, int offset) {
        // Argument order must follow columns offset + 0 to offset + 6; with offset 2,
        // LOG_LAST_UPDATE_DATE comes from column 8. NULL columns become null, never 0 or an empty
        // string.
        YjTrackPoint entity = new YjTrackPoint( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uniqueId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // loginDate
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // openAppDate
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // logGenerateDate
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // logLastUpdateDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, YjTrackPoint entity, int offset) {
        // Overwrites every field of an existing object, pId included, using the same column layout
        // as the constructing readEntity.
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUniqueId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setOpenAppDate(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setLogGenerateDate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setLogLastUpdateDate(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(YjTrackPoint entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it in pId lets later updates and
        // deletes find the row.
        entity.setPId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(YjTrackPoint entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getPId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(YjTrackPoint entity) {
        // Unlike getKey there is no null check, so the entity must not be null; the result is true
        // only when pId is set.
        return entity.getPId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has setters, so greenDAO may write values such as the generated key back into
        // it.
        return true;
    }

}
