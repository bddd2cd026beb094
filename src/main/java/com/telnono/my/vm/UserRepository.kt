/*
 * Wraps the user-related backend calls and turns each response into a plain callback for the view
 * model. Each method builds a request, sends it through XQApi.getDefault() and the inherited
 * getHttpBuild, then handles onLoadSuccess and, where present, onRecode in subscriber. The user id
 * is read from UserUtil2 on each call rather than kept as state.
 */
package com.telnono.my.vm

import com.common.net.converter.BaseHttpResult
import com.trello.rxlifecycle4.LifecycleTransformer
import com.uni.top.common.api.CommonRepository
import com.uni.top.common.api.XQApi
import com.uni.top.common.bean.FamilyBindPar
import com.uni.top.common.bean.FamilyDataBean
import com.uni.top.common.util.UserUtil2
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLEncoder

class UserRepository(lifecycle: LifecycleTransformer<Any>?) : CommonRepository(lifecycle) {

    /**
     * A separate JVM name keeps this extension, which compiles to a method taking the observable,
     * from clashing with the inherited getHttpBuild it forwards to.
     */
    @JvmName("httpBuildOf")
    private fun <T : Any> Observable<out BaseHttpResult<T>>.getHttpBuild() = getHttpBuild(this)

    fun setUserAvatar(file: File?, block: String.() -> Unit) {
        var mediaPartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        if (file != null) {
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // If encoding the file name throws, the error is only printed and the request goes out
            // without a file part.
            try {
                mediaPartBuilder.addFormDataPart(
                    "file",
                    URLEncoder.encode(file.name, "UTF-8"),
                    requestFile
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The user id is sent twice: as a form field here and as a separate argument to
        // postUserAvatar.
        val userId = UserUtil2.getUserId()
        hashMapOf(
            "userId" to userId
        ).forEach {
            mediaPartBuilder.addFormDataPart(it.key, it.value.toString())
        }
        XQApi.getDefault()
            .postUserAvatar(mediaPartBuilder.build(), userId)
            .getHttpBuild()
            .subscriber<String> {
                // With a local file the callback gets its path so the view can show it at once;
                // with no file it gets the value the server returned. Either way the saved user's
                // photo becomes the server value.
                onLoadSuccess {
                    if (file != null) {
                        block(file.path)
                    } else {
                        block(it)
                    }
                    val user = UserUtil2.getUser()
                    user.photo = it
                    UserUtil2.saveUser(user)
                }
            }
    }


    /**
     * 获取亲友绑定的账户信息列表
     */
    fun getBindAccountInfo(block: (List<FamilyDataBean>?) -> Unit) {
        val userId = UserUtil2.getUserId()
        // A bind status of 1 means this user is the main account and fetches its sub-accounts; any
        // other value fetches the single main account instead.
        if (UserUtil2.getBindtSatus() == 1) {
            //主账户获取绑定的子账户列表
            XQApi.getDefault()
                .getSubUsers(userId)
                .getHttpBuild()
                .showProgress(false)
                .subscriber<List<FamilyDataBean>> {
                    onLoadSuccess {
                        block(it)
                    }
                    onRecode {
                        block(null)
                    }
                }
        } else {
            //子账户获取绑定的主账户信息
            XQApi.getDefault()
                .getMasterUser(userId)
                .getHttpBuild()
                .showProgress(false)
                .subscriber<FamilyDataBean> {
                    onLoadSuccess {
                        // Only a positive masterUserId is reported, wrapped in a one-item list;
                        // otherwise block is not called and the caller keeps its last value.
                        if (it.masterUserId > 0) {
                            val listData = ArrayList<FamilyDataBean>()
                            listData.add(it)
                            block(listData)
                        }
                    }
                    onRecode { block(null) }
                }
        }
    }

    /**
     * 绑定亲友账户
     */
    fun setBindChildAccount(familyBindPar: FamilyBindPar, block: (Boolean) -> Unit) {
        XQApi.getDefault()
            .setBindChildAccount(familyBindPar)
            .getHttpBuild()
            .subscriber<Any> {
                // block only ever receives true; when the call does not succeed it is not invoked.
                onLoadSuccess {
                    block(true)
                }
            }
    }


    /**
     * 解除绑定亲友账户
     */
    fun setUnbindAccount(familyBindPar: FamilyBindPar, block: String.() -> Unit) {
        XQApi.getDefault()
            .setUnbindAccount(familyBindPar)
            .getHttpBuild()
            .subscriber<Any> {
                onLoadSuccess {
                    // The unbound sub-user id is handed back as the callback receiver.
                    block(familyBindPar.subUserId.toString())
                }
            }
    }


}
