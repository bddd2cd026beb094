// Stands in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize 1.2.1): the screen size and design size density adaptation works from.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private boolean baseOnWidth = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** The device's own metrics, untouched by adaptation. */
    DisplayMetrics systemMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** Screen width in px; the device's when never set. */
    public int getScreenWidth() {
        return screenWidth > 0 ? screenWidth : systemMetrics().widthPixels;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight > 0 ? screenHeight : systemMetrics().heightPixels;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    /**
     * No check here; AndroidAutoSize rejects a design width not above zero with an
     * IllegalArgumentException, while this stub stores it and autoConvertDensity then skips
     * adaptation.
     */
    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }
}
