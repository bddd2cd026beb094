/*
 * Adds, deletes and looks up Google Pay order rows through the shared session on the calling
 * thread, with no exception handling, so DaoHelper.getInstant must have run first.
 */
package com.common.db.dao

import com.common.db.dao.helper.DaoHelper
import com.common.db.dao.table.TGooglePayRecode
import com.common.db.dao.table.TGooglePayRecodeDao

class GoogleOrderDao {

    companion object {
        fun insert(googlePayRecode: TGooglePayRecode) {
            DaoHelper.daoInstant.tGooglePayRecodeDao.insert(googlePayRecode)
        }

        fun delete(googlePayRecode: TGooglePayRecode) {
            DaoHelper.daoInstant.tGooglePayRecodeDao.delete(googlePayRecode)
        }

        /**
         * Null when no row has this order id; greenDAO's unique() throws if more than one row
         * matches.
         */
        fun getOrderData(orderId: String): TGooglePayRecode? {
            return DaoHelper.daoInstant.tGooglePayRecodeDao.queryBuilder()
                    .where(TGooglePayRecodeDao.Properties.GoogleOrderId.eq(orderId))
                    .unique()
        }

        /**
         * Gives every order for the user, or an empty list when none match.
         */
        fun getOrderList(userId: Int): MutableList<TGooglePayRecode> {
            return DaoHelper.daoInstant.tGooglePayRecodeDao.queryBuilder()
                    .where(TGooglePayRecodeDao.Properties.UserId.eq(userId))
                    .list()
        }
    }

}
