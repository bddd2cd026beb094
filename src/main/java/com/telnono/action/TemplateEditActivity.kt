/*
 * Edits one training mode. initData works out the mode id from the intent and asks ActionViewModel
 * for its actions. The modelActionListData observer then fills in the name and the list and, on
 * the first load only, adds the difficulty header. Deletes, reorders and renames go straight to
 * ActionRepository, while the difficulty only changes the adapter's weights. Start saves the mode
 * with the shown actions through MmKvUtils before opening the session.
 */
package com.telnono.action

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.common.yj.utils.CommonDialogUtils
import com.telnono.action.adapter.TemplateEditAdapter
import com.telnono.action.click.TemplaEditHelper
import com.telnono.action.databinding.ActionActivityTemplateEditBinding
import com.telnono.action.vm.ActionRepository
import com.telnono.action.vm.ActionViewModel
import com.telnono.sport.tran.OtherStartSportActivity
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.AddModelPar
import com.uni.top.common.bean.AddSportBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.UserUtil2
import com.uni.top.common.util.startActSport
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay

/**
 * "/action/template/act" (VIP only, JumpUtils sees to it): one of my training modes, opened by its
 * "id", or as "key_tran_model_data" (the mode just made from the action library) or
 * "editModelAction" (one of its actions just edited). Its name, its actions (drag to reorder,
 * swipe to delete, tap the weight to edit the sets, add more from the library), a difficulty that
 * scales every weight, and start.
 */
