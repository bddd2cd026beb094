/*
 * Maps YjException objects to the YJ_EXCEPTION table through greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, bindValues copies an entity's fields into statement parameters
 * for insert and update, the readEntity overloads copy a cursor row back, and updateKeyAfterInsert
 * stores the new row id in the entity. Column position ties these together: the Property ordinal,
 * the createTable column order, the bind index minus one and the cursor offset must all agree.
 * _queryYjTrackPoint_Exception lists the events of one YjTrackPoint and is what
 * YjTrackPoint.getException calls.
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
 * DAO for table "YJ_EXCEPTION".
*/
public class YjExceptionDao extends AbstractDao<YjException, Long> {

    public static final String TABLENAME = "YJ_EXCEPTION";

    /**
     * Properties of entity YjException.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag; the column name _id here must match the one
         * createTable writes.
         */
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        public final static Property FlagPiD = new Property(1, Long.class, "flagPiD", false, "FLAG_PI_D");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Error = new Property(3, String.class, "error", false, "ERROR");
        public final static Property Uri = new Property(4, String.class, "uri", false, "URI");
    }

    /**
     * Built on the first relation lookup and reused for every later one; creation is guarded by
     * synchronizing on this DAO.
     */
    private Query<YjException> yjTrackPoint_ExceptionQuery;

    public YjExceptionDao(DaoConfig config) {
        super(config);
    }
    
    public YjExceptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds on a database that already has the table
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"YJ_EXCEPTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: pId
                "\"FLAG_PI_D\" INTEGER," + // 1: flagPiD
                "\"TYPE\" TEXT," + // 2: type
                "\"ERROR\" TEXT," + // 3: error
                "\"URI\" TEXT);"); // 4: uri
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YJ_EXCEPTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, YjException entity) {
        // A null field skips its bind below, so clearing first makes that parameter NULL instead
        // of keeping the value bound for the previous entity on a reused statement.
        stmt.clearBindings();
 
        // A new entity has no pId, which leaves parameter 1 NULL so SQLite picks the next
        // AUTOINCREMENT id.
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
 
        String error = entity.getError();
        if (error != null) {
            stmt.bindString(4, error);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(5, uri);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, YjException entity) {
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
 
        String error = entity.getError();
        if (error != null) {
            stmt.bindString(4, error);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(5, uri);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public YjException readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order; at offset 0 a row (7, 3,
        // "wifiError", "timeout", NULL) gives pId 7, flagPiD 3 and a null uri.
        YjException entity = new YjException( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // flagPiD
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // error
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // uri
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, YjException entity, int offset) {
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlagPiD(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setError(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUri(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(YjException entity, long rowId) {
        // Copying the row id back lets getKey and hasKey find this row for later updates and
        // deletes.
        entity.setPId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(YjException entity) {
        if(entity != null) {
            return entity.getPId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(YjException entity) {
        return entity.getPId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "exception" to-many relationship of YjTrackPoint. */
    public List<YjException> _queryYjTrackPoint_Exception(Long flagPiD) {
        synchronized (this) {
            if (yjTrackPoint_ExceptionQuery == null) {
                QueryBuilder<YjException> queryBuilder = queryBuilder();
                // eq(null) only declares placeholder parameter 0; the real id is set on each call.
                queryBuilder.where(Properties.FlagPiD.eq(null));
                yjTrackPoint_ExceptionQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter here
        // cannot change a query another thread is running.
        Query<YjException> query = yjTrackPoint_ExceptionQuery.forCurrentThread();
        // A null flagPiD binds NULL, and FLAG_PI_D = NULL is never true in SQL, so the list comes
        // back empty.
        query.setParameter(0, flagPiD);
        return query.list();
    }

}
