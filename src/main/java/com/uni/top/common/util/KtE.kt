/*
 * Shared Kotlin helpers for screens. They cover theme-aware text colour, device gates before
 * starting activities, styled workout summary text, avatar rows, notch margins, connection icons,
 * digit-only input and view-tree search. Device checks read live connection state from
 * YjDeviceManger and the selected device code in MmKvUtils, so results depend on those at call
 * time. The helpers keep no state of their own.
 */
package com.uni.top.common.util

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.ActivityManger
import com.common.yj.utils.CommonDialogUtils
import com.uni.top.common.R
import com.uni.top.common.wiget.SDAvatarListLayout
import com.yj.glide.GlideUtils
import com.yj.util.ToastUtils
import com.yj.util.XQMmKvUtil
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

import de.hdodenhof.circleimageview.CircleImageView

//根据主题变色
fun TextView.setTextColorResource(resId: Int) {
    // Resolving the colour through the activity from ActivityManger lets it follow that activity's
    // theme. With no activity, the application context XQUIUtil.mContext is used.
    val activity = ActivityManger.getInstance().activity
    if (activity != null) {
        setTextColor(
            ContextCompat.getColor(
                activity,
                resId
            )
        )
    } else {
        setTextColor(ContextCompat.getColor(XQUIUtil.mContext, resId))
    }

}


//判断设备是否连接，并且进入相应的页面
fun Context.startDeviceCheck(intent: Intent) {
    // When disconnected, a toast is shown and the intent is dropped.
    if (!YjDeviceManger.getInstance().isConnected()) {
        ToastUtils.showShortToast("设备已断开，无法进入设备设置页面")
        return
    }
    startActivity(intent)

}

//内容和组的拼接
fun getAppend(actionNum: Int, groupNum: Int): SpannableStringBuilder =
    XQSpannableStringUtils.getBuilder("")
        .append(actionNum.toString()).setTextSize(XQUIUtil.sp2px(15F)).setBold()
        .append(" ").append(XQUIUtil.getString(R.string.a_action2))
        .setTextSize(XQUIUtil.sp2px(12F))
        .append(" · ").append(groupNum.toString()).setTextSize(XQUIUtil.sp2px(15F))
        .setBold()
        .append(" ").append(XQUIUtil.getString(R.string.group2))
        .setTextSize(XQUIUtil.sp2px(12f))
        .create()


//组和次 休息时间的拼接
fun getAppendActionGroupRest(
    groupNum: Int,
    workoutNum: Int,
    restTime: Int
): SpannableStringBuilder {
    // Each size or bold call styles the segment appended just before it. Example: groupNum 3 and
    // workoutNum 10 give "3 group · 30 reps", with numbers at 15sp bold.
    val builder = XQSpannableStringUtils.getBuilder("")
        .append(groupNum.toString()).setTextSize(XQUIUtil.sp2px(15F)).setBold()
        .append(" ").append(XQUIUtil.getString(R.string.group))
        .setTextSize(XQUIUtil.sp2px(12F))
        .append(" · ").append((groupNum * workoutNum).toString())
        .setTextSize(XQUIUtil.sp2px(15F)).setBold()
        .append(" ").append(XQUIUtil.getString(R.string.reps))
        .setTextSize(XQUIUtil.sp2px(12f))
    // A rest time of 0 or less leaves the rest segment out, so the text ends after the reps.
    if (restTime > 0) {
        builder.append(" · ").append(XQUIUtil.getString(R.string.group_reset))
            .setTextSize(XQUIUtil.sp2px(12F)).append(" ").append("$restTime" + " s")
            .setTextSize(XQUIUtil.sp2px(15F))
            .setBold()
    }
    return builder.create()
}

//在textVie 后加上图标
fun TextView.setSexIconEnd(sex: Int) {
    // Only 1 selects ic_sex1; 0, 2 or any other value shows ic_sex2.
    val icon1 = if (sex == 1) R.drawable.ic_sex1 else R.drawable.ic_sex2
    setCompoundDrawablesWithIntrinsicBounds(0, 0, icon1, 0)
}

