package com.telnono.plan

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.common.xq.widget.dialog.materialdialog.DialogAction
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.AddSportBean
import com.uni.top.common.bean.SportActionData
import com.uni.top.common.bean.WorkoutActionDataRequest
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.xq.phone.main.AppDriver
import loopback.server.LoopbackServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The plan/action/course/data tests' process: a new REST client and ARouter per test (AppDriver's), a signed-in
 * user made with the app's own sign-up calls.
 */
object PlanDriver {

    /** A new process as AppDriver makes it (the app's own routes, a new REST client); Rx errors are printed. */
    fun newProcess() {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        AppDriver.newProcess()
    }

    /** A plain screen of the app's kind to show a tab's fragment in. */
    class Host : RxAppCompatActivity()

    /** Signs a new e-mail account up and keeps it as the logged-in user. */
    fun signUp(email: String, vip: Boolean = false): User {
        val user = AppDriver.signUp(email, "secret123")
        if (vip) LoopbackServer.setVip(user.userId, 30)
        UserUtil2.saveUser(user)
        var vipRead = false
        CommonRepository(null).findVipInfo { vipRead = true }
        AppDriver.await("the VIP state") { vipRead.takeIf { it } }
        return user
    }

    /** A finished free-training workout on the server (as a session uploads it), [reps] reps of [kg] per action. */
    fun seedFreeWorkout(vararg actionIds: Int, reps: Int = 10, kg: Float = 20f): Int {
        val id = XQApi.default.postAddSport("history/free/init", AddSportBean(userId = UserUtil2.userId)).blockingFirst().data!!
        XQApi.default.postSportData("history/free/upload", SportActionData().apply {
            userId = UserUtil2.userId
            workoutFreeHistoryId = id
            workoutActionDataRequestList = actionIds.map { WorkoutActionDataRequest(workoutActionId = it, workoutNum = reps, capacity = reps * kg, workoutDuration = 60) }
        }).blockingFirst()
        return id
    }

    /** Shows [fragment] in an activity of its own, as a tab host would. */
    fun <F : Fragment> host(fragment: F): F {
        val act = Robolectric.buildActivity(Host::class.java).setup().get()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Taps the confirm button of the last confirm dialog shown. */
    fun confirmDialog() = AppDriver.await("a confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        .window!!.decorView.findViewWithTag<View>(DialogAction.POSITIVE).performClick()

    /** Taps swipe-menu button [menuPosition] of row [row], as the list's menu does. */
    fun swipeMenuClick(list: SwipeRecyclerView, menuPosition: Int, row: Int) {
        val listener = SwipeRecyclerView::class.java.getDeclaredField("mOnItemMenuClickListener")
            .apply { isAccessible = true }.get(list) as OnItemMenuClickListener
        val bridge = SwipeMenuBridge::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance(null, SwipeRecyclerView.RIGHT_DIRECTION, menuPosition) as SwipeMenuBridge
        listener.onItemClick(bridge, row)
    }

    /** Taps [view] as a user would: the app drops taps closer than 500 ms to the last one. */
    fun tap(view: View) {
        Thread.sleep(550)
        view.performClick()
    }

    fun nextStarted(): Intent = AppDriver.await("an activity start") { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }
}
