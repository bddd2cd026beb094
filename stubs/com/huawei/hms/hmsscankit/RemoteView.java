// Stands in for HMS Scan Kit's RemoteView (com.huawei.hms:scan 2.x): the camera scanner is a device this build lacks, so this view only runs the scan lifecycle and hands on results delivered to it.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain dark frame where the camera preview would be. {@link #deliverResult(HmsScan...)} plays the part of
 * the decoder: while the view is resumed and scanning, results of the asked formats go to the result callback;
 * without continuous scanning, scanning then pauses until {@link #resumeContinuouslyScan()}.
 */
public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private final boolean continuouslyScan;
    private final int[] formats;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;
    private boolean resumed;
    private boolean paused;
    private boolean lightOn;

    private RemoteView(Activity activity, Rect boundingBox, boolean continuouslyScan, int[] formats) {
        super(activity);
        this.boundingBox = boundingBox;
        this.continuouslyScan = continuouslyScan;
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private boolean continuouslyScan = true;
        private int[] formats = {HmsScan.ALL_SCAN_TYPE};

        public Builder setContext(Activity activity) {
            context = activity;
            return this;
        }

        /** The part of the preview that is decoded. */
        public Builder setBoundingBox(Rect rect) {
            boundingBox = rect;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuously) {
            continuouslyScan = continuously;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            formats = new int[moreFormats.length + 1];
            formats[0] = format;
            System.arraycopy(moreFormats, 0, formats, 1, moreFormats.length);
            return this;
        }

        public RemoteView build() {
            if (context == null) {
                throw new IllegalStateException("RemoteView.Builder needs setContext(activity)");
            }
            return new RemoteView(context, boundingBox, continuouslyScan, formats);
        }
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightVisibleCallback = callback;
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
    }

    /** Turns the back camera's torch on or off; returns whether it is now on. */
    public boolean switchLight() {
        CameraManager cameras = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        if (cameras == null) {
            return lightOn;
        }
        try {
            for (String id : cameras.getCameraIdList()) {
                CameraCharacteristics c = cameras.getCameraCharacteristics(id);
                Boolean flash = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                Integer facing = c.get(CameraCharacteristics.LENS_FACING);
                if (Boolean.TRUE.equals(flash) && facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameras.setTorchMode(id, !lightOn);
                    lightOn = !lightOn;
                    break;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            // no usable torch: the light stays as it was
        }
        return lightOn;
    }

    /**
     * Hands decoded codes on as the scanner would; returns whether the callback got them (false when not
     * resumed, paused, or none is of the asked formats).
     */
    public boolean deliverResult(HmsScan... results) {
        if (!resumed || paused || resultCallback == null || results == null) {
            return false;
        }
        List<HmsScan> wanted = new ArrayList<>();
        for (HmsScan scan : results) {
            if (scan != null && isWanted(scan.getScanType())) {
                wanted.add(scan);
            }
        }
        if (wanted.isEmpty()) {
            return false;
        }
        if (!continuouslyScan) {
            paused = true;
        }
        resultCallback.onResult(wanted.toArray(new HmsScan[0]));
        return true;
    }

    private boolean isWanted(int scanType) {
        for (int format : formats) {
            if (format == HmsScan.ALL_SCAN_TYPE || (format & scanType) != 0) {
                return true;
            }
        }
        return false;
    }

    // ---- lifecycle, forwarded by the hosting activity ----
    public void onCreate(Bundle savedInstanceState) {
        paused = false;
    }

    /** There is no light sensing here, so the torch button is reported as not needed. */
    public void onStart() {
        if (lightVisibleCallback != null) {
            lightVisibleCallback.onVisibleChanged(false);
        }
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        if (lightOn) {
            switchLight();
        }
    }

    public void onDestroy() {
        resultCallback = null;
        lightVisibleCallback = null;
    }
}
