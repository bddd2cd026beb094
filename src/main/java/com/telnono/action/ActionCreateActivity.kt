/*
 * Builds the screen for creating or editing a workout action: it collects a name, an intro, a body
 * part, equipment, a target and an optional image or video, then passes them to the view model.
 * initView reads an optional "editAction" extra to prefill the form. Choosing media uses
 * PictureSelector below API 33 and the system photo picker from API 33 on, and onActivityResult
 * turns either result into mFile and isVideo. When the done button passes its checks, it calls
 * postCreateAction, and the createActionStatus observer returns the saved bean to the caller and
 * closes the screen.
 */
package com.telnono.action

import android.Manifest
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.common.aop.CheckPermissions
import com.common.yj.utils.LogUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.telnono.action.adapter.ActionTargetAdapter
import com.telnono.action.databinding.ActionActivityCreateActionBinding
import com.telnono.action.dialog.BodySelectDialog
import com.telnono.action.dialog.EquipmentSelectDialog
import com.telnono.action.vm.ActionViewModel
import com.uni.top.common.bean.ActionListDataBean
import com.uni.top.common.bean.BodyPartDataBean
import com.uni.top.common.bean.EquipmentBean
import com.uni.top.common.util.CommonUtils
import com.uni.top.common.util.UserUtil2
import com.yj.glide.GlideRequestOptions
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.ToastUtils
import com.yj.util.XQSpannableStringUtils
import com.yj.util.dp
import com.yj.util.engine.GlideEngine
import com.yj.util.onClickDelay
import com.yj.util.showDialogOnce
import java.io.File
import java.io.FileOutputStream
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ActionCreateActivity : BaseMVVMTitleBindingActivity<ActionViewModel, ActionActivityCreateActionBinding>(ActionActivityCreateActionBinding::inflate) {
    companion object {
        /**
         * Both picker routes use this request code, and onActivityResult tells them apart by
         * whether PictureSelector finds any results.
         */
        const val REQUEST_CODE_CHOOSE = 100010
        /**
         * 8 * 1024 * 1024 = 8,388,608 bytes. Only checkSystemPickerMedia applies this limit; the
         * PictureSelector route sets its own filters in startAlbumAndCamera.
         */
        private const val MAX_SELECT_FILE_SIZE = 8 * 1024 * 1024L
        /**
         * 10,000 ms is 10 seconds, the same length as setFilterVideoMaxSecond(10) on the
         * PictureSelector route.
         */
        private const val MAX_VIDEO_DURATION_MS = 10000L
    }

    /**
     * Stays null until a pick is accepted and is passed to postCreateAction as it is, so an edit
     * without a new pick sends null.
     */
    private var mFile: File? = null
    /**
     * 0 means no body part is chosen, and the done button rejects that value. In edit mode it is
     * prefilled from bodyPartId.
     */
    private var mBodyId = 0
    /**
     * Edit mode does not prefill this, so it stays 0 until the user picks equipment, and
     * equipmentId is then left out of the request.
     */
    private var mSelectEquipmentId = 0
    /**
     * Only used to fill bodyPart on the returned bean when a new action is created.
     */
    private var mBodyName = ""

    private var isVideo: Boolean  = false

    /**
     * A non-null value switches the screen to edit mode: the form is prefilled, workoutActionId is
     * sent, and bodyPart on the result is not overwritten.
     */
    private var editAction:ActionListDataBean? = null

    private var mActionTargetAdapter = ActionTargetAdapter()


    override fun initViewModelBindUi() {
        // The equipment list arrives here only after the first tap calls getEquipmentList, so the
        // dialog opens as soon as the data loads.
        viewModel.equipmentData.observe(this){
            showEquipmentPop(it)
        }
        viewModel.bodyPartData.observe(this){
            showBodyPop(it)
        }
        viewModel.actionTargetData.observe(this){
            mActionTargetAdapter.setList(it)
            // The list is set before targetId, so in edit mode the stored target is marked on
            // items that are already present.
            editAction?.let { b->
                mActionTargetAdapter.targetId = b.workoutActionTargetId
            }

        }
        viewModel.createActionStatus.observe(this){
            val intent = Intent()
            // The new bean gets the body part name picked on this screen; an edited bean keeps its
            // own value.
            if (editAction == null){
                it.bodyPart = mBodyName
            }
            LogUtil.d("getSyncBaseDataFetch", "editAction==${editAction}")
            intent.putExtra("test", it)
            // The caller must match the result code 4884 and the extra key "test" to read the
            // saved bean.
            setResult(4884, intent)
            finish()
        }

    }
    
    override fun initView() {
        editAction = intent.getParcelableExtra("editAction")

        editAction?.let {
            viewBinding.edInput1.setText(it.actionName)
            viewBinding.edInput2.setText(it.actionIntro)
            viewBinding.tvBody.text = it.bodyPart
            viewBinding.tvEquipment.text = it.equipmentName
            mBodyId = it.bodyPartId
            // The cover is loaded from actionVideoUrl, and the empty upload hint is swapped for
            // the filled one, the same swap that showSelectFile makes.
            if (!it.actionVideoUrl.isNullOrEmpty()){
                Glide.with(mContext)
                    .load(it.actionVideoUrl)
                    .into(viewBinding.ivCover)
                viewBinding.tvUploadUn.visibility = View.GONE
                viewBinding.tvUploadEn.visibility = View.VISIBLE
            }

        }
        viewBinding.targetRecycle.adapter = mActionTargetAdapter
        viewBinding.targetRecycle.addItemDecoration(CommonUtils.getDecorationStartAndEnd(8.dp()))
        // A tap marks the target in the adapter, and the done button later reads targetId from the
        // same adapter.
        mActionTargetAdapter.setOnItemClickListener { _, _, position ->
            mActionTargetAdapter.selectPosition = position
        }

        viewBinding.tvEquipment.onClickDelay {
            // The first tap only fetches the list and the observer then shows the dialog; later
            // taps reuse the cached LiveData value.
            if (viewModel.equipmentData.value == null){
                viewModel.getEquipmentList()
            }else{
                showEquipmentPop(viewModel.equipmentData.value!!)
            }

        }
        viewBinding.tvBody.onClickDelay {
            if (viewModel.bodyPartData.value == null) {
                viewModel.getBodyPartList()
            } else {
                showBodyPop(viewModel.bodyPartData.value!!)
            }
        }
        viewBinding.edInput2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the intro length against a limit of 200, for example "37/200". A null
                // Editable counts as 0.
                viewBinding.tvLength.text = XQSpannableStringUtils.getBuilder("${s?.length?:0}")
                    .append("/200")
                    .create()
            }
        })
        viewBinding.flUpload.onClickDelay {
            startOpenAlbum(this, REQUEST_CODE_CHOOSE)
        }
        viewBinding.btCancel.onClickDelay { finish() }
        // Checks run in order: name, then body part, then equipment. The equipment check reads the
        // label, so a prefilled equipmentName in edit mode passes even when mSelectEquipmentId is
        // 0.
        viewBinding.btDone.onClickDelay {
            val name = viewBinding.edInput1.text.toString().trim()
            if (name.isEmpty()){
                ToastUtils.showShortToast(R.string.enter_action)
                return@onClickDelay
            }
            if (mBodyId == 0){
                ToastUtils.showShortToast(R.string.select_body)
                return@onClickDelay
            }
            if (viewBinding.tvEquipment.text.toString().trim().isEmpty()){
                ToastUtils.showShortToast(R.string.select_accessories)
                return@onClickDelay
            }
            val paramMap = HashMap<String, Any>()
            // isVideo reflects the latest accepted pick and stays false when nothing has been picked.
            paramMap["isVideo"] = isVideo
            
            paramMap["actionIntro"] = viewBinding.edInput2.text.toString().trim()
            paramMap["actionName"] = name
            paramMap["bodyPartId"] = mBodyId
            paramMap["userId"] = UserUtil2.userId

            paramMap["workoutActionTargetId"] = mActionTargetAdapter.targetId

            // Sent only after the user picks equipment in the dialog.
            if (mSelectEquipmentId > 0){
                paramMap["equipmentId"] = mSelectEquipmentId
            }
            // workoutActionId is what marks the request as an edit of an existing action.
            editAction?.let {
                paramMap["workoutActionId"] = it.workoutActionId
            }

            viewModel.postCreateAction(mFile,paramMap)

        }
    }

    private fun showEquipmentPop(list: List<EquipmentBean>){
        val dialog = EquipmentSelectDialog()
        dialog.setOnClickListener = {
            mSelectEquipmentId = it.equipmentId
            viewBinding.tvEquipment.text = it.equipmentName
        }
        // The current id is passed in so the dialog can mark the existing choice; the callback
        // updates both the id and the label.
        dialog.setData(mSelectEquipmentId, list)
        showDialogOnce(dialog)
    }

    private fun showBodyPop(list: List<BodyPartDataBean>){
        val dialog2 = BodySelectDialog()
        // A null bodyPart gives an empty mBodyName, while the label is set to the raw value.
        dialog2.setOnClickListener = {
            mBodyId = it.bodyPartId
            mBodyName = it.bodyPart ?: ""
            viewBinding.tvBody.text = it.bodyPart
        }
        dialog2.setData(mBodyId,list)
        showDialogOnce(dialog2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick is ignored, so the earlier mFile and isVideo stay as they were.
        if (resultCode == RESULT_OK ){
            when (requestCode) {
                REQUEST_CODE_CHOOSE -> {
                    // If parsing fails, the result becomes an empty list, which sends control to
                    // the system picker branch.
                    val localMedia = runCatching {
                        PictureSelector.obtainSelectorList(data)
                    }.getOrDefault(arrayListOf())
                    if (localMedia!!.isNotEmpty()) {
                        val media = localMedia[0]
                        // Any mime type that contains "video" marks a video. A video is read from
                        // its path Uri, and an image uses compressPath, falling back to realPath.
                        isVideo = media.mimeType!!.contains("video")
                        mFile = if (isVideo) {
                            UriUtils.uri2File(Uri.parse(media.path))
                        } else {
                            File(media.compressPath ?: media.realPath)
                        }
                        showSelectFile()
                    } else {
                        // Results from the system photo picker carry the Uri directly
                        data?.data?.let { handleSystemPickerMedia(it) }
                    }
                }
            }
        }
    }

    private fun handleSystemPickerMedia(uri: Uri) {
        // A type the resolver cannot report becomes "", so the media is treated as an image.
        val mimeType = contentResolver.getType(uri).orEmpty()
        // isVideo must be set before the check because checkSystemPickerMedia reads it. The old
        // value is saved so it can be restored if the check fails.
        val previousIsVideo = isVideo
        isVideo = mimeType.startsWith("video")
        // The timestamp in the name keeps each copy separate, and the extension follows the media
        // type.
        val sourceFile = copyUriToCacheFile(
            uri = uri,
            fileName = if (isVideo) {
                "action_video_${System.currentTimeMillis()}.mp4"
            } else {
                "action_image_${System.currentTimeMillis()}.jpg"
            },
        )
        if (!checkSystemPickerMedia(sourceFile)) {
            // A rejected copy is removed from the cache right away, and the earlier pick's
            // media flag is kept.
            sourceFile.delete()
            isVideo = previousIsVideo
            return
        }

        // Videos are kept as the uncompressed cache copy.
        if (isVideo) {
            mFile = sourceFile
            showSelectFile()
            return
        }

        // Images go through Luban, with 100 as its ignoreBy size threshold. Both the success and
        // the error callbacks set mFile and refresh the cover.
        Luban.with(this)
            .load(sourceFile)
            .ignoreBy(100)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() = Unit

                override fun onSuccess(source: String?, compressFile: File) {
                    mFile = compressFile
                    showSelectFile()
                }

                override fun onError(source: String?, e: Throwable?) {
                    // When compression fails, the uncompressed copy is used, so an accepted pick
                    // still ends up in mFile.
                    mFile = sourceFile
                    showSelectFile()
                }
            })
            .launch()
    }

    /**
     * Copies into cacheDir under the given name. If the resolver gives no stream, nothing is
     * written and the File is still returned, so its length reads as 0.
     */
    private fun copyUriToCacheFile(uri: Uri, fileName: String): File {
        val targetFile = File(cacheDir, fileName)
        contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(targetFile).use { output ->
                input.copyTo(output)
            }
        }
        return targetFile
    }

    /**
     * Size is checked first and video length second, and both rejections show the same toast. For
     * example, a 12,000 ms clip fails, while a 0 returned by getVideoDuration passes.
     */
    private fun checkSystemPickerMedia(file: File): Boolean {
        if (file.length() > MAX_SELECT_FILE_SIZE) {
            ToastUtils.showShortToast(R.string.click_upload3)
            return false
        }

        if (isVideo && getVideoDuration(file) > MAX_VIDEO_DURATION_MS) {
            ToastUtils.showShortToast(R.string.click_upload3)
            return false
        }

        return true
    }

    /**
     * Returns 0 when the duration metadata is missing, cannot be parsed or throws an exception.
     * The retriever is released in every case.
     */
    private fun getVideoDuration(file: File): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (_: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    /**
     * Loads whatever mFile now holds as the cover with the shared cover options and shows the
     * filled upload hint.
     */
    private fun showSelectFile(){
        Glide.with(mContext)
            .load(mFile)
            .apply(GlideRequestOptions.requestCoverOptions())
            .into(viewBinding.ivCover)
        viewBinding.tvUploadUn.visibility = View.GONE
        viewBinding.tvUploadEn.visibility = View.VISIBLE
    }

    override fun initData() {
        // The target list fills the adapter through the actionTargetData observer.
        viewModel.getActionTargetData_2()

    }

    override fun getTitleText(): Int = R.string.create_action


    // Android 13+ uses the system photo picker, older versions use PictureSelector
    fun startOpenAlbum(any: Any, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startOpenAlbumAndroid13(any, requestCode)
        } else {
            startOpenAlbumAndroid12(any, requestCode)
        }

    }

    fun startOpenAlbumAndroid13(any: Any, requestCode: Int) {
        startSystemAlbum(any, requestCode)
    }

    /**
     * any must be a FragmentActivity or a Fragment; any other type throws at the cast.
     */
    private fun startAlbumAndCamera(any: Any, requestCode: Int) {
        val pictureSelector: PictureSelector = when (any) {
            is FragmentActivity -> {
                PictureSelector.create(any)
            }

            else -> {
                PictureSelector.create(any as Fragment)
            }
        }

        // Allows one item, image or video, with no camera entry. Compressed images are returned
        // through the engine callback, with a null path when compression fails.
        pictureSelector.openGallery(SelectMimeType.ofAll())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(3)
            .setMinAudioSelectNum(0)
            .isDisplayCamera(false)
            .isPreviewVideo(true)
            .setFilterMaxFileSize(8L*1024)
            .setFilterVideoMaxSecond(10)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(source: String?, compressFile: File) {
                            call?.onCallback(source, compressFile.path)
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }
                    })
                    .launch()
            })
            .forResult(requestCode)
    }

    private fun startSystemAlbum(any: Any, requestCode: Int) {
        // Opens the system photo picker limited to images and videos. The result comes back as a
        // Uri in data.data, which handleSystemPickerMedia reads.
        val intent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }
        when (any) {
            is FragmentActivity -> any.startActivityForResult(intent, requestCode)
            else -> (any as Fragment).startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Only this pre-API 33 route carries the storage permission annotation; the system picker
     * route has none.
     */
    @CheckPermissions(values = [Manifest.permission.READ_EXTERNAL_STORAGE])
    fun startOpenAlbumAndroid12(any: Any, requestCode: Int) {
        startAlbumAndCamera(any, requestCode)
    }
}
