/*
 * Collects integer codes for a bike's attributes, a treadmill's attributes, power-meter mode
 * flags, error codes, person flags and run states. The groups reuse the same numbers, so 0 is
 * battery level, treadmill distance and ERR_00 at once. A value therefore only has meaning
 * together with the group it is read in, and callers must know which group a number came from
 * before comparing it.
 */
package com.common.ble.agreed.attrid;

/**
 * 单车属性id
 */
public class BikeAttrId {

    /**
     * Each power-meter flag is a distinct bit, so flags can be ORed together and tested with AND;
     * for example COLLECT | ADJUST gives 3, and METER_POWER_IDE, being 0, means no bit is set.
     */
    public static final int METER_POWER_COLLECT = 1; //0000 0000 0000 0001
    public static final int METER_POWER_ADJUST = 2;  //0000 0000 0000 0010
    public static final int METER_POWER_ADJUST_FLAG = 4;  //0000 0000 0000 0100
    public static final int METER_POWER_IDE = 0;   //0000 0000 0000 0000

    //确认拉力控制
    public static final int FLAG_FORCE = 1314; //1314
    /**
     * Error codes run 0 to 8 and then 10, while ERR_99 is 99 rather than 9, so the codes can't
     * serve as a dense array index.
     */
    public static final int ERR_00 = 0;//正常
    public static final int ERR_11 = 1;//急停关
    public static final int ERR_22 = 2;//刹车错误
    public static final int ERR_33 = 3;//拉力错误
    public static final int ERR_44 = 4;//断电关
    public static final int ERR_55 = 5;//状态异常
    public static final int ERR_66 = 6;//未进入
    public static final int ERR_77 = 7;//距离过快
    public static final int ERR_88 = 8;//WIFI异常
    public static final int ERR_99 = 99;//数据异常
    public static final int ERR_AA = 10;//间页关闭

    /**
     * 电量
     */
    public static final int ATTR_ID_BATTERY_LEVEL = 0;
    /**
     * 功率
     */
    public static final int ATTR_ID_POWER = 1;
    /**
     * 速度
     */
    public static final int ATTR_ID_RATE = 2;
    /**
     * 阻力
     */
    public static final int ATTR_ID_FORCE = 3;
    /**
     * 热量
     */
    public static final int ATTR_ID_BURN_CALORIES = 4;
    /**
     * 里程
     */
    public static final int ATTR_ID_RUNNING_DISTANCE = 5;
    /**
     * 转速
     */
    public static final int ATTR_ID_AD = 6;
    /**
     * 频率
     */
    public static final int ATTR_ID_FREQUENCY = 7;
    /**
     * 工作状态
     */
    public static final int ATTR_ID_WORKS_TATE = 8;
    /**
     * 错误码
     */
    public static final int ATTR_ID_ERROR_CODE = 9;
    /**
     * 运动时间
     */
    public static final int ATTR_ID_RUNNING_TIME = 10;
    /**
     * 心率
     */
    public static final int ATTR_ID_HEART_RATE = 11;

    /**
     * 跑步机属性id
     */
    public static final int MILL_ID_DISTANCE = 0;
    /**
     * The treadmill IDs 0 to 15 match those in TreadmillAttrId one for one; MILL_ID_MAX_SPEED, at
     * 16, has no counterpart there.
     */
    public static final int MILL_ID_CALORIES = 1;
    public static final int MILL_ID_STEPS = 2;
    public static final int MILL_ID_HEART_RATE = 3;
    public static final int MILL_ID_SLOPE = 4;
    public static final int MILL_ID_STATE = 5;
    public static final int MILL_ID_TIME = 6;
    public static final int MILL_ID_CURRENT_SPEED = 7;
    public static final int MILL_ID_TARGET_SPEED = 8;
    public static final int MILL_ID_STAGE = 9;
    public static final int MILL_ID_PLAN = 10;
    public static final int MILL_ID_WORK_MODE = 11;
    public static final int MILL_ID_PERSON_SIGN = 12;
    public static final int MILL_ID_ERROR_CODE = 13;
    public static final int MILL_ID_FREQUENCY = 14;
    public static final int MILL_ID_POWER = 15;
    public static final int MILL_ID_MAX_SPEED = 16;


    public static final int PERSON_NO = 0;
    public static final int PERSON_EN = 1;

    /**
     * Run states start at 1, not 0, so a zero state matches none of them.
     */
    public static final int RUN_STATUS1 = 1;
    public static final int RUN_STATUS2 = 2;
    public static final int RUN_STATUS3 = 3;
    public static final int RUN_STATUS4 = 4;
    public static final int RUN_STATUS5 = 5;
    public static final int RUN_STATUS6 = 6;
}
