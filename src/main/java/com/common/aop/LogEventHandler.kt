/*
 * Stores a timestamped log row through DaoBleAndWifiHelper, built from the two arguments of an
 * intercepted call, and also records the calendar day it was written.
 */
package com.common.aop

import androidx.annotation.Keep
import com.blankj.utilcode.util.TimeUtils
import com.common.db.dao.DaoBleAndWifiHelper
import com.common.db.dao.table.TBleAndWifiLog

@Keep
internal object LogEventHandler {

    fun setDb(args: Array<Any>?){
        // A null array or any argument count other than two writes nothing.
        if(args?.size == 2){
            // One clock read, so the log text and createTime share the same instant.
            val millis = System.currentTimeMillis()
            val tBleAndWifiLog = TBleAndWifiLog()
            tBleAndWifiLog.log = "${TimeUtils.millis2String(millis,"yyyy-MM-dd HH:mm:ss:SSS")}:${args[0]}===>${args[1]}"
            tBleAndWifiLog.createTime = TimeUtils.millis2String(millis,"yyyy-MM-dd")
            DaoBleAndWifiHelper.insert(tBleAndWifiLog)
        }
    }

}
