/*
 * A base RxJava observer for network calls that turns each emitted value into onLoadSuccess
 * callbacks and each error into a toast, a login hand-off or onLoadError. Errors go from onError
 * to onRecode, through administrationCode first when they are an ApiException, and then to
 * exceptionInit, which picks the toast and logs. Subclasses override the open hooks, and the forms
 * that take two arguments also get mCompareParameter, which callers set through setCurrentUrl to
 * tell requests apart. A code of "-1" is also forwarded to netPointErrorInfo, whose join point
 * passes e and mErrorUrl to the configured aspect.
 */
package com.common.net

import com.common.net.api.ApiHttpClient
import com.common.net.converter.ApiException
import com.common.net.util.NetToastUtil
import com.common.net.util.XqNetLogUtil
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.google.gson.JsonSyntaxException

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.IllegalFormatConversionException
import java.util.MissingFormatArgumentException
import java.util.MissingFormatWidthException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

abstract class RxLoadSubscriber<T : Any> : Observer<T> {
    //对比瞬时数据
    var mCompareParameter: String? = null
    /**
     * Kept from onSubscribe so onComplete can dispose it, then set to null so a second onComplete
     * does nothing.
     */
    private var mDisposable: Disposable? = null
    //出现错误的加载数据连接
    private var mErrorUrl: String? = null
    //netPointErrorInfo 的切面连接点，首次调用时创建
    @Volatile
    private var netPointErrorInfoJoinPoint: AndroidAopJoinPoint? = null

    /**根据请求条件区分是否为同一个请求*/
    fun setCurrentUrl(currentUrl: String?) {
        mCompareParameter = currentUrl
    }

    /**注册网络请求监听*/
    override fun onSubscribe(d: Disposable) {
        mDisposable = d
        onDisposable(d)
    }

    override fun onNext(t: T) {
        onLoadSuccess(t)
        // Both overloads run for every value, the abstract one first, and the second also gets the
        // key set by setCurrentUrl.
        onLoadSuccess(t, mCompareParameter)
    }

    /**注册网络请求错误监听*/
    override fun onError(e: Throwable) {
        // Errors that are not an ApiException reach onRecode with a null code, so they never match
        // the "-1" or "-905" checks further down.
        if (e is ApiException) {
            // The numeric code is passed as text, so a code of -905 becomes "-905" and is compared
            // as a string later.
            administrationCode(e.code.toString(), e)
        } else {
            /**其他异常*/
            onRecode(null, e)
        }
    }

    override fun onComplete() {
        if (mDisposable != null) {
            mDisposable?.dispose()
            mDisposable = null
        }
    }

    /**服务器内部错误封装*/
   private fun administrationCode(code: String?, e: Throwable) {
        // A login-required code runs the tips hook and hands the message to the login listener,
        // and it never reaches onRecode, so no toast or onLoadError follows.
        if (RequestCode.getLoginNoToken(code)) { //需要登录但是没有token
            singLoginTips() //提示弹窗
            skipToLoginActivity(e.message)//跳转登录界面
        } else {
            onRecode(code, e)
        }

    }

    private fun exceptionInit(code: String?, e: Throwable) {
        // The first matching branch chooses the toast, and any other exception shows its own
        // message, or a generic text when the message is null.
        when (e) {
            is TimeoutException, is SocketTimeoutException -> { //请求超时
                showErrorToast("连接服务器超时")
            }
            is SocketException, is HttpException, is UnknownHostException -> { //网络连接异常
                NetToastUtil.showLongToast(R.string.net_error_tip)
            }
            is JsonSyntaxException -> { //Json数据解析异常
                showErrorToast("解析异常")
            }
            is ClassCastException -> { //类型转换异常
                showErrorToast("类型转换异常")
            }
            else -> {
                val message = e.message
                if (message != null) {
                    NetToastUtil.showLongToast(message)
                } else {
                    showErrorToast("系统异常")
                }
            }
        }
        // Code "-905" stops after the toast, so neither onLoadError nor the error log runs for it.
        if ("-905" == code) return
        onLoadError()
        XqNetLogUtil.e(ApiHttpClient.TAG, "网络层回调错误：" + e + ",,,mErrorUrl===" + mErrorUrl)

    }

