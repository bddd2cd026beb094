/*
 * Holds a plan id, its burned calories and an optional nested list of plan packages, with a
 * default on every field.
 */
package com.uni.top.common.bean

class PlanHomeEntity (
    val planId: Int = 0,
    val burnCalorie: Int = 0,
    val planPackageList: List<PlanPackageList>? = null
) {
    /**
     * Nested rather than inner, so it is built without an outer instance.
     */
    class PlanPackageList(
        val burnCalorie: Int = 0,
        val courseNum: Int = 0,
        val hasPlanPackage: Int = 0,
        val planPackageCover: String? = null,
        val planPackageId: Int = 0,
        val planPackageName: String? = null,
        val sportsKindIcon: String? = null,
        val trainingCycle: Int = 0,
        val trainingDays: Int = 0,
        val trainingFrequency: Int = 0,
    )
}
