/*
 * Holds the shared string keys that pages use for extras when they pass data to each other. The
 * sender and the receiver must use the same value, so changing a value cuts the link between any
 * pages that use it. For example, jumpOtherOpenMain sends the page position under
 * KEY_OTHER_OPEN_MAIN. KEY_ID's value "id" is the same literal that jumpAdvPath passes to withInt.
 * Some values repeat the constant's name, while others are unrelated words, so search by the value
 * to find every place that reads a key.
 */
package com.uni.top.common.util

object KeyBundle {
    /**
     * 需要传递的路径权限
     */
    const val KEY_PAGE_MODEL = "pageModel"

    /**
     * 编辑模式
     */
    const val KEY_EDIT_ACTION = "editAction"

    /**
     * 自由模式
     */
    const val KEY_FREE_TYPE = "freeType"

    /**
     * 主页面
     * */
    const val KEY_IS_HOME = "key_is_home"

    /**
     * 扫描类型
     * */
    const val KEY_SCAN_TYPE = "KEY_SCAN_TYPE"


    /**
     * 课程ID
     * */
    const val KEY_ID = "id"

    /**
     * 扫描类型
     * */
    const val KEY_SCAN_BEHAVIOR_TYPE = "scanDeviceBehaviorType"

    /**
     * 扫描名称
     * */
    const val KEY_SCAN_SING_NAME = "deviceSN"

    /**
     * The stored value is the plain word "type", so a search for the constant's name will not find
     * places that use the literal string.
     */
    const val KEY_DISTANT_LIST = "type"



    /**
     * 视频数据
     */
    const val VIDEO_DATA_BEAN = "videoSkipBean"

    /**
     * 运动类型
     * */
    const val KEY_SPORT_TYPE = "key_sport_type"

    /**
     * system== OTA检测升级弹窗
     */
    const val KEY_OTA01 = "key_ota01"
    /**
     * The two OTA keys and the upgrade-data key are separate strings, and the receiver must read
     * each one under its own value.
     */
    const val KEY_OTA09 = "key_ota09"
    const val KEY_OTA_UPGRADE_DATA = "key_ota_upgrade_data"




    /**传递的页面位置*/
    const val KEY_PAGE_POSITION: String = "key_page_position"
    /**是否打开相机页面*/
    const val KEY_OPEN_CAMERA: String = "KEY_OPEN_CAMERA"

    /**模版数据需要重新编辑*/
    const val KEY_TRAN_MODEL_DATA: String = "key_tran_model_data"
    /**模版数据名字corecode，request代码使用*/
    const val KEY_TRAN_MODEL_NAME: String = "key_tran_model_name"
    /**获取创建的模版id*/
    const val KEY_CREATE_MODEL_ACTION: String = "KEY_CREATE_MODEL_ACTION"

    /**页面打开的界面（官方使用）*/
    const val KEY_OTHER_OPEN_MAIN: String = "key_other_open_main"

    /**
     * Pairs with KEY_OTHER_OPEN_MAIN and has a different value.
     */
    const val KEY_OTHER_OPEN_MAIN_CHILD: String = "key_other_open_main_child"
    /**
     * 当前选择的阶段体能测试完成
     * */
    const val KEY_POWER_TEST_OVER = "KEY_POWER_TEST_OVER"

    /**
     * 体能测试ID
     * */
    const val KEY_POWER_TEST_ID = "KEY_POWER_TEST_ID"

    /**
     * 体能测试数据
     * */
    const val KEY_POWER_TEST_DATA = "KEY_POWER_TEST_DATA"

    /**
     * 登录完成之后,弹出方案弹窗
     * **/
    const val KEY_LOGIN_PLAN = "key_login_plan"

    /**
     * The value differs from the constant's name and points to the plan detail page, so search by
     * the value.
     */
    const val KEY_PLAN_CREATE = "key_plan_key_to_plan_detail"

    /** 登录方式*/
    const val KEY_LOGIN_TYPE = "key_login_type"

    /** 添加运动数据*/
    const val KEY_ADD_SPORT = "key_add_sport"

    /**
     * 数据生成模式
     * **/
    const val KEY_DATA_ADD_MODEL = "KEY_DATA_ADD_MODEL"

    /**
     * Its value repeats the constant's name, as KEY_DATA_ADD_MODEL above does.
     */
    const val KEY_DATA_ADD_ACTION = "KEY_DATA_ADD_ACTION"

    /** key - 分组时长 */
    const val KEY_GROUP_DURATION = "key_group_duration"

    /** 发现-文章、产品、相册 json 数据*/
    const val KEY_FEED_DATA = "key_feed_data"

    /** 相册 json 数据*/
    const val KEY_ALBUM_DATA = "key_album_data"

    /**
     * Its value is lowercase with the key_ prefix, unlike some of the uppercase values in this
     * object.
     */
    const val KEY_AI_IN_DETAIL = "key_ai_in_detail"

    /**
     *训练计划的周报表
     * **/
    const val KEY_WEEK_REPORT_ID = "weekReportId"
}
