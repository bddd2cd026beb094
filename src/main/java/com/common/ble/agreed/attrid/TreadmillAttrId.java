package com.common.ble.agreed.attrid;

/**
 * 跑步机属性id
 */
public class TreadmillAttrId {

    /**
     * 跑步距离
     */
    public static final int ATTR_ID_RunningDistance = 0;
    /**
     * 热量
     */
    public static final int ATTR_ID_BurnCalories = 1;
    /**
     * 步数
     */
    public static final int ATTR_ID_RunningSteps = 2;
    /**
     * 心率
     */
    public static final int ATTR_ID_HeartRate = 3;
    /**
     * 坡度
     */
    public static final int ATTR_ID_Slope = 4;
    /**
     * 工作状态
     */
    public static final int ATTR_ID_WorkState = 5;
    /**
     * 跑步时间
     */
    public static final int ATTR_ID_RunningTime = 6;
    /**
     * 当前速度
     */
    public static final int ATTR_ID_CurrentSpeed = 7;
    /**
     * 目标速度
     */
    public static final int ATTR_ID_TargetSpeed = 8;
    /**
     * 关卡id
     */
    public static final int ATTR_ID_StageID = 9;
    /**
     * 计划id
     */
    public static final int ATTR_ID_PlanID = 10;
    /**
     * 工作模式
     */
    public static final int ATTR_ID_WorkMode = 11;
    /**
     * 人体标记
     */
    public static final int ATTR_ID_PersonSign = 12;
    /**
     * 错误码
     */
    public static final int ATTR_ID_ErrorCode = 13;
    /**
     * 频率
     */
    public static final int ATTR_ID_Frequency = 14;
    /**
     * 功率
     */
    public static final int ATTR_ID_Power = 15;

}
