/*
 * Fills a ranking detail card from a RankingItemData and drives the state of its follow area.
 * setSportData writes the avatar, name, age, counts and four strength values, then fills the sex
 * icon, the workout time span and the unit labels through private helpers. The follow area has
 * three states, set by setLoading, setFollowStatus and setGonFollowButton: progress only, a follow
 * label, or share text.
 */
package com.telnono.sport.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.TimeUtils
import com.telnono.action.R
import com.telnono.action.databinding.ActionFragmentRankingItemDetailsBinding
import com.uni.top.common.bean.RankingItemData
import com.uni.top.common.listener.OnUnitListener
import com.uni.top.common.util.Constants
import com.uni.top.common.util.MmKvUtils
import com.uni.top.common.util.StrengthUnitUtils
import com.yj.glide.GlideUtils
import com.yj.util.XQUIUtil
import com.yj.util.XQUnitUtils
import de.hdodenhof.circleimageview.CircleImageView

class RankingDetailView(private val mContext: Context, attrs: AttributeSet?):FrameLayout (mContext,attrs){
    var viewBinding:ActionFragmentRankingItemDetailsBinding

    init {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.action_fragment_ranking_item_details, this)
        viewBinding = ActionFragmentRankingItemDetailsBinding.bind(inflate)
        // The follow button stays hidden until one of the follow-state methods shows it.
        viewBinding.userFollow.visibility=GONE
    }


    fun setSportData(data: RankingItemData) {
        val sportAvatarIv: CircleImageView = viewBinding.sportAvatarIv
        GlideUtils.loadAvatar(mContext, data.photo, sportAvatarIv)
        viewBinding.userNameTv.text = data.nickname
        // FORM_FLAG appends a literal s to the age, so 25 becomes 25s.
        viewBinding.sportSexAddressTv.text =String.format(FORM_FLAG,data.age )
        viewBinding.sportNumTv.text = data.totalWorkoutNum.toString()
        viewBinding.sportKcalTv.text =XQUnitUtils.formatPoint1(data.totalCalorie)
        viewBinding.versionTv.text = data.appVersionCode
        viewBinding.sportPeakTv.text = StrengthUnitUtils.getKgToLbStr(data.maxCentripetalWeight)
        viewBinding.sportPeakTv2.text =StrengthUnitUtils.getKgToLbStr((data.maxCentrifugalWeight))
        viewBinding.sportAvgTv.text =StrengthUnitUtils.getKgToLbStr((data.avgCentripetalWeight))
        viewBinding.sportAvgTv2.text = StrengthUnitUtils.getKgToLbStr(data.avgCentrifugalWeight)


        setUserSex(data)
        setSportTime(data)
        setUnitText()
    }

    private fun setSportTime(data: RankingItemData) {
        var startStr = "-"
        var endStr = "-"
        // Both times must be positive, or the text stays -~-. Otherwise the end time drops month
        // and day, so a start at 10:05 and an end at 10:50 read as the start's MM.dd, then
        // 10:05~10:50.
        if (data.workoutStartTime > 0 && data.workoutEndTime > 0) {
            startStr = TimeUtils.millis2String(data.workoutStartTime, "MM.dd HH:mm")
            endStr = TimeUtils.millis2String(data.workoutEndTime, "HH:mm")
        }
        val sportTime = "$startStr~$endStr"
        viewBinding.sportTimeTv.text = sportTime
    }

    private fun setUserSex(data: RankingItemData) {
        // The icon is shown first; -1 hides it, the other branches swap the icon.
        viewBinding.userSex.visibility = VISIBLE
        when (data.sex) {
            1 -> {
                viewBinding.userSex.setImageResource(R.drawable.ic_sex1)
            }
            -1 -> {
                viewBinding.userSex.visibility = GONE
            }
            else -> {
                viewBinding.userSex.setImageResource(R.drawable.ic_sex2)
            }
        }
    }

    private fun setUnitText() {
        // Both labels start empty and are filled only by whichever callback StrengthUnitUtils
        // invokes for the stored unit setting. If neither callback runs before the setText calls
        // below, the labels are cleared.
        var peakUnit = ""
        var avgUnit = ""
        StrengthUnitUtils.setOnUnitListener(MmKvUtils.getUnits(), object : OnUnitListener<String> {
            override fun onImperial(): String {
                peakUnit = XQUIUtil.getString(R.string.peak_lbs)
                avgUnit = XQUIUtil.getString(R.string.avg_lbs)
                return ""
            }

            override fun onMetric(): String {
                peakUnit = XQUIUtil.getString(R.string.peak_kg)
                avgUnit = XQUIUtil.getString(R.string.avg_kg)
                return ""
            }
        })
        viewBinding.textView3.setText(peakUnit)
        viewBinding.textView4.setText(avgUnit)
    }





    /**
     * Hides the button and shows the progress indicator; setFollowStatus or setGonFollowButton
     * reverses this.
     */
    fun setLoading() {
        viewBinding.userFollow.visibility= GONE
        viewBinding.followStatusProgress.visibility=VISIBLE
    }

    fun setFollowStatus(followStatus: Int) {
        viewBinding.userFollow.visibility= VISIBLE
        viewBinding.followStatusProgress.visibility=GONE
        // Constants.getFollowed chooses between the followed and follow labels from the raw status
        // value.
        if (Constants.getFollowed(followStatus)){
            viewBinding.userFollow.text= XQUIUtil.getString(R.string.followed)
        }else{
            viewBinding.userFollow.text= XQUIUtil.getString(R.string.follow)
        }
    }



    fun setGonFollowButton() {
        viewBinding.userFollow.visibility= VISIBLE
        viewBinding.followStatusProgress.visibility=GONE
        // Shows the button with share text instead of a follow label and hides the progress
        // indicator.
        viewBinding.userFollow.text= XQUIUtil.getString(R.string.share)
    }

    companion object{
        const val FORM_FLAG="%ss"
    }

}
