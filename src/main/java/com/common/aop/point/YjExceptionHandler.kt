/*
 * Turns the arguments of intercepted methods into YjException records and stores them through
 * DaoYjPointEvent. There is one method for each kind of error: server, Bluetooth connect and Wi-Fi
 * connect. Each method checks the argument count first and writes nothing if it differs, so the
 * intercepted signature decides whether an event is stored.
 */
package com.common.aop.point

import com.common.ble.BleContextInit
import com.common.db.dao.point.DaoYjPointEvent
import com.common.db.dao.point.table.YjException
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint

internal object YjExceptionHandler {


    fun pointExceptionEventAspect(joinPoint: ProceedJoinPoint) {
        // Only calls with two arguments are recorded: args[0] is the error and args[1] the uri.
        if (joinPoint.args?.size == 2) {
            var event = YjException()
            // A null first argument is stored as the text "null".
            event.error = joinPoint.args[0].toString()
            // A null uri is stored as an empty string, not "null".
            event.uri = (joinPoint.args[1] ?: "").toString()
            event.type = "serverError"
            DaoYjPointEvent.addTrackPointEvent(event)
        }
    }

    fun pointBleConnectExceptionEventAspect(joinPoint: ProceedJoinPoint) {
        if (joinPoint.args?.size == 1) {
            var event = YjException()
            event.error = joinPoint.args[0].toString()
            event.type = "bluetoothError"
            DaoYjPointEvent.addTrackPointEvent(event)
        }
    }

    fun pointWiFiConnectExceptionEventAspect(joinPoint: ProceedJoinPoint) {
        if (joinPoint.args?.size == 1) {
            var event = YjException()
            // Adds the debug flag; for example, error "timeout" in a debug build gives
            // "timeout,,debug=true".
            event.error = "${joinPoint.args[0]},,debug=${BleContextInit.isDebug}"
            event.type = "wifiError"
            DaoYjPointEvent.addTrackPointEvent(event)
        }
    }
}
