package com.common.db.dao.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.common.db.dao.point.table.DaoMaster
import org.greenrobot.greendao.database.Database

/**
 * Opens the app database for DaoHelper. A new database gets every table; on a schema upgrade the
 * stored rows stay and only the tables that are missing are created (DaoMaster.DevOpenHelper
 * would drop them all).
 */
class MySQLiteOpenHelper(context: Context?, name: String, factory: SQLiteDatabase.CursorFactory?) :
    DaoMaster.OpenHelper(context, name, factory) {

    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        DaoMaster.createAllTables(db, true)
    }
}
