package com.telnono.dyn

import android.view.View
import com.telnono.dyn.utils.DynCommentHelper
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.R
import com.telnono.my.databinding.MyActivitySuggestionBoxBinding
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity

/**
 * A feedback board (extras "feedbackType" and "titleDsc", its label): everyone's suggestions and
 * the answers to them, and the input for a new one or a reply.
 */
class SuggestionBoxActivity :
    BaseMVVMTitleBindingActivity<DynViewModel, MyActivitySuggestionBoxBinding>(MyActivitySuggestionBoxBinding::inflate) {

    private var comments: DynCommentHelper? = null

    override fun getTitleText(): Int = R.string.dyn_tab_feedback

    override fun initViewModelBindUi() {
    }

    override fun initView() {
        viewBinding.tvTop.text = intent.getStringExtra("titleDsc")
        viewBinding.input2.root.visibility = View.GONE
        viewBinding.input3.root.visibility = View.GONE
        viewBinding.llComment2.visibility = View.GONE
        viewBinding.rvRecycleSpace.visibility = View.GONE
        comments = DynCommentHelper(
            this, viewModel, viewBinding.rvRecycle, viewBinding.refresh, viewBinding.input,
            viewBinding.tvAllComment, intent.getIntExtra("feedbackType", 1), false, 0
        )
    }

    override fun initData() {
        comments?.load()
    }
}
