/*
 * Shared web constants; FULL_SCREEN and TIP are matched against URL query text by XqWebUtil.
 */
package com.uni.top.web.util;

public class XqWebConstants {
    public static final int MAX_PROGRESS = 100;

    public static final int OPEN_FILE_REQUEST = 0x110;
    public static final String FULL_SCREEN = "true";
    public static final String TIP = "?";
    public final static String TAG = "XQWebView";
}
