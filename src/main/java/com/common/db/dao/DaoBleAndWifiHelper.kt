/*
 * Stores TBleAndWifiLog rows: inserts are queued on the shared executor, while the read and the
 * full delete run on the calling thread, and every call prints its exceptions instead of throwing
 * them.
 */
package com.common.db.dao

import com.common.db.dao.helper.DaoHelper
import com.common.db.dao.table.TBleAndWifiLog

class DaoBleAndWifiHelper {
    companion object {

        fun insert(tBleAndWifiLog: TBleAndWifiLog) {
            try {
                // Insertion is queued, so this returns before the row is written.
                ExecutorsUtils.executor.execute {
                    DaoHelper.daoInstant.tBleAndWifiLogDao.insert(tBleAndWifiLog)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun getLogList(): MutableList<TBleAndWifiLog>? {
            try {
                return DaoHelper.daoInstant.tBleAndWifiLogDao.queryBuilder().list()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Null only when the query throws; an empty table gives an empty list.
            return null

        }

        fun deleteAllLog() {
            try {
                DaoHelper.daoInstant.tBleAndWifiLogDao.deleteAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
