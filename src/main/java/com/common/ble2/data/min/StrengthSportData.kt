/*
 * Holds the mutable state of one strength-training session: left and right force, position,
 * timing, speed and repetition figures, plus device and mode settings and two helper objects. Some
 * setters change other fields too: clearing addCount or lastTotalActionNumLeft also clears the
 * right-side value, assigning 1 to groupActionNum raises mTotalGroupNum, and assigning maxWidthKg
 * recomputes maxGear. setCleaData zeros the computed results, and resetSportData does the same and
 * also restores device and mode fields and resets any helpers present. A shared instance is
 * reached through the companion property instant, which is created lazily.
 */
package com.common.ble2.data.min

class StrengthSportData {
    var actionBeginTime: Long = 0

    var actionEndTime: Long = 0

    var actionPull: Boolean = true

    /**
     * The getter never reports zero: a stored 0 reads as 1, so after setCleaData assigns 0 any
     * reader still sees 1.
     */
    var addCount: Int = 0
        get() = if (field == 0) 1 else field
        set(value) {
            field = value
            // Assigning 0 here also zeroes the stored right-side count, so clearing addCount
            // clears both sides.
            if (value == 0) {
                addCountRight = 0
            }
        }

    /**
     * Has the same floor as addCount (a stored 0 reads as 1) but no setter side effect, so it can
     * be set on its own.
     */
    var addCountRight: Int = 0
        get() = if (field == 0) 1 else field

    var avgCentrifugalWeight // 向心平均 离心平均 向心最大 向心时间 离心最大 离心时间 下限位置 上限位置
            : Float = 0f

    var avgCentrifugalWeightLeft: Float = 0f

    var avgCentrifugalWeightRight: Float = 0f
    var avgCentripetalWeight: Float = 0f
    var avgCentripetalWeightLeft: Float = 0f
    var avgCentripetalWeightRight: Float = 0f
    var avgPwSpeed: Float = 0f //平均速度

    var avgPwSpeedRight: Float = 0f
    var barbellModel: Int = 0 // 配件 0 杠铃 1 肩带 2 绳索+绳索单把手 6 绳索单把手

    var bottomPosition: Float = 0f
    var bottomPositionLeft: Float = 0f
    var bottomPositionRight: Float = 0f
    var centrifugalTime: Float = 0f
    var centrifugalTimeLeft: Float = 0f
    var centrifugalTimeRight: Float = 0f
    var centripetalTime: Float = 0f
    var centripetalTimeLeft: Float = 0f
    var centripetalTimeRight: Float = 0f

    /**
     * 设备总容量
     */
    var deviceTotalCapacity: String? = null

    // 计算过程数据
    var enterAndOutStatue: Int = 0 // 入水出水状态

    var enterAndOutStatueRight: Int = 0

    // 数据
    var errorCode: Int = 0 // 错误码


    var gear = 0  //挡位

    var gearRight = 0  //挡位

    /**
     * Assigning 1 increments mTotalGroupNum, so each new set whose first action is recorded adds
     * one group. Assigning 1 twice counts twice, and assigning 0 or any other value leaves the
     * group total alone.
     */
    var groupActionNum: Int = 0 //每组动作数量
        set(value) {
            field = value
            if (value == 1) { //第一个动作 组数加1
                mTotalGroupNum++
            }
        }

    var isBilateralDevice = false // 是否双向

    // 其他数据
    var isKgUnit: Boolean = true // Kg 单位

    var isLooked: Boolean = false // 是否视图已经加载

    var isOpenVolume: Boolean = false

    var isPwdLook: Boolean = true

    /**
     * -1 is the empty value here. Assigning -1 also sets lastTotalActionNumRight to -1. Any other
     * value updates only the left count.
     */
    var lastTotalActionNumLeft: Int = -1 //缓存动作的数量（一般用于解决最后一次结束只有一个阶段数据）
        set(value) {
            field = if (value == -1) {
                lastTotalActionNumRight = -1
                value
            } else {
                value
            }
        }

