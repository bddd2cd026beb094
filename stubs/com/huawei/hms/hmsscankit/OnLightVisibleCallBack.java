// Stands in for HMS Scan Kit's OnLightVisibleCallBack (com.huawei.hms:scan 2.x): told when the torch button should show or hide.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
