package com.telnono.device2.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.common.aop.CheckBleAllPermission
import com.common.ble2.connect2.BleBusinessConnectionStatus
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.ble2.connect2.heart.BleHeartLiveDataManager
import com.common.ble2.scan.BleScanDeviceBean
import com.common.ble2.scan.BleScanManger
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.CommonDialogUtils
import com.telnono.device.DeviceDetailsActivity
import com.telnono.device.R
import com.telnono.device.databinding.Device2FragmentBinding
import com.telnono.device2.adapter.DeviceAdapter
import com.telnono.device2.adapter.SavedDeviceAdapter
import com.telnono.device2.vm.DeviceViewModel
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.bean.MyDeviceBean
import com.uni.top.common.util.MmKvUtils
import com.yj.ui.base.fragment.binding.BaseMVVMBindingListFragment
import com.yj.util.onClickDelay

/**
 * The device tab: my saved machines and heart straps (tap to connect, or the connected machine's
 * details; long press to delete),
 * and a search for new devices nearby (tap to connect; a machine is then added to my devices).
 * Opened from a workout (isSport), the page closes once a machine is connected.
 */
class DeviceFragment :
    BaseMVVMBindingListFragment<DeviceViewModel, Device2FragmentBinding>(Device2FragmentBinding::inflate) {

    private val savedAdapter = SavedDeviceAdapter()
    private val heartAdapter = SavedDeviceAdapter()
    private val scanAdapter = DeviceAdapter()

    private val isSport by lazy { arguments?.getBoolean(KEY_SPORT) ?: false }

    /** Name of the saved device being looked for, connected as soon as the scan sees it. */
    private var pendingName: String? = null

    /** A machine picked from the search list, added to my devices once it is connected. */
    private var newDeviceName: String? = null

    override fun initViewModelBindUi() {
        viewModel.myDeviceList.observe(this) { list ->
            val hearts = MmKvUtils.heartLocalListJson
            savedAdapter.setList(list.filter { it.blueToothName !in hearts })
            heartAdapter.setList(list.filter { it.blueToothName in hearts })
            scanAdapter.setList(scanAdapter.data.filter { s -> list.none { it.blueToothName == s.name } })
        }
        viewModel.deleteDeviceStatus.observe(this) { name ->
            if (name != null && name == YjDeviceManger.getInstance().getConnectedName()) {
                YjDeviceManger.getInstance().disconnect()
            }
            getData()
        }
    }

    override fun initFirstVisible() {
        // In the my-devices page the activity's toolbar carries the title.
        if (arguments?.getBoolean(KEY_ACTIVITY) == true) viewBinding.tvTitle.visibility = View.GONE
        viewBinding.strengthRecycle.adapter = savedAdapter
        viewBinding.heartRecycle.adapter = heartAdapter
        viewBinding.allRecycle.adapter = scanAdapter

        savedAdapter.setOnItemClickListener { _, _, position ->
            val bean = savedAdapter.data[position]
            // The connected machine's row opens its details; another row connects its machine.
            if (bean.blueToothName != null && bean.blueToothName == YjDeviceManger.getInstance().connectedDevice?.name) {
                startActivity(Intent(mContext, DeviceDetailsActivity::class.java))
            } else connectSaved(bean)
        }
        heartAdapter.setOnItemClickListener { _, _, position -> connectSaved(heartAdapter.data[position]) }
        savedAdapter.setOnItemLongClickListener { _, _, position ->
            deleteDevice(savedAdapter.data[position])
            true
        }
        heartAdapter.setOnItemLongClickListener { _, _, position ->
            val name = heartAdapter.data[position].blueToothName
            // Heart straps are kept on this phone only, so they are removed from the local list.
            CommonDialogUtils.getTipCommDialog(mContext, R.string.is_delete) {
                name?.let { MmKvUtils.removeHeartLocalListJson(it) }
                getData()
            }
            true
        }
        scanAdapter.setOnItemClickListener { _, _, position -> connectScanned(scanAdapter.data[position]) }
        viewBinding.btSearchDevice.onClickDelay { startSearch() }
        viewBinding.btBleDetection.onClickDelay {
            startActivity(Intent(mContext, BleDetectionActivity::class.java))
        }

        YjDeviceManger.getInstance().observeBleScan(this) { bean -> onScanned(bean) }
        BleBigLiveDataManager.getInstance().connectionState.observe(this) { state ->
            savedAdapter.connectName = YjDeviceManger.getInstance().getConnectedName()
            scanAdapter.connectName = savedAdapter.connectName
            if (state.status == BleBusinessConnectionStatus.CONNECTED) {
                pendingName = null
                if (state.deviceName != null && state.deviceName == newDeviceName) {
                    CommonRepository.setDeviceInService(state.deviceName, MmKvUtils.selectDevice.deviceCode) { getData() }
                    newDeviceName = null
                }
                getData()
                if (isSport) activity?.finish()
            }
        }
        BleHeartLiveDataManager.getInstance().connectionState.observe(this) {
            heartAdapter.connectName = BleHeartLiveDataManager.getInstance().getConnectedDeviceName()
            if (it.status == BleBusinessConnectionStatus.CONNECTED) getData()
        }
    }

    fun getData() {
        viewModel.getMyDeviceList_2()
    }

    override fun initData() {
        getData()
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if (isVisible) getData()
    }

    @CheckBleAllPermission
    private fun startSearch() {
        scanAdapter.setList(null)
        BleScanManger.getInstance().startManualScan(requireActivity())
    }

    private fun connectSaved(bean: MyDeviceBean) {
        pendingName = bean.blueToothName
        startSearch()
    }

    private fun onScanned(bean: BleScanDeviceBean) {
        if (bean.name.isNullOrEmpty()) return
        if (bean.name == pendingName) {
            BleScanManger.getInstance().stopScan()
            connect(bean)
            return
        }
        // Each device is listed once; saved ones are already in their own lists.
        val known = savedAdapter.data.any { it.blueToothName == bean.name } ||
                heartAdapter.data.any { it.blueToothName == bean.name }
        val address = bean.scanBleDevice?.address
        val listed = scanAdapter.data.any { it.name == bean.name && it.scanBleDevice?.address == address }
        if (!known && !listed) scanAdapter.addScannedDevice(bean)
    }

    private fun connectScanned(bean: BleScanDeviceBean) {
        BleScanManger.getInstance().stopScan()
        if (!bean.heartDevice) newDeviceName = bean.name
        connect(bean)
    }

    private fun connect(bean: BleScanDeviceBean) {
        if (bean.heartDevice) {
            BleHeartLiveDataManager.getInstance().connect(bean)
        } else {
            BleBigLiveDataManager.getInstance().connect(bean)
        }
    }

    private fun deleteDevice(bean: MyDeviceBean) {
        CommonDialogUtils.getTipCommDialog(mContext, R.string.is_delete) {
            viewModel.deleteDevice(bean)
        }
    }

    companion object {
        private const val KEY_ACTIVITY = "isActivity"
        private const val KEY_SPORT = "isSport"

        /** isActivity: hosted by the my-devices page; isSport: opened from a workout. */
        fun getInstant(isActivity: Boolean, isSport: Boolean): DeviceFragment {
            return DeviceFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_ACTIVITY, isActivity)
                    putBoolean(KEY_SPORT, isSport)
                }
            }
        }
    }
}