    var lastTotalActionNumRight: Int = -1

    /**
     * Assigning null also drops rightDataHelper. Assigning a non-null helper leaves the right
     * helper as it was.
     */
    var leftDataHelper: BaseStrengthSportData? = null //最新内容
        set(value) {
            field = value
            if (value == null) rightDataHelper = null
        }

    var level: Int = 0 // 开启密码

    var mStartWeight: Float = 0f // 缓存最大重量计算次数

    var maxCentrifugalWeight: Float = 0f // 离心最大 根据重量去设动作符号

    var maxCentrifugalWeightRight: Float = 0f

    var maxCentripetalWeight: Float = 0f // 向心最大

    var maxCentripetalWeightRight: Float = 0f

    var maxGear: Int = 0 //最大档位

    /**
     * maxGear follows as twice the weight, truncated toward zero: 12.7 becomes 25.4 and then 25,
     * and 0 gives 0.
     */
    var maxWidthKg: Float = 0f // 最大重量 根据重量去设动作符号
        set(value) {
            field = value
            maxGear = (value * 2).toInt()
        }

    // 可以是游戏 班级 团体
    var mTotalGroupNum: Int = 0

    var outCmDistance: Int = 0 // 出水后毫米距离

    var pipeType: Int = 0
    var pwSpeed: Float = 0f // 速度
    var pwSpeedRight: Float = 0f

    var pwd: Int = 0 // 密码

    var pwdAndKgUnit: Int = 0

    var reBarBellModel: Int = 1 // 2x 1正

    var rightDataHelper: BaseStrengthSportData? = null

    var rowModel: Int = 0

    var stopCalculateDataFlag: Boolean = false

    var temperature: Int = 0 // 控制板温

    var timeTotalSpeed: Float = 0f// 总速

    var timeTotalSpeedRight: Float = 0f

    var topPosition: Float = 0f
    var topPositionLeft: Float = 0f
    var topPositionRight: Float = 0f
    var totalActionNum: Int = 0 //统计每组动作数量
    var totalActionNumLeft: Int = 0 //统计每组动作数量
    var totalActionNumRight: Int = 0 //统计每组动作数量

    var totalCalorie: Float = 0f
    var everyCalorie: Float = 0f
    var totalCapacity: Float = 0f // 总容量

    var totalRound: Int = 1 // 回合数

    var totalSecond: Int = 0

    var whereUp: Int = 0
    var widthKg: Float = 0f // 推拉 重量
    var widthKgIn: Float = 0f
    var widthKgRight: Float = 0f
    var widthKgRightIn: Float = 0f
    var workModel: Int = 0 // 动作模式 0 推 1 拉

    var workState: Int = 0 // 动作状态 0 未开始 1 开始

    var workoutWeightLeft: Float = 0f // 每组设定的重量

    var workoutWeightRight: Float = 0f

    /**
     * 清理设定重量前的数据
     */
    fun setCleaData() {
        pwSpeed = 0f
        pwSpeedRight = 0f
        avgPwSpeed = 0f
        avgPwSpeedRight = 0f
        totalCalorie = 0f // 卡路里
        totalCapacity = 0f // 总容量
        actionBeginTime = 0
        actionEndTime = 0
        maxCentrifugalWeight = 0f
        maxCentrifugalWeightRight = 0f
        maxCentripetalWeight = 0f
        maxCentripetalWeightRight = 0f
        avgCentrifugalWeight = 0f
        avgCentrifugalWeightLeft = 0f
        avgCentrifugalWeightRight = 0f
        avgCentripetalWeight = 0f
        avgCentripetalWeightLeft = 0f
        avgCentripetalWeightRight = 0f
        bottomPosition = 0f
        bottomPositionLeft = 0f
        bottomPositionRight = 0f
        centrifugalTime = 0f
        centrifugalTimeLeft = 0f
        centrifugalTimeRight = 0f
        centripetalTime = 0f
        centripetalTimeLeft = 0f
        centripetalTimeRight = 0f
        topPosition = 0f
        topPositionLeft = 0f
        topPositionRight = 0f

        totalActionNum = 0
        totalActionNumLeft = 0
        totalActionNumRight = 0
        // groupActionNum is cleared before mTotalGroupNum. Assigning 0 does not trigger the
        // increment, so the group total ends at 0.
        groupActionNum = 0
        mTotalGroupNum = 0
        stopCalculateDataFlag = false
        mStartWeight = 0f
        timeTotalSpeed = 0f
        timeTotalSpeedRight = 0f
        addCount = 0
        addCountRight = 0
    }


