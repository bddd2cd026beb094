/*
 * Maps SearchTag objects to rows of the SEARCH_TAG table for greenDAO, keyed by pId in _id, with
 * the same bind, read and key-update flow as the other DAOs in this package. The TAG column is
 * UNIQUE, so the database itself keeps at most one row per non-null tag text.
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
 * DAO for table "SEARCH_TAG".
*/
public class SearchTagDao extends AbstractDao<SearchTag, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "SEARCH_TAG";

    /**
     * Properties of entity SearchTag.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        /**
         * Ordinal 1: read from cursor column offset + 1 and bound at statement index 2.
         */
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
    }

    public SearchTagDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is only handed to the base class; unlike YjTrackPointDao, entities are not given
     * it when attached.
     */
    public SearchTagDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE on TAG means a plain insert of a tag already stored fails with a constraint
        // error, while INSERT OR REPLACE deletes the old row and inserts a new one, so with a null
        // pId the tag gets a new, higher _id. SQLite still lets several rows hold a NULL TAG.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_TAG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: pId
                "\"TAG\" TEXT UNIQUE);"); // 1: tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_TAG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchTag entity) {
        // Clearing first makes a null pId or tag go in as NULL instead of a value left from the
        // previous entity.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchTag entity) {
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchTag readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: pId at offset, tag at offset + 1; NULL columns become
        // null.
        SearchTag entity = new SearchTag( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // tag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchTag entity, int offset) {
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchTag entity, long rowId) {
        // Stores the row id SQLite assigned so the object can later be updated or deleted by key.
        entity.setPId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchTag entity) {
        if(entity != null) {
            return entity.getPId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchTag entity) {
        // No null check here, unlike getKey; the entity must be non-null.
        return entity.getPId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
