/*
 * Lets callers attach lambdas to the RxLoadSubscriber callbacks instead of subclassing it. Each
 * setter replaces the earlier lambda, and null clears it. The overrides forward each base callback
 * to the matching lambda. The two onRecode overrides fall back to the base handling only when
 * their lambda is unset.
 */
package com.common.net

import io.reactivex.rxjava3.disposables.Disposable

class KtRxLoadSubscriber<T : Any> : RxLoadSubscriber<T>() {

    private var mDisposable: ((d: Disposable) -> Unit)? = null
    private var mLoadSuccess: ((t: T) -> Unit)? = null
    private var mLoadSuccess2: ((t: T, c: String?) -> Unit)? = null
    private var mLoadErr: (() -> Unit)? = null
    private var mLoadErr2: ((c: String?) -> Unit)? = null
    private var mRecode: ((Throwable) -> Unit)? = null
    private var mRecode2: ((Throwable, c: String?) -> Unit)? = null

    fun onDisposable(mDisposable: (d: Disposable) -> Unit) {
        this.mDisposable = mDisposable
    }

    fun onLoadSuccess(mLoadSuccess: ((t: T) -> Unit)?) {
        this.mLoadSuccess = mLoadSuccess
    }

    fun onLoadSuccess2(mLoadSuccess: ((t: T, c: String?) -> Unit)?) {
        mLoadSuccess2 = mLoadSuccess
    }

    fun onLoadError(mLoadError: (() -> Unit)?) {
        mLoadErr = mLoadError
    }

    fun onLoadError2(mLoadErr2: ((c: String?) -> Unit)?) {
        this.mLoadErr2 = mLoadErr2
    }

    fun onRecode(mRecode: ((Throwable) -> Unit)?) {
        this.mRecode = mRecode
    }

    fun onRecode2(mRecode: ((Throwable, c: String?) -> Unit)?) {
        mRecode2 = mRecode
    }

    override fun onDisposable(disposable: Disposable) {
        mDisposable?.invoke(disposable)
    }

    override fun singLoginTips() {
        super.singLoginTips()
    }

    override fun onNext(t: T) {
        super.onNext(t)
    }

    /**
     * The base handling runs first, then both error lambdas. The second lambda receives the
     * inherited mCompareParameter.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        mLoadErr?.invoke()
        mLoadErr2?.invoke(mCompareParameter)
    }

    override fun onLoadSuccess(t: T, mCompareParameter: String?) {
        mLoadSuccess2?.invoke(t, mCompareParameter)
    }

    override fun onLoadSuccess(t: T) {
        mLoadSuccess?.invoke(t)
    }

    /**
     * The string code becomes the message of a new Throwable whose cause is the original error.
     */
    override fun onRecode(code: String?, e: Throwable) {
        mRecode?.let {
            it.invoke(Throwable(code, e))
        } ?: super.onRecode(code, e)
    }

    /**
     * Unlike onRecode(code, e), this passes the original throwable and drops the code.
     */
    override fun onRecode(code: String?, e: Throwable, mCompareParameter: String?) {
        mRecode2?.let {
            it.invoke(e, mCompareParameter)
        } ?: super.onRecode(code, e, mCompareParameter)
    }
}
