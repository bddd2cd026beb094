/*
 * Shows a non-cancelable update prompt with the version name and change notes taken from the
 * fragment arguments. Tapping the update button opens the store listing. getInstance packs the
 * arguments, and initView reads them once the views are bound; a forced update also hides the
 * close button. startDownApk runs through an AOP join point, creates the APK folder, shows the
 * progress row and starts a FileDownloader task. Its UpdateDownloadListener drives the progress
 * bar and the install, or calls downErrorTip on failure. onDestroyView also goes through a join
 * point before disposing mDisposable.
 */
package com.uni.top.common.dialog;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.common.aop.CheckPermissions;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.liulishuo.filedownloader.FileDownloader;
import com.uni.top.common.R;
import com.uni.top.common.R2;
import com.uni.top.common.util.FileUniUtils;
import com.yj.ui.base.dialog.BaseDialogFragment;
import com.yj.util.ToastUtils;
import com.yj.util.XQUIUtil;
import com.yj.util.XQUIUtilKt;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

public class DialogUpdateApp extends BaseDialogFragment {

    /**
     * Bound by DialogUpdateApp_ViewBinding and set to null by its unbind, so code that can run
     * after the view is gone must null-check these.
     */
    @BindView(R2.id.update_content_tips)
    TextView updateContentTips;
    @BindView(R2.id.update_click_button)
    TextView updateClickButton;
    @BindView(R2.id.update_progress_bar)
    ProgressBar updateProgressBar;
    @BindView(R2.id.update_progress_text)
    TextView updateProgressText;
    @BindView(R2.id.update_ll)
    LinearLayout updateLl;
    @BindView(R2.id.update_click_close)
    ImageView updateClickClose;
    @BindView(R2.id.update_version_name)
    TextView updateVersionName;


    /**
     * Disposed and nulled in the onDestroyView body.
     */
    private Disposable mDisposable;

    /**
     * Read from the arguments in initView and used as the download source in startDownApk.
     */
    private String downUrl;

    /**
     * Each join point is built once, on first call, with double-checked locking. volatile makes a
     * fully set-up point visible to other threads before its reference is seen.
     */
    private volatile AndroidAopJoinPoint onDestroyViewJoinPoint;
    private volatile AndroidAopJoinPoint startDownApkJoinPoint;

    /**
     * @param versionName     版本名
     * @param updateDisc      更新描述
     * @param downLoadUrl    下载路径
     * @param isUpdate        是否是强更新，true强制更新
     */
    public static DialogUpdateApp getInstance(String versionName, String updateDisc, String downLoadUrl, boolean isUpdate) {
        // Values go into the arguments Bundle, which survives fragment re-creation; initView reads
        // them back with the same keys.
        DialogUpdateApp dialog = new DialogUpdateApp();
        Bundle bundle = new Bundle();

        bundle.putString("versionName", versionName);
        bundle.putString("updateDisc", updateDisc);
        bundle.putString("downUrl", downLoadUrl);
        bundle.putBoolean("isForcedUpdate", isUpdate);

        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.center_dialog_update_app;
    }

    @Override
    protected boolean cancelable() {
        // Returns false whatever the forced flag says; the flag only decides whether the close
        // button stays visible.
        return false;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        // Without arguments the texts keep their layout defaults and downUrl stays null.
        if (args != null) {
            String updateDisc = args.getString("updateDisc");
            updateContentTips.setText(updateDisc);

            downUrl = args.getString("downUrl");

            boolean isUpdate = args.getBoolean("isForcedUpdate", false);
            if (isUpdate) {
                forcedUpdate();
            }

            // A missing versionName shows as "Vnull", because string concatenation prints null.
            String versionName = "V" + args.getString("versionName");
            updateVersionName.setText(versionName);

        }


        // The lambda returns null because it implements a Kotlin function that returns Unit.
        // setPackage limits the VIEW intent to the store app, and startActivity throws
        // ActivityNotFoundException if that app is absent.
        XQUIUtilKt.onClickDelay(updateClickButton, v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.eldedex.en.fit"));
            intent.setPackage("com.android.vending");
            startActivity(intent);
            return null;
        });

