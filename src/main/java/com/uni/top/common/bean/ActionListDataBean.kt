package com.uni.top.common.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.parcelize.Parcelize

/**
 * One action of a list (action library, training mode, plan, free training), as the server sends
 * it (Gson field names) plus the training's local state. Weights are in kg.
 */
@Parcelize
class ActionListDataBean(
    var workoutActionId: Int = 0,
    var actionName: String? = null,
    var actionCoverSmallUrl: String? = null,
    var actionCoverBigUrl: String? = null,
    var actionVideoUrl: String? = null,
    var equipmentId: Int = 0,
    var equipmentName: String? = null,
    var equipmentIconUrl: String? = null,
    /** the devices the action can be done on, comma-separated icon URLs */
    var deviceIconUrls: String? = null,
    var freeIconUrl: String? = null,
    var backgroundColor: String? = null,
    var bodyPartId: Int = 0,
    var bodyPart: String? = null,
    var workoutActionTargetId: Int = 0,
    var actionTargetName: String? = null,
    var actionIntro: String? = null,
    /** 1 own action, 2 official action */
    var actionSource: Int = 0,
    /** 1 when only VIP users may train it */
    var chargeStatus: Int = 0,
    var unlocked: Int = 0,
    var maleStartWeight: Float = 0f,
    var femaleStartWeight: Float = 0f,
    var maxWeight: Float = 0f,

    // 训练模式中的动作
    var workoutModeId: Int = 0,
    var workoutModeDetailId: Int = 0,
    var workoutFreePresetActionId: Int = 0,
    var modeId: Int = 0,
    var modeName: String? = null,
    var sequence: Int = 0,
    var workoutWeight: Float = 0f,
    /** kg on the way in (the retracting phase) */
    var workoutWeightIn: Float = 0f,
    /** kg on the right side when the sides differ */
    var workoutWeightRight: Float = 0f,
    /** the retracting weight as a percent of workoutWeight */
    var retractingForcePercent: Float = 0f,
    /** kg added (or, negative, taken off) for each further group */
    var weightSet: Float = 0f,
    var groupNum: Int = 0,
    var workoutNum: Int = 0,
    /** seconds */
    var restTime: Int = 0,
    /** seconds */
    var holdTime: Int = 0,

    // 计划目标
    var totalReps: Int = 0,
    var totalVolume: Float = 0f,
    var totalVolumeLbs: Float = 0f,

    // 本地状态
    /** times the action was picked in the current selection */
    var count: Int = 0,
    var checked: Boolean = false,
    /** the free training has already used this action's name */
    var nameIsUse: Boolean = false,
    /** the training's group of this action was cancelled */
    var isCancel: Boolean = false,
    /** key of this action's records in the training; -1 before it has any */
    var keyIndex: Int = -1,
    var extraStr: String? = null,
) : BaseNode(), Parcelable {

    /**
     * null: an action has no child rows.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
