/*
 * Shows a user profile page: a header with avatar, name, follow, fan and point counts and a
 * message icon, above a two-page ViewPager2 tied to a tab strip, plus a side drawer listing saved
 * devices. initFirstVisible builds the views and click handlers, and initViewModelBindUi
 * subscribes to DynViewModel LiveData that fill the header. initData2 requests fresh data and
 * refreshes the first page; pull-to-refresh, onResume and becoming visible all call it. The myData
 * observer then ends the refresh animation. setDevices needs mAdapter from initFirstVisible and
 * does nothing before it exists.
 */
package com.telnono.my.ui

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.common.ble.util.BLELog
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.telnono.dyn.vm.DynViewModel
import com.telnono.msg.MessageActivity
import com.telnono.msg.PointActivity
import com.telnono.my.R
import com.telnono.my.databinding.MyActivityUserHomeBinding
import com.telnono.my.follow.MyFollowsActivity
import com.uni.top.common.adapter.PopDeviceAdapter
import com.uni.top.common.bean.MyDataBean
import com.uni.top.common.bean.VipInfoBeanEldeDex
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.yj.glide.GlideUtils
import com.yj.ui.base.adapter.ViewPager2AdapterFragment
import com.yj.ui.base.fragment.binding.BaseMVVMBindingListFragment
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import com.yj.util.string

class MyFragment2 : BaseMVVMBindingListFragment<DynViewModel, MyActivityUserHomeBinding>(MyActivityUserHomeBinding::inflate),
    OnRefreshListener {

    override fun initViewModelBindUi() {
        viewModel.myData.observe(this) {
            // The success flag is whether data arrived, so a null result ends the refresh as
            // failed and leaves the header as it was.
            viewBinding.refresh.finishRefresh(it!=null)
            if (it==null) return@observe
            setHistoryTotalData(it)
            setTopUserInfoData(it)
        }
        viewModel.vipState.observe(this) {
            setVipInfoData(it!!)
        }
        viewModel.unreadNotifyData.observe(this) {
            // Any count above zero picks ic_msg_en; zero or less picks ic_msg_un.
            viewBinding.top.ivMsg.setImageResource(if (it>0) R.drawable.ic_msg_en else R.drawable.ic_msg_un)
        }
    }


    override fun initData() {}

    /**
     * Held so initData2 can refresh the first page; it stays null until initFirstVisible runs.
     */
    private var myDnyFragment: MyDnyFragment? = null
    override fun initFirstVisible() {
        ImmersionBar.setTitleBar(this, viewBinding.top.topFl)
        viewBinding.refresh.setOnRefreshListener(this)
        val titleList = ArrayList<String>()
        titleList.add(string(R.string.my_home))
        titleList.add(string(R.string.setting))
        viewBinding.top.dslTab.addChildTextView(titleList)
        // Fragments are added in the same order as titleList, so tab 0 is my_home with
        // MyDnyFragment and tab 1 is setting.
        val fragments = ArrayList<Fragment>()
        myDnyFragment = MyDnyFragment()
        fragments.add(myDnyFragment!!)
        fragments.add(SettingActivity())

        val adapter = ViewPager2AdapterFragment(this, fragments)

        viewBinding.viewPager.adapter = adapter
        ViewPager2Delegate.install(viewBinding.viewPager, viewBinding.top.dslTab)
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // tvAllFeed shows only while page 0 is selected.
                viewBinding.tvAllFeed.visibility = if (position == 0) View.VISIBLE else View.GONE;
            }
        })

        //下拉框
        val mList = MmKvUtils.getSelectDeviceList()
        // setDevices checks this adapter for null, so device labels update only after this line
        // has run.
        mAdapter = PopDeviceAdapter()
        viewBinding.select.recycler.adapter = mAdapter
        mAdapter?.setList(mList)
        mAdapter?.setOnClickItemListener {
            viewBinding.drawLayout.closeDrawers()//点击关闭
        }
        onClickDelay(viewBinding.top.homeSelectDevice) {
            viewBinding.drawLayout.openDrawer(Gravity.START)//点击弹开
        }
        // post waits until topFl has been laid out, because its height reads 0 before that; a
        // 300px header gives tvSpace 150px. The cast needs tvSpace's parent to be a FrameLayout.
        viewBinding.top.topFl.post {
            val params: FrameLayout.LayoutParams = viewBinding.tvSpace.layoutParams as FrameLayout.LayoutParams
            params.height = viewBinding.top.topFl.getHeight()/2
            viewBinding.tvSpace.layoutParams = params
        }
        onClickDelay(viewBinding.top.civAvatar) { startActivity(Intent(mContext, UserEditActivity::class.java)) }
        onClickDelay(viewBinding.top.follow.llFollow) {
            val intent = Intent(mContext, MyFollowsActivity::class.java)
            // llFans opens the same activity with mode 2, so this extra is the only thing that
            // tells the two entries apart.
            intent.putExtra("mode", 1)
            startActivity(intent)
        }
        onClickDelay(viewBinding.top.follow.llFans) {
            val intent = Intent(mContext, MyFollowsActivity::class.java)
            intent.putExtra("mode", 2)
            startActivity(intent)
        }
        onClickDelay(viewBinding.top.follow.llPoint) { startActivity(Intent(mContext, PointActivity::class.java)) }
        onClickDelay(viewBinding.top.ivMsg) { startActivity(Intent(mContext, MessageActivity::class.java)) }
        onClickDelay(viewBinding.top.payVip) { JumpUtils.jumpARouter("/vip/myVipPay/activity") }
        viewBinding.select.tvTest.setOnClickListener { BLELog.shareLogFileOnFiveClicks() }
    }
    private fun initData2() {
        viewModel.getMyData()
        viewModel.getVipState_2()
        viewModel.getUnreadNotifyCount()
        // The pager may not have attached MyDnyFragment yet, for example when onResume runs early,
        // so its refresh is skipped until isAdded is true.
        if (myDnyFragment!=null && myDnyFragment!!.isAdded){
            myDnyFragment?.onRefresh()
        }
    }

    private fun setHistoryTotalData(it: MyDataBean) {
        val top = viewBinding.top
        top.follow.tvFollow.text = it.followingCount.toString()
        top.follow.tvFans.text = it.followedCount.toString()
        // points is turned into a Float before XQUIUtil.getKStr2 formats it.
        top.follow.tvPoint.text = XQUIUtil.getKStr2(it.points.toFloat())
    }

    private fun setTopUserInfoData(it: MyDataBean) {
        val headimg = it.photo
        GlideUtils.loadAvatar( mContext, headimg, viewBinding.top.civAvatar)
        viewBinding.top.tvName.text = it.nickname
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData2()
    }


    /**
     * Becoming visible and onResume both run initData2 and setDevices, so these requests can
     * repeat in quick succession.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            setStatusBarDarFont(false)
            initData2()
            setDevices()
        }
    }
    override fun onResume() {
        super.onResume()
        initData2()
        setDevices()
    }
    private var mAdapter: PopDeviceAdapter? =null
    /**
     * Reads the stored selected device on each call and redraws the drawer list. The list data
     * itself is only loaded once, in initFirstVisible.
     */
    private fun setDevices(){
        if (mAdapter!=null){

            val selectDevice = MmKvUtils.getSelectDevice()
            viewBinding.top.homeSelectDevice.setText(selectDevice.deviceName)
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun setVipInfoData(it: VipInfoBeanEldeDex) {}
}
