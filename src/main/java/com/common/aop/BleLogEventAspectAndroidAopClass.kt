/*
 * Creator the AOP library calls to obtain a BleLogEventAspect; each newInstance call builds a
 * fresh one.
 */
package com.common.aop

import com.flyjingfish.android_aop_annotation.base.MatchClassMethod
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator

class `BleLogEventAspect$$AndroidAopClass`: MatchClassMethodCreator {
    override fun newInstance(): MatchClassMethod {
       return BleLogEventAspect()
    }
}
