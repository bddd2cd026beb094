/*
 * Opens app pages, web pages and the system browser through ARouter route paths and Android
 * intents. jumpAdvPath reads a link's scheme and either builds a route from the link's path or
 * sends http(s) links to the shared web view route. webView adds token, user, VIP, language and
 * unit parameters to the link before opening it. jumpARouter is the general entry point: several
 * helpers call it, and it checks VIP status before it routes.
 */
package com.uni.top.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import com.alibaba.android.arouter.launcher.ARouter
import com.common.aop.CheckBleAllPermission
import com.common.xq.widget.dialog.materialdialog.MaterialDialog
import com.common.yj.device.YjDeviceManger
import com.common.yj.utils.ActivityManger
import com.common.yj.utils.LogUtil
import com.uni.top.common.listener.OnUnitListener
import com.yj.util.ToastUtils
import com.yj.util.XQMmKvUtil

class JumpUtils {

    companion object {

        const val POSITION_MESSAGE = 3

        var mLoginDialog: MaterialDialog? = null

        fun jumpAdvPath(jumPath: String?) {
            jumPath?.let {
                val parseUrl = Uri.parse(it)
                // A link without a path gives "", and only the yjsport branch uses this value.
                val path = parseUrl.path ?: ""
                when (parseUrl?.scheme) {
                    JUMP_XQ_PAGER -> {
                        val id = parseUrl.getQueryParameter("id")
                        val postcard = ARouter.getInstance().build(path)
                        if (id?.isNotEmpty() == true) {
                            postcard.withInt("id", id.toInt())
                        }
                        postcard.navigation()
                    }

                    JUMP_HTTP_WEB, JUMP_HTTP_WEB2 -> {
                        // Only the app's own pages get the user's token and data; others open as they are.
                        if (WebConstants.isAppPage(it)) {
                            webView(it)
                        } else {
                            // Links that are not app pages keep their original URL, with no user
                            // parameters, and open in the same web view route.
                            ARouter.getInstance().build("/webXQPhone/nat/webView")
                                .withString("pagerUrl", it)
                                .navigation()
                        }
                    }


                }
            }


        }

        /**
         * A null coachName is sent as "" so the target page always receives a string.
         */
        fun jumpCoachDetails(coachId: Int, coachName: String?) {
            ARouter.getInstance().build("/coachXQPhone/details/page/activity/")
                .withInt("coachId", coachId)
                .withString("coachName", coachName ?: "")
                .navigation()
        }

        fun jumpARouter(
            path: String,
            key: String? = null,
            any: Any? = null,
            isCheckVip: Boolean = false
        ) {
            // The template action route always needs VIP, and any other route needs it only when
            // isCheckVip is true. A non-VIP user is sent to the VIP pay page instead, and the
            // requested page does not open.
            if (path == "/action/template/act" || isCheckVip) {
                if (!UserUtil2.vipStatus) {
                    ARouter.getInstance().build("/vip/myVipPay/activity").navigation()
                    return
                }
            }

            val postcard = ARouter.getInstance().build(path)
            // An extra is attached only when key is non-empty. In that case any must not be null,
            // because !! throws. Values of other types add nothing. For example, jumpARouter("/x",
            // "id", 5) calls withInt("id", 5).
            if (key?.isEmpty() == false) {
                when (any!!) {
                    is Parcelable -> postcard.withParcelable(key, any)
                    is String -> postcard.withString(key, any)
                    is Boolean -> postcard.withBoolean(key, any)
                    is Int -> postcard.withInt(key, any)
                    is Long -> postcard.withLong(key, any)
                    is Double -> postcard.withDouble(key, any)
                    is Float -> postcard.withFloat(key, any)
                }
            }
            postcard.navigation()
        }

        /**
         * pagePosition travels under KeyBundle.KEY_OTHER_OPEN_MAIN, and the main page reads it
         * from there.
         */
        fun jumpOtherOpenMain(pagePosition: Int) {
            ARouter.getInstance().build("/mainXQPhone/main/activity")
                .withInt(KeyBundle.KEY_OTHER_OPEN_MAIN, pagePosition)
                .navigation()
        }

        fun jumpFtpTestActivity() {
            val sportType = YjDeviceManger.getInstance().getConnectedDeviceSportType()
            // Only sport types 1 and 3 open the test page. Every other value shows the toast and
            // opens nothing.
            when (sportType) {
                1 -> {
                    jumpARouter("/fpt/test/activity")
                }

                3 -> {
                    jumpARouter("/fpt/test/activity")
                }

                else -> {
                    ToastUtils.showLongToast("请连接单车或椭圆机设备")
                }

            }
        }

        fun jumpMainActReset() {
            // Closes the running activity registered as "MainActivity" before the main route opens
            // again.
            ActivityManger.getInstance().finishActivitySimple("MainActivity")
            mainActivity()
        }

        fun mainActivity() {
            ARouter.getInstance().build("/mainXQPhone/main/activity")
                .navigation()
        }

        fun webView(url: String?) {
            // The one-argument form always sends lookBackPlayType=1.
            webView(url, 1)
        }

        fun webView(url: String?, pageType: Int) {
            // A null URL is logged and nothing opens.
            if (url == null) {
                LogUtil.e("webView==url==null")
                return
            }

            // The parameters go before any fragment, where they reach the server as the query.
            val end = url.indexOf('#').takeIf { it >= 0 } ?: url.length
            val symbol = if (url.substring(0, end).contains("?")) {
                "&"
            } else {
                "?"
            }

            val languageLocal = LanguageHelper.getLanguageLocal()
            val vipInfo = UserUtil2.getVipInfo()
            val time = System.currentTimeMillis()
            val notchScreenHeight = XQMmKvUtil.getNotchScreenHeight()

            val token = UserUtil2.getToken()
            val userId = UserUtil2.getUserId()
            // userId and uid carry the same value under two parameter names.
            val uid = UserUtil2.getUserId()
            // Builds a tag such as "en-US" from the locale; a locale without a country gives
            // "en-".
            val language = "${(languageLocal.language).lowercase()}-${languageLocal.country.uppercase()}"
            // Gives "0" or "1", depending on which listener branch StrengthUnitUtils picks for the
            // stored units; the page reads it as distanceUnit.
            val unit =  StrengthUnitUtils.setOnUnitListener(MmKvUtils.getUnits(),object :OnUnitListener<String>{
                override fun onMetric(): String {
                    return "0"
                }

                override fun onImperial(): String {
                    return "1"
                }
            })
            // X-Country-Code and development are fixed values. v is the current time in
            // milliseconds, so each call gives a different URL.
            val pagerUrl = "${url.substring(0, end)}${symbol}lookBackPlayType=$pageType&X-Country-Code=us&v=$time" +
                    "&navHeight=$notchScreenHeight&development=0&token=$token&userId=$userId&uid=$uid&language=$language" +
                    "&svipExpireTime=${vipInfo.svipExpireTime}" +
                    "&svipRemainDays=${vipInfo.svipRemainDays}" +
                    "&svipStatus=${vipInfo.svipStatus}" +
                    "&vipExpireTime=${vipInfo.vipExpireTime}" +
                    "&vipRemainDays=${vipInfo.vipRemainDays}" +
                    "&vipStatus=${vipInfo.vipStatus}" +
                    "&distanceUnit=$unit" + url.substring(end)
            ARouter.getInstance().build("/webXQPhone/nat/webView")
                .withString("pagerUrl", pagerUrl)
                .navigation()
        }

        fun login() {
            ARouter.getInstance().build("/loginXQPhone/login/activity").navigation()
        }

        @CheckBleAllPermission
        fun jumpDeviceAct(mContext: Context) {
            // The device page opens from the callback passed to getConnectDialog2, not straight
            // away.
            CommonUtils.getConnectDialog2(mContext) {
                jumpARouter("/deviceXQPhone/my/activity")
            }

        }

        /**
         * These are compared with Uri.getScheme() exactly as written, so only lowercase schemes
         * match.
         */
        private const val JUMP_XQ_PAGER = "yjsport"
        private const val JUMP_MIN_GAME = "minprogram"
        private const val JUMP_HTTP_WEB = "http"
        private const val JUMP_HTTP_WEB2 = "https"

        /**
         * 调用系统浏览器
         * @param url
         * @param context 传此参数，则在当前界面中启动
         */
        fun systemBrowser(url: String?, context: Context? = ActivityManger.getInstance().context) {
            // A null or empty URL is logged and nothing opens.
            if (url == null || url.isEmpty()) {
                LogUtil.e("systemBrowser==url==null")
                return
            }

            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            // A context that is not an Activity, including null, gets FLAG_ACTIVITY_NEW_TASK,
            // which Android needs in order to start an activity outside an Activity.
            if (context !is Activity) {
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (context == null) {
                return
            }
            // A missing browser or any other failure is only logged, so the caller never sees an
            // error.
            try {
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                LogUtil.e("systemBrowser==ActivityNotFoundException==${e.message}")
            } catch (e: Exception) {
                LogUtil.e("systemBrowser==Exception==${e.message}")
            }
        }

    }
}
