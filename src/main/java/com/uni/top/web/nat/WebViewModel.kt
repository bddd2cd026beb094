/*
 * ViewModel whose model is a CommonRepository created with the ViewModel's destroyLifecycle.
 */
package com.uni.top.web.nat

import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.CommonViewModel

/**
 * @Description web nat ViewModel
 */
class WebViewModel : CommonViewModel<CommonRepository>() {
    override fun createModel(): CommonRepository {
        return CommonRepository(destroyLifecycle)
    }

}
