/*
 * Shows a single DeviceFragment in R.id.device_act_fl and asks it to reload its data each time the
 * activity resumes. A fragment already held by the fragment manager is reused, so recreating the
 * activity does not add a second copy.
 */
package com.telnono.device2.ui

import com.telnono.device.R
import com.telnono.device.databinding.DeviceActivityDeviceBinding
import com.uni.top.common.api.CommonViewModelScope

class MyDeviceActivity : BaseDeviceActivity<CommonViewModelScope, DeviceActivityDeviceBinding>(DeviceActivityDeviceBinding::inflate) {

    private lateinit var deviceFragment: DeviceFragment

    override val textTitle: Int = R.string.my_device

    override fun initView() {
        super.initView()
        val isSport = intent.getBooleanExtra("isSport", false)
        // The isSport extra defaults to false when absent and only reaches a newly created
        // fragment.
        deviceFragment = supportFragmentManager.findFragmentById(R.id.device_act_fl) as? DeviceFragment
            ?: DeviceFragment.getInstant(true, isSport).also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.device_act_fl, it)
                    .commit()
            }

    }

    override fun onResume() {
        super.onResume()
        deviceFragment.getData()
    }

    override fun initViewModelBindUi() {
    }

    override fun initData() {
    }

}
