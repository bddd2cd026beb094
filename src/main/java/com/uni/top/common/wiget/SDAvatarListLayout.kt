package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.yj.util.XQUIUtil
import de.hdodenhof.circleimageview.CircleImageView

/**
 * A row of overlapping round avatars; setAvatarListListener fills them (see avatarListLayout in
 * KtE.kt), and the views left without a picture are hidden.
 */
class SDAvatarListLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val imageViewList: List<CircleImageView>

    init {
        orientation = HORIZONTAL
        val size = XQUIUtil.dip2px(AVATAR_DP)
        val overlap = XQUIUtil.dip2px(OVERLAP_DP)
        imageViewList = List(MAX_AVATARS) { index ->
            CircleImageView(context).apply {
                borderWidth = XQUIUtil.dip2px(1)
                borderColor = 0xFFFFFFFF.toInt()
                visibility = View.GONE
                addView(this, LayoutParams(size, size).apply {
                    if (index > 0) marginStart = -overlap
                })
            }
        }
    }

    /**
     * Hands the avatar views, in layout order, to listener at once.
     */
    fun setAvatarListListener(listener: (List<CircleImageView>) -> Unit) {
        listener(imageViewList)
    }

    companion object {
        private const val MAX_AVATARS = 5
        private const val AVATAR_DP = 24f
        private const val OVERLAP_DP = 8f
    }
}
