/*
 * Tracks how long pages stay open: addPageStay stores an opening row, and setPageStay later finds
 * the newest open row with the same name and writes its end time and duration.
 */
package com.common.db.dao.point

import com.common.db.dao.helper.DaoHelper
import com.common.db.dao.point.table.YjPageStay
import com.common.db.dao.point.table.YjPageStayDao

object DaoYjPageStayEvent {

    fun addPageStay(yjPageStay: YjPageStay) {
        getPageStayDao().insert(yjPageStay)
    }

    fun setPageStay(yjPageStay: YjPageStay) {
        // Close the most recently started still-open stay record for this page
        for (stay in getPageStayFromName(yjPageStay.name).sortedByDescending { it.stayStartDate }) {
            // A row counts as open when its end time is null or zero.
            if (stay.stayEndDate == null || stay.stayEndDate == 0L) {
                stay.stayEndDate = System.currentTimeMillis()
                // Whole seconds, truncated: start 10000 ms and end 75500 ms give 65500 / 1000 =
                // 65, stored as "65".
                stay.stayDuration = ((stay.stayEndDate!! - stay.stayStartDate!!) / 1000).toInt().toString()
                getPageStayDao().update(stay)
                break
            }
        }
    }

    private fun getPageStayFromName(name: String): MutableList<YjPageStay> {
        return getPageStayDao()
            .queryBuilder()
            .where(YjPageStayDao.Properties.Name.eq(name))
            .build()
            .list()

    }


    private fun getPageStayDao(): YjPageStayDao {
        return DaoHelper.daoInstant.yjPageStayDao
    }
}
