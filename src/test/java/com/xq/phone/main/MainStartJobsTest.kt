/*
 * Opens MainActivity directly for a newly signed-up user and checks what follows. This covers a
 * deep link in the start intent, the popup ad, an expired login, switching product line, the
 * Devices tab reloading, a pull on Home and the chosen weight unit. openMain signs up and saves
 * the user, optionally expires its login on the loopback server, and keeps the activity controller
 * in main so tearDown can destroy it. tabs() and meTab() wait for the pager's five pages and the
 * Me tab's drawer list before tests touch them. Clicks follow a 550 ms sleep because the app drops
 * taps closer than 500 ms.
 */
package com.xq.phone.main

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.xq.phone.main.dialog.DialogAdvTips
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.device2.ui.DeviceFragment
import com.telnono.my.ui.MyFragment2
import com.telnono.my.ui.SettingActivity
import com.telnono.sport.CenterHomeFragment
import com.common.xq.widget.textview.supertextview.SuperTextView
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.bean.MyDeviceBean
import androidx.recyclerview.widget.RecyclerView
import com.eldedex.adapter.CourseHomeAdapter
import com.eldedex.home.HomeFragment
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.CreateMyPlanRequest
import com.uni.top.common.util.StrengthUnitUtils
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.login.LoginActivity
import loopback.server.LoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

/**
 * What the main screen does as it opens: a deep link it was started with (job 5), the popup ad (job 6), an expired login
 * (job 9); its tabs rebuilt for another product line, the unit chosen in the Me tab's settings, the Devices tab reloaded when shown again, and a pull on its
 * Home tab (job 23).
 */
@RunWith(RobolectricTestRunner::class)
class MainStartJobsTest : OnLoopbackServer() {

    /**
     * Stays null if a test fails before openMain, and tearDown's safe calls then do nothing.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() = AppDriver.newProcess()

    /** The main screen's device events are watched by one shared observer, so each test's main screen goes away. */
    @After
    fun tearDown() { main?.pause()?.stop()?.destroy() }

    /** The page the app opened, passing by the system screens it asks for (such as turning Bluetooth on). */
    private fun nextPage() = AppDriver.await("a page start") {
        // Each read removes an intent. Intents without a component, such as implicit system
        // requests, are passed over until one names an activity class.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null }
    }

    private fun openMain(email: String, expired: Boolean = false, intent: Intent = Intent()) {
        val user = AppDriver.signUp(email, "secret123")
        UserUtil2.saveUser(user)
        // The expiry is set after saving and before the screen starts, so the main screen's first
        // server calls meet an expired login.
        if (expired) LoopbackServer.expireLogin(user.userId)
        // setClass points the given intent at MainActivity and keeps its extras, such as h5Url.
        main = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
    }

    @Test
    fun deepLinkInTheStartIntentOpensItsPageWithTheId() {
        openMain("deep.link@example.com", intent = Intent().putExtra("h5Url", "yjsport://app/action/course/act?id=2"))

        val page = nextPage()
        assertEquals("com.telnono.course.CourseDetailActivity", page.component!!.className)
        // The id from the deep link's query must arrive as an int extra; the default 0 would show
        // a lost or mistyped extra.
        assertEquals(2, page.getIntExtra("id", 0))
    }

    @Test
    fun popupAdShowsOnTheMainScreenAndItsTapOpensTheAdsPage() {
        openMain("popup.ad@example.com")

        val ad = AppDriver.await("the popup ad") {
            // Waits until the DialogAdvTips fragment has a view, meaning it was actually shown.
            main!!.get().supportFragmentManager.fragments.filterIsInstance<DialogAdvTips>().firstOrNull()?.view
        }
        ad.findViewById<View>(R.id.advImage)!!.performClick()
        assertEquals("com.telnono.my.vip.ui.VipActivity", nextPage().component!!.className)
    }

    @Test
    fun expiredLoginShowsTheDialogThenTheLoginScreenClearsTheUser() {
        openMain("expired@example.com", expired = true)

        val dialog = AppDriver.await("the login expired dialog") { JumpUtils.mLoginDialog?.takeIf { it.isShowing } }
        val done = RuntimeEnvironment.getApplication().getString(com.uni.top.common.R.string.aop_done)
        // The dialog's confirm button is found by the app's aop_done text.
        AppDriver.views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text == done }.performClick()