    private fun showErrorToast(message: String) {
        NetToastUtil.showLongToast(message)
    }

    private fun exception(e: Throwable) {
        if (NetInitListener.mNetParams.debug && (e is NullPointerException
                || e is IllegalFormatConversionException
                || e is MissingFormatArgumentException
                || e is MissingFormatWidthException
                || e is JsonSyntaxException
                || e is ClassCastException
                || e is UnsupportedOperationException)
        ) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**业务错误进行处理*/
    protected open fun onRecode(code: String?, e: Throwable) {
        // Fills in the stored comparison key, and an override of this form that skips super never
        // reaches the three-argument form.
        onRecode(code, e, mCompareParameter)
    }

    protected open fun onRecode(code: String?, e: Throwable, mCompareParameter: String?) {
        exceptionInit(code, e)
        if ("-1" == code) {
            netPointErrorInfo(e, mErrorUrl)
        }
    }

    /**无返回值，无返回参数对比*/
    protected open fun onLoadError() {
        onLoadError(mCompareParameter)
    }

    protected open fun onDisposable(disposable: Disposable) {}

    protected open fun singLoginTips() {}

    protected abstract fun onLoadSuccess(t: T)

    protected open fun onLoadSuccess(t: T, mCompareParameter: String?) {}

    /**无返回值，有返回参数对比*/
    protected open fun onLoadError(mCompareParameter: String?) {

    }

    private fun skipToLoginActivity(message: String?) {
        NetInitListener.inNetListener?.onSignLogin(message)
    }

    /**拦截业务错误异常信息*/
    @AopKeep(keepName = "netPointErrorInfo")
    private fun netPointErrorInfo(e: Throwable, errorUrl: String?) {
        // Double-checked lazy creation builds the join point once per subscriber under its own
        // lock, and the volatile field lets other threads see the finished point.
        if (netPointErrorInfoJoinPoint == null) {
            synchronized(this) {
                if (netPointErrorInfoJoinPoint == null) {
                    val point = AndroidAopJoinPoint(
                        "com_common_net_RxLoadSubscriber\$Invoke72d26bf05e96262e2dc07bdeca2132bc",
                        RxLoadSubscriber::class.java, "netPointErrorInfo",
                        "netPointErrorInfo\$\$8a6951af81625acd3ec5f25c250d5478\$\$AndroidAOP", false, this
                    )
                    // The point names the aspect class to match and describes the signature
                    // (Throwable, String, void return) so the aspect can read e and errorUrl by
                    // name.
                    point.setCutMatchClassNames(arrayOf("com.common.aop.point.YjRxLoadExceptionSelfAspect"))
                    point.setArgClasses(arrayOf<Class<*>>(Throwable::class.java, String::class.java))
                    point.setParamNames(arrayOf("e", "errorUrl"))
                    point.setReturnClass(Void.TYPE)
                    // The invoker turns the argument array back into a call to the kept method
                    // below.
                    point.setInvokeMethod(`RxLoadSubscriber$Invoke72d26bf05e96262e2dc07bdeca2132bc`(), false)
                    netPointErrorInfoJoinPoint = point
                }
            }
        }
        // Each call passes a fresh array in the same order as setArgClasses.
        netPointErrorInfoJoinPoint!!.joinPointExecute(arrayOf<Any?>(e, errorUrl), null)
    }
    /**
     * An empty target reached through the invoker, whose keep annotation holds its name so the
     * join point can find it.
     */
    @AopKeep(keepName = "netPointErrorInfo\$\$8a6951af81625acd3ec5f25c250d5478\$\$AndroidAOP")
    fun `netPointErrorInfo$$8a6951af81625acd3ec5f25c250d5478$$AndroidAOP`(e: Throwable?, errorUrl: String?) {

    }

}
