// Stands in for GSYVideoPlayer's Debuger (GSYVideoPlayer 8+): switches the player's debug log on.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {
    private static final String TAG = "GSYVideoPlayer";
    private static boolean debug;

    private Debuger() {
    }

    public static void enable() {
        debug = true;
    }

    public static void disable() {
        debug = false;
    }

    public static void printfLog(String message) {
        if (debug && message != null) {
            Log.i(TAG, message);
        }
    }
}