        val login = nextPage()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("isExit", false))
        // Building LoginActivity with the received intent runs its handling of isExit, and only
        // after that is the user expected to be cleared.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
        assertFalse(UserUtil2.hasLogin())
    }

    /** The main screen's five tab pages, once its tabs are built. */
    private fun tabs() = AppDriver.await("the tabs") {
        // The size check keeps await polling until all five pager pages exist; sorting by tag puts
        // them in pager order.
        main!!.get().supportFragmentManager.fragments.filter { it.tag?.startsWith("android:switcher:") == true }.takeIf { it.size == 5 }
    }.sortedBy { it.tag }

    /** The Me tab of [tabs], shown, once its product-line drawer has its list. */
    private fun meTab(tabs: List<androidx.fragment.app.Fragment>): MyFragment2 {
        // Page 4 in tag order is the Me tab, and showing it lets it build its views.
        main!!.get().viewBinding.pagerMain.currentItem = 4
        val me = tabs.filterIsInstance<MyFragment2>().single()
        // The drawer's adapter being set marks the Me tab as ready.
        AppDriver.await("the Me tab") { me.viewBinding.select.recycler.adapter }
        return me
    }

    @Test
    fun anotherProductLineFromTheMeTabRebuildsTheFiveTabs() {
        openMain("product.line@example.com")
        val old = tabs()
        val me = meTab(old)
        Thread.sleep(550); me.viewBinding.top.homeSelectDevice.performClick()
        val row = AppDriver.await("the product lines") { me.viewBinding.select.recycler.findViewHolderForAdapterPosition(0) }
        Thread.sleep(550); row.itemView.performClick()

        // The new tabs must share no instance with the old ones, and all must have views. Matching
        // classes then shows the same five kinds were rebuilt.
        val rebuilt = AppDriver.await("the new tabs") { tabs().takeIf { t -> t.none { it in old } && t.all { it.view != null } } }
        assertEquals(old.map { it.javaClass }, rebuilt.map { it.javaClass })
        assertEquals("Strength station", MmKvUtils.getSelectDevice().deviceName)
    }

    @Test
    fun devicesTabShowsAMachineRegisteredMeanwhileWhenShownAgain() {
        openMain("devices.tab@example.com")
        val devices = tabs().filterIsInstance<DeviceFragment>().single()
        val pager = main!!.get().viewBinding.pagerMain
        pager.currentItem = 2
        // The adapter is kept so that later reads show whether the same adapter was refilled when
        // the tab came back.
        val saved = AppDriver.await("the Devices tab") { devices.viewBinding.strengthRecycle.adapter as BaseQuickAdapter<*, *>? }
        pager.currentItem = 0
        // a machine connected on another screen is registered to the account
        CommonRepository.setDeviceInService("YJ05-L0401", "3101")
        // Waits until the server lists exactly one device for the user, so the registration is
        // done before the tab is shown again.
        AppDriver.await("the registration") { XQApi.default.getMyDeviceList(UserUtil2.userId).blockingFirst().data?.singleOrNull() }

        pager.currentItem = 2
        assertEquals("YJ05-L0401", AppDriver.await("the machine in the tab") { saved.data.singleOrNull() as MyDeviceBean? }.blueToothName)
    }

    @Test
    fun pullOnHomeReloadsItThroughItsRefreshListener() {
        openMain("home.pull@example.com")
        val home = main!!.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val view = AppDriver.await("the Home tab's courses") {
            home.view?.takeIf { AppDriver.views(it).any { v -> ((v as? RecyclerView)?.adapter as? CourseHomeAdapter)?.data?.isNotEmpty() == true } }
        }
        val card = view.findViewById<View>(com.telnono.home.R.id.cl_ll)!!
        // Hidden while the user has no plan.
        assertEquals(View.GONE, card.visibility)

        // a plan adopted elsewhere shows on Home after a finger pulls its list down
        XQApi.default.postAddOfficialPlan(CreateMyPlanRequest(userId = UserUtil2.userId, workoutPlanOfficialId = 601)).blockingFirst()
        val list = view.findViewById<View>(com.telnono.home.R.id.home_uni_top_recycle)!!
        // getLocationInWindow fills the list's left and top in window pixels.
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        // Starts 10 px under the list's top edge, inside it, centred across.
        val y = at[1] + 10f
        val down = SystemClock.uptimeMillis()
        // Every event shares one downTime, and eventTime is that plus dt, so the gesture reads as
        // one continuous drag.
        fun touch(action: Int, dy: Float, dt: Long) = list.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + dt, action, x, y + dy, 0))
        touch(MotionEvent.ACTION_DOWN, 0f, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it * 30f, it * 16L) }
        touch(MotionEvent.ACTION_UP, 600f, 340)
        AppDriver.await("my plan's card") { card.takeIf { it.visibility == View.VISIBLE } }
        val plan = XQApi.default.getMyPlanData(UserUtil2.userId).blockingFirst().data!!
        // The expected text comes from StrengthUnitUtils' own formatting of the plan's totals, so
        // it follows whichever unit is set.
        assertEquals(StrengthUnitUtils.getKgToLbStr(plan.totalCapacity, plan.totalCapacityLbs),
            view.findViewById<TextView>(com.telnono.home.R.id.tv_volume)!!.text.toString())
    }

    @Test
    fun lbChosenInTheSettingsIsTheDataTabsUnit() {
        openMain("units@example.com")
        val tabs = tabs()
        val me = meTab(tabs)
        // Page 1 of the Me tab's inner pager holds the SettingActivity fragment found below.
        me.viewBinding.viewPager.currentItem = 1
        val settings = AppDriver.await("the settings") { me.childFragmentManager.fragments.filterIsInstance<SettingActivity>().firstOrNull()?.view }
        Thread.sleep(550); settings.findViewById<View>(com.telnono.my.R.id.unit_tv)!!.performClick()
        val units = ShadowDialog.getLatestDialog().window!!.decorView
        // Picks the option whose text is "lb" in the unit dialog that opened last.
        AppDriver.views(units).filterIsInstance<TextView>().first { it.text == "lb" }.performClick()
        assertEquals("lbs", settings.findViewById<SuperTextView>(com.telnono.my.R.id.unit_tv)!!.rightString)

        main!!.get().viewBinding.pagerMain.currentItem = 1
        val data = tabs.filterIsInstance<CenterHomeFragment>().single()
        val lbs = RuntimeEnvironment.getApplication().getString(com.telnono.action.R.string.cay_lb3)
        // Waits until the data tab's unit label shows the cay_lb3 string.
        AppDriver.await("the volume in lbs") { data.viewBinding.top.tvUnit.text.toString().takeIf { it == lbs } }
        // Clears the stored unit choice so it does not carry into other tests that read it.
        MmKvUtils.setUnits("")
    }
}
