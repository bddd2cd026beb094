package com.uni.top.common.wiget

import android.content.Context
import android.util.AttributeSet
import com.common.xq.widget.button.roundbutton.RoundButton
import com.uni.top.common.R
import com.uni.top.common.util.Constants
import com.yj.util.XQUIUtil

/**
 * Follow button of a user: "Follow", or "Following" (selected) when the status counts as followed.
 */
class FollowStatusButton(context: Context, attrs: AttributeSet?) : RoundButton(context, attrs) {

    fun setFollowStatus(followStatus: Int) {
        val followed = Constants.getFollowed(followStatus)
        isSelected = followed
        text = XQUIUtil.getString(if (followed) R.string.followed else R.string.follow)
    }
}
