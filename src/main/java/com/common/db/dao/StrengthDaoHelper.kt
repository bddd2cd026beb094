/*
 * Saves and finds one strength record per course and user through the shared session, on the
 * calling thread.
 */
package com.common.db.dao

import com.common.db.dao.helper.DaoHelper
import com.common.db.dao.table.TStrengthData
import com.common.db.dao.table.TStrengthDataDao

class StrengthDaoHelper {
    companion object {
        fun insert(data: TStrengthData) {
            DaoHelper.daoInstant.tStrengthDataDao.insertOrReplace(data)
        }

        fun getStrengthData(courseId: Long, userId: Long): TStrengthData? {
            // Null when no row matches both ids; more than one match makes unique() throw.
            return DaoHelper.daoInstant.tStrengthDataDao.queryBuilder().where(TStrengthDataDao.Properties.CourseId.eq(courseId), TStrengthDataDao.Properties.UserId.eq(userId)).build().unique()
        }
    }
}
