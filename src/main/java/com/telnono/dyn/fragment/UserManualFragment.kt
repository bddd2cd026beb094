/*
 * Displays a user manual image whose URL comes from the view model. On first visibility it
 * configures the zoomable image view and requests the URL. The observer passes each URL to
 * loadManualImage, which downloads the file through Glide into one tracked target and shows it, or
 * shows the empty layout when the URL is blank or the download fails. onDestroyView clears that
 * shared target.
 */
package com.telnono.dyn.fragment

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.databinding.MyFragmentUserManualBinding
import com.yj.ui.base.fragment2.binding.BaseMVVMBindingListFragment2
import java.io.File

class UserManualFragment : BaseMVVMBindingListFragment2<DynViewModel, MyFragmentUserManualBinding>(MyFragmentUserManualBinding::inflate) {

    /**
     * Holds the one target in use; a new one replaces it for every URL.
     */
    private var manualImageTarget: CustomTarget<File>? = null

    override fun initFirstVisible() {
        viewBinding.ivUserManual.apply {
            // At minimum scale the image is aligned to its start edge, and a double tap zooms to
            // scale 1 over 200 ms.
            setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
            setDoubleTapZoomScale(1f)
            setDoubleTapZoomDuration(200)
        }
        viewModel.getManualUrl()
    }

    override fun initViewModelBindUi() {
        viewModel.manualUrlData.observe(this) {
            loadManualImage(it)
        }
    }

    private fun loadManualImage(url: String?) {
        if (url.isNullOrBlank()) {
            showEmptyManualView()
            return
        }
        // Clearing the previous target cancels its request, so an older download that finishes
        // later cannot replace the newer image.
        manualImageTarget?.let { Glide.with(this).clear(it) }
        manualImageTarget = object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                viewBinding.layoutEmpty.root.visibility = View.GONE
                viewBinding.ivUserManual.visibility = View.VISIBLE
                viewBinding.ivUserManual.setImage(ImageSource.uri(Uri.fromFile(resource)))
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit

            override fun onLoadFailed(errorDrawable: Drawable?) {
                showEmptyManualView()
            }
        }
        // downloadOnly gives a cached File rather than a decoded bitmap, which the subsampling
        // view then loads from its file URI.
        Glide.with(this)
            .downloadOnly()
            .load(url)
            .into(manualImageTarget!!)
    }

    private fun showEmptyManualView() {
        viewBinding.ivUserManual.visibility = View.GONE
        viewBinding.layoutEmpty.root.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Cancels any pending download before the view and its binding go away.
        manualImageTarget?.let { Glide.with(this).clear(it) }
        manualImageTarget = null
        super.onDestroyView()
    }

    override fun initData() {

    }
}
