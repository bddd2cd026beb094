/*
 * Opens a single-image picker and turns the chosen image into a compressed local file path. On API
 * 33 and up, startOpenAlbum fires the system photo picker intent. Below that, it goes through a
 * method annotated with CheckPermissions for READ_EXTERNAL_STORAGE, which opens a PictureSelector
 * gallery with a camera tile and Luban compression. The caller must route its activity result into
 * handleOpenAlbumResult with the same request code. That method first reads a PictureSelector
 * selection and otherwise copies the picker's Uri into the cache and compresses it there, handing
 * the final path to the block.
 */
package com.yj.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.common.aop.CheckPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.yj.util.engine.GlideEngine

import java.io.File
import java.io.FileOutputStream

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 统一顶部图库加载工具类, 兼容 Android 12 及以下 系统和 Android 13 以上
 */
object EldeDexImageUpLoadHelper {
    /**
     * The any argument must be a FragmentActivity or a Fragment, since anything else fails a cast.
     * The requestCode must later be passed as chooseRequestCode so the result is recognised.
     */
    fun startOpenAlbum(any: Any,requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
            startOpenAlbumAndroid13(any,requestCode)
        } else { // Android 12 以下
            startOpenAlbumAndroid12(any,requestCode)
        }
    }

    fun startOpenAlbumAndroid13(any: Any,requestCode: Int) {
        startSystemAlbum(any,requestCode)
    }

    @CheckPermissions([Manifest.permission.READ_EXTERNAL_STORAGE])
    fun startOpenAlbumAndroid12(any: Any,requestCode: Int){
        startAlbumAndCamera(any,requestCode)
    }


    private fun startAlbumAndCamera(any: Any,requestCode: Int) {
        // A FragmentActivity is tested first, so every other value is cast to Fragment and throws
        // ClassCastException if it is neither.
        val pictureSelector = if (any is FragmentActivity) {
            PictureSelector.create(any)
        } else {
            PictureSelector.create(any as Fragment)
        }
        pictureSelector.openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(3)
            .isDisplayCamera(true)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100).setCompressListener(object: OnNewCompressListener{
                    override
                    fun onStart() {
                    }

                    override
                    // Hands the compressed file's absolute path back to PictureSelector for this
                    // source, which becomes the selection's compressPath.
                    fun onSuccess(source: String?, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    override
                    // A null result leaves compressPath unset, so handleOpenAlbumResult falls back
                    // to realPath.
                    fun onError(source: String?, e: Throwable?) {
                        call?.onCallback(source, null)
                    }

                }).launch()
            })
            .forResult(requestCode)
    }

    private fun startSystemAlbum(any: Any,requestCode: Int) {
        // ACTION_PICK_IMAGES exists only from API 33, which is why this method is reached only
        // from the TIRAMISU branch.
        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
        intent.type = "image/*"
        when (any) {
            is FragmentActivity -> {
                any.startActivityForResult(intent, requestCode)
            }
            else -> {
                (any as Fragment).startActivityForResult(intent, requestCode)
            }
        }
    }


    fun handleOpenAlbumResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        chooseRequestCode: Int,
        block: (String) -> Unit
    ): Boolean {
        // Returns false only for a foreign request code, so the caller can try other handlers. A
        // cancelled or empty result still returns true.
        if (requestCode != chooseRequestCode) return false
        if (resultCode == Activity.RESULT_OK) {
            // If reading the selection throws, for example on a system-picker result, an empty
            // list is used, which routes to the Uri branch.
            val selectList = runCatching { PictureSelector.obtainSelectorList(data) }.getOrDefault(arrayListOf())
            if (selectList.isNotEmpty()) {
                // Prefers compressPath over realPath. If both are null, the string stays empty and
                // block is not called.
                val path = buildString {
                    selectList[0].compressPath?.let {
                        append(it)
                    } ?: selectList[0].realPath?.let {
                        append(it)
                    }
                }
                if (!path.isNullOrEmpty()) {
                    block(path)
                }
            } else {
                // A result with no Uri is consumed without calling block.
                val uri = data?.data ?: return true
                compressSystemPickerImage(context, uri, block)
            }
        }
        return true
    }

    private fun compressSystemPickerImage(context: Context, uri: Uri, block: (String) -> Unit) {
        // A timestamped name gives each pick its own cache file, and nothing here deletes it.
        val fileName = "picker_image_${System.currentTimeMillis()}.jpg"
        val sourceFile = copyUriToCacheFile(context, uri, fileName)
        Luban.with(context)
            .load(sourceFile)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String?, compressFile: File) {
                    block(compressFile.absolutePath)
                }

                // If compression fails, the uncompressed cache copy is still delivered, so block
                // gets a path on both outcomes.
                override fun onError(source: String?, e: Throwable?) {
                    block(sourceFile.absolutePath)
                }
            })
            .launch()
    }

    private fun copyUriToCacheFile(context: Context, uri: Uri, fileName: String): File {
        val file = File(context.cacheDir, fileName)
        // `use` closes both streams even if the copy throws.
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        return file
    }
}
