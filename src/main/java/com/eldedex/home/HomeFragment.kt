package com.eldedex.home

import android.Manifest
import android.content.Intent
import com.common.aop.CheckPermissions
import com.eldedex.home.action.EldeDexAction
import com.eldedex.vm.HomeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.telnono.home.databinding.HomeEldeDexFragmentBinding
import com.uni.top.common.ui.ScanQRHwServiceActivity
import com.yj.ui.base.adapter.EmptyAdapter
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.util.onClickDelay

/**
 * The Home tab: a list whose headers are the training part (plans, courses, training modes,
 * strength test) and the actions by equipment. Both parts are inflated off the main thread; each
 * loads its data once its view is in place, and again on pull-to-refresh.
 */
class HomeFragment :
    BaseMVVMBindingListFragment2<HomeViewModel, HomeEldeDexFragmentBinding>(HomeEldeDexFragmentBinding::inflate) {

    private val mAdapter = EmptyAdapter()

    /** Set once its view is inflated. */
    private var homeMut: EldeDexHomeMut? = null
    private var homeAction: EldeDexAction? = null

    override fun initFirstVisible() {
        ImmersionBar.setTitleBar(this, viewBinding.llTop)
        viewBinding.homeEldeDexRecycle.adapter = mAdapter
        EldeDexHomeMut(mContext).let { part ->
            part.getView(mAdapter, 0) {
                homeMut = part
                getHomeMutData()
            }
        }
        EldeDexAction(mContext).let { part ->
            part.getView(mAdapter, 1) {
                homeAction = part
                viewModel.getEquipmentData()
            }
        }
        viewBinding.homeRefresh.setOnRefreshListener {
            initData()
            it.finishRefresh()
        }
        viewBinding.ivScan.onClickDelay { jumpScan() }
    }

    override fun initViewModelBindUi() {
        viewModel.courseData.observe(this) { homeMut?.setCourseData(it) }
        viewModel.modelData.observe(this) { homeMut?.setSportModel(it) }
        viewModel.planTargetData.observe(this) { homeMut?.setPlanTargetData(this, it.toMutableList()) }
        viewModel.myPlanData.observe(this) { plan -> plan?.let { homeMut?.setMyPlanData(it) } }
        viewModel.equipmentData.observe(this) { homeAction?.setTabData(this, it) }
    }

    private fun getHomeMutData() {
        viewModel.fetchMyPlanData()
        viewModel.fetchPlanTargetData()
        viewModel.getCourseData()
        viewModel.getModelData()
    }

    override fun initData() {
        homeMut?.let { getHomeMutData() }
        homeAction?.let { viewModel.getEquipmentData() }
    }

    /** The QR scan that connects a device (ScanQRHwServiceActivity). */
    @CheckPermissions(values = [Manifest.permission.CAMERA])
    private fun jumpScan() {
        startActivity(Intent(mContext, ScanQRHwServiceActivity::class.java))
    }
}
