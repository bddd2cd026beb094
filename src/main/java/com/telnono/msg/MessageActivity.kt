package com.telnono.msg

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnono.my.R
import com.telnono.my.databinding.MsgViewButtonBinding
import com.telnono.my.databinding.MyRecycleRefrshBinding
import com.uni.top.common.bean.MsgBean
import com.uni.top.common.util.UserUtil2
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.ui.base.item.LoadItemDataClass
import com.yj.util.onClickDelay
import com.yj.util.onItemClickDelay

class MessageActivity :
    BaseMVVMTitleBindingActivity<MessageViewModel, MyRecycleRefrshBinding>(MyRecycleRefrshBinding::inflate) {
    override fun getTitleText(): Int = R.string.message
    private var loadItem: LoadItemDataClass<MsgBean>? = null
    private var isDyn = false
    override fun initViewModelBindUi() {
        // On each new list, types 3 and 7 are dropped when isDyn is set. The clear button then
        // shows only if some remaining item has unread messages.
        viewModel.msgData.observe(this) {
            if (isDyn) {
                // Notify types 3 and 7 are left out of this list
                val type = arrayListOf(3, 7)
                // This removes items from the emitted list itself, before it reaches loadItem.
                it.removeAll { it1 -> type.contains(it1.notifyType) }
            }
            loadItem?.setLoadSuccessData(it, false)
            var isClean = false
            it.forEach { m ->
                if (!isClean && m.notReadCount > 0) isClean = true
            }
            if (isClean) {
                btBind?.root?.visibility = View.VISIBLE
            } else {
                btBind?.root?.visibility = View.GONE
            }
        }
    }

    private var btBind: MsgViewButtonBinding? = null

    override fun initView() {
        isDyn = intent.getBooleanExtra("isDyn", false)
        btBind = MsgViewButtonBinding.inflate(layoutInflater)
        toolbarHelper.setTopRightButton(btBind!!.root)
        // Stays hidden until a list with an unread count arrives.
        btBind!!.root.visibility = View.GONE
        btBind?.root?.onClickDelay {
            val msg = HashMap<String, Any>()
            // Clearing covers types 1 to 7, including 3 and 7 even when this screen hides them.
            val list = arrayListOf(1, 2, 3, 4, 5, 6, 7)
            msg["notifyTypes"] = list
            msg["userId"] = UserUtil2.getUserId()
            viewModel.cleanMsg(msg)
        }

        val msgAdapter = MessageAdapter()
        // Opens the detail list for the tapped category and passes its notifyType and title.
        msgAdapter.onItemClickDelay { _, _, position ->
            val model = msgAdapter.data[position]
            val intent = Intent(mContext, Message2Activity::class.java)
            intent.putExtra("notifyType", model.notifyType)
            intent.putExtra("title", model.title)
            startActivity(intent)
        }
        val rvRecycle = viewBinding.rvRecycle
        val refresh = viewBinding.refresh
        rvRecycle.layoutManager = LinearLayoutManager(mContext)
        rvRecycle.adapter = msgAdapter
        // A refresh calls initData, which requests the list again.
        loadItem = LoadItemDataClass(mContext, msgAdapter, rvRecycle, refresh) {
            initData()
        }
    }

    override fun initData() {
        viewModel.getMsg()
    }

}
