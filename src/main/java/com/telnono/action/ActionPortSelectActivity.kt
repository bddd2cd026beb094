/*
 * Hosts the action-library picker: the activity reads the model name, model data, position and
 * home flag from its intent and passes them all to ActionPortSelectFragment.
 */
package com.telnono.action

import com.telnono.action.databinding.ActionPortActivityBinding
import com.uni.top.common.bean.ActionListDataBean
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity

class ActionPortSelectActivity : BaseTitleBindingActivity<ActionPortActivityBinding>(ActionPortActivityBinding::inflate) {

    private val isHome: Boolean by lazy {
        intent.getBooleanExtra("key_is_home",false)
    }
    override fun initView() {
        val name = intent.getStringExtra("key_tran_model_name")
        val modelData = intent.getParcelableExtra<ActionListDataBean>("key_tran_model_data")
       // -1 stands for a position that was not supplied.
       val  position = intent.getIntExtra("pos",-1)
        // The fragment is added only when the container is empty. This way recreating the activity
        // does not stack a second copy on top of the restored one.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment,ActionPortSelectFragment.getInstant(position,isHome,name,modelData)).commit()
        }
    }

    override fun getTitleText(): Int = R.string.action_lib

    override fun initData() {

    }
}
