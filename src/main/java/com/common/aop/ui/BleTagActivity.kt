/*
 * Shows the lines in the shared companion list in a recycler. The top-right toolbar button writes
 * those lines to a CSV file in the app's external files folder and passes the file to the share
 * helper. The write runs in an RxJava Observable composed with the project's io-to-main helper.
 * The loading dialog field doubles as a busy flag, and onDestroy disposes the stored subscription.
 */
package com.common.aop.ui

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.ble2.data.PowerMeterData
import com.common.net.util.RxSchedulersHelper
import com.common.yj.device.YjDeviceManger
import com.yj.ui.base.APPDialogLoading
import com.yj.ui.base.activity.binding.BaseTitleBindingActivity
import com.yj.ui.databinding.ActivityTestLogBinding
import com.yj.util.XQUIUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.IOException

class BleTagActivity : BaseTitleBindingActivity<ActivityTestLogBinding>(ActivityTestLogBinding::inflate) {

    companion object{
        /**
         * Lives in the companion object, so every instance shares it; the same list fills the
         * adapter and the exported file, one line per entry.
         */
        var list:ArrayList<String> = ArrayList()
    }

    private var appDialogLoading: APPDialogLoading? = null
    private var exportDisposable: Disposable? = null
    private val mAdapter = PowerDataAdapter2()

    override fun initView() {
        initClick()
        initAdapter()
    }

    private fun initClick(){
        toolbarHelper.setTopRightButton("导出"){
            shareLocalFile()
        }
    }


    /**
     * 导出本地文件
     */
    private fun shareLocalFile() {
        // Export does nothing when the connected name is empty; when present, the name becomes
        // part of the file name.
        val name = YjDeviceManger.getInstance().getConnectedName()
        if (name.isNotEmpty()) {
            val appDialogLoading2 = appDialogLoading
            // A non-null dialog means an export is already running, so a repeated tap keeps that
            // dialog and starts nothing; both callbacks reset the field to null so the next tap
            // can export again.
            appDialogLoading = if (appDialogLoading2 == null) {
                val appDialogLoading3 = APPDialogLoading()
                appDialogLoading3.showDialog(supportFragmentManager, false)
                val observable = Observable.create { emitter: ObservableEmitter<String> ->
                    val path = XQUIUtil.mContext.getExternalFilesDir("ladingDance")
                    // The name joins the millisecond timestamp, a | and the device name, e.g. 123
                    // and Dev give 123|Dev.csv.
                    val fileName = System.currentTimeMillis().toString() + "|" + name + ".csv"
                    val fileAll = "$path/$fileName"
                    val created = FileUtils.createOrExistsFile(fileAll)
                    val powerMeterData = PowerMeterData()
                    val builder = StringBuilder()
                    for (item in list) {
                        builder.append(item).append("\n")
                    }
                    // The path is emitted only when both creation and the write succeed; otherwise
                    // the error callback shows the exception in a toast.
                    if (created && FileIOUtils.writeFileFromString(fileAll, builder.toString())) {
                        emitter.onNext(fileAll)
                    } else {
                        emitter.onError(IOException("write failed: $fileAll"))
                    }
                }
                exportDisposable = observable.compose(RxSchedulersHelper.ioMain()).subscribe(
                    {
                        XQUIUtil.shareFile(File(it))
                        appDialogLoading?.dismissLoading()
                        appDialogLoading = null
                    }
                ) { //失败回调
                    ToastUtils.showShort("导出失败:$it")
                    appDialogLoading?.dismissLoading()
                    appDialogLoading = null
                }
                appDialogLoading3
            } else {
                appDialogLoading2
            }
        }
    }

    private fun initAdapter(){
        viewBinding.testLogRecycle.adapter = mAdapter
        mAdapter.setList(list)
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Disposing keeps the callbacks from sharing or touching the dialog once the activity is
        // gone.
        exportDisposable?.dispose()
        exportDisposable = null
        super.onDestroy()
    }

    override fun getTitleText(): Int = 0
}
