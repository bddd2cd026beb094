/*
 * Opens the database and keeps its session in daoInstant, which every DAO helper reads, so
 * getInstant must run before any of them or daoInstant access throws.
 */
package com.common.db.dao.helper

import android.content.Context
import com.common.db.dao.point.table.DaoMaster
import com.common.db.dao.point.table.DaoSession

object DaoHelper {

    lateinit var daoInstant: DaoSession

    fun getInstant(applicationContext: Context?, dbName: String = "myAppDb.db") {
        val helper = MySQLiteOpenHelper(applicationContext, dbName, null)
        val database = helper.writableDatabase

        val daoMaster = DaoMaster(database)
        daoInstant = daoMaster.newSession()
    }

}
