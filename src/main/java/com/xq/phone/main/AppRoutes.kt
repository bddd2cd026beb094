package com.xq.phone.main

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`

/**
 * The ARouter paths the code navigates to, with their screens. No route processor runs in this
 * build, so the groups are handed to ARouter at start; register() runs before ARouter.init, which
 * looks up ARouter's own interceptor service in the "arouter" group. Screens are named, not
 * imported, so the start does not wait on every screen's package; a screen not in the build is left
 * unrouted (ARouter then reports the path as lost).
 */
object AppRoutes {

    private class Group(private val routes: List<RouteMeta>) : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            routes.forEach { atlas[it.path] = it }
        }
    }

    private fun route(type: RouteType, path: String, destination: String): RouteMeta? =
        runCatching { Class.forName(destination) }.getOrNull()?.let {
            RouteMeta.build(type, it, path, path.substring(1, path.indexOf('/', 1)), -1, Int.MIN_VALUE)
        }

    private fun activity(path: String, destination: String) = route(RouteType.ACTIVITY, path, destination)

    val routes: List<RouteMeta> = listOfNotNull(
        activity("/mainXQPhone/main/activity", "com.xq.phone.main.MainActivity"),
        activity("/loginXQPhone/login/activity", "com.uni.top.login.LoginActivity"),
        activity("/loginXQPhone/bindEmail/activity", "com.uni.top.login.BindEmailActivity"),
        activity("/webXQPhone/nat/webView", "com.uni.top.web.nat.XqNativeWebViewActivity"),
        activity("/vip/myVipPay/activity", "com.telnono.my.vip.ui.VipActivity"),
        activity("/deviceXQPhone/my/activity", "com.telnono.device2.ui.MyDeviceActivity"),
        activity("/deviceXQPhone/otaUpgrade/activity", "com.telnono.device.BleOtaUpgradeActivity"),
        activity("/action/details/act", "com.telnono.action.ActionDetailsActivity"),
        activity("/action/course/act", "com.telnono.course.CourseDetailActivity"),
        activity("/action/more/act", "com.telnono.action.TranModelActivity"),
        activity("/action/template/act", "com.telnono.action.TemplateEditActivity"),
        activity("/action/power/act", "com.telnono.power.ui.PowerTest1Activity"),
        activity("/action/body/act", "com.telnono.power.ui.PowerBodyDataActivity"),
        activity("/plan/detail/activity", "com.telnono.plan.ui.PlanDetailsActivity"),
        activity("/plan/history/activity", "com.telnono.plan.ui.PlanHistoryActivity"),
        activity("/plan/create/activity", "com.telnono.plan.ui.PlanCreateActivity"),
        route(RouteType.FRAGMENT, "/plan/history/fragment", "com.telnono.plan.ui.PlanHistoryFragment"),
        activity("/my/editUserInfo/fragment", "com.telnono.my.ui.UserEditActivity"),
        activity("/my/other/fragment", "com.telnono.my.ui.OtherUserActivity"),
    )

    fun register() {
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        routes.groupBy { it.group }.forEach { (group, list) ->
            LogisticsCenter.addRouteGroupDynamic(group, Group(list))
        }
    }
}
