/*
 * Feedback entry screen with two options. Each option opens SuggestionBoxActivity with a numeric
 * feedbackType of 1 or 2 and a matching title string, and the fragment loads no data of its own,
 * so initData is empty.
 */
package com.telnono.dyn.fragment

import android.content.Intent
import com.telnono.dyn.SuggestionBoxActivity
import com.telnono.my.R
import com.telnono.my.databinding.MyFragmentSuggestionBoxBinding
import com.yj.ui.base.fragment2.binding.BaseBindingListFragment2
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
 * @description mine功能反馈fragment
 */
class SuggestionBoxFragment: BaseBindingListFragment2<MyFragmentSuggestionBoxBinding>(MyFragmentSuggestionBoxBinding::inflate) {
    override fun onFragmentFirstVisible() {
        // The two listeners differ only in the type number and title resource, which the activity
        // receives under the keys feedbackType and titleDsc.
        viewBinding.suggestion1.onClickDelay {
            val intent = Intent(mContext, SuggestionBoxActivity::class.java)
            intent.putExtra("feedbackType",1)
            intent.putExtra("titleDsc",XQUIUtil.getString(R.string.suggestion1))
            startActivity(intent)
        }
        viewBinding.suggestion2.onClickDelay {
            val intent = Intent(mContext, SuggestionBoxActivity::class.java)
            intent.putExtra("feedbackType",2)
            intent.putExtra("titleDsc",XQUIUtil.getString(R.string.suggestion2))
            startActivity(intent)
        }
    }

    override fun initData() {

    }
}