        updateClickClose.setOnClickListener(v -> {
            dismiss();
        });

    }


    @Override
    protected int dialogWidth() {
        // 274 dp converted to pixels for the current screen density.
        return (int) (XQUIUtil.dip2px(274.0F));
    }

    /**
     * Original body of onDestroyView, invoked through the AOP join point.
     */
    @AopKeep(keepName = "onDestroyView$$d842c74ecadde306bb8b984906f35aa1$$AndroidAOP")
    public final void onDestroyView$$d842c74ecadde306bb8b984906f35aa1$$AndroidAOP() {
        // Runs the fragment's own teardown, then disposes and nulls mDisposable, so a repeat call
        // skips the dispose.
        super.onDestroyView();
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @AopKeep(keepName = "onDestroyView")
    @Override
    public void onDestroyView() {
        // Builds the join point once, with ClickDelayFragmentOnDestroyAspect as the matched aspect
        // and OnDestroyViewInvoke as the route back into the body, then runs it. rethrow passes
        // any Throwable on unchanged.
        try {
            if (onDestroyViewJoinPoint == null) {
                synchronized (this) {
                    if (onDestroyViewJoinPoint == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_uni_top_common_dialog_DialogUpdateApp$Invokef5a0d3a5dcab9c10fca4da914c03e3a8",
                                DialogUpdateApp.class, "onDestroyView",
                                "onDestroyView$$d842c74ecadde306bb8b984906f35aa1$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[]{"com.common.aop.ClickDelayFragmentOnDestroyAspect"});
                        point.setArgClasses(new Class[0]);
                        point.setParamNames(new String[0]);
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new OnDestroyViewInvoke(), false);
                        onDestroyViewJoinPoint = point;
                    }
                }
            }
            onDestroyViewJoinPoint.joinPointExecute(null, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Called from initView after binding, since it touches updateClickClose.
     */
    private void forcedUpdate() {
        updateClickClose.setVisibility(View.GONE);
        setCancelable(false);
    }


    /**
     * Carries a CheckPermissions annotation for external storage write. Runs the body through a
     * join point that lists no aspect names; StartDownApkInvoke calls back into the body when the
     * join point proceeds.
     */
    @CheckPermissions(values = Manifest.permission.WRITE_EXTERNAL_STORAGE)
    @AopKeep(keepName = "startDownApk")
    private void startDownApk() {
        try {
            if (startDownApkJoinPoint == null) {
                synchronized (this) {
                    if (startDownApkJoinPoint == null) {
                        AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_uni_top_common_dialog_DialogUpdateApp$Invoke77a4280a0f9666dd50245a591127d0bc",
                                DialogUpdateApp.class, "startDownApk",
                                "startDownApk$$d842c74ecadde306bb8b984906f35aa1$$AndroidAOP", false, this);
                        point.setCutMatchClassNames(new String[0]);
                        point.setArgClasses(new Class[0]);
                        point.setParamNames(new String[0]);
                        point.setReturnClass(void.class);
                        point.setInvokeMethod(new StartDownApkInvoke(), false);
                        startDownApkJoinPoint = point;
                    }
                }
            }
            startDownApkJoinPoint.joinPointExecute(null, null);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Original body of startDownApk, invoked through the AOP join point after the permission check.
     */
    @AopKeep(keepName = "startDownApk$$d842c74ecadde306bb8b984906f35aa1$$AndroidAOP")
    public final void startDownApk$$d842c74ecadde306bb8b984906f35aa1$$AndroidAOP() {
        String apkPath = FileUniUtils.Companion.getAPK_PATH();
        File f = new File(apkPath);
        if (!f.exists()) {//判断目录存不存在
            // mkdirs also creates any missing parent folders.
            f.mkdirs();
        }

        updateLl.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space in the layout while the progress row
        // is shown.
        updateClickButton.setVisibility(View.INVISIBLE);

        // The file name joins the app version code with a literal "1"; for example, version code
        // 42 gives 421.apk inside the APK folder.
        FileDownloader.setup(mContext);
        FileDownloader.getImpl().create(downUrl)
                .setPath(apkPath + "/" + AppUtils.getAppVersionCode() + "1.apk")
                .setListener(new UpdateDownloadListener(this)).start();
    }


    /**
     * Package-private so UpdateDownloadListener can call it. The updateLl null check skips all UI
     * work once unbind has cleared the views, such as an error that arrives after the dialog
     * closed.
     */
    final void downErrorTip() {
        if (updateLl != null) {
            updateLl.setVisibility(View.GONE);
            updateClickButton.setVisibility(View.VISIBLE);
            updateClickButton.setText(XQUIUtil.getString(R.string.update));
            ToastUtils.showShortToast(R.string.update_err);
        }
    }

    /**
     * Casting to the unchecked type parameter lets a checked Throwable leave without wrapping. The
     * RuntimeException return type lets callers write throw rethrow(...), though the call itself
     * always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
