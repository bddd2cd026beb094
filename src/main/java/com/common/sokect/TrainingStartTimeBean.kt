/*
 * Carries a training start time, an id and a start position, all zero by default.
 */
package com.common.sokect

class TrainingStartTimeBean {
    //开始训练时间
    var trainingStartTime = 0L

    //截止id
    var id = 0

    //起始位置
    var startPosition = 0
}
