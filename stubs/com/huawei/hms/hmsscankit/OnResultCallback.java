// Stands in for HMS Scan Kit's OnResultCallback (com.huawei.hms:scan 2.x): receives what the scanner decoded.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
