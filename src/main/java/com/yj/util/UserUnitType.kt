/*
 * Lists the measured quantities, each with a standard code 1, an imperial code 2, and display
 * names for both. getUnitValue maps a display name back to its code.
 */
package com.yj.util

import com.blankj.utilcode.util.StringUtils
import com.yj.ui.R

/**
 * 单位类型 默认为1 英制为2
 */
public enum class UserUnitType private constructor(
    var unitComType : Int = 1,
    var unitInType : Int = 2,
    var unitComName : String = "",
    var unitInName : String = "") {

    /**
     * 用户身高
     */
    USER_HEIGHT(1,2, "cm","ft/in"),
    /**
     * 用户体重
     */
    USER_WEIGHT(1,2, "kg","lbs"),
    /**
     * 用户距离
     */
    USER_DISTANCE(1,2, StringUtils.getString(R.string.xq_common_distance_kilometers),StringUtils.getString(R.string.xq_common_distance_miles)),
    /**
     * 该用户自定义属性
     */
    USER_DEF;

    companion object{
        /**
         * Scans entries in declaration order and, for each entry, checks the imperial name before
         * the standard one. Any unmatched name yields 0.
         */
        fun getUnitValue(unitName : String): Int {
            entries.forEach {
                if (it.unitInName == unitName) return it.unitInType
                if (it.unitComName == unitName) return it.unitComType
            }
            return 0
        }
    }
}