class TemplateEditActivity : BaseMVVMTitleBindingActivity<ActionViewModel, ActionActivityTemplateEditBinding>(
    ActionActivityTemplateEditBinding::inflate
) {
    private val mAdapter = TemplateEditAdapter()
    private val mSeekHelper = TemplaEditHelper()
    private val repository by lazy { ActionRepository(bindToLifecycle()) }
    /**
     * Stays null until the first reply, which is how the code tells an unsaved mode from a loaded
     * one.
     */
    private var mMode: ModelDataBean? = null

    override fun getTitleText(): Int = R.string.per_model

    override fun initViewModelBindUi() {
        viewModel.modelActionListData.observe(this) { mode ->
            viewBinding.templateRefresh.finishRefresh()
            // first is read before mMode is replaced, so the header is added only once. Later
            // reloads from refresh or onNewIntent only update the name and the list.
            val first = mMode == null
            mMode = mode
            viewBinding.modelNameEdit.setText(mode.modeName)
            mAdapter.setList(mode.list?.sortedBy { it.sequence })
            if (first) mSeekHelper.getSeekView(this, mode) { mAdapter.addHeaderView(it) }
        }
    }

    override fun initView() {
        viewBinding.templateRecycle.setSwipeMenuCreator { _, rightMenu, _ ->
            rightMenu.addMenuItem(SwipeMenuItem(this).setBackground(R.drawable.action_selector_modify)
                .setImage(R.drawable.ic_delete).setText(R.string.delete)
                .setWidth(XQUIUtil.dip2px(52)).setHeight(XQUIUtil.dip2px(86)))
        }
        // The menu's position counts header views, so headerLayoutCount is subtracted; with the
        // difficulty header, position 3 is data index 2. The row is removed locally only inside
        // the repository's callback.
        viewBinding.templateRecycle.setOnItemMenuClickListener { _, position ->
            val action = mAdapter.data[position - mAdapter.headerLayoutCount]
            CommonDialogUtils.getTipCommDialog(this, R.string.is_delete_group_action) {
                repository.deleteModelAction(action.workoutModeDetailId) { mAdapter.deleteItem(action.workoutModeDetailId) }
            }
        }
        viewBinding.templateRecycle.isLongPressDragEnabled = true
        viewBinding.templateRecycle.setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                val header = mAdapter.headerLayoutCount
                // Moves onto or from a header are refused. Otherwise both positions are shifted to
                // data indexes, the adapter reorders, and the whole new order is sent to the
                // repository on every step of a drag.
                if (srcHolder.bindingAdapterPosition < header || targetHolder.bindingAdapterPosition < header) return false
                mAdapter.setMovePosition(srcHolder.bindingAdapterPosition - header, targetHolder.bindingAdapterPosition - header)
                repository.setSortActionItem(mAdapter.data)
                return true
            }

            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {}
        })
        viewBinding.templateRecycle.layoutManager = LinearLayoutManager(this)
        viewBinding.templateRecycle.adapter = mAdapter
        viewBinding.templateRefresh.setOnRefreshListener { initData() }
        // The slider's value goes to the adapter, not to the repository.
        mSeekHelper.valueBlock = { mAdapter.setDifficultyValue(it) }
        // Any registered child view of a row opens ActionEditActivity for that action, with
        // key_sport_type 2.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            startActivity(Intent(this, ActionEditActivity::class.java)
                .putExtra("key_tran_model_data", mAdapter.data[position]).putExtra("key_sport_type", 2))
        }
        viewBinding.addAction.onClickDelay { addActions() }
        viewBinding.addButton.onClickDelay { addActions() }
        viewBinding.btAction2.onClickDelay { saveName() }
        viewBinding.btStart2.onClickDelay { start() }
    }

    override fun initData() {
        // The id comes from the first source that has one: a positive "id" extra, the mode passed
        // in, the edited action's mode, then the mode already loaded. With none of these it is 0.
        val id = intent.getIntExtra("id", 0).takeIf { it > 0 }
            ?: intent.getParcelableExtra<ModelDataBean>("key_tran_model_data")?.workoutModeId
            ?: intent.getParcelableExtra<ActionListDataBean>("editModelAction")?.workoutModeId ?: mMode?.workoutModeId ?: 0
        viewModel.getWorkoutModelActionList(id)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent runs before initData so that initData reads the new extras.
        setIntent(intent)
        initData()
    }

    /** With no mode loaded yet, the library's "complete" makes the mode, under the name typed here. */
    private fun addActions() {
        // With no mode yet, the library gets only the typed name. With a mode it also gets the
        // mode id and the current action count as the next sequence, so 4 actions give sequence 4.
        val mode = mMode ?: return startActivity(Intent(this, ActionPortSelectActivity::class.java)
            .putExtra("key_tran_model_name", viewBinding.modelNameEdit.text.toString().trim()))
        startActivity(Intent(this, ActionPortSelectActivity::class.java)
            .putExtra("workoutModeId", mode.workoutModeId).putExtra("key_tran_model_name", mode.modeName)
            .putExtra("sequence", mAdapter.data.size))
    }

    private fun saveName() {
        val mode = mMode ?: return addActions()
        val name = viewBinding.modelNameEdit.text.toString().trim()
        // An empty or unchanged name is not sent. The local name is updated only in the repository
        // callback.
        if (name.isEmpty() || name == mode.modeName) return
        repository.setWorkoutModeName(AddModelPar(name, UserUtil2.userId, workoutModeId = mode.workoutModeId)) { mode.modeName = name }
    }

    /** The session runs the actions as shown (difficulty applied), one after the other. */
    private fun start() {
        val mode = mMode ?: return
        if (mAdapter.data.isEmpty()) return
        // The start data is stored as JSON before the activity opens. It holds the adapter's
        // current list and the helper's auto-start flag.
        MmKvUtils.setStartSportData(GsonUtils.toJson(ModelDataBean(workoutModeId = mode.workoutModeId, modeName = mode.modeName,
            isAutoStart = mSeekHelper.isAutoStart, list = mAdapter.data)))
        startActSport(Intent(this, OtherStartSportActivity::class.java)
            .putExtra("key_sport_type", 2)
            .putExtra("key_add_sport", AddSportBean(userId = UserUtil2.userId, workoutModeId = mode.workoutModeId)))
    }
}
