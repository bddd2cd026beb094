/*
 * Maps YjPageStay objects to the YJ_PAGE_STAY table through greenDAO's AbstractDao. createTable
 * and dropTable manage the schema; bindValues writes an entity's six fields into statement
 * parameters 1 to 6, the readEntity overloads read them back from a cursor at a given offset, and
 * updateKeyAfterInsert copies the new row id into pId. The Property ordinals, column order, bind
 * indexes and cursor offsets all follow the same sequence, so adding or moving a column means
 * changing every one of them together. _queryYjTrackPoint_PageStay returns the stays of one
 * YjTrackPoint for YjTrackPoint.getPageStay.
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
 * DAO for table "YJ_PAGE_STAY".
*/
public class YjPageStayDao extends AbstractDao<YjPageStay, Long> {

    public static final String TABLENAME = "YJ_PAGE_STAY";

    /**
     * Properties of entity YjPageStay.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag; ordinal plus one is the bind index and ordinal plus
         * offset is the cursor column used below.
         */
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        public final static Property FlagPiD = new Property(1, Long.class, "flagPiD", false, "FLAG_PI_D");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property StayStartDate = new Property(3, Long.class, "stayStartDate", false, "STAY_START_DATE");
        public final static Property StayEndDate = new Property(4, Long.class, "stayEndDate", false, "STAY_END_DATE");
        public final static Property StayDuration = new Property(5, String.class, "stayDuration", false, "STAY_DURATION");
    }

    /**
     * Lazily built relation query, shared by all callers once created; its creation is serialized
     * by synchronizing on this DAO.
     */
    private Query<YjPageStay> yjTrackPoint_PageStayQuery;

    public YjPageStayDao(DaoConfig config) {
        super(config);
    }
    
    public YjPageStayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the CREATE succeeds when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Start and end times are INTEGER columns holding the Long values as given; the duration
        // is TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"YJ_PAGE_STAY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: pId
                "\"FLAG_PI_D\" INTEGER," + // 1: flagPiD
                "\"NAME\" TEXT," + // 2: name
                "\"STAY_START_DATE\" INTEGER," + // 3: stayStartDate
                "\"STAY_END_DATE\" INTEGER," + // 4: stayEndDate
                "\"STAY_DURATION\" TEXT);"); // 5: stayDuration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YJ_PAGE_STAY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, YjPageStay entity) {
        // Skipped null fields rely on this clear to bind as NULL rather than keep a value from an
        // earlier entity on the same statement.
        stmt.clearBindings();
 
        // No pId on a new entity leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT
        // id.
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long flagPiD = entity.getFlagPiD();
        if (flagPiD != null) {
            stmt.bindLong(2, flagPiD);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        // A missing start or end time stays NULL in the row and reads back as null, not 0.
        Long stayStartDate = entity.getStayStartDate();
        if (stayStartDate != null) {
            stmt.bindLong(4, stayStartDate);
        }
 
        Long stayEndDate = entity.getStayEndDate();
        if (stayEndDate != null) {
            stmt.bindLong(5, stayEndDate);
        }
 
        String stayDuration = entity.getStayDuration();
        if (stayDuration != null) {
            stmt.bindString(6, stayDuration);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, YjPageStay entity) {
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long flagPiD = entity.getFlagPiD();
        if (flagPiD != null) {
            stmt.bindLong(2, flagPiD);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Long stayStartDate = entity.getStayStartDate();
        if (stayStartDate != null) {
            stmt.bindLong(4, stayStartDate);
        }
 
        Long stayEndDate = entity.getStayEndDate();
        if (stayEndDate != null) {
            stmt.bindLong(5, stayEndDate);
        }
 
        String stayDuration = entity.getStayDuration();
        if (stayDuration != null) {
            stmt.bindString(6, stayDuration);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first selected column; a NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public YjPageStay readEntity(Cursor cursor, int offset) {
        // At offset 0 a row (4, 2, "home", 1000, 61000, "60") yields pId 4, flagPiD 2, name
        // "home", start 1000, end 61000 and duration "60".
        YjPageStay entity = new YjPageStay( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // flagPiD
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // stayStartDate
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // stayEndDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // stayDuration
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, YjPageStay entity, int offset) {
        // Refills an existing instance in place, field for field in the same order as the
        // constructor path.
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlagPiD(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStayStartDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setStayEndDate(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setStayDuration(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(YjPageStay entity, long rowId) {
        // Storing the row id makes hasKey true, so later updates and deletes address this row.
        entity.setPId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(YjPageStay entity) {
        if(entity != null) {
            return entity.getPId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(YjPageStay entity) {
        // The entity must not be null; true once it holds an id, from an insert or set by hand.
        return entity.getPId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "pageStay" to-many relationship of YjTrackPoint. */
    public List<YjPageStay> _queryYjTrackPoint_PageStay(Long flagPiD) {
        // Check and build run under the DAO's lock, so concurrent first callers build only one
        // query.
        synchronized (this) {
            if (yjTrackPoint_PageStayQuery == null) {
                QueryBuilder<YjPageStay> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; each call fills in the real id.
                queryBuilder.where(Properties.FlagPiD.eq(null));
                yjTrackPoint_PageStayQuery = queryBuilder.build();
            }
        }
        // A per-thread instance keeps this call's parameter separate from other threads using the
        // same cached query.
        Query<YjPageStay> query = yjTrackPoint_PageStayQuery.forCurrentThread();
        // A null flagPiD compares FLAG_PI_D with NULL, which SQL never treats as equal, so no rows
        // are returned.
        query.setParameter(0, flagPiD);
        return query.list();
    }

}