    /**
     * 回到正常状态 重置所有参数状态
     */
    fun resetSportData() {
        temperature = 0

        barbellModel = 0
        whereUp = 0
        reBarBellModel = 1
        totalRound = 1

        enterAndOutStatue = 0
        enterAndOutStatueRight = 0

        outCmDistance = 0
        // Goes through the setter, so maxGear also becomes 0.
        maxWidthKg = 0f
        workState = 0
        errorCode = 0
        workModel = 0
        rowModel = 0
        widthKg = 0f
        widthKgIn = 0f
        widthKgRight = 0f
        widthKgRightIn = 0f
        pwSpeed = 0f
        pwSpeedRight = 0f
        avgPwSpeed = 0f
        avgPwSpeedRight = 0f
        totalCalorie = 0f // 卡路里
        totalCapacity = 0f // 总容量
        pipeType = 0
        gear = 0
        gearRight = 0

        actionBeginTime = 0
        actionEndTime = 0

        maxCentrifugalWeight = 0f
        maxCentrifugalWeightRight = 0f
        maxCentripetalWeight = 0f
        maxCentripetalWeightRight = 0f
        avgCentrifugalWeight = 0f
        avgCentrifugalWeightLeft = 0f
        avgCentrifugalWeightRight = 0f
        avgCentripetalWeight = 0f
        avgCentripetalWeightLeft = 0f
        avgCentripetalWeightRight = 0f
        bottomPosition = 0f
        bottomPositionLeft = 0f
        bottomPositionRight = 0f
        centrifugalTime = 0f
        centrifugalTimeLeft = 0f
        centrifugalTimeRight = 0f
        centripetalTime = 0f
        centripetalTimeLeft = 0f
        centripetalTimeRight = 0f
        topPosition = 0f
        topPositionLeft = 0f
        topPositionRight = 0f

        totalActionNum = 0
        totalActionNumLeft = 0
        totalActionNumRight = 0
        // Goes through the -1 branch of the setter, so lastTotalActionNumRight is reset to -1 as
        // well.
        lastTotalActionNumLeft = -1
        groupActionNum = 0
        mTotalGroupNum = 0
        actionPull = true
        stopCalculateDataFlag = false
        mStartWeight = 0f
        timeTotalSpeed = 0f
        timeTotalSpeedRight = 0f
        addCount = 0
        addCountRight = 0

        // Each helper is reset only if it is present. Both references stay in place, so the same
        // helper objects are reused afterward.
        leftDataHelper?.resetHelperData()
        rightDataHelper?.resetHelperData()
    }

    companion object {
        /**
         * MODEL_EN and MODEL_STANDARD share 100.0f, so these two cannot be told apart by value
         * alone.
         */
        const val MODEL_STANDARD = 100.0f //标准
        const val MODEL_CENTRIPETAL = 80.0f //向心
        const val MODEL_CENTRIFUGE = 120.0f //离心
        const val MODEL_EN = 100.0f //离心

        //WEKO 项目
        const val MODEL_S = 1 //标准
        const val MODEL_F = 2 //泛型
        const val MODEL_P = 3 //大肌强度
        const val MODEL_E = 4 //离心

        // 默认的标识符
        const val DEFAULT_FLAG = 1000.0f
        /**
         * One instance is created on first access, and creation is synchronized so concurrent
         * first calls get the same object. Reads and writes of its fields have no locking.
         */
        val instant: StrengthSportData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StrengthSportData() }
    }
}
