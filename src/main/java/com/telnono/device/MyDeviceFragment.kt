/*
 * Fragment listing the user's devices and equipment. initData asks MyDeviceViewModel for both
 * lists, and their observers replace the data of two private BaseQuickAdapters. The device rows
 * send default and delete actions back to the ViewModel. Tapping an equipment item passes that
 * item to setLockAndUnlock. Each BLE connection-state change re-reads the connected device name,
 * which the device adapter uses to mark the matching row.
 */
package com.telnono.device

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.ble2.connect2.big.BleBigLiveDataManager
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.CommonDialogUtils
import com.telnono.device.databinding.DeviceFragmentDeviceBinding
import com.telnono.device.vm.MyDeviceViewModel
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.bean.MyDeviceBean
import com.yj.glide.GlideUtils
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.util.onClickDelay

/**
 * My devices: each device can be made the default or deleted, the connected one is marked; the
 * equipment list below locks and unlocks each piece.
 */
class MyDeviceFragment :
    BaseMVVMBindingListFragment2<MyDeviceViewModel, DeviceFragmentDeviceBinding>(DeviceFragmentDeviceBinding::inflate) {

    /**
     * Created with the fragment and attached to their RecyclerViews in initFirstVisible.
     */
    private val deviceAdapter = DeviceListAdapter()
    private val equipmentAdapter = EquipmentListAdapter()

    override fun initViewModelBindUi() {
        viewModel.myDeviceList.observe(this) { deviceAdapter.setList(it) }
        viewModel.equipmentData.observe(this) { equipmentAdapter.setList(it) }
    }

    override fun initFirstVisible() {
        // In the my-devices page the activity carries the title.
        if (arguments?.getBoolean("isActivity") == true) viewBinding.deviceTitle.visibility = View.GONE
        viewBinding.deviceRecycle.adapter = deviceAdapter
        viewBinding.equipmentRecycle.adapter = equipmentAdapter
        // BaseQuickAdapter reports child clicks only for view ids registered here, so both buttons
        // must be listed.
        deviceAdapter.addChildClickViewIds(R.id.defaultDevice, R.id.deleteDevice)
        deviceAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = deviceAdapter.data[position]
            // Making a device the default happens at once. Deletion runs only after the
            // confirmation dialog.
            when (view.id) {
                R.id.defaultDevice -> viewModel.setDefaultState(bean)
                R.id.deleteDevice -> CommonDialogUtils.getTipCommDialog(mContext, R.string.is_delete) {
                    viewModel.setDeleteMyDevice(bean)
                }
            }
        }
        // Every tap passes the item to the ViewModel, whatever its current unlocked value.
        equipmentAdapter.setOnItemClickListener { _, _, position ->
            viewModel.setLockAndUnlock(equipmentAdapter.data[position])
        }
        // Runs on every connection-state change. Assigning connectName triggers the adapter's
        // setter, which redraws every row.
        BleBigLiveDataManager.getInstance().connectionState.observe(this) {
            deviceAdapter.connectName = YjDeviceManger.getInstance().getConnectedName()
        }
    }

    /**
     * Both lists are requested each time initData runs.
     */
    override fun initData() {
        viewModel.fetchMyDeviceList()
        viewModel.fetchEquipmentData()
    }

    private class DeviceListAdapter :
        BaseQuickAdapter<MyDeviceBean, BaseViewHolder>(R.layout.device_item_recycle_device) {
        /**
         * The setter calls notifyDataSetChanged so every row rechecks its connected flag.
         */
        var connectName: String? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun convert(holder: BaseViewHolder, item: MyDeviceBean) {
            holder.setText(R.id.device_name, item.blueToothName)
            holder.getView<View>(R.id.device_default_flag).visibility =
                if (item.defaultDevice == 1) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.device_connect_flag).visibility =
                if (!connectName.isNullOrEmpty() && connectName == item.blueToothName) View.VISIBLE else View.GONE
            // The loading indicator is always hidden in this list.
            holder.getView<View>(R.id.deviceConnectionLoading).visibility = View.GONE
            // deviceIconUrl is used first, then devicePicUrl.
            GlideUtils.loadAvatar(context, item.deviceIconUrl ?: item.devicePicUrl, holder.getView(R.id.device_iv))
        }
    }

    private class EquipmentListAdapter :
        BaseQuickAdapter<EquipmentBean, BaseViewHolder>(R.layout.device_item_recycle_equipment) {
        override fun convert(holder: BaseViewHolder, item: EquipmentBean) {
            holder.setText(R.id.p_tv, item.equipmentName)
            // Only unlocked == 1 counts as unlocked; any other value shows the click-to-unlock
            // text and icon.
            holder.setText(R.id.lok_tv, if (item.unlocked == 1) R.string.un_look_yes else R.string.click_unlock)
            holder.setImageResource(R.id.lok_iv, if (item.unlocked == 1) R.drawable.ic_un_look2 else R.drawable.ic_un_look)
            GlideUtils.loadAvatar(context, item.equipmentIconUrl, holder.getView(R.id.p_iv))
        }
    }

    companion object {
        /** isActivity: hosted by the my-devices page rather than a tab. */
        fun getInstant(isActivity: Boolean): MyDeviceFragment {
            // initFirstVisible reads this flag to hide the fragment's own title.
            return MyDeviceFragment().apply {
                arguments = Bundle().apply { putBoolean("isActivity", isActivity) }
            }
        }
    }
}
