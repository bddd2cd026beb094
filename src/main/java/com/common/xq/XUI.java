package com.common.xq;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;

/**
 * Entry point of the UI library: the app start calls {@link #debug} and then {@link #init}.
 * Also holds the small unit and theme helpers the widgets share.
 */
public final class XUI {
    private static final String TAG = "XUI";
    private static Application sContext;
    private static boolean sDebug;

    private XUI() {
    }

    /** Keeps the application context for the library. */
    public static void init(Application application) {
        sContext = application;
        if (sDebug) Log.d(TAG, "XUI initialised with " + application.getPackageName());
    }

    /** Turns the library's logging on or off; call before {@link #init}. */
    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static Context getContext() {
        if (sContext == null) throw new IllegalStateException("XUI.init has not been called");
        return sContext;
    }

    public static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** The theme's accent colour, or a plain blue when the theme has none. */
    public static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)) {
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
        return Color.rgb(0x29, 0x79, 0xFF);
    }
}
