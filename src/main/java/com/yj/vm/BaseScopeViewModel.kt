/*
 * Runs network calls in viewModelScope and reports their outcome as loading-state codes on
 * mLoadingLiveData, plus toasts or callbacks. apiCall keys each launched job by a stack frame in
 * mMap. It cancels a still-running job under the same key before starting a new one. In finally it
 * removes the key only while the key still maps to that job. Result and error handlers run on the
 * main thread. Errors pass a login check, then go to errorCall2, errorCall or setThrowable, and
 * onCleared cancels the jobs left in mMap.
 */
package com.yj.vm

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.net.NetInitListener
import com.common.net.R
import com.common.net.RequestCode
import com.common.net.api.ApiHttpClient
import com.common.net.converter.ApiException
import com.common.net.converter.BaseHttpResult
import com.common.net.util.NetToastUtil
import com.common.yj.utils.LogUtil
import com.google.gson.JsonSyntaxException
import com.yj.util.ToastUtils
import com.yj.util.XQUIUtil
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.IllegalFormatConversionException
import java.util.MissingFormatArgumentException
import java.util.MissingFormatWidthException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * @description  带协程的ViewModel
 */
abstract class BaseScopeViewModel : ViewModel() {
    /**
     * loading状态
     */
    val mLoadingLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 任务集合, 页面销毁时统一取消协程
     */
    internal val mMap: HashMap<String, Job> by lazy {
        HashMap()
    }

    /**
     * 网络请求入口, 内置协程, 自动捕获异常
     */
    fun <T : Any> apiCall(
        api: suspend () -> BaseHttpResult<T>,
        success: (T) -> Unit,
        errorCall: ((e: Exception) -> Unit)? = null,
        errorCall2: ((Exception) -> Unit)? = null,
        showLoading: Boolean = true,
        showErrorView: Boolean = false
    ) {
        //通过当前调用栈判断是哪个方法调用的apiCall, 调用位置作为key
        val key = Thread.currentThread().stackTrace.getOrNull(4)?.toString()
        if (!key.isNullOrEmpty()) {
            // A repeat call from the same site cancels the earlier job, so only the latest request
            // from that site can deliver a result.
            mMap[key]?.run {
                cancel("手动取消")
                LogUtil.e(ApiHttpClient.TAG, "$key$:方法未请求完成，手动取消")
            }
        }
        if (showLoading) mLoadingLiveData.value = 4 // 显示加载中
        fun onSuccess(result: BaseHttpResult<T>) {
            // Both values go through setValue in order, so observers receive 0 and then 3.
            mLoadingLiveData.value = 0
            mLoadingLiveData.value = 3 // 隐藏加载中
            success(result.data ?: Any() as T)
        }

        // 返回true表示已转交重新登录处理
        fun onError(e: Exception): Boolean {
            if (showErrorView) mLoadingLiveData.value = 1
            mLoadingLiveData.value = 3 // 隐藏加载中
            //相关异常处理
            if (e is ApiException) {
                // A code that RequestCode treats as a login case goes to the global listener and
                // returns true. This skips errorCall, errorCall2 and every toast.
                if (RequestCode.getLoginNoToken(e.code.toString())) {
                    NetInitListener.inNetListener?.onSignLogin(e.msg)
                    return true
                }
            }
            when {
                // errorCall2, when given, replaces both errorCall and the default toast handling.
                errorCall2 != null -> errorCall2.invoke(e)//忽略所有异常处理
                e is ApiException -> {
                    errorCall?.invoke(e)
                    //正常处理错误
                    ToastUtils.showLongToast(e.msg ?: "")
                }
                else -> {
                    errorCall?.invoke(e)
                    // Non-API exceptions get a toast chosen by type, and types that setThrowable
                    // does not match show nothing.
                    setThrowable(e)
                }
            }
            return false
        }
        //协程
        val job = viewModelScope.launch {
            try {
                //Api接口请求调用
                val result = api()
                // Comparing thread ids avoids a dispatcher switch when the coroutine has already
                // resumed on the main thread.
                if (Thread.currentThread().id == Looper.getMainLooper().thread.id) {
                    onSuccess(result)
                } else withContext(Dispatchers.Main) {
                    onSuccess(result)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown, so a cancelled or replaced job ends without error
                // callbacks or loading updates.
                if (e is CancellationException) throw e
                //捕获Api接口报错信息
                e.printStackTrace()
                if (Thread.currentThread().id == Looper.getMainLooper().thread.id) {
                    // On this branch a login hand-off returns early and skips the log line below,
                    // while the withContext branch ignores onError's result.
                    if (onError(e)) return@launch
                } else withContext(Dispatchers.Main) {
                    onError(e)
                }
                LogUtil.e(ApiHttpClient.TAG, "throwable=${e.message}")
            } finally {
                //移除任务
                if (!key.isNullOrEmpty()) {
                    // This runs on success, failure and cancellation; the key is released only
                    // while it still maps to this job.
                    if (mMap[key] === coroutineContext[Job]) mMap.remove(key)
                }
                LogUtil.d(ApiHttpClient.TAG, "请求完成删除key==$key")
            }
        }
        //缓存任务
        if (!key.isNullOrEmpty()) {
            // Stored after launch, so the next call from the same site can find and cancel this
            // job.
            mMap[key] = job
        }
    }

    fun setThrowable(throwable: Throwable) {
        when (throwable) {
            is TimeoutException,
            is SocketTimeoutException -> showErrorToast("连接服务器超时")
            is SocketException, is HttpException,
            is UnknownHostException -> {
                showErrorToast(XQUIUtil.getString(R.string.net_error_tip))
            }
            is JsonSyntaxException -> {
                showErrorToast("解析异常")
            }
            is ClassCastException -> {
                showErrorToast("类型转换异常")
            }
        }
    }

    private fun showErrorToast(message: String) {
        NetToastUtil.showLongToast(message)
    }

    /**
     * 异常上报,便于开发期间发现异常并修复
     */
    private fun exception(e: Throwable) {
        // Only in debug mode are these error types passed to the default uncaught-exception
        // handler; otherwise the method does nothing.
        if (NetInitListener.mNetParams.debug && (e is NullPointerException
                    || e is IndexOutOfBoundsException
                    || e is IllegalFormatConversionException
                    || e is MissingFormatArgumentException
                    || e is MissingFormatWidthException
                    || e is JsonSyntaxException
                    || e is ClassCastException
                    || e is UnsupportedOperationException
                    || e is NumberFormatException)
        )
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
    }


    override fun onCleared() {
        super.onCleared()
        // Every job still in the map is cancelled before the map is emptied.
        mMap.forEach {
            it.value.cancel("手动取消")
        }
        mMap.clear()
    }
}
