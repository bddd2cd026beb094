package com.uni.top.common.api

import androidx.lifecycle.MutableLiveData
import com.uni.top.common.bean.WorkoutRecordShareBackground

/**
 * CommonViewModel on the plain CommonRepository, for screens (the share dialogs) that need no
 * repository of their own.
 */
class CommonViewModelAdapter : CommonViewModel<CommonRepository>() {

    /** The backgrounds the weekly report image can be drawn on; null until fetched. */
    val weekShareBackground by lazy { MutableLiveData<MutableList<WorkoutRecordShareBackground>>() }

    /** Whether the user turned the report share dialog off, as the server confirmed it. */
    val checkBoxStatusData by lazy { MutableLiveData<Boolean>() }

    override fun createModel(): CommonRepository = CommonRepository(destroyLifecycle)

    fun getWeekShareBackground() {
        mModel.getWeekShareBackground { weekShareBackground.value = it }
    }

    fun setShareDialogShowStatus(forbidden: Boolean) {
        mModel.setShareDialogShowStatus(forbidden) { checkBoxStatusData.value = it }
    }
}
