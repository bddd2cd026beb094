/*
 * Builds the main screen: initView runs the pending-jump check, the subclass hook, event wiring,
 * tab setup, screen-height caching and device auto-connect, in that order. The bottom tabs come
 * from the subclass's getHomeTabs. They are built at once when a selected device list is already
 * stored; otherwise they wait for getAllDevice. A "main_reload" event swaps in fresh tab
 * fragments, returns to the tab kept in currentIndex, and re-runs device auto-connect two seconds
 * later. commonRepository is shared by every request here and is bound to the activity's DESTROY
 * event.
 */
package com.xq.phone.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.common.ble2.data.ConfigSport
import com.common.ble2.scan.BleScanManger
import com.common.sokect.YjWebSocket
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.ActivityManger
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telnono.action.ActionPortSelectFragment
import com.telnono.device2.ui.DeviceFragment
import com.telnono.dyn.fragment.DynFragment
import com.telnono.my.ui.MyFragment2
import com.telnono.sport.CenterHomeFragment
import com.trello.rxlifecycle4.android.ActivityEvent
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.ui.ScanQRHwServiceActivity
import com.uni.top.common.util.AutoConnectNextDevice
import com.uni.top.common.util.AutoConnectNextHeart
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.NFCDataHelper
import com.uni.top.common.util.ScanBleConnectHelper
import com.uni.top.common.util.UserUtil2
import com.eldedex.home.HomeFragment
import com.xq.phone.main.view.HomeTabBean
import com.xq.phone.main.view.TabLayoutMainAdapter
import com.yj.util.XQMmKvUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseMainActivity : BaseMainAutoJumpActivity() {

    /**
     * Page last selected, written by the page listener in initTab so setReload can return to the
     * same tab after replacing the adapter.
     */
    private var currentIndex: Int = 0

    /**
     * Lazy, so it is first built inside initView once the activity exists; bindUntilEvent ties its
     * requests to DESTROY.
     */
    val commonRepository : CommonRepository by lazy { CommonRepository(bindUntilEvent(ActivityEvent.DESTROY)) }
    override fun initView() {
        initAutoJump()
        initOther()
        initLiveEvent()
        // Fired with no callbacks, so its result is not used here.
        commonRepository.getAllDevices(null,null)
        // A null stored list means tabs are built only after getAllDevice receives a non-empty
        // list.
        if (MmKvUtils.getSelectDeviceList() == null) {
            getAllDevice()
        } else {
            initTab()
        }
        getActionHeight()
        BleScanManger.getInstance().canStopScan  = true
        getMyDevices()
        // A new heart auto-connector is made on each initView and kept in mHeartConnect.
        mHeartConnect = AutoConnectNextHeart().apply {
            setConnect(mContext)
        }
    }

    /**
     * Runs only for a positive user id. When the list arrives, it auto-connects the user's devices
     * unless the scan page is on top or an NFC skip is pending. In those cases it stops the
     * current connector instead, and with an NFC skip it may connect by name.
     */
    internal fun getMyDevices(){
        val mUserId = UserUtil2.getUserId()
        if (mUserId > 0) {
            commonRepository.getMyDeviceList(mUserId) {
                // The callback can arrive after the activity is closing, so nothing is started
                // then.
                if (!isFinishing && !isDestroyed) {
                    //当前在扫码页或NFC要求跳过一次时不自动连接
                    val activity = ActivityManger.getInstance() .activity is ScanQRHwServiceActivity
                    // Read before the branch, so this is called on every callback, even when the
                    // scan-page check alone would already skip.
                    val hasSkipAutoConnect = NFCDataHelper.consumeSkipMainAutoConnectOnce()
                    if (!activity && !hasSkipAutoConnect) {
                        if (it.isNotEmpty()) {
                            // One connector is reused, so a later call (such as after main_reload)
                            // replaces its device list instead of creating another.
                            if (null == mDeviceConnect) {
                                mDeviceConnect = AutoConnectNextDevice()
                            }
                            mDeviceConnect?.mMyDeviceList = it
                            mDeviceConnect?.setConnect(mContext)
                        }
                    } else {
                        mDeviceConnect?.onDestroy()
                        // A kept NFC tag names the machine to connect instead, found by its name
                        // the way the QR scan finds its address.
                        if (hasSkipAutoConnect) NFCDataHelper.takePendingNfcUri()?.getQueryParameter("blueName")
                            ?.takeIf { it.isNotEmpty() }?.let { ScanBleConnectHelper().setConnect(mContext, it, true) }
                    }
                }
            }
        }
    }

    /**
     * initTab reads both the fragment list and the tab views from the returned bean, so their
     * order must match.
     */
    abstract fun getHomeTabs() : HomeTabBean

    /**
     * Runs after the auto-jump check and before event wiring.
     */
    protected open fun initOther(){}

    /**
     * 获取所有设备
     */
    private fun getAllDevice() {
        // On success a null or empty list leaves the tabs unbuilt and shows nothing. On error a
        // dialog that cannot be dismissed offers OK to retry this same request and Cancel to close
        // the activity.
        commonRepository.getAllDevices({
            if (!it.isNullOrEmpty()) {
                initTab()
            }
        }, {
            MaterialDialog.Builder(mContext)
                .content(it)
                .cancelable(false)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onNegative { _, _ ->
                    finish()
                }.onPositive { _, _ ->
                    getAllDevice()
                }.show()
        })
    }

    private fun initLiveEvent() {
        ActivityManger.getInstance().batchFinishAct()
        MainHelperActivity.initWebSocketConnect(this)
        MainHelperActivity.initConnectEvent(this)
        // Observed with this activity as owner. The 2000 ms wait runs in lifecycleScope, so it is
        // cancelled if the activity is destroyed first.
        LiveEventBus.get("main_reload", Any::class.java).observe(this) {
            setReload()
            lifecycleScope.launch {
                delay(2000L)
                getMyDevices()
            }
        }
    }

    /**
     * Created only inside getMyDevices, and only when the user has devices to connect.
     */
    private var mDeviceConnect :  AutoConnectNextDevice? = null

    private var mHeartConnect :  AutoConnectNextHeart? = null

    override fun onResume() {
        super.onResume()
        ConfigSport.isSportPageAddData = false
        MainHelperActivity.setCheckGoogleOrder()
    }

    override fun onPause() {
        // A refresh with an empty success callback, sent before the pause is passed up.
        commonRepository.getAllDevices({})
        super.onPause()
        MainHelperActivity.onTimeDisposable()
    }

    override fun onDestroyApp() {
        super.onDestroyApp()
        YjWebSocket.getInstant().close(true)
        MainHelperActivity.onTimeDisposable()
        YjDeviceManger.getInstance().destroyAllListener()
    }

    /**
     * Returns null here; setReload passes this result straight to the new adapter.
     */
    protected open fun getListFragment(): ArrayList<Fragment>? {
        return null
    }
    /**
     * The tab bar is linked to the pager before its item views are set.
     */
    private fun initTab() {
        val tabTitleList = getHomeTabs()
        val adapter = TabLayoutMainAdapter(supportFragmentManager, tabTitleList.fragmentList)
        viewBinding.pagerMain.adapter = adapter
        viewBinding.tabMainBottom.setUpWithViewPager(viewBinding.pagerMain)
        // With five tabs, a limit of 5 keeps every tab page alive while switching.
        viewBinding.pagerMain.offscreenPageLimit = 5
        viewBinding.tabMainBottom.setTabItemViews(tabTitleList.tabTitleList, null)
        viewBinding.pagerMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }
        })
    }
    /**
     * Only fragments of the six tab types are removed; any other fragment stays attached. Each
     * removal is committed immediately. Then a fresh list from getListFragment gets a new adapter,
     * and the pager returns to currentIndex.
     */
    private fun setReload() {
        // 移除首页各 tab 的旧 Fragment
        for (fragment in supportFragmentManager.fragments) {
            if (fragment !is HomeFragment && fragment !is CenterHomeFragment
                && fragment !is ActionPortSelectFragment && fragment !is MyFragment2
                && fragment !is DeviceFragment && fragment !is DynFragment
            ) {
                continue
            }
            // Loss is allowed because a reload event can arrive after state has been saved; done now,
            // so the new adapter below finds no old page by its tag.
            supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
        val adapter = TabLayoutMainAdapter(supportFragmentManager, getListFragment())
        viewBinding.pagerMain.adapter = adapter
        viewBinding.tabMainBottom.setUpWithViewPager(viewBinding.pagerMain)
        viewBinding.pagerMain.setCurrentItem(currentIndex)
    }


    /**
     * Posted so the heights are read after the layout is attached. Example without a notch and a
     * status bar of 72: actionBarHeight becomes 72 and notchScreenHeight falls back to 72. With a
     * notch of 90, notchScreenHeight stays 90 unless the stored value is 0.
     */
    private fun getActionHeight() {
        viewBinding.rlParentMain.post {
            val hasNotchScreen: Boolean = ImmersionBar.hasNotchScreen(this)
            val notchHeight = ImmersionBar.getNotchHeight(this)
            if (notchHeight > 0 && hasNotchScreen) {
                XQMmKvUtil.notchScreenHeight = notchHeight
            }
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            if (statusBarHeight > 0) {
                XQMmKvUtil.actionBarHeight = statusBarHeight
            }
            if (XQMmKvUtil.getNotchScreenHeight() == 0 || !hasNotchScreen) {
                XQMmKvUtil.notchScreenHeight = statusBarHeight
            }
        }
    }
}
