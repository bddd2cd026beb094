/*
 * Sets up the greenDAO schema for twelve entity tables at schema version 50. The constructor
 * registers each DAO class so that its configuration lands in the shared config map, and
 * newSession hands that map to a DaoSession, which is where DAOs are actually obtained. The open
 * helpers create all tables when a database file is first opened. DevOpenHelper, on any version
 * change, drops every table and recreates it, discarding the stored rows.
 */
package com.common.db.dao.point.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The same version goes to the open helpers and to AbstractDaoMaster; opening an existing
     * database with a higher number makes the helper call onUpgrade.
     */
    public static final int SCHEMA_VERSION = 50;

    /**
     * With ifNotExists true, each create statement skips a table that is already there; a table
     * added to the schema needs a line here, in dropAllTables and in the constructor.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        YjClickEventDao.createTable(db, ifNotExists);
        YjDeviceInfoDao.createTable(db, ifNotExists);
        YjDisplayInfoDao.createTable(db, ifNotExists);
        YjExceptionDao.createTable(db, ifNotExists);
        YjPageStayDao.createTable(db, ifNotExists);
        YjSportsInfoDao.createTable(db, ifNotExists);
        YjTrackPointDao.createTable(db, ifNotExists);
        com.common.db.dao.table.SearchTagDao.createTable(db, ifNotExists);
        com.common.db.dao.table.TBleAndWifiLogDao.createTable(db, ifNotExists);
        com.common.db.dao.table.TGooglePayRecodeDao.createTable(db, ifNotExists);
        com.common.db.dao.table.TLiveHistoryDao.createTable(db, ifNotExists);
        com.common.db.dao.table.TStrengthDataDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        YjClickEventDao.dropTable(db, ifExists);
        YjDeviceInfoDao.dropTable(db, ifExists);
        YjDisplayInfoDao.dropTable(db, ifExists);
        YjExceptionDao.dropTable(db, ifExists);
        YjPageStayDao.dropTable(db, ifExists);
        YjSportsInfoDao.dropTable(db, ifExists);
        YjTrackPointDao.dropTable(db, ifExists);
        com.common.db.dao.table.SearchTagDao.dropTable(db, ifExists);
        com.common.db.dao.table.TBleAndWifiLogDao.dropTable(db, ifExists);
        com.common.db.dao.table.TGooglePayRecodeDao.dropTable(db, ifExists);
        com.common.db.dao.table.TLiveHistoryDao.dropTable(db, ifExists);
        com.common.db.dao.table.TStrengthDataDao.dropTable(db, ifExists);
    }

    /**
     * Opens a writable database through DevOpenHelper, so a schema version change on this path
     * wipes all twelve tables before the session is built.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * A DAO class left out of these registrations has no config in daoConfigMap, and DaoSession's
     * constructor then fails when it clones that config.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(YjClickEventDao.class);
        registerDaoClass(YjDeviceInfoDao.class);
        registerDaoClass(YjDisplayInfoDao.class);
        registerDaoClass(YjExceptionDao.class);
        registerDaoClass(YjPageStayDao.class);
        registerDaoClass(YjSportsInfoDao.class);
        registerDaoClass(YjTrackPointDao.class);
        registerDaoClass(com.common.db.dao.table.SearchTagDao.class);
        registerDaoClass(com.common.db.dao.table.TBleAndWifiLogDao.class);
        registerDaoClass(com.common.db.dao.table.TGooglePayRecodeDao.class);
        registerDaoClass(com.common.db.dao.table.TLiveHistoryDao.class);
        registerDaoClass(com.common.db.dao.table.TStrengthDataDao.class);
    }

    /**
     * Sessions share this DaoMaster's database and configs; this no-argument form caches entities
     * per session.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate only meets a database without these tables, either a
            // new one or one just emptied by onUpgrade.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped before onCreate so that createAllTables, called without IF NOT
            // EXISTS, doesn't hit tables that still exist.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
