/*
 * Shows a web page in a screen with a toolbar. The URL comes from the 'pagerUrl' extra, a WebView
 * is built in code and added to the top layout, and a JavaScriptInterface is attached so the page
 * can call back into the app. Training taps from the page go through the bridge listener to the
 * view model. The observers set up in initViewModelBindUi then open the matching native screen,
 * using the id saved when the listener was called. A 'bulletScreen=true' query parameter hides the
 * toolbar and changes the status-bar font, and onDestroy runs through an AndroidAOP join point
 * that tears the WebView down.
 */
package com.uni.top.web.nat;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.common.yj.utils.LogUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.uni.top.common.bean.ActionDetailBean;
import com.uni.top.common.bean.ModelDataBean;
import com.uni.top.common.util.CommonUtils;
import com.uni.top.common.util.JumpUtils;
import com.uni.top.web.JavaScriptInterface;
import com.uni.top.web.R;
import com.uni.top.web.R2;
import com.uni.top.web.util.IWebCallListener;
import com.uni.top.web.util.XqWebUtil;
import com.yj.ui.base.activity.BaseMVVMTitleActivity;
import com.yj.ui.base.item.EmptyAndErrorViewHelper;

import kotlin.Unit;

public class XqNativeWebViewActivity extends BaseMVVMTitleActivity<WebViewModel> {
    @BindView(R2.id.ll_top)
    LinearLayout linearLayout;
    @Autowired(name = "pagerUrl")
    String webUrl;
    /**
     * Created in initView and left null if creation fails, so every later use checks for null.
     */
    WebView webView;
    /**
     * Value of the 'bulletScreen' query parameter. Only the exact string 'true' changes behavior.
     */
    private String bulletScreen;
    private JavaScriptInterface scriptInterface;
    @BindView(R2.id.web_progress)
    ProgressBar webProgress;
    /**
     * Saved by the bridge listener before the view-model request, then read back by the observers
     * to navigate.
     */
    private int workoutActionId;
    private int modelId;
    /**
     * Join point built lazily. It is volatile so the double-checked creation in onDestroy
     * publishes it fully to other threads.
     */
    private volatile AndroidAopJoinPoint onDestroy$$709155eb5c4b744312aed543636789d3$$AndroidAOPField;

    @Override
    protected int getLayoutRes() {
        return R.layout.web_activity_nat;
    }

    @Override
    protected void initViewModelBindUi() {
        // Any emitted value opens action details without the bean being looked at. The id comes
        // from workoutActionId, not from the bean.
        viewModel.getActionDetailData().observe(this, new Observer<ActionDetailBean>() {
            @Override
            public void onChanged(ActionDetailBean actionDetailBean) {
                JumpUtils.Companion.jumpARouter("/action/details/act"
                        , "id", workoutActionId, false);
            }
        });
        viewModel.getModelActionListData().observe(this, new Observer<ModelDataBean>() {
            @Override
            public void onChanged(ModelDataBean BuildsModelBean) {
                // Unlike the action observer, a null result here opens nothing.
                if (BuildsModelBean != null) {
                    JumpUtils.Companion.jumpARouter("/action/template/act"
                            , "id", modelId, false);
                }
            }
        });
    }

