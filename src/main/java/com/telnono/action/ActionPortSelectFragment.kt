/*
 * Shows a collapsible list of body parts whose children are the matching actions, loads each
 * part's actions from ActionViewModel when it is clicked, and keeps fetched parts in a SparseArray
 * so that clicking a part again does not refetch. A click on a part sets leftClickPosition before
 * the fetch starts, and the bodyPartActionListData observer reads it back to know which node gets
 * the new children. Two footer checkboxes pick actionSource and reload through initData, which
 * also clears the cache. An action click leads to details, plan creation or an edit screen,
 * depending on the mode set by the arguments and the activity intent; edit results collect into
 * addModelList for building a training model.
 */
package com.telnono.action

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.yj.utils.CommonDialogUtils
import com.telnono.action.adapter.ActionSelectTabAdapter
import com.telnono.action.adapter.ActionTopBodyAdapter
import com.telnono.action.adapter.AddModelAdapter
import com.telnono.action.databinding.ActionPortFragmentSelectBinding
import com.telnono.action.util.ActionUtils
import com.telnono.action.vm.ActionViewModel
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.AddModelPar
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.bean.BodyPartDataBean.BodyPartTitleBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import com.yj.util.XQUIUtil
import com.yj.util.ToastUtils
import com.yj.util.dp
import com.yj.util.onClickDelay
import com.yj.util.setDecorationStartAndEnd
import com.yj.util.setDecorationTopOrBottom

