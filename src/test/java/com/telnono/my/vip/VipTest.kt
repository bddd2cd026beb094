/*
 * Tests the VIP view model and page against a fresh server, with ann signed up and a prepared
 * VipViewModel before each test. refreshVip clears and reloads the membership info, so each check
 * sees the latest vipStatus. The server grants nothing until LoopbackServer.setVip or
 * acceptPurchases is called. Most tests therefore first show a refusal and then the grant.
 */
package com.telnono.my.vip

import com.common.db.dao.table.TGooglePayRecode
import com.telnono.dyn.SocialApp
import com.telnono.dyn.SocialApp.ready
import com.telnono.my.vip.vm.VipViewModel
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.my.vip.ui.VipActivity
import com.telnono.my.vip.ui.VipFragment
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.VipAllData
import com.uni.top.common.util.GoogleBillingHelper
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.uni.top.common.util.UserUtil2
import loopback.server.LoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The VIP page's calls: plans, membership state, store orders, the free claim and exchange codes. */
@RunWith(RobolectricTestRunner::class)
class VipTest : OnLoopbackServer() {

    /**
     * Prepared in setUp after the sign-up, so its calls run as ann.
     */
    private lateinit var vm: VipViewModel
    private var userId = 0

    @Before fun setUp() {
        SocialApp.start()
        userId = SocialApp.signUp("ann").userId
        vm = VipViewModel().ready()
    }

    /**
     * Clears the LiveData first; otherwise the await could return the previous reply and hide a
     * change.
     */
    private fun refreshVip(): Int {
        vm.vipTimeInfoData.value = null
        vm.getVipTimeInfo()
        return AppDriver.await("the VIP state") { vm.vipTimeInfoData.value }.vipStatus
    }

    @Test
    fun vipPageShowsPlansAndAPurchaseStopsAtTheStore() {
        val page = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val fragment = AppDriver.await("the VIP page") { page.supportFragmentManager.fragments.firstOrNull { it is VipFragment } as VipFragment? }
        val binding = fragment.viewBinding
        val plans = AppDriver.await("the plans") { (binding.vipRecycle.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.isNotEmpty() } }
        assertEquals("member-month", (plans.first() as VipAllData.VipPriceBean).storePriceId)
        assertTrue((binding.vipDscRecycle.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty())

        // Google Play answers unpaid here: no order reaches the server and VIP stays off
        binding.go.goPay.performClick()
        // Idling the main looper for a second lets the work the click posted run before the
        // billing helper is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull("the purchase did not reach Google Play", GoogleBillingHelper.instant.mResultCall)
        // With no store connection no paid order comes back, so the server keeps no recharge
        // record and VIP stays 0.
        assertFalse(GoogleBillingHelper.instant.isConnected)
        assertTrue(XQApi.getDefault().getRechargeRecord(userId, 1, 20).blockingFirst().data!!.records!!.isEmpty())
        assertEquals(0, refreshVip())
    }

    @Test
    fun membershipStateIsStoredOnEachRefresh() {
        assertEquals(0, refreshVip())
        assertFalse(UserUtil2.getVipStatus())
        LoopbackServer.setVip(userId, 30)
        assertEquals(1, refreshVip())
        assertTrue(UserUtil2.getVipStatus())
    }

    @Test
    fun storeOrderCountsOnlyOnceTheServerConfirmsIt() {
        // An order as the store would report it; its order number GPA.1-2 is what the status query
        // and the recharge record check below use.
        val order = TGooglePayRecode(null, userId, "GPA.1-2", "member-month", "app", "tok", 11, 1)
        vm.postGooglePayOrder(order)
        // Before the server accepts purchases, the order's status is 0 and it grants no VIP.
        assertEquals(0, AppDriver.await("the order") { vm.googlePayStatus.value }.orderStatus)
        assertEquals(0, refreshVip())

        LoopbackServer.acceptPurchases(true)
        vm.googlePayStatus.value = null
        vm.getGooglePayStatus("GPA.1-2")
        assertEquals(1, AppDriver.await("the order status") { vm.googlePayStatus.value }.orderStatus)
        vm.setDisposable()
        assertEquals(1, refreshVip())
        vm.getRechargeRecord(1)
        assertEquals("GPA.1-2", AppDriver.await("the records") { vm.rechargeRecordData.value }.single().orderNo)
    }

    @Test
    fun freeClaimAndExchangeCodesAreRefusedUnlessTheServerGrantsThem() {
        // Both requests are refused while the server grants nothing; the wait inside refreshVip
        // gives their replies time to arrive before the null checks.
        vm.getVipFree(1, 11)
        vm.postExchangeCode("FREE-30")
        assertEquals(0, refreshVip())
        assertNull(vm.vipFreeData.value)
        assertNull(vm.exchangeCodeData.value)

        // Once purchases are accepted, the same free claim is granted and turns VIP on.
        LoopbackServer.acceptPurchases(true)
        vm.getVipFree(1, 11)
        assertTrue(AppDriver.await("the free claim") { vm.vipFreeData.value })
        assertEquals(1, refreshVip())
    }
}