//头像的排列
fun SDAvatarListLayout.avatarListLayout(avatarList: List<String>?) {
    // A null list registers no listener, and the image views are left as they are.
    if (avatarList != null)
        setAvatarListListener { imageViewList ->
            val imageCount: Int = imageViewList.size - avatarList.size
            // Leading views beyond the avatar count are hidden, and avatars fill the rest in
            // reverse. Example: 5 views and 3 avatars give imageCount 2, so views 0 and 1 are gone
            // and views 2, 3 and 4 load avatars 2, 1 and 0.
            for (i in imageViewList.indices) {
                if (i >= imageCount) {
                    val newPosition = avatarList.size - (i - imageCount) - 1
                    val imageView: CircleImageView = imageViewList[i]
                    GlideUtils.loadAvatar(context, avatarList[newPosition], imageView)
                    imageView.visibility = View.VISIBLE
                } else {
                    val imageView = imageViewList[i]
                    imageView.visibility = View.GONE
                }
            }
        }
}

//判断设备类型是否相同
fun Context.checkDeviceType(deviceCode: Int) = if (MmKvUtils.selectDevice.deviceCodeBefore2 == deviceCode) {
    true
} else {
    // On a mismatch, false is returned at once without waiting for the dialog. The dialog's
    // callback routes through ARouter to the main activity path with key_other_open_main set to 0.
    CommonDialogUtils.getTipCommDialog(
        this,
        XQUIUtil.getString(R.string.device_type_no)
    ) {
        ARouter.getInstance().build("/mainXQPhone/main/activity")
            .withInt("key_other_open_main", 0).navigation()
    }
    false
}

//适配刘海屏
fun View.layoutParamsFragment(height: Int = 1) {
    // The start margin is the stored notch height divided by height, so 80 with height 2 gives 40.
    // The cast requires FrameLayout.LayoutParams, and height 0 throws ArithmeticException.
    val notchScreenHeight: Int = XQMmKvUtil.getNotchScreenHeight()
    val layoutParams = layoutParams
    (layoutParams as FrameLayout.LayoutParams).setMarginStart(notchScreenHeight / height)
    setLayoutParams(
        layoutParams
    )
}

//设置图片旋转
fun View.rotation() {
    // Each call starts a new 300 ms constant-speed full turn from 0 degrees.
    val rotate = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
    rotate.duration = 300
    rotate.interpolator = LinearInterpolator()
    rotate.start()
}

//设置连接状态图标的显示逻辑
fun ImageView.setConnectIcon() {
    val bean = YjDeviceManger.getInstance().connectedDevice
    // A device counts as big when a connected-device bean exists and either max-strength check
    // returns true.
    val isBigCE =
        if (bean != null && (bean.isMaxStrength() || bean.isMaxStrength2())) true else false
    val isConnect: Boolean = YjDeviceManger.getInstance().isConnected()
    if (isConnect) {
        if (isBigCE) {
            setImageResource(R.drawable.ic_big_ce)
        } else {
            setImageResource(R.drawable.ic_min_ce)
        }
    } else {
        // While disconnected, the big icon is also chosen for selected device code 31 or 33, the
        // same test as isBigDevice.
        if (isBigCE || MmKvUtils.selectDevice.deviceCodeBefore2 == 31 || MmKvUtils.selectDevice.deviceCodeBefore2 == 33) {
            setImageResource(R.drawable.ic_big_cu)
        } else {
            setImageResource(R.drawable.ic_min_cu)
        }
    }
}

//启动页面
fun Context.startActSport(intent: Intent) {
    // Unlike startDeviceCheck, this starts the intent with no connection check.
    this.startActivity(intent)
}

//用于颜色字符串转换为Color
fun String.parseColor() = Color.parseColor(this)

//当前选择的设备是否是大设备
fun isBigDevice() =
    MmKvUtils.selectDevice.deviceCodeBefore2 == 31 || MmKvUtils.selectDevice.deviceCodeBefore2 == 33

//输入框只能输入数字
fun EditText.inputNumber() {
    // Only digits up to 9 characters are accepted, so the largest value, 999999999, fits in an
    // Int.
    keyListener = DigitsKeyListener.getInstance("0123456789")
    filters = arrayOf(InputFilter.LengthFilter(9))
}

//找到页面的第一个EditText
fun ViewGroup.findFirstEditText(): EditText? {
    // The search is depth-first in child order, so an EditText inside an earlier child group wins
    // over a later direct child.
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (child is EditText) {
            return child
        }
        if (child is ViewGroup) {
            val childEditText = child.findFirstEditText()
            if (childEditText != null) {
                return childEditText
            }
        }
    }
    return null
}

//去掉字符串中的换行符
fun String?.replaceRN():String?{
    if (this != null) {
       // Removing \r and \n separately strips CRLF pairs and lone breaks alike; null stays null.
       return this.replace("\r","").replace("\n","")
    }
    return this
}