    @Override
    protected void initView() {
        try {
            // For example, a URL ending in '?bulletScreen=true' yields 'true', and a URL without
            // the parameter yields null.
            bulletScreen = Uri.parse(webUrl).getQueryParameter("bulletScreen");
            webView = new WebView(mContext);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            linearLayout.addView(webView, linearParams);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure in this block, an empty view takes the place of the page in the
            // layout.
            View emptyView = EmptyAndErrorViewHelper.INSTANCE
                    .getEmptyView(mContext, R.string.no_data_empty, false, R.string.aop_done, null);
            linearLayout.addView(emptyView);
            LogUtil.d("getSyncBaseDataFetch", "e==" + e);
        }
        // Both setup calls run even without a WebView. Each returns early when webView is null,
        // and initSetting does so only after it has created the bridge.
        initClientListener();
        initSetting();
        // The toolbar back button goes through onBackPressed, so it steps back in web history
        // first.
        getToolbarHelper().setTopLeftButton(() -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        if ("true".equals(bulletScreen)) {
            Toolbar toolbar = getToolbarHelper().getToolbar();
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
        }
        if (webView != null) {
            // The URL is loaded only after the clients and the bridge are attached, so the first
            // page already has them.
            webView.loadUrl(getNewUrl());
        }
    }

    private void initClientListener() {
        if (webView == null) return;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("加载url", "url=" + url);
                // Every navigated URL is passed to copyWxService first. Returning false lets the
                // WebView load the URL itself.
                CommonUtils.Companion.copyWxService(url);
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title)) {
                    // Empty titles are ignored, so the current toolbar title stays.
                    getToolbarHelper().setTitleText(title);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // The answer is passed with retain set to false, so the question is asked again on
                // the next request. Cancelling the dialog counts as a denial.
                new AlertDialog.Builder(XqNativeWebViewActivity.this)
                        .setMessage(getString(R.string.web_location_request, origin))
                        .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(d -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

    }

    private void initSetting() {
        scriptInterface = new JavaScriptInterface(this);
        scriptInterface.setOnClickListener(new JavaScriptInterface.OnClickListener() {
            @Override
            public void onAction(int id) {
                workoutActionId = id;
                viewModel.getActionDetail(workoutActionId, false);
            }

            @Override
            public void onModel(int id) {
                modelId = id;
                viewModel.getWorkoutModelActionList(modelId, true);
            }

            @Override
            public void onCourse(int id) {
                JumpUtils.Companion.jumpARouter("/action/course/act",
                        "id",id, false);
            }
        });
        if (webView == null) return;
        String name = "xiaoqiaomobilejs";
        // Pages call the bridge methods under this global name, for example
        // window.xiaoqiaomobilejs.finishPage().
        webView.addJavascriptInterface(scriptInterface, name);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets a page served over HTTPS load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Always fetches from the network and ignores the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        settings.setPluginState(WebSettings.PluginState.ON);//设置插件
        settings.setMediaPlaybackRequiresUserGesture(false);//设置自动播放
        settings.setJavaScriptEnabled(true);//支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Makes the WebView follow the page's viewport meta tag.
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        // Together with the location prompt in initClientListener, this lets pages request
        // location.
        settings.setGeolocationEnabled(true);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so it is applied again each time the screen comes back.
        // Bullet-screen pages pass true and all other pages pass false.
        if (!"true".equals(bulletScreen)) {
            setStatusBarDarFont(false);
            return;
        }
        setStatusBarDarFont(true);
    }


    @AopKeep(keepName = "onDestroy$$709155eb5c4b744312aed543636789d3$$AndroidAOP")
    public final void onDestroy$$709155eb5c4b744312aed543636789d3$$AndroidAOP() {
        // Teardown body run by the join point. super.onDestroy runs first; then the WebView is
        // stopped, emptied of child views, detached from its client and destroyed. Any exception
        // in that teardown is only printed.
        super.onDestroy();
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.removeAllViewsInLayout();
                webView.removeAllViews();
                webView.setWebViewClient(null);
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs the original onDestroy body through the AndroidAOP join point.
     */
    @Override
    @AopKeep(keepName = "onDestroy")
    protected void onDestroy() {
        try {
            // Double-checked locking builds the join point once per activity and reuses it on
            // later calls.
            if (onDestroy$$709155eb5c4b744312aed543636789d3$$AndroidAOPField == null) {
                synchronized (this) {
                    if (onDestroy$$709155eb5c4b744312aed543636789d3$$AndroidAOPField == null) {
                        AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint(
                                "com_uni_top_web_nat_XqNativeWebViewActivity$Invoke55c8710590008042c136402a01a9033e",
                                XqNativeWebViewActivity.class, "onDestroy",
                                "onDestroy$$709155eb5c4b744312aed543636789d3$$AndroidAOP", false, this);
                        // Names the aspect class whose advice wraps this call.
                        joinPoint.setCutMatchClassNames(new String[]{"com.common.aop.ClickDelayActivityOnDestroyAspect"});
                        joinPoint.setArgClasses(new Class[0]);
                        joinPoint.setParamNames(new String[0]);
                        joinPoint.setReturnClass(void.class);
                        // The invoker calls the teardown body above, which is how super.onDestroy
                        // gets to run.
                        joinPoint.setInvokeMethod(new XqNativeWebViewActivity$Invoke55c8710590008042c136402a01a9033e(),
                                false);
                        onDestroy$$709155eb5c4b744312aed543636789d3$$AndroidAOPField = joinPoint;
                    }
                }
            }
            // No arguments are passed. Execution goes through the aspect and then the invoker.
            onDestroy$$709155eb5c4b744312aed543636789d3$$AndroidAOPField.joinPointExecute(null, null);
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, unchanged and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history before leaving the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private String getNewUrl() {
        // The URL returned by getAppendNewUri is the one loaded. The listener lets the helper hide
        // the toolbar through onVisibility and get this screen's context.
        return XqWebUtil.getAppendNewUri(webUrl, new IWebCallListener() {
            @Override
            public void onVisibility() {
                Toolbar toolbar = getToolbarHelper().getToolbar();
                if (toolbar != null) {
                    toolbar.setVisibility(View.GONE);
                }
            }

            @Override
            public Context getContext() {
                return mContext;
            }
        });
    }


    @Override
    protected int getTitleText() {
        return R.string.app_name;
    }
}
