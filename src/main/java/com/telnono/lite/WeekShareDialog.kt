/*
 * Shows a full-screen dialog with a week-share image whose file path arrives in the fragment
 * arguments. getInstant stores the path, and initView reads it back and loads it into the cover.
 * The buttons close the dialog, save the file to the album, or call mSwitchCall. setSwitchImage
 * swaps the shown image, and onDestroyView deletes the file from the arguments.
 */
package com.telnono.lite

import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telnono.action.databinding.ActionDialogWeekShareBinding
import com.uni.top.common.util.CommonUtils
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.onClickDelay

class WeekShareDialog:
        BaseBindingDialogFragment<ActionDialogWeekShareBinding>(ActionDialogWeekShareBinding::inflate) {
    companion object{
        /**
         * The path goes into the arguments bundle rather than a field, so it survives the fragment
         * being recreated; initView reads it back under the same "weeklyData" key.
         */
        public fun getInstant(weeklyData: String):WeekShareDialog{
            val dialog = WeekShareDialog()
            dialog.arguments = Bundle().apply {
                putString("weeklyData", weeklyData)
            }
            return dialog
        }

    }
    private var path: String = ""

    override fun initView() {
        path = arguments?.getString("weeklyData")?:""
        // Both Glide caches are skipped, so the image is decoded from the file every time, even
        // when the file at this path has changed.
        Glide.with(mContext)
            .load(path)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(viewBinding.ivCover)

        viewBinding.ivClose.setOnClickListener { dismissAll() }
        viewBinding.tvSaveAlbum.onClickDelay {
            CommonUtils.saveImageInAlbum(mContext, path)
        }
        viewBinding.ivSwitch.onClickDelay {
            mSwitchCall?.invoke()
        }
    }
    /**
     * The host sets this. While it is null, the switch button does nothing.
     */
    var mSwitchCall: (() -> Unit)? = null

    override fun dialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun dialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Only the shown image changes. The path field keeps the value from the arguments, so saving
     * to the album and the delete in onDestroyView still use that file. This needs the view to
     * exist, because it writes into viewBinding.
     */
    fun setSwitchImage(path: String) {
        Glide.with(mContext)
            .load(path)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(viewBinding.ivCover)
    }

    // The shared image is a temporary file; remove it when the view goes away for good
    override fun onDestroyView() {
        super.onDestroyView()
        // A configuration change recreates the view, and initView loads the same path again, so
        // the file is kept in that case.
        if (path.isNotEmpty() && activity?.isChangingConfigurations != true) {
            FileUtils.delete(path)
        }
    }
}
