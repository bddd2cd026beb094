/*
 * Drives a tree list through three node providers for a header, a title and content. getItemType
 * routes BodyPartDataBean nodes to type 1, BodyPartTitleBean nodes to type 2 and every other node
 * to type 3, and the two provider getters look up types 1 and 3. The isHome flag reaches only the
 * content provider.
 */
package com.telnono.action.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telnono.action.adapter.provider.ActionFirstProvider
import com.telnono.action.adapter.provider.ActionTitleProvider
import com.telnono.action.adapter.provider.ActionTreMapProvider
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.BodyPartDataBean

class ActionTopBodyAdapter(isHome: Boolean) : BaseNodeAdapter() {

    init {
        addNodeProvider(ActionFirstProvider())//头
        addNodeProvider(ActionTitleProvider())//标题
        addNodeProvider(ActionTreMapProvider(isHome))//内容
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is BodyPartDataBean -> 1
            is BodyPartDataBean.BodyPartTitleBean -> 2
            else -> 3
        }
    }


    val firstProvider: ActionFirstProvider
        get() = getItemProvider(1) as ActionFirstProvider


    val mapProvider: ActionTreMapProvider
        get() = getItemProvider(3) as ActionTreMapProvider


    fun deleteAction(actionId: Int) {
        // Removes only the first ActionListDataBean with that workoutActionId and then returns at
        // once, so iteration does not continue over the changed list. If no node matches, nothing
        // happens.
        data.forEachIndexed { index, baseNode ->
            if (baseNode is ActionListDataBean) {
                if (baseNode.workoutActionId == actionId) {
                    data.removeAt(index)
                    notifyItemRemoved(index)
                    return
                }
            }
        }
    }
}
