/*
 * Shows an image file in a full-screen dialog, with controls to save it to the album and to reveal
 * a share panel. The file path and a weekReport flag come from the arguments set by getInstant.
 * The weekReport flag enables a switch button and a checkbox. The switch button calls the caller's
 * mSwitchCall. The checkbox sends its state to the view model and waits for checkBoxStatusData to
 * answer. When the view is destroyed for any reason other than a configuration change, the file is
 * deleted.
 */
package com.xq.phone.main.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.uni.top.common.api.CommonViewModelAdapter
import com.uni.top.common.util.CommonUtils
import com.xq.phone.main.databinding.MainDialogSportsBinding
import com.yj.ui.base.dialog.binding.BaseMVVMBindingDialogFragment
import com.yj.util.onClickDelay
import java.io.File

class DialogSportsShare : BaseMVVMBindingDialogFragment<CommonViewModelAdapter, MainDialogSportsBinding>(
        MainDialogSportsBinding::inflate
    ){

    private var path:String = ""
    /**
     * Set by the caller, which can answer by passing a new image to setSwitchImage.
     */
    var mSwitchCall:(()->Unit)? = null

    override fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initViewModelBindUi() {
        // This completes the checkbox round trip: the spinner shown on a change stays until the
        // view model reports the stored status.
        viewModel.checkBoxStatusData.observe(this){
            viewBinding.checkBox.visibility = View.VISIBLE
            viewBinding.checkBox.isChecked = it
            viewBinding.progressLoading.visibility = View.GONE
        }
    }

    override fun initView() {
        path = arguments?.getString("path")?:""
        // A missing flag counts as false, so the checkbox and switch stay hidden.
        if (arguments?.getBoolean("weekReport") != true){
            viewBinding.checkBox.visibility = View.GONE
            viewBinding.ivSwitch.visibility = View.GONE
        }
        Glide.with(this).load(File(path)).into(viewBinding.ivView)
        viewBinding.ivClose.onClickDelay {
            dismissAll()
        }
        viewBinding.ivClose2.onClickDelay {
            dismissAll()
        }
        viewBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.checkBox.visibility = View.GONE
            viewBinding.progressLoading.visibility = View.VISIBLE
            viewModel.setShareDialogShowStatus(isChecked)
        }
        viewBinding.tvSaveAlbum.onClickDelay {
            CommonUtils.saveImageInAlbum(mContext,path)
        }
        viewBinding.ivSwitch.onClickDelay {
            mSwitchCall?.invoke()
        }
        viewBinding.btShare.onClickDelay {
            // INVISIBLE keeps the space of the close and share buttons while rbLin takes their
            // place.
            viewBinding.ivClose2.visibility = View.INVISIBLE
            viewBinding.btShare.visibility = View.INVISIBLE
            viewBinding.rbLin.visibility = View.VISIBLE
        }
    }

    /**
     * This only changes the displayed image; path is unchanged, so saving and deletion still use
     * the file from the arguments.
     */
    fun setSwitchImage(path:String?){
        Glide.with(mContext).load(path).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewBinding.ivView)
    }

    companion object{
        fun getInstant(path:String,weekReport:Boolean) = DialogSportsShare().apply {
            arguments = Bundle().apply {
                putString("path",path)
                putBoolean("weekReport",weekReport)
            }
        }
    }

    /**
     * A configuration change recreates the dialog, and the new dialog reads the same path, so the
     * file is kept in that case.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Remove the image file that was shown for sharing
        if (path.isNotEmpty() && activity?.isChangingConfigurations != true) {
            FileUtils.delete(path)
        }
    }
}
