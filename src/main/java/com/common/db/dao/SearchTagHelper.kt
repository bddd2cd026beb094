/*
 * Keeps a short list of search tags: each insert trims the table back toward ten rows, and reads
 * return the rows in reverse query order.
 */
package com.common.db.dao

import com.common.db.dao.helper.DaoHelper
import com.common.db.dao.table.SearchTag

class SearchTagHelper {

    companion object {

        fun insert(searchTag: SearchTag) {
            // A tag with an existing key replaces that row rather than adding another.
            DaoHelper.daoInstant.searchTagDao.insertOrReplace(searchTag)
            val queryBuilder = DaoHelper.daoInstant.searchTagDao.queryBuilder().build()
            val list = queryBuilder.list()
            // Keep at most 10 tags by dropping the oldest one
            if (list.size > 10) {
                // Only one row is removed per call, so with ten rows stored the eleventh insert
                // brings the count back to ten.
                val searchTag1 = list[0]
                delete(searchTag1)
            }
        }

        fun deleteAll() {
            DaoHelper.daoInstant.searchTagDao.deleteAll()
        }

        fun delete(searchTag: SearchTag) {
            DaoHelper.daoInstant.searchTagDao.delete(searchTag)
        }

        fun getTagList(): MutableList<SearchTag> {
            var list = DaoHelper.daoInstant.searchTagDao.queryBuilder().build().list()
            if (list.isNotEmpty())
                // Reversing puts the last rows first, the end opposite to the row that insert
                // removes.
                list = list.reversed() as MutableList<SearchTag>
            return list
        }
    }

}
