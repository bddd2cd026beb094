/*
 * Fills PlanDetailsActivity's ids and status from its launch intent when ARouter injects it,
 * keeping the current field value whenever an extra is absent.
 */
package com.telnono.plan.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlanDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PlanDetailsActivity
    // The personal plan id arrives under the key "id", not under a key named after the field.
    substitute.workoutPlanMyId = substitute.intent.getIntExtra("id", substitute.workoutPlanMyId)
    substitute.workoutPlanOfficialId = substitute.intent.getIntExtra("workoutPlanOfficialId", substitute.workoutPlanOfficialId)
    substitute.planStatus = substitute.intent.getIntExtra("planStatus", substitute.planStatus)

  }
}