class ActionPortSelectFragment :
    BaseMVVMBindingListFragment2<ActionViewModel, ActionPortFragmentSelectBinding>(ActionPortFragmentSelectBinding::inflate) {

    /**
     * Position read from the "pos" argument; the bodyPartData observer clicks it once, then resets
     * it to -1 so later reloads do not repeat the click.
     */
    private var selectPos: Int = -1

    // 是否从首页进
    private val isHome by lazy {
        // Without arguments this is false, so the fragment runs in selection mode.
        arguments?.getBoolean("isHome", false) ?: false
    }

    private val addModelList by lazy {
        // Actions returned by the edit screen, in the order they came back; the complete button
        // sends the whole list inside AddModelPar.
        mutableListOf<ActionListDataBean>()
    }

    companion object {

        /**
         * Puts every parameter into the bundle; null model name or action data are stored as null
         * and read back as null in initFirstVisible, setItemClickJump and the complete button.
         */
        fun getInstant(
            selectPos: Int,
            isHome: Boolean,
            tranModelName: String? = null,
            actionData: ActionListDataBean? = null
        ): ActionPortSelectFragment {
            val selectFragment = ActionPortSelectFragment()
            val bundle = Bundle()
            bundle.putInt("pos", selectPos)
            bundle.putBoolean("isHome", isHome)
            bundle.putString("key_tran_model_name", tranModelName)
            bundle.putParcelable("key_tran_model_data", actionData)
            selectFragment.arguments = bundle
            return selectFragment
        }
    }

    /**
     * Per-part cache keyed by bodyPartId.hashCode(); a part with no entry, or with a null entry
     * after an empty fetch, is fetched again on its next click.
     */
    private val sparseArray by lazy {
        SparseArray<MutableList<BodyPartTitleBean>>()
    }

    /**
     * Starts from the activity's "sequence" extra and is incremented before each returned action
     * takes it, so a start of 3 gives the first action 4 and the next 5.
     */
    private var sequence: Int = 0

    /**
     * Lazy, so isHome is read from the arguments the first time the adapter is used.
     */
    private val mAdapter by lazy {
        ActionTopBodyAdapter(isHome)
    }

    /**
     * Becomes 1 while tb_base is checked, 2 while tb_create is checked and 0 when neither is; it
     * is sent as a string with both list requests.
     */
    private var actionSource = 0

    /**
     * Set from the activity's KEY_CREATE_MODEL_ACTION extra in initFirstVisible; until then it is
     * false.
     */
    private var isCreateAddAction = false

    override fun initViewModelBindUi() {
        viewModel.apply {

            bodyPartData.observe(this@ActionPortSelectFragment) {
                if (it.isNotEmpty()) {
                    it.add(it.size, BodyPartDataBean(0, 0, -1))     // 最后item添加空数据
                }

                // The post delays the automatic click until the list has laid out its rows, so
                // getViewByPosition can find the row; the RecyclerView itself is passed when it
                // cannot. The bound includes the blank last item.
                mAdapter.setList(it)
                viewBinding.tabRecycle2.post {
                    val size = mAdapter.data.size - 1
                    if (selectPos >= 0 && selectPos <= size) {
                        val viewByPosition =
                            mAdapter.getViewByPosition(selectPos, R.id.item_first_cl)
                        mAdapter.getOnItemClickListener()?.onItemClick(mAdapter, viewByPosition ?: viewBinding.tabRecycle2, selectPos)
                        selectPos = -1
                    }
                }
            }

            // Relies on leftClickPosition still pointing at the part that made the request;
            // initData resets it to 0.
            bodyPartActionListData.observe(this@ActionPortSelectFragment) {
                // The cache is keyed by the clicked part's id. An empty result
                // stores null, so the next click on that part fetches again instead of showing
                // nothing.
                val partKey = (mAdapter.data[leftClickPosition] as BodyPartDataBean).bodyPartId.hashCode()
                if (it.isNotEmpty()) {
                    sparseArray.put(partKey, it)
                } else {
                    sparseArray.put(partKey, null)
                }

                setRightActionData(it)
                // Posted so any open swipe menu closes after the new children are laid out.
                viewBinding.tabRecycle2.post { viewBinding.tabRecycle2.smoothCloseMenu() }
            }

            deviceModelListData.observe(this@ActionPortSelectFragment) {
                setModelListData(it)
            }

            addTranModelData.observe(this@ActionPortSelectFragment) {
                JumpUtils.jumpARouter("/action/template/act", "key_tran_model_data", it)
            }

            // Clearing the whole cache makes every part fetch again on its next click, not only
            // the part that held the deleted action.
            deleteMyAction.observe(this@ActionPortSelectFragment) {
                mAdapter.deleteAction(it)
                sparseArray.clear()
            }
        }
    }

    override fun initFirstVisible() {
        sequence = activity?.intent?.getIntExtra("sequence", 0) ?: 0
        selectPos = arguments?.getInt("pos", -1) ?: -1

        initSelectTabAdapter()
        initAdapter()

        // Home mode hides the complete controls. Selection mode hides the source tabs, the
        // create-action button and the add-model button.
        if (isHome) {
            viewBinding.ffBt.visibility = View.GONE
            viewBinding.selectComplete.visibility = View.GONE
        } else {
            viewBinding.rvTop.visibility = View.GONE
            viewBinding.ivAddAction.visibility = View.GONE
            viewBinding.addModelButton.visibility = View.GONE
        }

        val bundle = arguments?.getParcelable<ActionListDataBean>("key_tran_model_data")

        isCreateAddAction = activity?.intent?.getBooleanExtra("KEY_CREATE_MODEL_ACTION", false) ?: false
        // Template data or the create flag hide the complete controls even outside home mode;
        // setItemClickJump relies on that visibility to choose its path.
        if (bundle != null || isCreateAddAction) {
            viewBinding.ffBt.visibility = View.GONE
            viewBinding.selectComplete.visibility = View.GONE
        }

        viewBinding.selectComplete.onClickDelay {
            val modelName = arguments?.getString("key_tran_model_name") ?: ""
            val workoutModeId = activity?.intent?.getIntExtra("workoutModeId", 0) ?: 0

            // A workoutModeId of 0 builds a new model through setAddTranModel; any other id goes
            // with the list to addTranModel.
            if (workoutModeId == 0) {
                val addModelPar = AddModelPar(modelName, UserUtil2.userId, addModelList)
                viewModel.setAddTranModel(addModelPar)
            } else {
                val addModelPar = AddModelPar(modelName, UserUtil2.userId, addModelList, workoutModeId)
                viewModel.addTranModel(addModelPar)
            }
        }

        viewBinding.addModelButton.onClickDelay {
            JumpUtils.jumpARouter("/action/template/act")
        }

        viewBinding.moreButton.onClickDelay {
            startActivity(Intent(mContext, TranModelActivity::class.java))
        }

        viewBinding.ivAddAction.onClickDelay {
            launcher.launch(Intent(mContext, ActionCreateActivity::class.java))
        }

    }

    /**
     * The tab adapter starts empty; its only content is the footer, which holds the two source
     * checkboxes.
     */
    private fun initSelectTabAdapter() {
        val selectTabAdapter = ActionSelectTabAdapter()
        selectTabAdapter.setList(mutableListOf())
        viewBinding.rvTop.adapter = selectTabAdapter

        viewBinding.rvTop.setDecorationStartAndEnd(10.dp())
        val headView = layoutInflater.inflate(R.layout.action_add_view_select_title, null)
        selectTabAdapter.addFooterView(headView, orientation = LinearLayout.HORIZONTAL)

        val tbBase = headView.findViewById<CheckBox>(R.id.tb_base)!!
        val tbCreate = headView.findViewById<CheckBox>(R.id.tb_create)!!

        // The two checkboxes act as exclusive toggles, and each switch reloads once. Checking
        // tb_base while tb_create is checked unchecks tb_create, whose listener runs inside this
        // one; tb_base is already checked by then, so that listener reloads nothing. Control then
        // returns here, sets actionSource to 1 and reloads. Unchecking tb_base alone leaves both
        // unchecked, sets 0 and reloads all sources.
        tbBase.setOnCheckedChangeListener { buttonView, isChecked ->
            actionSource = 0
            if (isChecked) {
                tbCreate.isChecked = false
                actionSource = 1
            }

            val baseTrue = tbBase.isChecked && !tbCreate.isChecked
            val allFalse = !tbBase.isChecked && !tbCreate.isChecked
            if (baseTrue || allFalse) {
                initData()
            }
        }

        // Mirror of the tb_base listener, with actionSource 2 for created actions.
        tbCreate.setOnCheckedChangeListener { buttonView, isChecked ->
            actionSource = 0
            if (isChecked) {
                tbBase.isChecked = false
                actionSource = 2
            }

            val createTrue = tbCreate.isChecked && !tbBase.isChecked
            val allFalse = !tbCreate.isChecked && !tbBase.isChecked
            if (createTrue || allFalse) {
                initData()
            }
        }
    }

    private fun initAdapter() {
        // Menu position 0 is edit, 1 is delete; the 15dp spacer at position 2 has no action.
        viewBinding.tabRecycle2.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            if (menuBridge.position == 0) {
                // 编辑：带上所属部位后跳转到创建页
                val myActionBody = mAdapter.data[adapterPosition] as ActionListDataBean
                // Walks the flat list from the top and keeps the last part seen before the edited
                // action, so the action gets the part it sits under. With [PartA, a1, PartB, b1],
                // editing b1 stops at b1 with PartB's values.
                for (item in mAdapter.data) {
                    if (item is BodyPartDataBean) {
                        myActionBody.bodyPart = item.bodyPart
                        myActionBody.bodyPartId = item.bodyPartId
                    }
                    if (item is ActionListDataBean && item.workoutActionId == myActionBody.workoutActionId) {
                        break
                    }
                }
                val intent = Intent(mContext,ActionCreateActivity::class.java)
                intent.putExtra("editAction",myActionBody)
                launcher.launch(intent)
            } else if (menuBridge.position == 1) {
                // Deletion waits for confirmation; the deleteMyAction observer then removes the
                // row and clears the cache.
                CommonDialogUtils.getTipCommDialog(mContext,R.string.is_delete){
                    val myActionBody = mAdapter.data[adapterPosition] as ActionListDataBean
                    viewModel.deleteMyAction(myActionBody.workoutActionId)
                }
            }
        }
        // Only ActionListDataBean entries whose actionSource is 2 get a right menu: edit, delete
        // and a blank spacer. All other entries get no swipe menu.
        viewBinding.tabRecycle2.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            if (mAdapter.data[viewType] is ActionListDataBean &&
                (mAdapter.data[viewType] as ActionListDataBean).actionSource == 2
            ) {
                rightMenu?.addMenuItem(
                    SwipeMenuItem(mContext)
                        .setBackground(R.drawable.action_selector_modify2)
                        .setImage(R.drawable.ic_edit2)
                        .setText("\n" + XQUIUtil.getString(R.string.edit_text))
                        .setWidth(XQUIUtil.dip2px(35))
                        .setHeight(XQUIUtil.dip2px(75))
                        .setTextColor(XQUIUtil.getColor(R.color.white_theme))
                        .setTextSize(10)
                )
                rightMenu?.addMenuItem(
                    SwipeMenuItem(mContext)
                        .setBackground(R.drawable.action_selector_modify)
                        .setImage(R.drawable.ic_delete)
                        .setText("\n" + XQUIUtil.getString(R.string.delete))
                        .setWidth(XQUIUtil.dip2px(35))
                        .setHeight(XQUIUtil.dip2px(75))
                        .setTextColor(XQUIUtil.getColor(R.color.white_theme))
                        .setTextSize(10)
                )
                rightMenu?.addMenuItem(SwipeMenuItem(mContext).setWidth(XQUIUtil.dip2px(15)))
            }
        }
        viewBinding.tabRecycle2.adapter = mAdapter
        viewBinding.tabRecycle2.setDecorationTopOrBottom(16.dp())

        // A part click sets leftClickPosition first, because the list observer reads it when the
        // fetch returns.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (val bodyPartDataBean1 = mAdapter.data[position]) {
                is BodyPartDataBean -> {
                    //列表折叠时点击收起
                    leftClickPosition = position
                    // Clears the unread badge in the list at once; postSelfRead below reports the
                    // read to the view model.
                    if (bodyPartDataBean1.unreadNum > 0) {
                        bodyPartDataBean1.unreadNum = 0
                        mAdapter.setData(position, bodyPartDataBean1)
                    }
                    mAdapter.expandOrCollapse(position, true, true, 110)
                    // Fetch when nothing is cached for this part; otherwise the children are
                    // already in the adapter and only the scroll is needed.
                    if (sparseArray.size() == 0 || sparseArray[bodyPartDataBean1.bodyPartId.hashCode()] == null) {
                        // Home mode asks for the selected device's actions; selection mode sends
                        // "0".
                        val deviceId = if (isHome) {
                            MmKvUtils.selectDevice.deviceCode
                        } else {
                            "0"
                        }

                        viewModel.getWorkoutBodyPartActionList(
                            deviceId, actionSource.toString(),
                            bodyPartDataBean1.bodyPartId, true
                        )

                        // The read report carries only the part id and the user id.
                        val bodyParts = BodyPartDataBean()
                        bodyParts.bodyPartId = bodyPartDataBean1.bodyPartId
                        bodyParts.userId = UserUtil2.userId
                        viewModel.postSelfRead(bodyParts)
                    } else {
                        setScrollTo()
                    }
                }
                is ActionListDataBean -> {
                    setItemClickJump(bodyPartDataBean1)
                }
            }
        }
    }

    /**
     * Replaces the children of the part at leftClickPosition, so that position must still be the
     * requesting part.
     */
    private fun setRightActionData(list: MutableList<BodyPartTitleBean>) {
        val node = mAdapter.data[leftClickPosition]
        mAdapter.nodeReplaceChildData(node, list)
        setScrollTo()
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed. Results without data or without an ActionListDataBean under "test" are ignored.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                val actionDataBean = it.getParcelableExtra<ActionListDataBean>("test")

                actionDataBean?.let {
                    // Result code 4884 reloads the body parts with the current source and, when a
                    // body part name came back, shows it in a toast; the action is not collected.
                    if (result.resultCode == 4884) {
                        initData()

                        if (actionDataBean.bodyPart?.isNotEmpty() == true) {
                            ToastUtils.showLongToast(
                                String.format(
                                    XQUIUtil.getString(R.string.add_action_tip),
                                    actionDataBean.bodyPart
                                )
                            )
                        }

                        return@registerForActivityResult
                    }

                    // 保存返回的动作
                    actionDataBean.sequence = ++sequence
                    mAdapter.mapProvider.setSelectEditAction(actionDataBean)
                    addModelList.add(actionDataBean)

                    // After the first collected action, the complete button becomes fully opaque
                    // and accepts clicks.
                    viewBinding.selectComplete.alpha = 1F
                    viewBinding.selectComplete.isEnabled = true
                }
            }
        }

    /**
     * Index of the last clicked part in the adapter's flat data; shared by the click listener, the
     * list observer, setRightActionData and setScrollTo.
     */
    private var leftClickPosition: Int = 0

    /**
     * Picks one of three paths for an action click. When the complete button is visible or
     * template data was passed, the start weight is chosen by sex (1 takes the male value, any
     * other value the female) and the edit screen opens with a result. In create mode the action
     * goes to plan creation. Otherwise the details screen opens.
     */
    private fun setItemClickJump(actionSkBean: ActionListDataBean) {
        val bundle = arguments?.getParcelable<ActionListDataBean>("key_tran_model_data")

        if (viewBinding.selectComplete.visibility == View.VISIBLE || bundle != null) {
            if (UserUtil2.user.sex == 1) {
                actionSkBean.workoutWeight = actionSkBean.maleStartWeight
            } else {
                actionSkBean.workoutWeight = actionSkBean.femaleStartWeight
            }

            ActionUtils.setModifyActionData(bundle, actionSkBean)
            val intent = Intent(mContext, ActionEditActivity::class.java)
            intent.putExtra("key_tran_model_data", actionSkBean)
            intent.putExtra("key_sport_type", 2)
            launcher.launch(intent)
        } else if (isCreateAddAction) {
            JumpUtils.jumpARouter("/plan/create/activity",
                "KEY_DATA_ADD_ACTION", actionSkBean)
        } else {
            val intent = Intent(mContext, ActionDetailsActivity::class.java)
            intent.putExtra("id", actionSkBean.workoutActionId)
            intent.putExtra("equipmentName", actionSkBean.equipmentName)
            intent.putExtra("bodyPart", actionSkBean.bodyPart)
            startActivity(intent)
        }
    }

    private fun setModelListData(list: MutableList<ModelDataBean>?) {
        // A non-empty list shows the model row and hides the add button; a null or empty list does
        // the reverse.
        if (list != null && list.isNotEmpty()) {
            viewBinding.addModelButton.visibility = View.GONE
            viewBinding.modelRecycle.visibility = View.VISIBLE
        } else {
            viewBinding.addModelButton.visibility = View.VISIBLE
            viewBinding.modelRecycle.visibility = View.GONE
        }

        // A new adapter is built on every update, so the header and click listener are attached
        // fresh each time.
        val modelAdapter = AddModelAdapter()
        viewBinding.modelRecycle.adapter = modelAdapter

        modelAdapter.setList(list)
        // The header opens the template screen, the same target as the add-model button.
        val headerView = ActionUtils.getAddModelView(mContext) {
            JumpUtils.jumpARouter("/action/template/act")
        }
        modelAdapter.addHeaderView(headerView, orientation = LinearLayout.HORIZONTAL)

        modelAdapter.setOnItemClickListener { _, _, position ->
            if (list == null) return@setOnItemClickListener

            val workoutModeId = list[position].workoutModeId
            JumpUtils.jumpARouter("/action/template/act", "id", workoutModeId)
        }
    }

    /**
     * Scrolls only when the clicked part is not already the first visible row. With
     * leftClickPosition 5 and first visible 2, row 5 is pinned to the top with offset 0.
     */
    private fun setScrollTo() {
        val layoutManager = viewBinding.tabRecycle2.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        if (leftClickPosition != -1 && leftClickPosition != first) {
            viewBinding.tabRecycle2.scrollToPosition(leftClickPosition)
            // 为点击左侧列表时滚动使用
            layoutManager.scrollToPositionWithOffset(leftClickPosition, 0)
        }
    }

    /**
     * Reloads the body parts for the current actionSource. Clearing the cache makes each part
     * fetch again, and leftClickPosition returns to 0.
     */
    override fun initData() {
        sparseArray.clear()
        leftClickPosition = 0
        if (mAdapter.data.isNotEmpty()) {
            // Toggles the first item, which is leftClickPosition after the reset, but only while
            // the adapter has data.
            mAdapter.expandOrCollapse(leftClickPosition)
        }

        val selectDevice = MmKvUtils.selectDevice
        // Outside home mode the device code is "0", as in the per-part fetch.
        val deviceSelect = if (isHome) selectDevice.deviceCode else "0"
        viewModel.getBodyPartList(deviceSelect, actionSource.toString(), false, true)
    }


}
