/*
 * Lets the user pick a photo, preview it and post it to an album with a date, a public/private
 * switch and a sync checkbox. A picked image comes back through onActivityResult and is shown
 * through Glide with rounded corners. The bitmap Glide delivers is then written to a thumbnail
 * file on an IO thread, which fills listFile with the original and the thumbnail. Only after that
 * does the upload button become enabled, so the request carries both files. The upload click hands
 * an AlbumPhotoPar to DynViewModel, and when uploadStatus fires the thumbnail is deleted and the
 * screen closes.
 */
package com.telnono.dyn

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.common.net.util.RxSchedulersHelper
import com.telnono.dyn.vm.DynViewModel
import com.telnono.my.R
import com.telnono.my.databinding.MyActivityDynAblumeBinding
import com.telnono.my.dialog.DialogBirthdaySelect2
import com.uni.top.common.bean.AlbumPhotoPar
import com.uni.top.common.util.BitmapUtils
import com.uni.top.common.util.FileUtils
import com.uni.top.common.util.UserUtil2
import com.yj.glide.GlideRequestOptions
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.EldeDexImageUpLoadHelper
import com.yj.util.XQSpannableStringUtils
import com.yj.util.XQUIUtil
import com.yj.util.onClickDelay
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.util.Date

class UploadAlbumActivity :
    BaseMVVMTitleBindingActivity<DynViewModel, MyActivityDynAblumeBinding>(MyActivityDynAblumeBinding::inflate) {
    companion object {
        /**
         * Passed both to startOpenAlbum and to handleOpenAlbumResult, so the result of this
         * screen's own album request is recognised.
         */
        const val REQUEST_CODE_CHOOSE = 4884

    }

    /**
     * 图片文件
     */
    private val listFile: ArrayList<File> by lazy {
        // Index 0 holds the picked original and index 1 the generated thumbnail. This class only
        // ever deletes the thumbnail: on a new pick, after upload and in onDestroy.
        ArrayList()
    }
    /**
     * Path handed back by the album helper; it stays empty until the first pick.
     */
    private var selectFilePath = ""

    /**
     * Size of the bitmap Glide delivered for the preview, which is the same bitmap saved as the
     * thumbnail; it is sent as the photo's height and width.
     */
    private var iconHeight = 0
    private var iconWidth = 0

    /**
     * Date tag for the photo; it defaults to now and is replaced by the date dialog.
     */
    private var selectDate = System.currentTimeMillis()
    override fun initViewModelBindUi() {
        // Fires after postAlbumPhoto reports back, and the thumbnail at index 1 is removed before
        // the screen finishes.
        viewModel.uploadStatus.observe(this, {
            com.blankj.utilcode.util.FileUtils.delete(listFile[1])
            finish()
        })


    }

    override fun initView() {
        // Upload stays disabled and dimmed until a picture is chosen; the thumbnail made from it
        // re-enables it.
        viewBinding.rbUpload.isEnabled = false
        viewBinding.rbUpload.alpha = 0.5f

        // Fills the date row with the default date, formatted with the yyyy_MM_dd pattern string,
        // before anything is picked.
        viewBinding.stDate.setRightString(
            TimeUtils.millis2String(selectDate, XQUIUtil.getString(R.string.yyyy_MM_dd))
        )

        // Initial label: the public part and the slash in dark grey, the private part in light
        // grey.
        val sprHint = XQSpannableStringUtils
            .getBuilder(XQUIUtil.getString(R.string.text_public))
            .setForegroundColor(XQUIUtil.getColor(R.color.color_333333))
            .append("/")
            .setForegroundColor(XQUIUtil.getColor(R.color.color_333333))
            .append(XQUIUtil.getString(R.string.text_private))
            .setForegroundColor(XQUIUtil.getColor(R.color.color_999999_fixed))
            .create()
        viewBinding.stPre.setLeftString(sprHint)

        // Recolours the label to mark the active side. Checked makes public dark and private
        // light, unchecked does the reverse, and the slash always stays dark.
        viewBinding.stPre.setSwitchCheckedChangeListener { _, isChecked ->

            viewBinding.stPre.setLeftString(
                XQSpannableStringUtils
                    .getBuilder(XQUIUtil.getString(R.string.text_public))
                    .let {
                        if (isChecked) {
                            it.setForegroundColor(XQUIUtil.getColor(R.color.color_333333))
                        } else {
                            it.setForegroundColor(XQUIUtil.getColor(R.color.color_999999_fixed))
                        }
                    }
                    .append("/")
                    .setForegroundColor(XQUIUtil.getColor(R.color.color_333333))
                    .append(XQUIUtil.getString(R.string.text_private))
                    .let {
                        if (isChecked) {
                            it.setForegroundColor(XQUIUtil.getColor(R.color.color_999999_fixed))
                        } else {
                            it.setForegroundColor(XQUIUtil.getColor(R.color.color_333333))
                        }
                    }
                    .create()
            )

        }


        initClick()

    }

    private fun initClick() {
        // The checkbox and switch are read at click time, so toggles made after picking a photo
        // are still sent.
        viewBinding.rbUpload.onClickDelay {
            val requestImg = AlbumPhotoPar().apply {
                dateTag = selectDate
                // Flags are sent as ints: a checked sync box gives 1 and an unchecked one 0;
                // streamSync follows the public/private switch the same way.
                feedSync = if (viewBinding.stAsync.checkBoxIsChecked) 1 else 0
                height = iconHeight
                width = iconWidth
                streamSync = if (viewBinding.stPre.switchIsChecked) 1 else 0
                userId = UserUtil2.getUserId()
                // Passes the list itself, holding the original first and then the thumbnail.
                files = listFile
            }
            viewModel.postAlbumPhoto(requestImg)


        }
        viewBinding.flUpload.onClickDelay {
            EldeDexImageUpLoadHelper.startOpenAlbum(this, REQUEST_CODE_CHOOSE)

        }
        viewBinding.stDate.onClickDelay {
            // The dialog is given the current time, not selectDate.
            DialogBirthdaySelect2(mContext, System.currentTimeMillis(),
                object : DialogBirthdaySelect2.OnBirthdayPickDialogListener {
                    override fun onItemSelected(date: Date?, v: View?) {
                        // A null date falls back to now, so selectDate always gets a value.
                        var time = date?.time ?: System.currentTimeMillis()
                        selectDate = time
                        viewBinding.stDate.setRightString(
                            TimeUtils.millis2String(
                                time,
                                XQUIUtil.getString(R.string.yyyy_MM_dd)
                            )
                        )
                    }
                })

        }

    }

    override fun initData() {

    }

    override fun getTitleText(): Int {
        return R.string.add_album
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a thumbnail left behind when the screen closes without uploading; getOrNull
        // avoids an exception when no photo was picked.
        listFile.getOrNull(1)?.let { com.blankj.utilcode.util.FileUtils.delete(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选 完图片回调
        EldeDexImageUpLoadHelper.handleOpenAlbumResult(
            this,
            requestCode,
            resultCode,
            data,
            REQUEST_CODE_CHOOSE
        ) {
            selectFilePath = it
            viewBinding.tvAddPhoto.isVisible = false
            // Upload is disabled again while the new thumbnail is built, so the previous pair in
            // listFile is not sent under the new preview.
            viewBinding.rbUpload.isEnabled = false
            viewBinding.rbUpload.alpha = 0.5f

            // 展示选择的图片
            Glide
                .with(mContext)
                .asBitmap()
                .load(File(selectFilePath))
                .apply(
                    GlideRequestOptions.requestAvatarOptions(-1)
                        .transform(RoundedCorners(XQUIUtil.dip2px(8)))
                )
                .into(object : BitmapImageViewTarget(viewBinding.ivPhoto) {
                    // Glide calls this on the main thread with the decoded, rounded bitmap; the
                    // thumbnail is made from this bitmap, not from the original file.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        super.onResourceReady(resource, transition)


                        //生成缩略图
                        Observable.create<Boolean> {
                            // The millisecond prefix gives each thumbnail its own name, for
                            // example <millis>thumbnailName.jpg under IMG_PATH.
                            val thumbnailName = System.currentTimeMillis().toString() + "thumbnailName.jpg"
                            val parentFile = File(FileUtils.IMG_PATH)
                            if (!parentFile.exists()) {
                                parentFile.mkdirs()
                            }
                            val path = FileUtils.IMG_PATH + thumbnailName

                            // saveImage returns the path it wrote, and compressImage then works on
                            // that same file.
                            val thumbnailPath = FileUtils.saveImage(resource, path)
                            //压缩图片
                            BitmapUtils.compressImage(thumbnailPath, 100)
                            // 重新选图时只保留本次的原图和缩略图
                            listFile.getOrNull(1)?.let { old -> com.blankj.utilcode.util.FileUtils.delete(old) }
                            // The list is rebuilt from scratch, so re-picking never leaves more
                            // than two entries.
                            listFile.clear()
                            listFile.add(File(selectFilePath))
                            listFile.add(File(thumbnailPath))
                            // Read from the same bitmap that was saved, so the sent size matches
                            // the thumbnail.
                            iconHeight = resource.height
                            iconWidth = resource.width
                            it.onNext(true)
                            it.onComplete()

                        }
                            .compose(RxSchedulersHelper.ioMain())
                            .doOnSubscribe {
                                // Loading shows before the IO work starts and is dismissed on
                                // success, on completion and on error alike.
                                pageViewModelHelper.mPageLoadingHelper.showLoading(mContext, false)
                            }.doOnComplete {
                                pageViewModelHelper.mPageLoadingHelper.dismissLoading()
                            }.subscribe({
                                pageViewModelHelper.mPageLoadingHelper.dismissLoading()
                                // Only a successful thumbnail enables upload; after an error the
                                // button stays disabled until another photo is picked.
                                viewBinding.rbUpload.isEnabled = true
                                viewBinding.rbUpload.alpha = 1.0f
                            }, {
                                pageViewModelHelper.mPageLoadingHelper.dismissLoading()
                            })


                    }
                })


        }

    }
}
