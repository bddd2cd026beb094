/*
 * Shows the current video resolution as a text label and lets the user switch it through a popup.
 * The entries come from getSwitchPlayData over the course in CourseDetailViewModel and are built
 * once, on first use. getDefaultPlayUrl picks the SD entry and styles the label. A click opens
 * PopSwitchPlayAddress, whose callback updates the label, calls mRestPlaCall and writes the chosen
 * URL back into the view model's course data.
 */
package com.telnono.sport.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.telnono.action.R
import com.telnono.course.vm.CourseDetailViewModel
import com.telnono.sport.video.adapter.ResolutionSwitch
import com.uni.top.common.bean.CourseData
import com.yj.ui.base.activity.SuperClassActivity
import com.yj.util.XQInitViewModel
import com.yj.util.XQUIUtil

class SwitchPlayTextView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs) {
    /**
     * The hosting context must be a SuperClassActivity, or the cast throws on first use.
     */
    private val viewModel by lazy { XQInitViewModel.getViewModel2((context as SuperClassActivity),CourseDetailViewModel::class.java) }
    private var mPopSwitchPlayAddress: PopSwitchPlayAddress?=null
    private var selectPoistion:Int=-1;
    var mRestPlaCall:((String)->Unit) ?=null
    /**
     * Computed once from the course present at first access; mCourseDetailData must hold a value
     * by then, and later course changes do not rebuild the list.
     */
    private val list by lazy { getSwitchPlayData(viewModel.mCourseDetailData.value!!) }
    companion object{
        fun getSwitchPlayData(course: CourseData): ArrayList<ResolutionSwitch> {
            val list = ArrayList<ResolutionSwitch>()

            // live courses play their live urls
            if (course.playType==1){
                course.videoStandardUrl=course.liveStandardUrl
                course.videoLowUrl=course.liveLowUrl
                course.videoHighUrl=course.liveHighUrl
            }

            // Entries are added in LD, SD, HD order, skipping null or empty URLs; with all three
            // present, SD sits at index 1.
            if (course.videoLowUrl!=null&&course.videoLowUrl!!.isNotEmpty()){
                list.add(
                    ResolutionSwitch(
                        R.drawable.video2_ld_dot,
                        XQUIUtil.getString(R.string.video2_LD),
                        course.videoLowUrl?:""
                    )
                )
            }

            if (course.videoStandardUrl!=null&&course.videoStandardUrl!!.isNotEmpty()){
                list.add(
                    ResolutionSwitch(
                        R.drawable.video2_sd_dot,
                        XQUIUtil.getString(R.string.video2_SD),
                        course.videoStandardUrl?:""
                    )
                )
            }
            if (course.videoHighUrl!=null&&course.videoHighUrl!!.isNotEmpty()){
                list.add(
                    ResolutionSwitch(
                        R.drawable.video2_hd_dot,
                        XQUIUtil.getString(R.string.video2_HD),
                        course.videoHighUrl?:""
                    )
                )
            }
            return list
        }
    }



    init {
        this.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // The popup opens only when at least two resolutions exist.
                if (list.size>=2){
                    initSwitchPlayAddressAdapter()
                    mPopSwitchPlayAddress?.showPopDialog(view,list)
                }
            }

        })
    }

    /**
     * selectPoistion counts up from -1 and stops on the SD entry. For LD, SD, HD it
     * ends at 1. If SD is missing it ends past every entry, "" is returned and the text is not
     * set.
     */
    fun getDefaultPlayUrl():String{
        selectPoistion=-1
        list.forEach {
            selectPoistion++
            if (XQUIUtil.getString(R.string.video2_SD)==it.resolutionName){
                initTextView()
                return it.playUrl
            }
        }
            return ""

    }

    private fun initTextView(){
        compoundDrawablePadding = XQUIUtil.dip2px(4)
        setPadding(XQUIUtil.dip2px(5f), 0, XQUIUtil.dip2px(5f), 0)
        setTextColor(XQUIUtil.getColor(R.color.white_theme))
        textSize = 9f
        gravity = Gravity.CENTER_VERTICAL
        // Styling applies even when nothing is selected; only the text and icon need a valid
        // index.
        if (selectPoistion==-1) return
        text = list.get(selectPoistion).resolutionName
        setCompoundDrawablesWithIntrinsicBounds(list.get(selectPoistion).drawableFlag, 0, 0, 0)
    }

    private fun initSwitchPlayAddressAdapter() {
        // A new popup is built on every click so it starts from the current selectPoistion; with
        // -1, the popup highlights the last entry.
        mPopSwitchPlayAddress=null
        mPopSwitchPlayAddress = PopSwitchPlayAddress(context,{
            selectPoistion=it.position
            text = it.selectText
            setCompoundDrawablesWithIntrinsicBounds(list.get(it.position).drawableFlag, 0, 0, 0)

            val playUrl=list[it.position].playUrl
            mRestPlaCall?.invoke(playUrl)

            // Setting value again with the updated course passes the new playUrl on to whatever
            // reads mCourseDetailData.
            val tempCourseDetailData=viewModel.mCourseDetailData.value
            tempCourseDetailData?.playUrl = playUrl
            viewModel.mCourseDetailData.value=tempCourseDetailData
        },selectPoistion)
    }
}
