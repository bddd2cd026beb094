/*
 * Holds one course's data, for recorded video and for live sessions, and lets it pass between
 * Android components as a Parcelable. CourseData writes its scalar fields in a fixed order, then
 * its optional list of CourseActionVo items, and each item writes itself. Its Creator reads the
 * same sequence back and passes the values to the constructor by position. getStageInt maps a
 * playback position in seconds to the index of the action that covers it, and getLiveBgAndCoachBg
 * splits the comma-separated live cover field into a list.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

/**
 * The constructor parameter order matters: Creator.createFromParcel passes values by position, so
 * moving or adding a parameter needs matching edits in writeToParcel and the reader.
 */
data class CourseData (
	val bodyPartColorIcon: String? = null,
	val calorie: Float = 0f,
	val capacity: Float = 0f,
	val coachCourseNum: Int = 0,
	val coachName: String? = null,
	val coachTag: String? = null,
	var collected: Int = 0,
	val courseDuration: Int = 0,
	val courseId: Int = 0,
	val courseName: String? = null,
	val equipmentIconUrls: String? = null,
	val introduce: String? = null,
	val totalActionNum: Int = 0,
	val totalGroupNum: Int = 0,
	val joinNum: Int = 0,
	val joinUserPhoto: String? = null,
	val sex: Int = 0,                   //0 女 1男
	val unlockedStatus: String? = null,
	var videoCharge: Int = 0,            //付费方式 0免费 1付费
	val videoCoverUrl: String? = null,
	val videoDetailCoverUrl: String? = null,
	var videoHighUrl: String? = null,
	var videoLowUrl: String? = null,
	var videoStandardUrl: String? = null,
	val workoutRatio: String? = null,
	var beginTime: Long = 0L,         //开始时间戳 毫秒
	var endTime: Long = 0L,
	val liveCharge: Int = 0,
	val courseBodyPartPic: String? = null,
	val liveCoverUrl: String? = null,             //直播封面地址 背景+头像 多个地址逗号分隔开
	val liveHighUrl: String? = null,
	val liveLowUrl: String? = null,
	var liveStandardUrl: String? = null,
	var playUrl: String? = null,
	val numLimit: Int = 0,
	var subscribed: Int = 0,
	var liveStatus: Int = 0,
	var playType: Int = 0,
	var userId: Int = 0,
	var level: Int = 0,
	val courseActionVoList: MutableList<CourseActionVo>? = null
): Parcelable {
	/**
	 * courseDuration is taken as seconds and rounded to the nearest minute, with halves rounding
	 * up: 90 becomes 1.5 and then 2, while 80 becomes 1.33 and then 1.
	 */
	val durationMin: Int
		get() {
			return (courseDuration / 60f).roundToInt()
		}

	/**
	 * Returns the index of the first action whose inclusive startSecond..endSecond range contains
	 * the position. A null or empty list gives -1.
	 */
	fun getStageInt(currentPlayPosition: Int): Int {
		var stageIntPosition = -1
		courseActionVoList?.apply {
			for (item in this) {
				// Position 0 matches the first item at once, whatever its range. With ranges 0..10
				// and 11..20, position 15 fails item 0, the counter moves to 0, item 1 matches,
				// and the result is 1.
				if (currentPlayPosition in (item.startSecond..item.endSecond) || currentPlayPosition == 0) {
					return stageIntPosition + 1
				}
				stageIntPosition++
			}
		}
		// Reached only when nothing matched, so the counter has reached size - 1. Position 25 with
		// the two ranges above therefore returns 1, the last index, and not -1.
		return stageIntPosition
	}

	/**
	 * A null liveCoverUrl gives a new empty list. If split's result cannot be cast to MutableList,
	 * the result is also an empty list.
	 */
	fun getLiveBgAndCoachBg(): MutableList<String> {
		liveCoverUrl?.run {
			(split(",") as? MutableList<String>)?.let { return it }
		}
		return mutableListOf()
	}

	/**
	 * Each write must match, in type and order, the read at the same position in
	 * Creator.createFromParcel, because a Parcel carries no field names.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bodyPartColorIcon)
		parcel.writeFloat(calorie)
		parcel.writeFloat(capacity)
		parcel.writeInt(coachCourseNum)
		parcel.writeString(coachName)
		parcel.writeString(coachTag)
		parcel.writeInt(collected)
		parcel.writeInt(courseDuration)
		parcel.writeInt(courseId)
		parcel.writeString(courseName)
		parcel.writeString(equipmentIconUrls)
		parcel.writeString(introduce)
		parcel.writeInt(totalActionNum)
		parcel.writeInt(totalGroupNum)
		parcel.writeInt(joinNum)
		parcel.writeString(joinUserPhoto)
		parcel.writeInt(sex)
		parcel.writeString(unlockedStatus)
		parcel.writeInt(videoCharge)
		parcel.writeString(videoCoverUrl)
		parcel.writeString(videoDetailCoverUrl)
		parcel.writeString(videoHighUrl)
		parcel.writeString(videoLowUrl)
		parcel.writeString(videoStandardUrl)
		parcel.writeString(workoutRatio)
		parcel.writeLong(beginTime)
		parcel.writeLong(endTime)
		parcel.writeInt(liveCharge)
		parcel.writeString(courseBodyPartPic)
		parcel.writeString(liveCoverUrl)
		parcel.writeString(liveHighUrl)
		parcel.writeString(liveLowUrl)
		parcel.writeString(liveStandardUrl)
		parcel.writeString(playUrl)
		parcel.writeInt(numLimit)
		parcel.writeInt(subscribed)
		parcel.writeInt(liveStatus)
		parcel.writeInt(playType)
		parcel.writeInt(userId)
		parcel.writeInt(level)
		// null marker, then size and items
		val list = courseActionVoList
		// The reader treats 0 as a null list and stops there, so nothing follows this marker.
		if (list == null) {
			parcel.writeInt(0)
			return
		}
		// An empty list writes 1 and then size 0, and reads back as an empty list rather than
		// null.
		parcel.writeInt(1)
		parcel.writeInt(list.size)
		for (item in list) {
			item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<CourseData> {
		override fun createFromParcel(parcel: Parcel): CourseData {
			// Reads run in exactly the order of writeToParcel. The values fill the constructor's
			// parameters by position.
			return CourseData(
				parcel.readString(),
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readLong(),
				parcel.readLong(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				if (parcel.readInt() == 0) {
					null
				} else {
					// The size written before the items decides how many CourseActionVo records
					// are read from the shared parcel.
					val size = parcel.readInt()
					val list = ArrayList<CourseActionVo>(size)
					repeat(size) {
						list.add(CourseActionVo.CREATOR.createFromParcel(parcel))
					}
					list
				}
			)
		}

		override fun newArray(size: Int): Array<CourseData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CourseData> = Creator()
	}

	/**
	 * startSecond and endSecond are the inclusive bounds that getStageInt tests.
	 */
	data class CourseActionVo(
		val actionName: String,
		val actionPull: Int = 1,
		val courseActionId: Int,
		val endSecond: Int,
		var duration: Int,
		val equipmentIconUrl: String?,
		val actionCoverSmallUrl: String?,
		val bodyPartColorIconUrl: String?,
		val groupNum: Int,
		val maxWeight: Float,
		val modeId: Int,
		val sequence: Int,
		val startSecond: Int,
		val weightSet: Float,
		val workoutActionId: Int,
		val workoutNum: Int,
		val workoutWeight: Float
	) : Parcelable {

		/**
		 * The field order here must mirror the reads in this class's Creator.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(actionName)
			parcel.writeInt(actionPull)
			parcel.writeInt(courseActionId)
			parcel.writeInt(endSecond)
			parcel.writeInt(duration)
			parcel.writeString(equipmentIconUrl)
			parcel.writeString(actionCoverSmallUrl)
			parcel.writeString(bodyPartColorIconUrl)
			parcel.writeInt(groupNum)
			parcel.writeFloat(maxWeight)
			parcel.writeInt(modeId)
			parcel.writeInt(sequence)
			parcel.writeInt(startSecond)
			parcel.writeFloat(weightSet)
			parcel.writeInt(workoutActionId)
			parcel.writeInt(workoutNum)
			parcel.writeFloat(workoutWeight)
		}

		override fun describeContents(): Int {
			return 0
		}

		class Creator : Parcelable.Creator<CourseActionVo> {
			override fun createFromParcel(parcel: Parcel): CourseActionVo {
				// actionName is non-null, so a null string read here throws at the !! operator.
				return CourseActionVo(
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt(),
					parcel.readFloat(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readFloat(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readFloat()
				)
			}

			override fun newArray(size: Int): Array<CourseActionVo?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<CourseActionVo> = Creator()
		}
	}
}
