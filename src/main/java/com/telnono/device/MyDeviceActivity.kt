/*
 * Hosts a MyDeviceFragment in device_act_fl and reloads its data on every resume.
 */
package com.telnono.device

import com.telnono.device.databinding.DeviceActivityDeviceBinding
import com.yj.ui.base.activity.binding.BaseBindingActivity

class MyDeviceActivity : BaseBindingActivity<DeviceActivityDeviceBinding>(DeviceActivityDeviceBinding::inflate) {
    private lateinit var deviceFragment: MyDeviceFragment

    override fun initView() {
        // A fragment restored into the container after recreation is reused rather than adding a
        // second one.
        deviceFragment=supportFragmentManager.findFragmentById(R.id.device_act_fl) as? MyDeviceFragment
                ?: MyDeviceFragment.getInstant(true).also {
                    supportFragmentManager.beginTransaction()
                            .add(R.id.device_act_fl, it)
                            .commit()
                }
    }

    override fun onResume() {
        super.onResume()
        // Depends on initView having assigned deviceFragment; the lateinit field throws if read
        // before that.
        deviceFragment.initData()
    }

    override fun initData() {

    }


}
