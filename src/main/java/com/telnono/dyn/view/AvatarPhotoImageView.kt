/*
 * A circular avatar whose delayed click handler routes to /my/other/fragment and passes userId as
 * id.
 */
package com.telnono.dyn.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.uni.top.common.util.JumpUtils
import com.yj.util.onClickDelay
import de.hdodenhof.circleimageview.CircleImageView

@SuppressLint("AppCompatCustomView")
class AvatarPhotoImageView(context: Context, attrs: AttributeSet) : CircleImageView(context, attrs) {
    /**
     * Read when the click happens, so a value set after inflation is used.
     */
    var userId = 0

    init {
        onClickDelay {
            JumpUtils.jumpARouter("/my/other/fragment", "id", userId)
        }
    }
}
