/*
 * Bridges a web page's JavaScript to the app. An instance is registered on a WebView, and each
 * @JavascriptInterface method is a call the page can make to navigate, close the screen, record a
 * status-bar flag or run an image upload flow. The upload flow depends on call order:
 * startUploadImg shows a loading dialog, then succesUploadImg decodes and saves the image or
 * errorUploadImg ends the flow, and each of those endings closes the dialog through dismiss.
 * Training-item taps are passed to an OnClickListener set by the host, and the host calls destroy
 * when it goes away.
 */
package com.uni.top.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.common.net.util.RxSchedulersHelper;
import com.common.yj.utils.ActivityManger;
import com.common.yj.utils.LogUtil;
import com.uni.top.common.bean.ShareWxDataBean;
import com.uni.top.common.util.CommonUtils;
import com.uni.top.common.util.FileUtils;
import com.uni.top.common.util.JumpUtils;
import com.uni.top.common.util.ModelJumpCommon;
import com.yj.ui.base.APPDialogLoading;
import com.yj.util.XQUIUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class JavaScriptInterface {
    private final Context mContext;
    /**
     * Subscription of the latest succesUploadImg call. Each call overwrites it, and destroy
     * disposes whatever it holds.
     */
    private Disposable disposable;
    /**
     * Dialog shown by startUploadImg. dismiss sets it back to null, so a second dismiss does
     * nothing.
     */
    private APPDialogLoading appDialogLoading;
    private OnClickListener mOnClickListener;
    public static final String TAG = "JavaScriptInterface";
    /**
     * 是否设置状态栏的颜色
     */
    public boolean mStatus;

    /**
     * startUploadImg casts this context to FragmentActivity, so a host that lets the page call
     * that method must pass one.
     */
    public JavaScriptInterface(Context context) {
        mContext = context;
    }

    @JavascriptInterface
    public void setAppletmall(String option) {
        // Only strings with a scheme are passed to the jump helper. A bare path such as 'abc' has
        // a null scheme and is ignored.
        String scheme = Uri.parse(option).getScheme();
        if (!TextUtils.isEmpty(scheme)) {
            JumpUtils.Companion.jumpAdvPath(option);
        }
    }

    @JavascriptInterface
    public void logout(boolean isLogout) {
        if (isLogout) {
                // Bridge calls arrive on a WebView background thread, so the login navigation is
                // posted to the main thread.
                XQUIUtil.runUIMainThread(() -> {
                    JumpUtils.Companion.login();
                });
        }
    }

    @JavascriptInterface
    public void finishPage() {
        ActivityManger.getInstance().finish(mContext);
    }

    @JavascriptInterface
    public void statusBarBlack(boolean mStatus) {
        // This only stores the flag in the public field; no status-bar change is made here.
        this.mStatus = mStatus;
    }

    @JavascriptInterface
    public void backAppHome(boolean backAppHome) {
        if (backAppHome) {
            XQUIUtil.runUIMainThread(() -> {
                ModelJumpCommon.INSTANCE.jumpRouterPath("/mainXQPhone/main/activity");
            });
        }
    }

    @JavascriptInterface
    public void shareWechat(String data) {
        LogUtil.e(TAG, "shareWechat" + data);
        XQUIUtil.runUIMainThread(() -> {
            ShareWxDataBean shareWechatBean = GsonUtils.fromJson(data, ShareWxDataBean.class);
        });

    }

    @JavascriptInterface
    public void shareMoments(String data) {
        LogUtil.e(TAG, "shareMoments" + data);
        XQUIUtil.runUIMainThread(() -> {
            ShareWxDataBean shareMomentsBean = GsonUtils.fromJson(data, ShareWxDataBean.class);

        });
    }

    @JavascriptInterface
    public void startUploadImg() {
        if (mContext != null) {
            // Throws ClassCastException if the context is not a FragmentActivity. A null context
            // skips the dialog, but the call is still logged.
            FragmentActivity fragmentActivity = (FragmentActivity) mContext;
            // A new dialog replaces any reference kept from an earlier call, so only the newest
            // dialog can be dismissed later.
            appDialogLoading = new APPDialogLoading();
            appDialogLoading.showDialog(fragmentActivity.getSupportFragmentManager(), false);
        }
        LogUtil.d(TAG, "startUploadImg");
    }

    @JavascriptInterface
    public void succesUploadImg(String data, int imgType) {
        // ioMain runs the decoding and saving on an io thread and the callbacks on the main
        // thread. The subscription is kept so that destroy can cancel it.
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                 // The bitmap is null when the string has no comma-separated payload or does not
                 // decode to an image. Emitting an error sends the flow to the error handler,
                 // which still closes the dialog.
                 Bitmap bitmap = stringToBitmap(data);
                if (bitmap == null) {
                    emitter.onError(new IllegalArgumentException("invalid image data"));
                    return;
                }
                File file = new File(FileUtils.Companion.getIMG_PATH());
                // The directory and any missing parents are created before the save.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The name is IMG_PATH, then the current millis, then 'share.png'. For example,
                // millis 12345 gives IMG_PATH + '12345share.png', so saves made in different
                // milliseconds get different names.
                String fileName = FileUtils.Companion.getIMG_PATH() + System.currentTimeMillis() + "share.png";
                String path = FileUtils.Companion.saveImage(bitmap, fileName);
                emitter.onNext(path);
            }
        }).compose(RxSchedulersHelper.INSTANCE.ioMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // The completion callback does nothing. The dialog is dismissed as soon as
                        // this call returns, not from the callback.
                        CommonUtils.Companion.saveImageInAlbum(mContext, s, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                return null;
                            }
                        });
                        dismiss();
                    }
                }, throwable -> {
                    // Any failure, including invalid image data, is only logged before the dialog
                    // closes. The page gets no reply.
                    LogUtil.e(TAG, "succesUploadImg error " + throwable);
                    dismiss();
                });
    }

    @JavascriptInterface
    public void errorUploadImg() {
        LogUtil.e(TAG, "errorUploadImg");
        this.dismiss();
    }

    @JavascriptInterface
    public void lookBackPlay(String courseId) {

        try {
            // Non-numeric text such as 'abc' makes parseInt throw NumberFormatException, which the
            // catch below handles, so nothing opens. Values of '0' or below are skipped.
            if (courseId != null && Integer.parseInt(courseId) > 0) {
                JumpUtils.Companion.jumpARouter("/action/course/act", "id", Integer.parseInt(courseId), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "lookBackPlay,courseId=" + courseId);
    }

    @JavascriptInterface
    public void backTrainMethod(int id, int type) {

        try {
            XQUIUtil.runUIMainThread(() -> {
                // Both id and type must be positive. A listener method runs only if the host set a
                // listener; otherwise the tap is dropped.
                if (id > 0 && type > 0) {
                    // type 2: action, type 4: model, otherwise: course
                    if (type == 2) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onAction(id);
                        }

                    } else if (type == 4) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onModel(id);
                        }
                    } else {
                        // Every positive type other than 2 and 4, for example 1 or 3, is treated
                        // as a course.
                        if (mOnClickListener != null) {
                            mOnClickListener.onCourse(id);
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "lookBackPlay,courseId=" + id);
    }

    /**
     * Repeated calls do nothing, because the field is cleared on the first call.
     */
    private void dismiss() {
        if (appDialogLoading != null) {
            appDialogLoading.dismissLoading();
            appDialogLoading = null;
        }
    }

    /**
     * Cancels a pending upload so its callbacks do not run after the host is gone, then closes the
     * dialog.
     */
    public void destroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        this.dismiss();
    }


    /**
     * Expects text of the form 'prefix,payload', as in a data URL, and Base64-decodes only the
     * second comma-separated part. With no comma, index 1 throws; that is caught like bad Base64
     * or a null string, and the method returns null. Bytes that BitmapFactory cannot decode also
     * give null.
     */
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            string = string.split(",")[1];
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Receives the taps from backTrainMethod. Each method is called on the main thread with the
     * positive id sent by the page.
     */
    public interface OnClickListener {
        void onAction(int id);

        void onModel(int id);

        void onCourse(int id);
    }
}
