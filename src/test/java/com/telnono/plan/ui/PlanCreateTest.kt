/*
 * Drives the plan-creation screen under Robolectric against the loopback server. Each test signs
 * up a user, opens the screen through open(), and feeds it actions or a mode through receive(), as
 * a returning page would. It then checks the plan the server holds as the user's current plan, or
 * the screen's own lists. PlanDriver.newProcess is called before every test. The target list and
 * the week list are measured and laid out by hand at 1080x1920, so their rows get view holders
 * before the tests look them up.
 */
package com.telnono.plan.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnono.plan.PlanDriver
import com.telnono.plan.R
import com.telnono.plan.adapter.PlanCreateAdapter1
import com.telnono.plan.ui.dialog.PlanTargetSelectPop
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.ModelDataBean
import com.uni.top.common.util.UserUtil2
import com.xq.phone.main.AppDriver
import com.xq.phone.main.OnLoopbackServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Making my own plan (job 31): actions for a day with their targets, a name and a target, saved as my plan in progress. */
@RunWith(RobolectricTestRunner::class)
class PlanCreateTest : OnLoopbackServer() {

    @Before
    fun setUp() = PlanDriver.newProcess()

    /**
     * Builds the activity and runs it through setup. It lays out the week list so its rows exist.
     * It then waits until the week adapter's selectDate is non-null, that is, until today has been
     * chosen, and only then returns the controller.
     */
    private fun open(): ActivityController<PlanCreateActivity> {
        val controller = Robolectric.buildActivity(PlanCreateActivity::class.java).setup()
        val weeks = controller.get().viewBinding.recycleView
        weeks.measure(0, 0); weeks.layout(0, 0, 1080, 1920)
        AppDriver.await("today to be chosen") { (weeks.adapter as PlanCreateAdapter1).selectDate }
        return controller
    }

    /** What the action list or a training mode hands back to this screen. */
    private fun ActivityController<PlanCreateActivity>.receive(key: String, value: android.os.Parcelable) =
        newIntent(Intent(RuntimeEnvironment.getApplication(), PlanCreateActivity::class.java).putExtra(key, value))

    /**
     * Lays out the target list, then fills the reps and volume fields of the given row. The row
     * must already be in the adapter, or the view holder lookup is null and the !! throws.
     */
    private fun PlanCreateActivity.typeTargets(row: Int, reps: String, volume: String) {
        val list = viewBinding.rvTarget
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val item = list.findViewHolderForAdapterPosition(row)!!.itemView
        item.findViewById<EditText>(R.id.edit_reps)!!.setText(reps)
        item.findViewById<EditText>(R.id.edit_volume)!!.setText(volume)
    }

    private fun PlanCreateActivity.save() = PlanDriver.tap(viewBinding.llBottom.findViewById<View>(R.id.bt_save)!!)

    @Test
    fun aDayWithAnActionAndItsTargetsIsSavedAsMyPlan() {
        // Sign-up must come first, because the plan is later read back through UserUtil2.userId.
        PlanDriver.signUp("plan.create@example.com")
        val controller = open()
        val act = controller.get()
        // The single action received becomes row 0 of the target list, which typeTargets fills
        // next.
        controller.receive("KEY_DATA_ADD_ACTION", ActionListDataBean(workoutActionId = 110, actionName = "Squat"))
        act.typeTargets(0, "30", "600")
        act.viewBinding.editPlanName.setText("Legs first")
        PlanDriver.tap(act.viewBinding.tvTarget)
        // The picker's binding is read right after, so the wait returns the pop only once it is
        // attached and its view exists.
        val pop = AppDriver.await("the targets") { act.supportFragmentManager.fragments.filterIsInstance<PlanTargetSelectPop>().firstOrNull()?.takeIf { it.view != null } }
        val targets = pop.vb.targetRecycle.adapter as BaseQuickAdapter<*, *>
        AppDriver.await("the target list") { targets.data.takeIf { it.isNotEmpty() } }
        // Calls the adapter's click listener directly on row 0. This needs the wait above to have
        // seen the target list filled.
        targets.getOnItemClickListener()!!.onItemClick(targets, pop.vb.targetRecycle, 0)
        PlanDriver.tap(pop.viewBinding.btSave)

        act.save()
        // Save must start the details screen. The id it passes must equal the id of the plan the
        // server now holds as the user's.
        val started = PlanDriver.nextStarted()
        assertEquals(PlanDetailsActivity::class.java.name, started.component!!.className)
        val mine = XQApi.default.getMyPlanData(UserUtil2.userId).blockingFirst().data!!
        assertEquals(started.getIntExtra("id", 0), mine.workoutPlanId)
        assertEquals("Legs first", mine.planTitle)
        // The totals trace straight from the one typed row: 30 reps give totalWorkoutNum 30, and
        // 600 volume gives totalCapacity 600f.
        assertEquals(30, mine.totalWorkoutNum)
        assertEquals(600f, mine.totalCapacity)
    }

    @Test
    fun aModesActionsAreAddedOnceAndAPlanWithoutTargetValuesIsNotSent() {
        PlanDriver.signUp("plan.create.rules@example.com")
        val controller = open()
        val act = controller.get()
        val squat = ActionListDataBean(workoutActionId = 110, actionName = "Squat")
        controller.receive("KEY_DATA_ADD_MODEL", ModelDataBean(list = listOf(squat, ActionListDataBean(workoutActionId = 103, actionName = "Chest press"))))
        // The mode already brought Squat, so receiving Squat again on its own must not add a row.
        // The list stays two long, in the mode's order.
        controller.receive("KEY_DATA_ADD_ACTION", squat)
        val rows = (act.viewBinding.rvTarget.originAdapter as BaseQuickAdapter<*, *>).data.map { (it as ActionListDataBean).actionName }
        assertEquals(listOf("Squat", "Chest press"), rows)

        act.viewBinding.editPlanName.setText("No targets")
        // No reps or volume were typed. Save must therefore store nothing, so the fetched plan id
        // stays 0, and must start no activity.
        act.save()
        // An always-true wait, used so that work posted by save gets a turn before the checks.
        AppDriver.await("the screen to settle") { true }
        assertEquals(0, XQApi.default.getMyPlanData(UserUtil2.userId).blockingFirst().data!!.workoutPlanId)
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun removingTheWeekOfTheChosenDayKeepsTheScreen() {
        PlanDriver.signUp("plan.create.weeks@example.com")
        val act = open().get()
        val weeks = act.viewBinding.recycleView
        val adapter = weeks.adapter as PlanCreateAdapter1
        // The add button is awaited because it is looked up inside planLl. Tapping it gives a
        // third week.
        PlanDriver.tap(AppDriver.await("the week buttons") { act.viewBinding.planLl.findViewById<View>(R.id.iv_add) })
        // The list is laid out again so the new week gets a view holder at position 2.
        weeks.measure(0, 0); weeks.layout(0, 0, 1080, 1920)
        // a day of the added third week is chosen, then that week is removed again
        val days = weeks.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.recycle_view_child)!!
        val dayAdapter = days.adapter as BaseQuickAdapter<*, *>
        dayAdapter.getOnItemClickListener()!!.onItemClick(dayAdapter, days, 0)
        // Day 0 of the week at position 2 gives firstWeekSelect 3, so the chosen week is counted
        // from 1.
        assertEquals(3, adapter.firstWeekSelect)
        PlanDriver.tap(act.viewBinding.planLl.findViewById<View>(R.id.iv_remove)!!)
        // Removing the week that holds the chosen day must leave two weeks in the adapter.
        assertEquals(2, adapter.data.size)
    }
}
