/*
 * Copies the "pageModel" and "key_group_duration" int extras from the activity's intent into its
 * fields. Each field keeps its current value when its extra is absent.
 */
package com.telnono.sport.tran

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FreeStartSportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast means inject accepts only a FreeStartSportActivity target.
        val substitute = target as FreeStartSportActivity
        substitute.pageModel = substitute.intent.getIntExtra("pageModel", substitute.pageModel)
        substitute.groupDuration = substitute.intent.getIntExtra("key_group_duration", substitute.groupDuration)
    }
}
