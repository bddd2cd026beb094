/*
 * Models a body part as an expandable BaseRecyclerViewAdapterHelper tree node, carrying icon URLs,
 * counts and actions grouped under string keys in insertion order.
 */
package com.uni.top.common.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class BodyPartDataBean(
    var unreadNum: Int = 0,
    var userId:Int=0,
    var bodyPartId: Int = 0,
    val bodyPart: String? = null,
    val blueIconUrl: String? = null,
    val freeIconUrl: String? = null,
    val backgroundColor: String? = null,
    var actionNum : Int =0,
    val actionMap: LinkedHashMap<String,List<ActionListDataBean>>?=null,
    override var childNode: MutableList<BaseNode> = mutableListOf()
) : BaseExpandNode()  {
    /**
     * A plain child node holding a section title and its action count.
     */
    class BodyPartTitleBean(
        var bodyTitle: String? = null,
        var actionNum: Int = 0,
        override var childNode: MutableList<BaseNode>?=null
    ) : BaseNode()
}
