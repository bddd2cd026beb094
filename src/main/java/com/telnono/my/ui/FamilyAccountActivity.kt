/*
 * Shows the family-account bindings for the current user, lets a main account bind a sub account,
 * and lets any listed binding be removed through a confirm dialog. initData asks UserViewModel for
 * the bind info, and the bindInfoData observer pushes the list into the LoadItemDataClass helper.
 * When the list comes back empty, the stored bind status is reset to 0, and the screen closes if a
 * bind or unbind action set clickUnBind first. That flag is shared between the dialog callbacks
 * and the observer, so the order is: the action sets it, a later empty result reads it, then
 * clears it.
 */
package com.telnono.my.ui

import android.view.View
import com.telnono.my.R
import com.telnono.my.adapter.FamilyAccountAdapter
import com.telnono.my.databinding.MyActivityFamilyAccountBinding
import com.telnono.my.dialog.BindFamilyDialog
import com.telnono.my.dialog.UnbindFamilyDialog
import com.telnono.my.vm.UserViewModel
import com.uni.top.common.bean.FamilyBindPar
import com.uni.top.common.bean.FamilyDataBean
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import com.yj.util.onItemChildClickDelay

/**
 * 家庭账号
 * */
class FamilyAccountActivity : BaseMVVMTitleBindingActivity<UserViewModel, MyActivityFamilyAccountBinding>(MyActivityFamilyAccountBinding::inflate){

    private val mAdapter=FamilyAccountAdapter()
    private var mLoadItemHelper: LoadItemDataClass<FamilyDataBean>? = null
    /**
     * Set by the add button and by a confirmed unbind; only an empty bind list reads and clears
     * it.
     */
    private var clickUnBind=false

    override fun initViewModelBindUi() {
        viewModel.bindInfoData.observe(this){
            mLoadItemHelper?.setLoadSuccessData(it?.toMutableList(),false)
            // A null list gives null here, not 0, so a null result neither resets the status nor
            // closes the screen.
            if(it?.size==0){
                //当账号绑定关系解除时更新用户的状态为主账号
                UserUtil2.saveBindStatus(0)
                if(clickUnBind){
                    finish()
                }
                // Only cleared on an empty result; a non-empty response leaves the flag set for
                // the next one.
                clickUnBind=false
            }

        }
    }

    override fun initView() {
        initAdapter()
        viewBinding.familyTitle.text=getBindTitle()
        mAdapter.onItemChildClickDelay {_, _, position ->
            setUnbindAccount(position)
        }
        viewBinding.familyAdd.onClickDelay {
            clickUnBind=true
            BindFamilyDialog().apply {
                block = {
                    viewModel.setBindChildAccount(this)
                }
            }.show(supportFragmentManager,"")
        }
        // Bind status 2 marks a child account, which gets no add button.
        if(isChildAccount())
            viewBinding.familyAdd.visibility=View.GONE

    }

    private fun initAdapter(){
        viewBinding.familyRecycle.adapter=mAdapter
        mLoadItemHelper = LoadItemDataClass(mContext,mAdapter,viewBinding.familyRecycle
        ) {
            // The helper calls back into initData whenever it needs to reload.
            initData()
        }
    }
    //取消绑定
    private fun setUnbindAccount(position:Int){
        UnbindFamilyDialog().apply {
            block = {
                clickUnBind=true
                val data=mAdapter.data[position] as FamilyDataBean
                viewModel.setUnbindAccount(FamilyBindPar(data.masterUserId,data.subUserId.toString()))
            }
        }.show(supportFragmentManager,"")
    }


    private fun getBindTitle():String{
        return if(isChildAccount())
            XQUIUtil.getString(R.string.family_text_m_1)
        else
            XQUIUtil.getString(R.string.family_text_m_2)
    }
    private fun isChildAccount()=UserUtil2.getBindtSatus()==2

    override fun initData() {
        viewModel.getBindAccountInfo()
    }

    override fun getTitleText(): Int {
        return R.string.family_account
    }
}
