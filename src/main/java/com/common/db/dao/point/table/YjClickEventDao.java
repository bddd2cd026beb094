/*
 * Maps YjClickEvent objects to rows of the YJ_CLICK_EVENT table and back, on top of greenDAO's
 * AbstractDao. Four things follow the same column order: the Properties ordinals, the column list
 * in createTable, the 1-based bind indexes in both bindValues methods, and the cursor offsets in
 * both readEntity methods. Adding or moving a column therefore means changing all four together.
 * Each row is keyed by the autoincrement _id held in pId, and points at its owning track point
 * through FLAG_PI_D. _queryYjTrackPoint_ClickEvent filters on FLAG_PI_D to list one track point's
 * click events.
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
 * DAO for table "YJ_CLICK_EVENT".
*/
public class YjClickEventDao extends AbstractDao<YjClickEvent, Long> {

    /**
     * This matches the table name quoted inside createTable and dropTable, but those SQL strings
     * do not read the constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "YJ_CLICK_EVENT";

    /**
     * Properties of entity YjClickEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key and maps to the _id column. For
         * every property, the ordinal is also its cursor offset from the entity's first column,
         * and its bind index is the ordinal plus one.
         */
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        public final static Property FlagPiD = new Property(1, Long.class, "flagPiD", false, "FLAG_PI_D");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Action = new Property(4, String.class, "action", false, "ACTION");
        public final static Property ElementPath = new Property(5, String.class, "elementPath", false, "ELEMENT_PATH");
        public final static Property ClickDate = new Property(6, Long.class, "clickDate", false, "CLICK_DATE");
    }

    /**
     * Cached relation query, built on the first call to _queryYjTrackPoint_ClickEvent and then
     * reused; it is only assigned while holding the lock on this DAO.
     */
    private Query<YjClickEvent> yjTrackPoint_ClickEventQuery;

    public YjClickEventDao(DaoConfig config) {
        super(config);
    }
    
    public YjClickEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists, so it
        // can run against a database that already holds click events without touching them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"YJ_CLICK_EVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: pId
                "\"FLAG_PI_D\" INTEGER," + // 1: flagPiD
                "\"TYPE\" TEXT," + // 2: type
                "\"NAME\" TEXT," + // 3: name
                "\"ACTION\" TEXT," + // 4: action
                "\"ELEMENT_PATH\" TEXT," + // 5: elementPath
                "\"CLICK_DATE\" INTEGER);"); // 6: clickDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YJ_CLICK_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, YjClickEvent entity) {
        // The statement object is reused from entity to entity. Clearing it first means a null
        // field leaves its parameter unbound, so SQLite stores NULL there instead of a value left
        // over from the previous entity.
        stmt.clearBindings();
 
        // A null pId leaves _id unbound, so on insert INTEGER PRIMARY KEY AUTOINCREMENT picks the
        // next row id.
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long flagPiD = entity.getFlagPiD();
        if (flagPiD != null) {
            stmt.bindLong(2, flagPiD);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(5, action);
        }
 
        String elementPath = entity.getElementPath();
        if (elementPath != null) {
            stmt.bindString(6, elementPath);
        }
 
        Long clickDate = entity.getClickDate();
        if (clickDate != null) {
            stmt.bindLong(7, clickDate);
        }
    }

    /**
     * This binds exactly like the DatabaseStatement variant above, but for the platform
     * SQLiteStatement; the two must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, YjClickEvent entity) {
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Long flagPiD = entity.getFlagPiD();
        if (flagPiD != null) {
            stmt.bindLong(2, flagPiD);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(5, action);
        }
 
        String elementPath = entity.getElementPath();
        if (elementPath != null) {
            stmt.bindString(6, elementPath);
        }
 
        Long clickDate = entity.getClickDate();
        if (clickDate != null) {
            stmt.bindLong(7, clickDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id. The offset lets this entity's columns be read even when they do
        // not start at column 0 of the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public YjClickEvent readEntity(Cursor cursor, int offset) {
        // Values are passed to the constructor in field order. Each isNull check keeps an SQL NULL
        // as a Java null rather than the 0 that getLong would return.
        YjClickEvent entity = new YjClickEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // flagPiD
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // action
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // elementPath
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // clickDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, YjClickEvent entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor path
        // above.
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlagPiD(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAction(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setElementPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setClickDate(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(YjClickEvent entity, long rowId) {
        // Writes the row id SQLite chose back into the entity. For example, inserting an event
        // with a null pId when the last id used was 41 leaves pId at 42.
        entity.setPId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(YjClickEvent entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getPId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(YjClickEvent entity) {
        // Unlike getKey, this reads the entity directly, so it requires a non-null argument.
        return entity.getPId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this table in place.
        return true;
    }

    /** Internal query to resolve the "clickEvent" to-many relationship of YjTrackPoint. */
    public List<YjClickEvent> _queryYjTrackPoint_ClickEvent(Long flagPiD) {
        // The lock ensures that only one thread builds and stores the cached query.
        synchronized (this) {
            if (yjTrackPoint_ClickEventQuery == null) {
                QueryBuilder<YjClickEvent> queryBuilder = queryBuilder();
                // eq(null) only creates the FLAG_PI_D parameter slot; every call fills parameter 0
                // with setParameter before running the query.
                queryBuilder.where(Properties.FlagPiD.eq(null));
                yjTrackPoint_ClickEventQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting the parameter
        // here cannot change a query that another thread is running.
        Query<YjClickEvent> query = yjTrackPoint_ClickEventQuery.forCurrentThread();
        query.setParameter(0, flagPiD);
        return query.list();
    }

}
