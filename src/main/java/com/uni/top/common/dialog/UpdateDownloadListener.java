/*
 * Feeds FileDownloader events for the update APK back into DialogUpdateApp. Progress events update
 * the bar and the percentage text, completion installs the file and closes the dialog, and an
 * error is logged and resets the dialog through downErrorTip. Pending, paused and warn events
 * leave the UI unchanged.
 */
package com.uni.top.common.dialog;

import com.blankj.utilcode.util.AppUtils;
import com.common.yj.utils.LogUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.uni.top.common.R;

class UpdateDownloadListener extends FileDownloadListener {

    final DialogUpdateApp dialog;

    UpdateDownloadListener(DialogUpdateApp dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Float division keeps the fraction before scaling; for example, 512 of 2048 bytes gives
        // 0.25, which becomes 25.
        int progress = (int) (((float) soFarBytes / totalBytes) * 100);
        // Only the bar is null-checked, but unbind clears all bound views together, so the check
        // also covers the text view.
        if (dialog.updateProgressBar != null) {
            dialog.updateProgressBar.setProgress(progress);
            // up_down_tips must take an int and then a string, here the percent value and the "%"
            // sign.
            dialog.updateProgressText.setText(String.format(dialog.getString(R.string.up_down_tips), progress, "%"));
        }
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        // Installs from the path set in startDownApk, then dismissAll closes the dialog.
        AppUtils.installApp(task.getPath());
        dialog.dismissAll();
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        LogUtil.e("Throwable=" + e.toString());
        dialog.downErrorTip();
    }

    @Override
    protected void warn(BaseDownloadTask task) {

    }
}
