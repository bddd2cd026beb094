// Stands in for AndroidAutoSize's AutoSizeCompat (me.jessyan:autosize 1.2.1): rescales a Resources' density so the design size spans the screen.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Adapts to the global design size (width or height as the config says). */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.isBaseOnWidth()) {
            autoConvertDensity(resources, config.getDesignWidthInDp(), true);
        } else {
            autoConvertDensity(resources, config.getDesignHeightInDp(), false);
        }
    }

    /**
     * Sets density so that {@code sizeInDp} dp fill the configured screen width (or height); the user's font
     * scale is kept.
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics system = config.systemMetrics();
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        float density = screenSize / sizeInDp;
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
