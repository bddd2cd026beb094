package com.uni.top.common.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.common.ble.util.BLELog;
import com.common.ble2.connect2.BleBusinessConnectionStatus;
import com.common.ble2.connect2.big.BleBigLiveDataManager;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.uni.top.common.R;
import com.uni.top.common.util.CommonUtils;
import com.uni.top.common.util.ScanBleConnectHelper;
import com.yj.ui.base.activity.BaseTitleActivity;
import com.yj.util.XQUIUtil;
import com.yj.wifi.WifiDeviceBean;
import com.yj.wifi.tcp.TcpClient;

/**
 * Full-screen QR and DataMatrix scanner. The ble query parameter of the scanned link is the
 * address passed to the connect helper, and the screen closes once the connection state reports
 * CONNECTED.
 */
public class ScanQRHwServiceActivity extends BaseTitleActivity {

    private RemoteView remoteView;            //declare the RemoteView instance

    private ValueAnimator valueAnimator;

    private ScanBleConnectHelper mScanBleConnectHelper;

    @Override
    protected void initView() {
        // Observed with this activity as owner, so updates stop with its lifecycle. Any CONNECTED
        // state returns RESULT_OK through onBackPressed.
        BleBigLiveDataManager.Companion.getInstance().getConnectionState().observe(this, state -> {
            if (state.getStatus() == BleBusinessConnectionStatus.CONNECTED) {
                onBackPressed();
            }
        });
        // The toolbar may be absent; style it only when present.
        if (null != getToolbarHelper().getToolbar()) {
            getToolbarHelper().setReplaceTopLeftButton(R.drawable.ic_white_left);
            getToolbarHelper().getToolbar().setBackgroundResource(com.yj.ui.R.color.color_transparent);
        }
        mScanBleConnectHelper = new ScanBleConnectHelper();
        findViewById(R.id.scan_tv).setVisibility(View.GONE);
        // The torch tap uses remoteView, which initChildCreate creates.
        findViewById(R.id.open_hi).setOnClickListener(v -> remoteView.switchLight());

    }

    @Override
    protected void initChildCreate(Bundle savedInstanceState) {
        super.initChildCreate(savedInstanceState);
        // get the instance of built-in view
        FrameLayout frameLayout = findViewById(R.id.qr_scan_hw);
        ImageView lineView = findViewById(R.id.view_line);
        // set the parameter of cropping region
        Rect rect = getScanScope();
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect)
                .setContinuouslyScan(false)
                .setFormat(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                .build();
        remoteView.setOnResultCallback(result -> {
            // Scanning pauses before the result is handled, so a further frame cannot start a
            // second connection attempt.
            remoteView.pauseContinuouslyScan();
            setScanResult(result);
        });
        remoteView.setOnLightVisibleCallback(visible -> {
            // Light visibility changes are ignored.

        });
        // Initialize the remote view.
        remoteView.onCreate(savedInstanceState);
        // Add the remoteView to the view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        frameLayout.addView(remoteView, layoutParams);
        initAnime(lineView);
    }

    private void initAnime(ImageView lineView) {
        // The scan line runs from 0 to the screen height every 3000 ms and repeats until
        // onDestroyApp cancels it.
        valueAnimator = ValueAnimator.ofInt(0, XQUIUtil.getScreenHeight());
        valueAnimator.addUpdateListener(animation -> lineView.setTranslationY((Integer) animation.getAnimatedValue()));
        valueAnimator.setDuration(3000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.start();
    }

    /**
     * The bounding box covers the whole display. For example, a 1080 by 2340 pixel screen gives
     * Rect(0, 0, 1080, 2340).
     */
    private Rect getScanScope() {
        Rect rect = new Rect();
        // set scanning frame

        // Obtain the screen density parameters.
        float density = getResources().getDisplayMetrics().density;
        // Obtain the screen width pixel.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Obtain the screen height pixel.
        int screenHeigh = getResources().getDisplayMetrics().heightPixels;
        // Full-screen cropping example
        rect.left = 0;
        rect.right = screenWidth;
        rect.top = 0;
        rect.bottom = screenHeigh;
        return rect;
    }

    private void setScanResult(HmsScan[] result) {
        // A null, empty or blank result stays "", which carries no ble parameter and leads to the
        // Wi-Fi checker's tip for an empty code.
        String originalValue = "";
        if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
            originalValue = result[0].getOriginalValue();
        }
        try {
            checkScanType(originalValue);
        } catch (Exception e) {
            e.printStackTrace();
            BLELog.INSTANCE.e("ble_client", "e=" + e);
            CommonUtils.Companion.getBleErrorTipDialog(mContext, XQUIUtil.getString(R.string.qr_json_error), () -> {
                finish();
                return null;
            });
        }
    }


    private void checkScanType(String originalValue) {
        Uri uri = Uri.parse(originalValue);
        String key = "ble";
        // A Wi-Fi treadmill's code (its JSON, alone or after a bind link) is no hierarchical URI.
        String bleAddress = uri.isHierarchical() ? uri.getQueryParameter(key) : null;
        if (null != bleAddress) {
            // CR and LF are stripped so that only the address text reaches the helper.
            bleAddress = bleAddress.replace("\r", "");
            bleAddress = bleAddress.replace("\n", "");
            mScanBleConnectHelper.setConnect(mContext, bleAddress, false);
        } else {
            // No ble address: the Wi-Fi treadmill's code, which the TCP client checks and connects
            // (the screen closes as the BLE path does); a code it refuses shows the checker's tip.
            WifiDeviceBean wifiDevice = TcpClient.Companion.getInstance().connect(originalValue);
            if (wifiDevice.getErrorTip() == null) {
                onBackPressed();
                return;
            }
            // Shows the scanned URI so the user can see what was read. Closing the dialog finishes
            // the screen.
            CommonUtils.Companion.getBleErrorTipDialog(mContext, wifiDevice.getErrorTip() + ",\n" + uri, () -> {
                finish();
                return null;
            });
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_qr_scan_hw;
    }

    @Override
    protected int getTitleText() {
        return R.string.scan_connect;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // call the onStart method of the remoteView.
        remoteView.onStart();
        setStatusBarDarFont(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // call the onResume method of the remote view.
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // call the onPause method of the remoteView.
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // call the onStop method of the remoteView.
        remoteView.onStop();
    }

    @Override
    public void onDestroyApp() {
        super.onDestroyApp();
        // call the onDestroy method of the remoteView.
        remoteView.onDestroy();
        if (null != valueAnimator) {
            valueAnimator.cancel();
        }
    }


    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK, whether the user backed out or the device connected.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean loadTypeFrameLayout() {
        return true;
    }
}
