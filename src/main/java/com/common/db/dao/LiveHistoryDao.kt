/*
 * Saves and finds one history row per course and user through the shared session on the calling
 * thread.
 */
package com.common.db.dao

import com.common.db.dao.helper.DaoHelper
import com.common.db.dao.table.TLiveHistory
import com.common.db.dao.table.TLiveHistoryDao

object LiveHistoryDao {
    fun insertHistoryData(tLiveHistory: TLiveHistory) {
        // insertOrReplace overwrites any row with the same primary key instead of failing.
        DaoHelper.daoInstant.tLiveHistoryDao.insertOrReplace(tLiveHistory)
    }

    fun findHistoryData(courseId: Int, userId: Int): TLiveHistory? {
        // Both conditions must match; null when no row does.
        return DaoHelper.daoInstant.tLiveHistoryDao.queryBuilder().where(TLiveHistoryDao.Properties.CourseId.eq(courseId), TLiveHistoryDao.Properties.UserId.eq(userId)).unique()
    }

    fun deleteTest() {
        DaoHelper.daoInstant.tLiveHistoryDao.deleteAll()
    }

}
