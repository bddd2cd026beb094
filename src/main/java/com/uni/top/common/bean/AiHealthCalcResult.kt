package com.uni.top.common.bean

/**
 * AI 健康指标计算结果
 */
data class AiHealthCalcResult(
    /** 血糖状态 */
    var bloodSugar: String? = "",
    /** BMI（身体质量指数） */
    var bmi: Float = 0f,
    /** 身体脂肪率 */
    var bodyFatRate: Float = 0f,
    /** 心肺适能 */
    var cardioFitness: String? = "",
    /** 胆固醇状态 */
    var cholesterol: String? = "",
    /** 健康管理分 */
    var healthManagementScore: Float = 0f,
    /** 参与计算的有效指标数量 */
    var metricsUsed: Int = 0,
    /** 睡眠评估 */
    var sleep: String? = "",
    /** 力量百分位 */
    var strengthPercentile: String? = ""
)
