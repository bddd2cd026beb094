package com.uni.top.web.util;

import android.net.Uri;

import com.common.yj.utils.LogUtil;
import com.uni.top.common.util.CommonUtils;
import com.uni.top.common.util.UserUtil2;
import com.uni.top.common.util.WebConstants;

public class XqWebUtil {
    /**
     * Returns uri with a userId parameter added when it has none and is one of the app's own pages
     * (WebConstants.isAppPage). Returns uri unchanged if no host or scheme can be parsed, even after
     * "//" is inserted.
     */
    static public String getAppendNewUri(String uri,IWebCallListener view){
        StringBuilder stringBuilder = new StringBuilder(uri);
        String newUri = uri;
        String host = Uri.parse(uri).getHost();
        if (host == null) {
            // For input like "scheme:path" with no host, inserting "//" after the first colon lets
            // Uri read what follows as the host. With no colon, p is -1 and "//" goes at index 0.
            int p = uri.indexOf(":");
            stringBuilder.insert(p + 1, "//");
            newUri = stringBuilder.toString();
        }
        Uri parse = Uri.parse(newUri);
        host = parse.getHost();
        String scheme = parse.getScheme();
        if (host == null || scheme == null) {
            return uri;
        }
        String isFullScreen = parse.getQueryParameter("isFullScreen");
        // Any other value, including "TRUE", leaves the view untouched.
        if (isFullScreen != null) {
            if (isFullScreen.equals(XqWebConstants.FULL_SCREEN)) {
                //全屏
                view.onVisibility();
            }
        }
         String useId= parse.getQueryParameter("userId");
        // Only the app's own pages are given the user id.
        if (useId==null && WebConstants.Companion.isAppPage(newUri)){
            // Checks the builder's part before any fragment, and the parameter is inserted there,
            // which keeps any inserted "//".
            int end = stringBuilder.indexOf("#");
            if (end < 0) {
                end = stringBuilder.length();
            }
            if (stringBuilder.substring(0, end).contains(XqWebConstants.TIP)){
                stringBuilder.insert(end, "&userId=" + UserUtil2.INSTANCE.getUserId());
            }else {
                stringBuilder.insert(end, "?userId=" + UserUtil2.INSTANCE.getUserId());
            }
        }
        // Even when userId is already present, the returned form includes any inserted "//".
        newUri = stringBuilder.toString();
        LogUtil.d(XqWebConstants.TAG,"首次加载url："+newUri);
        CommonUtils.Companion.copyWxService(newUri);
        return newUri;
    }

}
