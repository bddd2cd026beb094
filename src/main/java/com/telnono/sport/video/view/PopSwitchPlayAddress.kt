/*
 * Shows a popup list of resolution entries anchored to a view and reports the tapped entry to the
 * caller through l. The constructor builds the popup and finds its RecyclerView once.
 * showPopDialog then attaches a fresh adapter over the given list, highlights the starting entry
 * and shows the popup.
 */
package com.telnono.sport.video.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.xq.widget.popupwindow.easypopup.EasyPopup
import com.telnono.action.R
import com.telnono.sport.video.adapter.ItemAdapterPopSwitchAddress
import com.telnono.sport.video.adapter.ResolutionSwitch
import com.yj.util.onItemClickDelay

class PopSwitchPlayAddress(context: Context?, private val l: (SelectType) -> Unit, private var poistion: Int = -1) :
    EasyPopup(context) {

    private  var itemAdapterPopSwitchAddress: ItemAdapterPopSwitchAddress? = null
    private var popSwitchRecycle: RecyclerView? = null

    init {
        setContentView(R.layout.action_video_pop_recycle)
        setFocusAndOutsideEnable(true)
        //2.创建popup
        createPopup()
        mContentView?.setBackgroundResource(R.drawable.video2_bg_switch)
        popSwitchRecycle= mContentView?.findViewById(R.id.popSwitchRecycle)
    }


    fun showPopDialog(
        currentView: View?,list : MutableList<ResolutionSwitch>
    ) {
        itemAdapterPopSwitchAddress = ItemAdapterPopSwitchAddress(list)
        popSwitchRecycle?.layoutManager = LinearLayoutManager(context)
        popSwitchRecycle?.adapter = itemAdapterPopSwitchAddress

        // While poistion is still -1, the last entry is highlighted: three entries give index 2,
        // and an empty list leaves -1.
        itemAdapterPopSwitchAddress!!.let {
            // no preselected entry: select the last one
            if (poistion==-1){
                val size=it.data.size
                if (size==0){
                    poistion=-1
                }else{
                    poistion=size-1
                }
            }

            it.setSelectPlayType(poistion)
            // A tap reports its index and name with auto set to false, moves the highlight to that
            // entry and closes the popup.
            it.onItemClickDelay { _, _, position ->
                val rs= itemAdapterPopSwitchAddress!!.data[position]
                l.invoke(SelectType(position,rs.resolutionName,false))
                itemAdapterPopSwitchAddress?.setSelectPlayType(position)
                dismiss()
            }
        }
        // currentView must be non-null here, or this line throws.
        showAtAnchorView(currentView!!, 2, 0, 0, 0)
    }

}
