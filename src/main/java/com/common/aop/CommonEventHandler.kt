/*
 * Gates an intercepted call on its target's class-level CommonAnnotation: the original method runs
 * when the annotation is absent or fistDefaultInitData is true, otherwise null is returned.
 */
package com.common.aop

import androidx.annotation.Keep
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint

@Keep
internal object CommonEventHandler {

    fun interceptDefaultInitData(joinPoint: ProceedJoinPoint): Any? {
        val target:Any? = joinPoint.target
        var anno = target?.javaClass?.getAnnotation(CommonAnnotation::class.java)
        // A null target also gives a null annotation, so the call proceeds.
        return if(anno == null || anno.fistDefaultInitData){
            joinPoint.proceed()
        }else{
            null
        }
    }

}
