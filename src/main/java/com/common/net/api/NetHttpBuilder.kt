/*
 * Collects options for one request, then subscribes an RxLoadSubscriber to a Retrofit observable
 * of BaseHttpResult. create must be called before any subscriber or noSubscriber call; otherwise
 * reading the lateinit observable throws. exNetLoadingCall applies lifecycle binding or IO/main
 * scheduling, then the optional delay. It reports loading state through mLoadingCall as integer
 * codes: 2 or 4 shows a cancelable or non-cancelable dialog, 3 removes it, and 0 or 1 shows the
 * normal or error page.
 */
package com.common.net.api

import com.common.net.KtRxLoadSubscriber
import com.common.net.RxLoadSubscriber
import com.common.net.converter.BaseHttpResult
import com.common.net.util.RxSchedulersHelper
import com.trello.rxlifecycle4.LifecycleTransformer
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class NetHttpBuilder<R : Any> {


    internal var isShowDialog: Boolean = true
    internal var mLoadingCall: ((status: Int) -> Unit)? = null
    internal var isCancelable = true

    //retrofit 请求
    private lateinit var observable: Observable<out Any>

    //关闭页面结束rx生命周期
    private var lifecycle: LifecycleTransformer<Any>? = null

    //单个请求重试
    private var mRetryWhen: Boolean = false

    //吐丝加载错误页面信息 false 不加载提示 true 加载
    private var autoMangerErrorView: Boolean = false


    /**
     * @param compareParameter 当前请求标识
     */
    internal var compareParameter: String? = null
    private var timeOutCount: Int = 0

    private var delayTime: Long = 0

    /** The builder takes the response's data type from the request, so subscriber { } knows it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> create(observable: Observable<out BaseHttpResult<T>>): NetHttpBuilder<T> {
        this.observable = observable
        // Only the type parameter changes; the same builder instance is returned, so options set
        // before or after this call still apply.
        return this as NetHttpBuilder<T>
    }

    fun bindLifecycle(lifecycle: LifecycleTransformer<Any>?): NetHttpBuilder<R> {
        this.lifecycle = lifecycle
        return this
    }


    /**
     * 是否需要重试
     */
    fun retryWhen(retryWhen: Boolean): NetHttpBuilder<R> {
        this.mRetryWhen = retryWhen
        return this
    }

    /**
     * 自动展示UI页面
     * true 时通过 mLoadingCall 回调：参数0显示正常界面，1显示错误界面
     */
    fun setAutoMangerErrorView(autoMangerErrorView: Boolean): NetHttpBuilder<R> {
        this.autoMangerErrorView = autoMangerErrorView
        return this
    }

    fun setLoadingCall(mLoadingCall: ((status: Int) -> Unit)?): NetHttpBuilder<R> {
        this.mLoadingCall = mLoadingCall
        return this
    }

    /**
     * showProgress(x) resolves to this explicit one-argument overload, which keeps the dialog
     * cancelable.
     */
    fun showProgress(isShowDialog: Boolean): NetHttpBuilder<R> {
        showProgress(isShowDialog, true)
        return this
    }

    fun showProgress(isShowDialog: Boolean, isCancelable: Boolean = true): NetHttpBuilder<R> {
        this.isShowDialog = isShowDialog
        this.isCancelable = isCancelable
        return this
    }

    fun setCompareParameter(compareParameter: String?): NetHttpBuilder<R> {
        this.compareParameter = compareParameter
        return this
    }

    fun delayTime(delayTime: Long): NetHttpBuilder<R> {
        this.delayTime = delayTime
        return this
    }


    fun <T : Any> subscriber(subscriber: RxLoadSubscriber<T>) {
        exNetLoadingCall(subscriber)
    }

    /** subscriber { } without a type: the response type the builder was created with. */
    @JvmName("subscriberOfResponse")
    fun subscriber(subscriber: (KtRxLoadSubscriber<R>).() -> Unit) = subscriber<R>(subscriber)

    /**
     * This overload and subscriberOfResponse each take one function type, and both erase to the
     * same JVM signature, so the other one gets a separate JVM name. Calling that one fixes T to
     * R.
     */
    fun <T : Any> subscriber(subscriber: (KtRxLoadSubscriber<T>).() -> Unit) {
        KtRxLoadSubscriber<T>().apply(subscriber).let { exNetLoadingCall(it) }
    }

    fun noSubscriber() {
        // Subscribes the bare observable with no scheduler, lifecycle, delay or loading callbacks,
        // and ignores both results and errors.
        observable.subscribe({}, {})
    }

    private fun <T : Any> exNetLoadingCall(subscriber: RxLoadSubscriber<T>) {
        // A lifecycle transformer, when given, takes the place of the first ioMain. The second
        // ioMain after delay moves emissions back to the main thread, because delay runs on the
        // computation scheduler.
        observable.compose(lifecycle ?: RxSchedulersHelper.ioMain())
            .delay(delayTime, TimeUnit.MILLISECONDS)
            .compose(RxSchedulersHelper.ioMain())
            //订阅时记录请求标识并显示加载弹窗
            .doOnSubscribe { disposable ->
                subscriber.setCurrentUrl(compareParameter)
                subscriber.onSubscribe(disposable)
                if (isShowDialog) {
                    mLoadingCall?.invoke(if (isCancelable) 2 else 4)
                }
            }
            .subscribe({ result ->
                if (autoMangerErrorView) {
                    //正常加载页面
                    mLoadingCall?.invoke(0)
                }
                if (isShowDialog) {
                    //移除弹窗
                    mLoadingCall?.invoke(3)
                }
                // When data is null, onNext receives a bare Any() cast to T instead.
                subscriber.onNext((result as BaseHttpResult<T>).data ?: Any() as T)
                subscriber.onComplete()
            }, { throwable ->

                if (autoMangerErrorView) {
                    //显示错误界面
                    mLoadingCall?.invoke(1)
                }
                if (isShowDialog) {
                    //移除弹窗
                    mLoadingCall?.invoke(3)
                }
                // Errors also end with onComplete, so the subscriber gets onComplete after both
                // success and failure.
                subscriber.onError(throwable)
                subscriber.onComplete()
            }, {
                subscriber.onComplete()
            })
    }
}
