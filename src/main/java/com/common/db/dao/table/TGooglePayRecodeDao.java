/*
 * Maps TGooglePayRecode objects to rows of the T_GOOGLE_PAY_RECODE table for greenDAO, keyed by
 * pId in _id. bindValues writes the eight fields into insert and update statements, readEntity
 * rebuilds objects from cursor rows, and updateKeyAfterInsert copies the generated row id into a
 * newly inserted record, which later update or delete calls need. Properties, the CREATE TABLE
 * text, bind indexes and cursor offsets share one column order, so they must change together.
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
 * DAO for table "T_GOOGLE_PAY_RECODE".
*/
public class TGooglePayRecodeDao extends AbstractDao<TGooglePayRecode, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "T_GOOGLE_PAY_RECODE";

    /**
     * Properties of entity TGooglePayRecode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        /**
         * USER_ID and the two VIP ids are Integer properties in INTEGER columns; they are bound
         * with bindLong and read back with getInt.
         */
        public final static Property UserId = new Property(1, Integer.class, "userId", false, "USER_ID");
        public final static Property GoogleOrderId = new Property(2, String.class, "googleOrderId", false, "GOOGLE_ORDER_ID");
        public final static Property GooglePlayPriceId = new Property(3, String.class, "googlePlayPriceId", false, "GOOGLE_PLAY_PRICE_ID");
        public final static Property PackageName = new Property(4, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property PurchaseToken = new Property(5, String.class, "purchaseToken", false, "PURCHASE_TOKEN");
        public final static Property VipPriceDetailId = new Property(6, Integer.class, "vipPriceDetailId", false, "VIP_PRICE_DETAIL_ID");
        /**
         * The last ordinal, 7: read from column offset + 7 and bound at index 8; a new column
         * means extending every method below to ordinal 8.
         */
        public final static Property VipPriceId = new Property(7, Integer.class, "vipPriceId", false, "VIP_PRICE_ID");
    }

    public TGooglePayRecodeDao(DaoConfig config) {
        super(config);
    }
    
    public TGooglePayRecodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept as is even if its columns differ; with
        // false SQLite throws if it already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"T_GOOGLE_PAY_RECODE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: pId
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"GOOGLE_ORDER_ID\" TEXT," + // 2: googleOrderId
                "\"GOOGLE_PLAY_PRICE_ID\" TEXT," + // 3: googlePlayPriceId
                "\"PACKAGE_NAME\" TEXT," + // 4: packageName
                "\"PURCHASE_TOKEN\" TEXT," + // 5: purchaseToken
                "\"VIP_PRICE_DETAIL_ID\" INTEGER," + // 6: vipPriceDetailId
                "\"VIP_PRICE_ID\" INTEGER);"); // 7: vipPriceId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored record along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T_GOOGLE_PAY_RECODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TGooglePayRecode entity) {
        // SQLite keeps bindings on a reused statement, so clearing them sets all eight parameters
        // to NULL; each null field skipped below is then stored as NULL, not the previous record's
        // value.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        // A null pId leaves _id NULL, so the AUTOINCREMENT key assigns a new row id that
        // updateKeyAfterInsert writes back.
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            // The Integer is unboxed and widened to long, since statements bind integers only as
            // 64-bit values.
            stmt.bindLong(2, userId);
        }
 
        String googleOrderId = entity.getGoogleOrderId();
        if (googleOrderId != null) {
            stmt.bindString(3, googleOrderId);
        }
 
        String googlePlayPriceId = entity.getGooglePlayPriceId();
        if (googlePlayPriceId != null) {
            stmt.bindString(4, googlePlayPriceId);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(5, packageName);
        }
 
        String purchaseToken = entity.getPurchaseToken();
        if (purchaseToken != null) {
            stmt.bindString(6, purchaseToken);
        }
 
        Integer vipPriceDetailId = entity.getVipPriceDetailId();
        if (vipPriceDetailId != null) {
            stmt.bindLong(7, vipPriceDetailId);
        }
 
        Integer vipPriceId = entity.getVipPriceId();
        if (vipPriceId != null) {
            stmt.bindLong(8, vipPriceId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TGooglePayRecode entity) {
        // Same bindings for the platform SQLiteStatement; keep both methods identical.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        String googleOrderId = entity.getGoogleOrderId();
        if (googleOrderId != null) {
            stmt.bindString(3, googleOrderId);
        }
 
        String googlePlayPriceId = entity.getGooglePlayPriceId();
        if (googlePlayPriceId != null) {
            stmt.bindString(4, googlePlayPriceId);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(5, packageName);
        }
 
        String purchaseToken = entity.getPurchaseToken();
        if (purchaseToken != null) {
            stmt.bindString(6, purchaseToken);
        }
 
        Integer vipPriceDetailId = entity.getVipPriceDetailId();
        if (vipPriceDetailId != null) {
            stmt.bindLong(7, vipPriceDetailId);
        }
 
        Integer vipPriceId = entity.getVipPriceId();
        if (vipPriceId != null) {
            stmt.bindLong(8, vipPriceId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset; a NULL _id gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TGooglePayRecode readEntity(Cursor cursor, int offset) {
        // Arguments follow columns offset + 0 to offset + 7; with offset 1, VIP_PRICE_ID comes
        // from column 8. Integer fields use getInt and String fields getString, and NULL columns
        // become null.
        TGooglePayRecode entity = new TGooglePayRecode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // googleOrderId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // googlePlayPriceId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // packageName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // purchaseToken
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // vipPriceDetailId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // vipPriceId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TGooglePayRecode entity, int offset) {
        // Refreshes an existing object in place, pId included, with the same column layout.
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGoogleOrderId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGooglePlayPriceId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPackageName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPurchaseToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVipPriceDetailId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setVipPriceId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TGooglePayRecode entity, long rowId) {
        // Stores the row id SQLite assigned so the record can later be updated or deleted by key.
        entity.setPId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TGooglePayRecode entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getPId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TGooglePayRecode entity) {
        // No null check here, unlike getKey; the entity must be non-null.
        return entity.getPId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has setters, so greenDAO may write values such as the generated key back into
        // it.
        return true;
    }

}
