package com.xq.phone.main

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.telnono.action.ActionDetailsActivity
import com.telnono.action.TranModelActivity
import com.telnono.course.CourseDetailActivity
import com.telnono.device.BleOtaUpgradeActivity
import com.telnono.device2.ui.MyDeviceActivity
import com.telnono.my.ui.UserEditActivity
import com.telnono.my.vip.ui.VipActivity
import com.telnono.plan.ui.PlanCreateActivity
import com.telnono.plan.ui.PlanDetailsActivity
import com.telnono.plan.ui.PlanHistoryActivity
import com.telnono.plan.ui.PlanHistoryFragment
import com.telnono.power.ui.PowerBodyDataActivity
import com.telnono.power.ui.PowerTest1Activity
import com.uni.top.login.BindEmailActivity
import com.uni.top.login.LoginActivity
import com.uni.top.web.nat.XqNativeWebViewActivity

/**
 * The ARouter paths the code navigates to, with their screens. No route processor runs in this
 * build, so the groups are handed to ARouter at start; register() runs before ARouter.init, which
 * looks up ARouter's own interceptor service in the "arouter" group.
 */
object AppRoutes {

    private class Group(private val routes: List<RouteMeta>) : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            routes.forEach { atlas[it.path] = it }
        }
    }

    private fun route(type: RouteType, path: String, destination: Class<*>): RouteMeta =
        RouteMeta.build(type, destination, path, path.substring(1, path.indexOf('/', 1)), -1, Int.MIN_VALUE)

    private fun activity(path: String, destination: Class<*>) = route(RouteType.ACTIVITY, path, destination)

    val routes: List<RouteMeta> = listOf(
        activity("/mainXQPhone/main/activity", MainActivity::class.java),
        activity("/loginXQPhone/login/activity", LoginActivity::class.java),
        activity("/loginXQPhone/bindEmail/activity", BindEmailActivity::class.java),
        activity("/webXQPhone/nat/webView", XqNativeWebViewActivity::class.java),
        activity("/vip/myVipPay/activity", VipActivity::class.java),
        activity("/deviceXQPhone/my/activity", MyDeviceActivity::class.java),
        activity("/deviceXQPhone/otaUpgrade/activity", BleOtaUpgradeActivity::class.java),
        activity("/action/details/act", ActionDetailsActivity::class.java),
        activity("/action/course/act", CourseDetailActivity::class.java),
        activity("/action/more/act", TranModelActivity::class.java),
        activity("/action/power/act", PowerTest1Activity::class.java),
        activity("/action/body/act", PowerBodyDataActivity::class.java),
        activity("/plan/detail/activity", PlanDetailsActivity::class.java),
        activity("/plan/history/activity", PlanHistoryActivity::class.java),
        activity("/plan/create/activity", PlanCreateActivity::class.java),
        route(RouteType.FRAGMENT, "/plan/history/fragment", PlanHistoryFragment::class.java),
        activity("/my/editUserInfo/fragment", UserEditActivity::class.java),
    )

    fun register() {
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        routes.groupBy { it.group }.forEach { (group, list) ->
            LogisticsCenter.addRouteGroupDynamic(group, Group(list))
        }
    }
}
