/*
 * Base for repositories that build network requests bound to an optional lifecycle and forward
 * loading changes to a replaceable listener.
 */
package com.yj.vm

import com.common.net.api.HttpUtil
import com.common.net.api.NetHttpBuilder
import com.common.net.converter.BaseHttpResult
import com.trello.rxlifecycle4.LifecycleTransformer
import io.reactivex.rxjava3.core.Observable

abstract class BaseRepositoryModel constructor(
    private val lifecycle: LifecycleTransformer<Any>? = null
) {

    protected var mLoadingCall: ((show: Int) -> Unit)? = null

    fun <T> getDestroyLifecycle(): LifecycleTransformer<T>? {
        // The is check fails only for null, so this yields null when no lifecycle was passed.
        return if (lifecycle is LifecycleTransformer<*>) lifecycle as LifecycleTransformer<T> else null
    }

    fun <T : Any> getHttpBuild(observer: Observable<out BaseHttpResult<T>>): NetHttpBuilder<T> {
        return HttpUtil.instance.builder.create(observer)
            .bindLifecycle(lifecycle)
            .setLoadingCall { mLoadingCall?.invoke(it) }
    }


    fun setLoadingCallListener(mLoadingCall: ((show: Int) -> Unit)? = null) {
        this.mLoadingCall = mLoadingCall
    }

    open fun onCleared() {
        // After this, loading callbacks do nothing.
        mLoadingCall = null
    }

}
