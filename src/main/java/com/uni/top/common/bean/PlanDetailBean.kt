package com.uni.top.common.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.uni.top.common.util.StrengthUnitUtils

/**
 * 周计划 月计划
 * ---------------
 *   整周的数据
 *       planDesc                  计划描述
 *       planTitle                 计划标题
 *       totalCapacity             总容量
 *       totalCapacityLbs
 *       totalWorkoutNum           总次数
 *       totalWeekNum              总周数
 *       planStatus                状态
 *       isOffPlanType             官方计划的类型
 *       weekTargetDataList        每周数据集合 WeekTargetData
 *   月计划情况
 *       monthTargetDataList       月计划列表  MonthTargetData
 *   激活中的计划   下面的这个集合里面的数据是 日的数据
 *       workoutPlanDayVoList      训练计划明细
 *   所有的计划列表
 *       workoutPlanOfficialDayVoList WorkoutPlanDayVo
 *
 */
class PlanDetailBean(
    val monthTargetDataList: List<MonthTargetData>? = null,
    val planDesc: String? = null,
    val planTitle: String? = null,
    val totalCapacity: Float = 0f,
    val totalCapacityLbs: Float = 0f,
    val totalWorkoutNum: Int = 0, // 是包含额外计划的
    val totalWeekNum: Int = 0,
    val planStatus:Int = 0,

    val weekTargetDataList: List<WeekTargetData>? = null,
    val workoutPlanDayVoList: List<WorkoutPlanDayVo>? = null,
    val workoutPlanOfficialDayVoList: List<WorkoutPlanDayVo>? = null,
    var workoutPlanId: Int = 0,
    var workoutPlanOfficialId: Int = 0,

    // 自己添加的属性，标记该计划是否是日常计划
    var isOffPlanType: Boolean = false,

    // 跟着赛事  N 天
    var targetName: String? = null,

    ) {


    /**
     * 当日的计划
     * ------------
     *   actualTotalCapacity   完成 的 总容量
     *   completeAction   完成的 动作数
     *   actualTotalWorkoutNum 完成 的 总次数
     *   actualCapacity 容量
     *   actionCoverSmallUrl
     *   actionName  动作名称
     *   isDateExpire  本天是否过期
     *   workoutDay    是本周的第几天
     *   totalCapacity   总容量
     *   totalCapacityLbs
     *   totalWorkoutNum   总次数
     */
    class WorkoutPlanDayVo(
        // 是否是头部   二级头部使用
        override var isHeader: Boolean = false,

        // 超出 提示文字
        var exceedTextTip: String? = null,
        // 完成 的 总容量
        var actualTotalCapacity: Float = 0f,
        // 完成 的 总次数
        var actualTotalWorkoutNum: Int = 0,

        var completeAction: Int = 0,
        var incompleteAction: Int = 0,
        var notStartAction: Int = 0,

        // 计划 的 总容量
        var totalCapacity: Float = 0f,
        var totalCapacityLbs: Float = 0f,
        // 计划的 总次数
        var totalWorkoutNum: Int = 0,


        // 周计划的 进度
        var progressWeek: Int = 0,
        // 今天 进度的 百分比
        var progressDay: Int = 0,

        var workoutDate: Long = 0L,
        var planDate: Long = 0L,

        // 本天是否过期
        var isDateExpire: Boolean = false,

        // 本天 是本周的第几天
        var workoutDay: String? = null,


        // 动作集合
        var workoutPlanActionVoList: MutableList<WorkoutPlanActionVo>? = null,

        // 官方计划的集合
        var workoutPlanOfficialActionVoList: MutableList<WorkoutPlanActionVo>? = null

    ) : SectionEntity {


        /**
         * Delegates to the SectionEntity default.
         */
        override val itemType: Int
            get() = super.itemType

        /**
         * Stores the result in progressWeek instead of returning it. Call it again after the
         * actual or total fields change.
         */
        fun getProgressWeek_2() {
            progressWeek = getProgress(
                actualTotalWorkoutNum,
                actualTotalCapacity,
                totalWorkoutNum,
                totalCapacity
            )
            // 有进度但不足 5 时按 5 显示
            if (progressWeek in 1..4) {
                // A nonzero progress under 5 is raised to 5 so it stays visible. A progress of 0
                // is left unchanged.
                progressWeek = 5
            }
        }

        // 当天的进度
        fun getProgressDay_2() {
            // Zero totals become 1 to avoid Infinity or NaN. Unlike the companion getProgress,
            // results above 100 are kept and the minimum of 5 is not applied.
            val totalWorkoutNum = if (this.totalWorkoutNum == 0) 1 else this.totalWorkoutNum
            val totalCapacity = if (this.totalCapacity == 0f) 1f else this.totalCapacity

            val progressWorkoutNum = (actualTotalWorkoutNum.toFloat() / totalWorkoutNum) * 100f
            val progressCapacity = (actualTotalCapacity / totalCapacity) * 100f

            // The smaller of the rep and capacity percentages is used, then truncated.
            val min = if (progressWorkoutNum > progressCapacity) progressCapacity else progressWorkoutNum
            progressDay = min.toInt()
        }

        /**
         * 动作
         * @param actionCoverSmallUrl String?
         * @param actualCapacity Float
         * @param actionName String?
         * @param workoutNum Int      计划次数
         * @param capacity Float      计划容量
         * @param actualWorkoutNum Int  实际的 次数
         * @param workoutPlanDetailId Int  计划的id
         * @param workoutDate Long  完成的时间
         */
        class WorkoutPlanActionVo(
            val actionCoverSmallUrl: String? = null,
            val actionName: String? = null,
            // 实际的容量
            val actualCapacity: Float = 0f,

            var actualWorkoutNum: Int = 0,

            // 公制 容量
            var capacity: Float = 0f,

            // 英制的 容量
            var capacityLbs: Float = 0f,
            val workoutActionId: Int = 0,
            // 完成的日期
            val workoutDate: Long = 0,
            var workoutNum: Int = 0,
            val workoutPlanDetailId: Int = 0
        ) {

            /**
             * Returns an untruncated Float percentage with no upper cap. Zero targets count as 1.
             */
            fun getProgress(): Float {
                val capacity = if (capacity == 0f) 1f else capacity
                val workoutNum = if (workoutNum == 0) 1 else workoutNum

                val progressWorkoutNum = (actualWorkoutNum.toFloat() / workoutNum) * 100f
                val progressCapacity = (actualCapacity / capacity) * 100f
                // The lower of the rep and capacity percentages is returned.
                return if (progressWorkoutNum > progressCapacity) progressCapacity else progressWorkoutNum
            }
        }
    }

    /**
     * 月计划 每周 总数据
     * @param actualTotalCapacity Float 每月的执行情况
     * @param actualTotalWorkoutNum Int   每月的执行情况
     * @param dateIndex Int
     * @param totalCapacity Float    计划执行
     * @param totalWorkoutNum Int    计划执行
     *
     */
    class WeekTargetData(
        val actualTotalCapacity: Float = 0f,
        val actualTotalWorkoutNum: Int = 0,
        val dateIndex: Int = 0,
        val totalCapacity: Float = 0f,
        val totalWorkoutNum: Int = 0
    )

    /**
     * 月计划 每月 的  数据
     * ---------------
     *  月计划RecyclerView中的数据
     *
     */
    class MonthTargetData(
        var actualTotalCapacity: Float = 0f,
        var actualTotalWorkoutNum: Int = 0,
        val dateIndex: Int = 0,
        val totalCapacity: Float = 0f,
        val totalWorkoutNum: Int = 0,

        var progress: Int = 0,

        var exceedTextTip: String = "",

        var workoutPlanDayVoList: MutableList<WorkoutPlanDayVo>? = null

    ) {

        // 月计划的进度
        fun getProgressInt() {
            // Same rule as the weekly progress: the result is stored in progress, and values 1 to
            // 4 are shown as 5.
            progress = getProgress(actualTotalWorkoutNum,actualTotalCapacity,totalWorkoutNum,totalCapacity)
            if (progress in 1..4) {
                progress = 5
            }
        }

        /**
         * Builds "reps·capacity", with capacity formatted by StrengthUnitUtils.getKgToLbStr. A
         * "(+…)" suffix is added only for the part above its target, or for both parts when both
         * are above.
         */
        fun setTest() {

            // This default stays when neither actual value is above zero.
            exceedTextTip = "0·0.0"
            if (actualTotalWorkoutNum > 0 || actualTotalCapacity > 0) {
                // 其中一个大于0

                val str = StringBuilder()
                str.append(actualTotalWorkoutNum)
                    .append("·")
                    .append(StrengthUnitUtils.getKgToLbStr(actualTotalCapacity))

                // The comparisons are strict. If either actual value equals its target, or both
                // are below, no suffix is added. For example, reps above target with capacity
                // exactly on target shows no suffix.
                if (actualTotalWorkoutNum > totalWorkoutNum && actualTotalCapacity > totalCapacity) {
                    str.append("(+")
                        .append(actualTotalWorkoutNum - totalWorkoutNum)
                        .append("·")
                        .append(StrengthUnitUtils.getKgToLbStr(actualTotalCapacity - totalCapacity))
                        .append(")")
                } else if (actualTotalWorkoutNum > totalWorkoutNum && actualTotalCapacity < totalCapacity) {
                    str.append("(+")
                        .append(actualTotalWorkoutNum - totalWorkoutNum)
                        .append(")")
                } else if (actualTotalWorkoutNum < totalWorkoutNum && actualTotalCapacity > totalCapacity) {
                    str.append("(+")
                        .append(StrengthUnitUtils.getKgToLbStr(actualTotalCapacity - totalCapacity))
                        .append(")")

                }

                exceedTextTip = str.toString()
            }
        }
    }

    companion object {

        /**
         * 通过计划  计算的进度
         * @param actualTotalWorkoutNum Int
         * @param actualTotalCapacity Float
         * @param totalWorkoutNum Int
         * @param totalCapacity Float
         * @return Int
         */
        fun getProgress(actualTotalWorkoutNum:Int, actualTotalCapacity:Float, totalWorkoutNum:Int, totalCapacity:Float):Int {

            val totalWorkoutNum = if (totalWorkoutNum == 0) 1 else totalWorkoutNum
            val totalCapacity = if (totalCapacity == 0f) 1f else totalCapacity

            // 完成的进度
            val progressWorkoutNum = (actualTotalWorkoutNum.toFloat() / totalWorkoutNum.toFloat()) * 100f
            val progressCapacity = (actualTotalCapacity / totalCapacity) * 100f

            // 取较小的进度
            val min =
                if (progressWorkoutNum > progressCapacity) progressCapacity else progressWorkoutNum

            // toInt truncates toward zero, so 49.9 becomes 49.
            val int = min.toInt()
            // Totals of zero are replaced by 1 so an empty plan does not divide by zero into
            // Infinity or NaN. The percentage then equals the raw actual value, so 3 reps against
            // 0 planned gives 300.
            return if (int > 100) 100 else int
        }

    }
}
