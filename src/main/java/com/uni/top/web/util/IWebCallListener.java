/*
 * Callback that XqWebUtil invokes through onVisibility when a URL asks for full screen.
 */
package com.uni.top.web.util;

import android.content.Context;

/**
 * 主页控制监听
 */
public interface IWebCallListener {

    void onVisibility();

    Context getContext();
}
