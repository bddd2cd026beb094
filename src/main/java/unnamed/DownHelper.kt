/*
 * Downloads a firmware file with FileDownloader into OTA_FILE_PATH while a non-cancelable
 * horizontal progress dialog shows the percentage. On success, a confirm dialog appears, and its
 * positive button passes the saved path to block. The progress dialog reaches the download
 * callbacks only through its show listener, so each callback null-checks it.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import com.common.xq.widget.dialog.materialdialog.DialogAction
import com.common.xq.widget.dialog.materialdialog.GravityEnum
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.common.yj.utils.LogUtil
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.telnono.device.R
import com.uni.top.common.util.FileUtils
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import java.io.File

fun downLoadOtaFile(
    mContext: Context,
    downUrl: String,
    dsc: String?,
    block: (String) -> Unit,
) {
    // Stays null until the dialog's show listener runs, so progress events before then are
    // dropped.
    var tipDialog: MaterialDialog? = null
    getHorizontalLoadingProgressDialog(mContext) { dialog: MaterialDialog? ->
        dialog?.setContent(XQUIUtil.getString(R.string.downing_ble_firmware))
        tipDialog = dialog
    }
    val rootFile = File(FileUtils.OTA_FILE_PATH)
    if (!rootFile.exists()) {
        rootFile.mkdirs()
    }
    val fileName = System.currentTimeMillis().toString() + downUrl.substring(downUrl.lastIndexOf("/"))
    FileDownloader.setup(mContext)
    // With forced re-download, an existing file at the path is downloaded again instead of reused.
    FileDownloader.getImpl().create(downUrl)
        .setPath("${FileUtils.OTA_FILE_PATH}/$fileName")
        .setForceReDownload(true)
        .setListener(object : FileDownloadListener() {
            override fun pending(
                task: BaseDownloadTask,
                soFarBytes: Int,
                totalBytes: Int,
            ) {
                LogUtil.d("downLoadOtaFile", "task_pending=soFarBytes=" + soFarBytes + "totalBytes=" + totalBytes)
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                // For example, 512 of 2048 bytes gives 25; a zero total makes the float division
                // non-finite.
                val progressPercent = (soFarBytes / totalBytes.toFloat() * 100).toInt()
                tipDialog?.setProgress(progressPercent)
            }

            // block runs only from the positive button; cancel just closes the dialog.
            override fun completed(task: BaseDownloadTask) {
                tipDialog?.dismiss()
                MaterialDialog.Builder(mContext)
                    .content(XQUIUtil.getString(R.string.firmware_down_success))
                    .title(dsc ?: XQUIUtil.getString(R.string.aop_tip))
                    .positiveText(com.yj.ui.R.string.aop_done)
                    .negativeText(com.yj.ui.R.string.aop_cancel)
                    .onPositive { _: MaterialDialog, _: DialogAction ->
                        block(task.path)
                    }
                    .show()
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
            }

            // On failure, the progress dialog is closed and block is never called.
            override fun error(task: BaseDownloadTask, e: Throwable) {
                ToastUtils.showShortToast(R.string.down_err_try)
                tipDialog?.dismiss()
                LogUtil.e("Throwable=$e")
            }

            override fun warn(task: BaseDownloadTask) {
                LogUtil.d("downLoadOtaFile", "task_warn")
            }
        })
        .start()
}


/**
 * Builds a determinate bar with a maximum of 100 to match the percentage from downLoadOtaFile, and
 * hands the dialog to mDoneCall once it is shown; the cast yields null for any other dialog type.
 */
fun getHorizontalLoadingProgressDialog(
    mContext: Context,
    mDoneCall: ((MaterialDialog?) -> Unit)? = null,
) {
    MaterialDialog.Builder(mContext)
        .contentGravity(GravityEnum.CENTER)
        .title(R.string.aop_tip)
        .cancelable(false)
        .progress(false, 100, true)
        .showListener { dialog: DialogInterface? -> mDoneCall?.invoke(dialog as? MaterialDialog) }
        .show()
}
