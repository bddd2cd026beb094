/*
 * Holds shared sport settings and state flags in the companion object of a class that cannot be
 * instantiated, so all callers share one copy. Height, weight and age fall back to 175, 60 and 27
 * when set to 0. Setting isSportPageAddData also sets isSportPage, and clearing isLiveCourse
 * resets RecodeSportDataHelper's live flag.
 */
package com.common.ble2.data

import com.common.ble2.data.yj.helper.RecodeSportDataHelper

class ConfigSport private constructor() {
    companion object {

        /**
         * 性别
         */
        var sex = 0

        /**
         * 身高——cm，设为0时恢复默认值
         */
        var height: Int = 175
            set(height) {
                field = height
                // Only exactly 0 restores the default; negative values are stored as given, so
                // setting -5 keeps -5.
                if (field == 0) {
                    field = 175
                }
            }

        /**
         * 体重——公斤，设为0时恢复默认值
         */
        var weight: Int = 60
            set(weight) {
                field = weight
                if (field == 0) {
                    field = 60
                }
            }

        /**
         * 年龄--岁，设为0时恢复默认值
         */
        var age: Int = 27
            set(age) {
                field = age
                if (field == 0) {
                    field = 27
                }
            }

        /**
         * 完成页面是否正在对结算数据进行处理
         */
        var isSportPage = false

        /**
         * 是否添加运动数据，同时同步到 isSportPage
         */
        var isSportPageAddData = false
            set(isSportPageAddData) {
                field = isSportPageAddData
                // isSportPage can still be assigned on its own later, so the two flags can drift
                // apart.
                isSportPage = isSportPageAddData
            }

        /**
         * 是否拦截实时数据，不处理
         */
        var isLiveDataIntercept = false

        /**
         * 是否正在上课模式
         */
        var isLiveCourse = false
            set(isLiveCourse) {
                field = isLiveCourse
                // Only ending a course resets the flag; starting one leaves it unchanged.
                if (!isLiveCourse) {
                    //结束课程，初始化相关flag
                    RecodeSportDataHelper.instant.mRecodeLiveFlag = 0f
                }
            }

        /**
         * 设备是等待比赛数据阶段
         */
        var isCompetitionSport = false
    }

}
