/*
 * Static helpers for the sport screen: hiding the rest layout, totalling planned repetitions, and
 * formatting a rest countdown as styled text.
 */
package com.telnono.action.util

import android.view.View
import com.telnono.action.databinding.ActionActivitySport2Binding
import com.telnono.sport.tran.SportActivity
import com.uni.top.common.bean.ActionListDataBean
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil

class SportActHelper {

    companion object{
        fun setBottomViewHeight(act: SportActivity) {
            // The activity's viewBinding must be an ActionActivitySport2Binding, or the cast
            // throws.
            val binding = act.viewBinding!! as ActionActivitySport2Binding
            val binding2 = binding.data2
            var bottomViewHeight = 0
            binding2.dataLl2.post { bottomViewHeight = binding2.dataLl2.height }
        }
        // 隐藏休息状态布局
        fun setGoneView(act: SportActivity) {
            (act.viewBinding as ActionActivitySport2Binding).rest.restCl.visibility =
                View.GONE
        }

        // 得到训练总次数（组数 × 每组次数）
        fun getTotalSportCount(list: List<ActionListDataBean>): Int {
            // Sums groupNum × workoutNum over the list. For example, 3 groups of 12 plus 2 of 10
            // give 56. An empty list gives 0, and a null count in any bean throws through the !!.
            var count = 0
            for (bean in list) {
                count += bean.groupNum!! * bean.workoutNum!!
            }
            return count
        }

        fun getRestTimeStr(allSec: Int): CharSequence{
            // Builds the number bold at 17sp, followed by an "s" at 10sp, so 45 renders as a large
            // bold 45 with a small s.
            return XQSpannableStringUtils.getBuilder("")
                .append(allSec.toString())
                .setBold()
                .setTextSize(XQUIUtil.sp2px(17f))
                .append("s")
                .setTextSize(XQUIUtil.sp2px(10f))
                .create()
        }

    }
}
