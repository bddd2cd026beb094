package com.yj.util

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

/**
 * Picking a picture (album or camera) and cropping it square, as the avatar editor does.
 */
object XQCommonUtils {
    private const val CROP_SIZE = 400

    /** The crop's output while a crop is running. */
    private var mCropFile: File? = null

    /**
     * Opens the album; the result comes back to handleOpenAlbumResult with requestCode. any is the
     * FragmentActivity or Fragment receiving it.
     */
    fun startOpenAlbum(any: Any, requestCode: Int) {
        EldeDexImageUpLoadHelper.startOpenAlbum(any, requestCode)
    }

    /**
     * Takes one photo with the camera; block gets its file path. A cancelled shot calls nothing.
     */
    fun startCamera(activity: FragmentActivity, block: (String) -> Unit) {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val media = result?.firstOrNull() ?: return
                    (media.realPath ?: media.availablePath)?.let(block)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Call from onActivityResult. A picture picked under chooseRequestCode is cropped square
     * (cropRequestCode); block gets the cropped file, or the picked one when no crop app exists.
     */
    fun handleOpenAlbumResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        chooseRequestCode: Int,
        cropRequestCode: Int,
        block: (File) -> Unit
    ) {
        val handled = EldeDexImageUpLoadHelper.handleOpenAlbumResult(activity, requestCode, resultCode, data, chooseRequestCode) { path ->
            startCrop(activity, File(path), cropRequestCode, block)
        }
        if (handled || requestCode != cropRequestCode) return
        val cropFile = mCropFile
        mCropFile = null
        if (resultCode == Activity.RESULT_OK && cropFile != null && cropFile.length() > 0) {
            block(cropFile)
        }
    }

    private fun startCrop(activity: Activity, source: File, cropRequestCode: Int, block: (File) -> Unit) {
        val authority = activity.packageName + ".fileProvider"
        val cropFile = File(activity.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        val sourceUri = FileProvider.getUriForFile(activity, authority, source)
        val outputUri = FileProvider.getUriForFile(activity, authority, cropFile)
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(sourceUri, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("outputX", CROP_SIZE)
            .putExtra("outputY", CROP_SIZE)
            .putExtra("return-data", false)
            .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri)
        if (intent.resolveActivity(activity.packageManager) == null) {
            block(source)
            return
        }
        mCropFile = cropFile
        activity.startActivityForResult(intent, cropRequestCode)
    }
}
