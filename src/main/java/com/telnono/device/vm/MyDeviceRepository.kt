/*
 * Sends three device-management requests through XQApi.default and, once a request succeeds,
 * passes the affected user device id to the caller's callback. The callback is only set inside
 * onLoadSuccess, so it never runs for a request that does not succeed.
 */
package com.telnono.device.vm

import com.trello.rxlifecycle4.LifecycleTransformer
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.MyDeviceBean

class MyDeviceRepository(lifecycleTransformer: LifecycleTransformer<Any>?) : CommonRepository(lifecycleTransformer) {

    fun setCancelDefaultDevice(userDeviceId: Int, block: (id: Int) -> Unit) {
        getHttpBuild(XQApi.default.setCancelDefaultDevice(userDeviceId))
            .subscriber<Any> {
                onLoadSuccess {
                    block.invoke(userDeviceId)
                }
            }
    }

    fun setDeleteMyDevice(userDeviceId: Int, block: (id: Int) -> Unit) {
        getHttpBuild(XQApi.default.setDeleteMyDevice(userDeviceId))
            .subscriber<Any> {
                onLoadSuccess {
                    block.invoke(userDeviceId)
                }
            }
    }

    fun setDefaultDevice(body: MyDeviceBean, block: (id: Int) -> Unit) {
        getHttpBuild(XQApi.default.setDefaultDevice(body))
            .subscriber<Any> {
                onLoadSuccess {
                    // The id handed back is read from the same body that was sent.
                    block.invoke(body.userDeviceId)
                }
            }
    }

}
