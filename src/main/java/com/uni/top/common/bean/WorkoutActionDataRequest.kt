/*
 * Holds the data for one training action and lets Android pass it between components as a
 * Parcelable. writeToParcel writes fixed-size fields, then actionName, then three optional lists
 * of WorkoutDetailDataRequest, then the last int and the cancel flag. The Parcel constructor reads
 * them back in exactly that order. The CREATOR companion is how Android rebuilds instances, so the
 * read and write order must always match.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 训练动作数据
 */
data class WorkoutActionDataRequest(
    //实际容量
    var capacity: Float = 0f,
    //课程动作id
    var courseActionId: Int = 0,
    //课程历史记录id
    var courseHistoryId: Int = 0,
    //次序
    var sequence: Int = 0,
    //动作时长
    var workoutDuration: Int = 0,
    //动作计数
    var workoutNum: Int = 0,
    //模式详情id
    var workoutModeDetailId: Int = 0,
    //模式历史记录id
    var workoutModeHistoryId: Int = 0,
    //训练动作id
    var workoutActionId: Int = 0,
    var actionName:String?=null,
    //上传数据
    var workoutDataRequestList: MutableList<WorkoutDetailDataRequest>? = null,
    var uploadCourseDetailDataRequestList: MutableList<WorkoutDetailDataRequest>? = null,
    var uploadModeDetailDataRequestList: MutableList<WorkoutDetailDataRequest>? = null,
    //自由力量训练id
    var workoutFreeHistoryId: Int = 0,
    var isCancel: Boolean = false,
) : Parcelable {
    /**
     * Each read here matches one write in writeToParcel at the same position. Reordering, adding
     * or removing a field on only one side shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // A leading 0 means the list was null. A list that exists but is empty arrives as flag
            // 1 followed by size 0, so null and empty stay distinct after the round trip.
            null
        } else {
            val tempList = mutableListOf<WorkoutDetailDataRequest>()
            val list = parcel.readInt()
            for (i in 0 until (list)) {
                // Each element reads its own fields from this same parcel. When the loop ends, the
                // read position sits on the next list's presence flag.
                val workout = WorkoutDetailDataRequest.CREATOR.createFromParcel(parcel)
                tempList.add(workout)
            }
            tempList
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val tempList = mutableListOf<WorkoutDetailDataRequest>()
            val list = parcel.readInt()
            for (i in 0 until (list)) {
                val workout = WorkoutDetailDataRequest.CREATOR.createFromParcel(parcel)
                tempList.add(workout)
            }
            tempList
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val tempList = mutableListOf<WorkoutDetailDataRequest>()
            val list = parcel.readInt()
            for (i in 0 until (list)) {
                val workout = WorkoutDetailDataRequest.CREATOR.createFromParcel(parcel)
                tempList.add(workout)
            }
            tempList
        },
        parcel.readInt(),
        parcel.readInt() != 0
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(capacity)
        parcel.writeInt(courseActionId)
        parcel.writeInt(courseHistoryId)
        parcel.writeInt(sequence)
        parcel.writeInt(workoutDuration)
        parcel.writeInt(workoutNum)
        parcel.writeInt(workoutModeDetailId)
        parcel.writeInt(workoutModeHistoryId)
        parcel.writeInt(workoutActionId)
        parcel.writeString(actionName)
        // Each list is written as a presence flag, then its size, then its elements. For example,
        // a two-item list becomes 1, 2, item, item, while null becomes a single 0.
        if(workoutDataRequestList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(workoutDataRequestList!!.size)
            workoutDataRequestList!!.forEach {
                // The caller's flags are passed unchanged to each nested element.
                it.writeToParcel(parcel, flags)
            }
        }

        if(uploadCourseDetailDataRequestList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(uploadCourseDetailDataRequestList!!.size)
            uploadCourseDetailDataRequestList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if(uploadModeDetailDataRequestList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(uploadModeDetailDataRequestList!!.size)
            uploadModeDetailDataRequestList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(workoutFreeHistoryId)
        // The Boolean travels as 1 or 0, and the constructor turns it back with != 0.
        parcel.writeInt(if (isCancel) 1 else 0)
    }

    /**
     * Returning 0 reports no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<WorkoutActionDataRequest> {
        override fun createFromParcel(parcel: Parcel): WorkoutActionDataRequest {
            return WorkoutActionDataRequest(parcel)
        }

        /**
         * This array is used when Android reads an array of these objects, and it starts with
         * every slot null.
         */
        override fun newArray(size: Int): Array<WorkoutActionDataRequest?> {
            return arrayOfNulls(size)
        }
    }

}
