/*
 * Extension helpers for Android UI code: RecyclerView decorations that pad only the first and last
 * items, a change-animation switch, unit and resource conversions delegated to XQUIUtil, and
 * dialog display guarded by a fragment-tag check. The plain dp, string and color functions just
 * call the matching extensions.
 */
package com.yj.util

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

fun RecyclerView.setDecorationStartAndEnd(@Px offValue: Int) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Last adapter position; e.g. 5 items gives maxCount 4.
            val maxCount = state.itemCount - 1
            val position = parent.getChildAdapterPosition(view)
            // Only LinearLayoutManager and its subclasses get offsets; other layout managers leave
            // outRect untouched.
            if (parent.layoutManager is LinearLayoutManager) {
                if (position == 0) {
                    // 头部左边距
                    outRect.left = offValue
                    // Because of this return, a single-item list (position 0 is also maxCount)
                    // gets only the left offset.
                    return
                }
                // 尾部右边距
                if (maxCount == position) {
                    outRect.right = offValue
                    return
                }
            }
        }
    })
}

/**
 * 设置RecyclerView 头部和尾部分割线
 */
fun RecyclerView.setDecorationTopOrBottom(@Px top: Int = 0, @Px bottom: Int = 0) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val maxCount = state.itemCount - 1
            val position = parent.getChildAdapterPosition(view)
            if (parent.layoutManager is LinearLayoutManager) {
                // A zero top skips this branch, so a first item that is also the last can still
                // take the bottom offset.
                if (position == 0 && top != 0) {
                    // 头部
                    outRect.top = top
                    return
                }
                if (maxCount == position && bottom != 0) {
                    // 尾部
                    outRect.bottom = bottom
                    return
                }
            }
        }
    })
}


/**
 * 关闭recyclerView item动画
 */
fun RecyclerView.closeAnimator() {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

fun Int.dp(): Int {
    return XQUIUtil.dip2px(this)
}

fun Float.dp(): Int {
    return XQUIUtil.dip2px(this)
}

fun Float.sp(): Int {
    return XQUIUtil.sp2px(this)
}

fun Int.string(): String {
    return XQUIUtil.getString(this)
}

fun Int.color(): Int {
    return XQUIUtil.getColor(this)
}

/**
 * The same conversions called as plain functions, e.g. string(R.string.ok), dp(8).
 */
@JvmName("dpOf")
fun dp(value: Int): Int = value.dp()

@JvmName("dpOf")
fun dp(value: Float): Int = value.dp()

@JvmName("stringOf")
fun string(res: Int): String = res.string()

@JvmName("colorOf")
fun color(res: Int): Int = res.color()

/**
 * Toast
 */
fun Int.showToast() {
    // Shown with the long duration.
    ToastUtils.showLongToast(this.string())
}

/**
 * 防止重复显示Dialog
 */
fun FragmentActivity.showDialogOnce(dialog: DialogFragment, tag: String? = null) {
    val fm = supportFragmentManager
    // A null or empty tag falls back to the class simple name, so instances of one dialog class
    // block each other.
    val dialogTag = if (!tag.isNullOrEmpty()) {
        tag
    } else {
        dialog.javaClass.simpleName
    }
    if (fm.findFragmentByTag(dialogTag) == null) {
        dialog.show(fm, dialogTag)
    }
}

/**
 * 防止重复显示Dialog
 */
fun Fragment.showDialogOnce(dialog: DialogFragment, tag: String? = null) {
    // The child manager scopes the check to this fragment, so a same-tagged dialog in the
    // activity's manager does not block it.
    val fm = childFragmentManager
    fm.showDialogOnce(dialog, tag)
}

fun FragmentManager.showDialogOnce(dialog: DialogFragment, tag: String? = null) {
    val dialogTag = if (!tag.isNullOrEmpty()) {
        tag
    } else {
        dialog.javaClass.simpleName
    }
    if (findFragmentByTag(dialogTag) == null) {
        dialog.show(this, dialogTag)
    }
}
