package com.uni.top.common.util

import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.common.picker.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.common.picker.bigkoo.pickerview.builder.TimePickerBuilder
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.common.yj.device.YjDeviceManger
import com.uni.top.common.R
import com.yj.util.ToastUtils
import java.io.File

class CommonUtils {
    companion object {

        /**
         * Space before the first item and after the last one of a horizontal list.
         */
        fun getDecorationStartAndEnd(offValue: Int): RecyclerView.ItemDecoration = edgeDecoration { outRect, position, last ->
            if (position == 0) outRect.left = offValue
            if (position == last) outRect.right = offValue
        }

        /**
         * Space above the first item and below the last one of a vertical list.
         */
        fun getDecorationTopAndBottom(offValue: Int): RecyclerView.ItemDecoration = edgeDecoration { outRect, position, last ->
            if (position == 0) outRect.top = offValue
            if (position == last) outRect.bottom = offValue
        }

        /**
         * Space below the last item, so it can scroll clear of a bar or button over the list.
         */
        fun getItemDecorationBottom(bottom: Int): RecyclerView.ItemDecoration = edgeDecoration { outRect, position, last ->
            if (position == last) outRect.bottom = bottom
        }

        /**
         * firstTop above the first item, itemTop above every other one.
         */
        fun getItemTop(firstTop: Int, itemTop: Int): RecyclerView.ItemDecoration = edgeDecoration { outRect, position, _ ->
            outRect.top = if (position == 0) firstTop else itemTop
        }

        private fun edgeDecoration(offsets: (outRect: Rect, position: Int, last: Int) -> Unit) =
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) return
                    offsets(outRect, position, state.itemCount - 1)
                }
            }

        /**
         * The app's option pickers show in a dialog of their own, so they also open over dialogs.
         */
        fun buildOptionsPickerBuilder(builder: OptionsPickerBuilder): OptionsPickerBuilder = builder.isDialog(true)

        fun buildTimePickerBuilder(builder: TimePickerBuilder): TimePickerBuilder = builder.isDialog(true)

        /**
         * Shows a notice with one OK button and returns it; block runs when OK is tapped. It cannot
         * be dismissed otherwise.
         */
        fun getBleErrorTipDialog(context: Context, msg: String?, block: (() -> Unit)? = null): MaterialDialog =
            MaterialDialog.Builder(context)
                .title(R.string.aop_tip)
                .content(msg ?: "")
                .cancelable(false)
                .positiveText(R.string.aop_done)
                .onPositive { _, _ -> block?.invoke() }
                .show()

        /**
         * Asks to disconnect the connected equipment; after a confirmed disconnect block runs.
         */
        fun getConnectDialog(context: Context, block: () -> Unit) {
            MaterialDialog.Builder(context)
                .title(R.string.aop_tip)
                .content(R.string.unitop_disconnect_tip)
                .positiveText(R.string.disposable_device)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    YjDeviceManger.getInstance().disconnect()
                    block()
                }
                .show()
        }

        /**
         * Runs block when Bluetooth is on; otherwise tells the user to turn it on.
         */
        fun getConnectDialog2(context: Context, block: () -> Unit) {
            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            if (manager?.adapter?.isEnabled == true) {
                block()
                return
            }
            MaterialDialog.Builder(context)
                .title(R.string.aop_tip)
                .content(R.string.aop_dialog_ble_des)
                .positiveText(R.string.aop_done)
                .show()
        }

        /**
         * An input dialog prefilled with text; block gets the trimmed input when it is not empty.
         */
        fun setShowInputEditDialog(context: Context, text: String?, block: (String) -> Unit) {
            MaterialDialog.Builder(context)
                .input(text, text) { _, input ->
                    val value = input?.toString()?.trim().orEmpty()
                    if (value.isNotEmpty()) block(value)
                }
                .positiveText(R.string.aop_done)
                .negativeText(R.string.cancel)
                .show()
        }

        /**
         * A WeChat link can't be opened in the web view; it is copied so the user can open it in
         * WeChat. Other links are left alone.
         */
        fun copyWxService(url: String?) {
            if (url.isNullOrEmpty()) return
            val uri = Uri.parse(url)
            val isWx = uri.scheme == "weixin" || uri.host?.endsWith("weixin.qq.com") == true
            if (!isWx) return
            val context = com.yj.util.XQUIUtil.mContext
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
            clipboard.setPrimaryClip(ClipData.newPlainText("wx_service", url))
            ToastUtils.showShortToast(R.string.unitop_copied)
        }

        /**
         * Copies the image file at path into the phone's album (Pictures), tells the user how it
         * went, then runs block.
         */
        fun saveImageInAlbum(context: Context, path: String, block: (() -> Unit)? = null) {
            val file = File(path)
            val saved = file.isFile && runCatching { insertIntoAlbum(context, file) }.getOrDefault(false)
            ToastUtils.showShortToast(if (saved) R.string.unitop_save_album_success else R.string.save_photo_error)
            block?.invoke()
        }

        private fun insertIntoAlbum(context: Context, file: File): Boolean {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Images.Media.MIME_TYPE, if (file.name.endsWith(".png", true)) "image/png" else "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } ?: return false
            return true
        }
    }
}
