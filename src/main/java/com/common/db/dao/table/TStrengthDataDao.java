/*
 * Maps TStrengthData objects to rows of the SQLite table TSTRENGTH_DATA for greenDAO's
 * AbstractDao, keyed by the Long pId stored in _id. The same column order appears in several
 * places and must stay in step: the Properties ordinals 0 to 9, the CREATE TABLE column list, the
 * 1-based statement indexes in both bindValues methods (ordinal plus one) and the cursor offsets
 * in readKey and both readEntity methods (offset plus ordinal). AbstractDao calls bindValues to
 * write a row, readEntity to build or refresh an object, and updateKeyAfterInsert to copy the new
 * row id back into the object.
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
 * DAO for table "TSTRENGTH_DATA".
*/
public class TStrengthDataDao extends AbstractDao<TStrengthData, Long> {

    public static final String TABLENAME = "TSTRENGTH_DATA";

    /**
     * Properties of entity TStrengthData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks this as the primary key property; every other property passes false.
         */
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        public final static Property CourseId = new Property(1, Long.class, "courseId", false, "COURSE_ID");
        public final static Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        public final static Property JsonStr = new Property(3, String.class, "jsonStr", false, "JSON_STR");
        public final static Property LiveActionStr = new Property(4, String.class, "liveActionStr", false, "LIVE_ACTION_STR");
        public final static Property HeartDetailsList = new Property(5, String.class, "heartDetailsList", false, "HEART_DETAILS_LIST");
        public final static Property HeartZoneListJson = new Property(6, String.class, "heartZoneListJson", false, "HEART_ZONE_LIST_JSON");
        public final static Property AddCount = new Property(7, Integer.class, "addCount", false, "ADD_COUNT");
        public final static Property AvgCentrifugalWeight = new Property(8, Float.class, "avgCentrifugalWeight", false, "AVG_CENTRIFUGAL_WEIGHT");
        public final static Property AvgCentripetalWeight = new Property(9, Float.class, "avgCentripetalWeight", false, "AVG_CENTRIPETAL_WEIGHT");
    }


    public TStrengthDataDao(DaoConfig config) {
        super(config);
    }
    
    public TStrengthDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is present; with false, SQLite reports an error if it already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out a new row id when none is
        // bound and does not reuse the ids of deleted rows. COURSE_ID is UNIQUE: a second insert
        // with the same non-null courseId fails with a constraint error, while rows with a NULL
        // courseId are not treated as duplicates. Float fields are stored as REAL and Integer ones
        // as INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"TSTRENGTH_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pId
                "\"COURSE_ID\" INTEGER UNIQUE ," + // 1: courseId
                "\"USER_ID\" INTEGER," + // 2: userId
                "\"JSON_STR\" TEXT," + // 3: jsonStr
                "\"LIVE_ACTION_STR\" TEXT," + // 4: liveActionStr
                "\"HEART_DETAILS_LIST\" TEXT," + // 5: heartDetailsList
                "\"HEART_ZONE_LIST_JSON\" TEXT," + // 6: heartZoneListJson
                "\"ADD_COUNT\" INTEGER," + // 7: addCount
                "\"AVG_CENTRIFUGAL_WEIGHT\" REAL," + // 8: avgCentrifugalWeight
                "\"AVG_CENTRIPETAL_WEIGHT\" REAL);"); // 9: avgCentripetalWeight
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TSTRENGTH_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TStrengthData entity) {
        // Resets every parameter to NULL first. Null fields below are skipped instead of bound, so
        // this is what makes a null field store NULL rather than a value left on the statement by
        // an earlier entity.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        // An unbound pId stays NULL, which lets SQLite assign the next row id on insert.
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        String jsonStr = entity.getJsonStr();
        if (jsonStr != null) {
            stmt.bindString(4, jsonStr);
        }
 
        String liveActionStr = entity.getLiveActionStr();
        if (liveActionStr != null) {
            stmt.bindString(5, liveActionStr);
        }
 
        String heartDetailsList = entity.getHeartDetailsList();
        if (heartDetailsList != null) {
            stmt.bindString(6, heartDetailsList);
        }
 
        String heartZoneListJson = entity.getHeartZoneListJson();
        if (heartZoneListJson != null) {
            stmt.bindString(7, heartZoneListJson);
        }
 
        Integer addCount = entity.getAddCount();
        if (addCount != null) {
            // The Integer is widened to long for binding, so 3 becomes 3L.
            stmt.bindLong(8, addCount);
        }
 
        Float avgCentrifugalWeight = entity.getAvgCentrifugalWeight();
        if (avgCentrifugalWeight != null) {
            // The Float is widened to double for the REAL column, and readEntity narrows it back
            // with getFloat, so 12.5f round-trips as 12.5f.
            stmt.bindDouble(9, avgCentrifugalWeight);
        }
 
        Float avgCentripetalWeight = entity.getAvgCentripetalWeight();
        if (avgCentripetalWeight != null) {
            stmt.bindDouble(10, avgCentripetalWeight);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TStrengthData entity) {
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
 
        String jsonStr = entity.getJsonStr();
        if (jsonStr != null) {
            stmt.bindString(4, jsonStr);
        }
 
        String liveActionStr = entity.getLiveActionStr();
        if (liveActionStr != null) {
            stmt.bindString(5, liveActionStr);
        }
 
        String heartDetailsList = entity.getHeartDetailsList();
        if (heartDetailsList != null) {
            stmt.bindString(6, heartDetailsList);
        }
 
        String heartZoneListJson = entity.getHeartZoneListJson();
        if (heartZoneListJson != null) {
            stmt.bindString(7, heartZoneListJson);
        }
 
        Integer addCount = entity.getAddCount();
        if (addCount != null) {
            stmt.bindLong(8, addCount);
        }
 
        Float avgCentrifugalWeight = entity.getAvgCentrifugalWeight();
        if (avgCentrifugalWeight != null) {
            stmt.bindDouble(9, avgCentrifugalWeight);
        }
 
        Float avgCentripetalWeight = entity.getAvgCentripetalWeight();
        if (avgCentripetalWeight != null) {
            stmt.bindDouble(10, avgCentripetalWeight);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and _id is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TStrengthData readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull so that a NULL comes back as null instead of a
        // number. A NULL ADD_COUNT therefore gives addCount null rather than the field's default
        // 0, because the constructor overwrites it.
        TStrengthData entity = new TStrengthData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // jsonStr
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // liveActionStr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // heartDetailsList
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // heartZoneListJson
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // addCount
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // avgCentrifugalWeight
            cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9) // avgCentripetalWeight
        );
        return entity;
    }
     

    @Override
    public void readEntity(Cursor cursor, TStrengthData entity, int offset) {
        // Overwrites all ten fields of an existing object from the cursor, in the same order as
        // the constructor-based readEntity above.
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setJsonStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLiveActionStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeartDetailsList(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeartZoneListJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAvgCentrifugalWeight(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setAvgCentripetalWeight(cursor.isNull(offset + 9) ? null : cursor.getFloat(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TStrengthData entity, long rowId) {
        // Writes the row id produced by the insert into pId, so afterwards the same object has a
        // key and hasKey returns true.
        entity.setPId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TStrengthData entity) {
        if(entity != null) {
            return entity.getPId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TStrengthData entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException. For a non-null entity it returns false only when pId is null.
        return entity.getPId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks TStrengthData as mutable, which matches readEntity and
        // updateKeyAfterInsert above: both use setters to change an existing object in place.
        return true;
    }
    
}
