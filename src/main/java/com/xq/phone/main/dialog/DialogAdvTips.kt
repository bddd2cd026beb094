/*
 * Shows an advertisement picture in a dialog, using the MallBean that getInstance stores in the
 * arguments and initView reads back. initView scales the bean's picture size to the screen,
 * falling back to fixed dp sizes when the result is zero or too large, then starts the image load.
 * The load skips Glide's caches; it hides the progress view on success and closes the dialog on
 * failure. Tapping the picture opens jumpUrl, or redirectUrl when jumpUrl is empty.
 */
package com.xq.phone.main.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.uni.top.common.bean.MallEntranceBean
import com.uni.top.common.util.JumpUtils
import com.xq.phone.main.databinding.MainDialogAdvBinding
import com.yj.ui.base.dialog.binding.BaseBindingDialogFragment
import com.yj.util.XQUIUtil

class DialogAdvTips : BaseBindingDialogFragment<MainDialogAdvBinding>(MainDialogAdvBinding::inflate) {


    override fun initView() {
        val dicOfferTipsBean: MallEntranceBean.MallBean? = arguments?.getParcelable("dicOfferTipsBean")
        // With no bean, nothing is sized or loaded, and the click listener below finds no URL and
        // does nothing.
        if (dicOfferTipsBean!=null){
            // Picture size is given for a 375-wide layout; scale it to the screen width
            val scale = XQUIUtil.getScreenWidth() / 375f
            // Example: a 1080 px wide screen gives a scale of 2.88, so a picWidth of 300 becomes
            // 864 px; toInt truncates any fraction.
            var adWith = (dicOfferTipsBean.picWidth * scale).toInt()
            var adHeight = (dicOfferTipsBean.picHeight * scale).toInt()
            // A missing width (0) or one wider than the screen falls back to 298 dp.
            if (adWith == 0 || adWith > XQUIUtil.getScreenWidth()) {
                adWith = XQUIUtil.dip2px(298f)
            }
            // The height has its own check against the screen height, so the fallback can change
            // one side and not the other.
            if (adHeight == 0 || adHeight > XQUIUtil.getScreenHeight()) {
                adHeight = XQUIUtil.dip2px(317f)
            }
            val params = FrameLayout.LayoutParams(adWith, adHeight)
            viewBinding.advImage.layoutParams = params
            setImageAdv(dicOfferTipsBean.picUrl?:"")
        }

        viewBinding.advImage.setOnClickListener {
            // redirectUrl is used only when jumpUrl is null or empty; if both are empty, the tap
            // is ignored.
            var jumpUrl = dicOfferTipsBean?.jumpUrl?:""
            if (TextUtils.isEmpty(jumpUrl)){
                jumpUrl = dicOfferTipsBean?.redirectUrl?:""
            }
            if (jumpUrl.isNotEmpty()){
                JumpUtils.jumpAdvPath(jumpUrl)
            }
        }

        viewBinding.advClose.setOnClickListener { dismissAll() }
    }

    private fun setImageAdv(imageUrl: String) {
        val activity = mContext as Activity
        // Glide refuses to start a request for a destroyed activity, so no load is attempted once
        // the host is finishing.
        if (activity.isFinishing || activity.isDestroyed) return
        activity.runOnUiThread {
            Glide.with(
                mContext
            ).asBitmap().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(object : CustomTarget<Bitmap?>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        viewBinding.advProgress.visibility = View.GONE
                        viewBinding.advImage.setImageBitmap(resource)
                    }

                    // A failed load closes the dialog instead of leaving an empty frame with a
                    // spinner.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        dismissAll()
                    }
                })
        }
    }

    companion object {
        /**
         * The bundle key must match the one initView reads.
         */
        fun getInstance(dicOfferTipsBean: MallEntranceBean.MallBean): DialogAdvTips {
            val dialog = DialogAdvTips()
            val bundle = Bundle()
            bundle.putParcelable("dicOfferTipsBean", dicOfferTipsBean)
            dialog.arguments = bundle
            return dialog
        }
    }
}
