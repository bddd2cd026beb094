/*
 * Carries a training mode's summary figures, display text and optional action list, and passes
 * them between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and the Parcel constructor reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both together. The CREATOR companion sends all unparcelling
 * through that constructor.
 */
package com.uni.top.common.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

data class ModelDataBean(
    /*总动作数*/
    val actionNum: Int = 0,
    /*总呼吸数*/
    val totalWorkoutNum: Int = 0,
    /*总容量*/
    val totalCapacity: Float = 0f,
    /* 总卡路里*/
    val totalCalorie: Float = 0f,
    val volume: Float = 0f,
    val avatar: String? = null,
    /*模式时长*/
    val duration: Int = 0,
    /*总组数*/
    val groupNum: Int = 0,
    /*动作模式Id*/
    var modeId: Int = 0,
    /*模式名称**/
    var modeName: String? = null,
    /*教练名称**/
    var coachName: String? = null,
    /*模式封面**/
    var actionCoverSmallUrl: String? = null,
    /*是否免费**/
    var freeUse: Int = 0,
    /*呼吸模式id**/
    val workoutModeId: Int = 0,
    /*是否自动开始**/
    var isAutoStart: Boolean = true,
    /*动作列表**/
    var list: List<ActionListDataBean>? = null,
) : Parcelable {
    /**
     * Reads values by position only. Each read must match the type and position of its write in
     * writeToParcel, or every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.let {
            // A leading 0 marks a null list. Any other value means a size follows, then that many
            // parcelable items.
            val i = it.readInt()
            if (i == 0) {
                return@let null;
            } else {
                val arrayList = arrayListOf<ActionListDataBean?>()
                for (i2 in 0 until it.readInt()) {
                    // Items are loaded with ModelDataBean's class loader.
                    arrayList.add(it.readParcelable(ModelDataBean::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                return@let arrayList as List<ActionListDataBean>
            }
        }
    )

    /**
     * Duration expressed in whole minutes, treating duration as seconds.
     */
    val min: Int
        get() {
            // Rounds to the nearest minute. 90 becomes 1.5, rounded to 2; 29 becomes about 0.48,
            // rounded to 0.
            return (duration / 60f).roundToInt()
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actionNum)
        parcel.writeInt(totalWorkoutNum)
        parcel.writeFloat(totalCapacity)
        parcel.writeFloat(totalCalorie)
        parcel.writeFloat(volume)
        parcel.writeString(avatar)
        parcel.writeInt(duration)
        parcel.writeInt(groupNum)
        parcel.writeInt(modeId)
        parcel.writeString(modeName)
        parcel.writeString(coachName)
        parcel.writeString(actionCoverSmallUrl)
        parcel.writeInt(freeUse)
        parcel.writeInt(workoutModeId)
        // Stored as 1 or 0 because the reader rebuilds it by comparing the Int with 0.
        parcel.writeInt(if (isAutoStart) 1 else 0)
        // Copied to a local because list is a mutable var, so the null check and the writes below
        // use the same value.
        val lis = this.list
        if (lis == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag 1, then size, then items: the layout the Parcel constructor expects.
            parcel.writeInt(1)
            parcel.writeInt(lis.size)
            lis.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Android Parcelable framework can find it as the class's static
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<ModelDataBean> {
        override fun createFromParcel(parcel: Parcel): ModelDataBean {
            return ModelDataBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ModelDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
