/*
 * Holds the app-wide application context, a main-thread handler and a device-type code, all set
 * once by init. Other members use these to resolve resources, convert units, read screen size and
 * classify the device. init must run before any member that reads mContext, because that lateinit
 * field throws until it is assigned. The object also formats numbers with a K suffix, detects when
 * a RecyclerView is at its bottom, shares files through a FileProvider and draws QR-code bitmaps.
 * The setters return the object, so configuration can be chained after init.
 */
package com.yj.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.common.ble.BleContextInit
import com.common.xq.XUI
import com.common.yj.utils.ActivityManger
import com.common.yj.utils.LogUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.tencent.mmkv.MMKV
import com.yj.ui.R
import com.yj.ui.base.dialog.SupClassDialogFragment
import java.io.File
import java.util.HashMap

object XQUIUtil {
    /**
     * Application context only, assigned in init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread the caller is
     * on.
     */
    var sHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * One of the PROJECT_* codes; the checkIs*Device methods and checkScreenDevice read it.
     */
    var mDeviceType = PROJECT_PHONE_CH//默认是手机中文
    var isActivitySetTheme = true//Activity是否需要设置主题

    // 镜屏 1
    // 手机中文app 2
    // 手机英文app 3
    // ipad英文app 4
    const val PROJECT_MIRROR = 1
    const val PROJECT_PHONE_CH = 2
    const val PROJECT_PHONE_EN = 3
    const val PROJECT_IPAD_EN = 4
    const val PROJECT_PAD_CH = 5
    const val PROJECT_PAD_EN = 6
    const val PROJECT_PAD_KR = 7
    const val PROJECT_TW_PHONE = 8//台湾手机
    const val PROJECT_TW_IPAD = 9//台湾pad
    const val PROJECT_TW_SCREEN = 10//台湾镜屏 等同于pad
    const val PROJECT_PHONE_FAMILY = 11//手机 房车app
    const val PROJECT_PHONE_UNI = 12//手机 通用app
    const val PROJECT_PHONE_UNI2 = 13//手机 通用app2
    const val PROJECT_PHONE_MARATHON = 14//手机 中马app
    const val PROJECT_PHONE_UNI3 = 15//手机 通用app3

    //是否是后台返回前台标志
    var mAPP_FOREGROUND_FLAG = true

    //默认头像背景----图片属性
    var ic_avatar_default_bg = R.drawable.xq_bg_placeholder

    //16:9默认图片
    var ic_m_16_9_place = R.drawable.xq_bg_placeholder

    fun init(
        context: Context,
        isDebug: Boolean,
        deviceType: Int,
        isActivitySetTheme: Boolean = true
    ): XQUIUtil {
        // Storing the application context rather than the caller's keeps this long-lived object
        // from holding an Activity.
        mContext = context.applicationContext
        this.mDeviceType = deviceType
        this.isActivitySetTheme = isActivitySetTheme

        if (isDebug) {
            //          打印日志的开关
            ARouter.openLog()
//            开启调试模式(如果在InstantRun模式下运行，必须开启调试模式!线上版本需要关闭,否则有安全风险)
            ARouter.openDebug()
            XUI.debug(isDebug)  //这两行必须写在init之前，否则这些配置在init过程中将无效
        }
        // These casts need applicationContext to be an Application; otherwise a ClassCastException
        // stops init partway through.
        RegisterActivityLifecycle.init(mContext as Application)
        ARouter.init(mContext as Application)
        BleContextInit.init(mContext, isDebug)
        XUI.init(mContext as Application) //初始化框架
        // MMKV receives the caller's context rather than mContext.
        MMKV.initialize(context)
        //字体
        TypeFaceUtils.init()
        RxJavaPluginsHelper.init(isDebug)
        ToastUtils.init(true)
        LogUtil.initLogUtil(isDebug)
        LogUtils.getConfig().setLogSwitch(isDebug) // 设置 log 总开关，包括输出到控制台和文件，默认开
        // Returning this lets setAvatarDefaultBg and set16_9Place be chained after init.
        return this
    }

    fun setAvatarDefaultBg(@DrawableRes p: Int): XQUIUtil {
        ic_avatar_default_bg = p
        return this
    }

    fun set16_9Place(@DrawableRes p: Int): XQUIUtil {
        ic_m_16_9_place = p
        return this
    }


    //获取string文本
    @JvmStatic
    fun getString(@StringRes res: Int): String {
        (SupClassDialogFragment.mDialogAllCall)?.invoke()
        // The optional SupClassDialogFragment.mDialogAllCall hook runs before the lookup, and the
        // text comes from the application context's resources.
        return mContext.resources.getString(res)
    }

    //获取string数组
    @JvmStatic
    fun getStringArray(@ArrayRes res: Int): Array<String> {
        (SupClassDialogFragment.mDialogAllCall)?.invoke()
        return mContext.resources.getStringArray(res)
    }

    //设置textappearance
    @JvmStatic
    fun setTextAppearance(textView: TextView, @StyleRes resid: Int) {
        textView.setTextAppearance(mContext, resid)
    }


    fun getString(@StringRes res: Int, vararg formatArgus: Any): String {
        return mContext.resources.getString(res, *formatArgus)
    }

    //获取图片
    fun getBitmap(@DrawableRes res: Int): Bitmap {
        // Resolves with the application theme; only resources that load as a BitmapDrawable pass
        // the cast, and other drawable types throw ClassCastException.
        val drawable = mContext.resources.getDrawable(res, mContext.theme)
        return (drawable as BitmapDrawable).bitmap
    }

    //获取尺寸数值
    @JvmStatic
    fun getDimens(@DimenRes res: Int): Int {
        // getDimensionPixelSize rounds the dimension to whole pixels, and a nonzero value never
        // drops below 1px.
        return mContext.resources.getDimensionPixelSize(res)
    }

    //获取Drawable
    @JvmStatic
    fun getDrawable(@DrawableRes res: Int): Drawable? {
        return ContextCompat.getDrawable(mContext, res)
    }

    //获取attr的颜色(如AppTheme中定义了一个qqq_attr,那么传进去的attr就是R.attr.qqq_attr)
    @JvmStatic
    fun getAttrColor(mContext: Context, attr: Int): Int {
        // The parameter mContext shadows the object field, so the attribute resolves against the
        // passed context's theme. The result is 0 both when the colour is absent and when reading
        // throws, and finally recycles the TypedArray even on failure.
        var obtainStyledAttributes: TypedArray? = null
        return try {
            obtainStyledAttributes = getObtainStyleAttributes(mContext, attr)
            obtainStyledAttributes.getColor(0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            obtainStyledAttributes?.recycle()
        }
    }

    //获取attr的ResourceId
    @JvmStatic
    fun getAttrResourceId(mContext: Context, attr: Int): Int {
        // Same pattern as getAttrColor: 0 means the attribute was not found or reading failed.
        var obtainStyledAttributes: TypedArray? = null
        return try {
            obtainStyledAttributes = getObtainStyleAttributes(mContext, attr)
            obtainStyledAttributes.getResourceId(0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            obtainStyledAttributes?.recycle()
        }
    }

    /**
     * Builds a one-entry TypedArray, which is why both callers read index 0.
     */
    private fun getObtainStyleAttributes(context: Context, attr: Int): TypedArray {
        return context.obtainStyledAttributes(intArrayOf(attr))
    }

    //获取颜色
    @JvmStatic
    fun getColor(@ColorRes res: Int): Int {
        //优先使用当前Activity的context，没有时使用应用context
        val activity = ActivityManger.getInstance().activity
        return ContextCompat.getColor(activity ?: mContext, res)
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it finds an Activity, and returns
     * null for an application context. For example, a ContextThemeWrapper around an Activity
     * yields that Activity after one step.
     */
    @JvmStatic
    fun getActivity(mContext: Context): Activity? {
        var context: Context = mContext
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return if (context is Activity) {
            context
        } else null
    }

    fun isViewVisibleOnScreen(view: View): Boolean {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // A view that is not shown leaves the rect empty, so the intersection with the full screen
        // bounds returns false.
        return rect.intersect(Rect(0, 0, getScreenWidth(), getScreenHeight()))
    }

    /**
     * dp转px
     */
    @JvmStatic
    fun dip2px(dpValue: Float): Int {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: density 2.75
        // and 10dp give 27.5 + 0.5 = 28.0, so 28px.
        val scale: Float = mContext.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * dp转px
     */
    @JvmStatic
    fun dip2px(dpValue: Int): Int {
        // Int overload with the same rounding.
        val scale: Float = mContext.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun px2dip(pxValue: Float): Int {
        // Inverse of dip2px: 121px at density 3 gives 40.33 + 0.5, which truncates to 40.
        val scale = mContext.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    @JvmStatic
    fun sp2px(spValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so converted text sizes follow it.
        val scaledDensity = mContext.resources.displayMetrics.scaledDensity
        return (spValue * scaledDensity + 0.5f).toInt()
    }

    //获取屏幕的高度px
    @JvmStatic
    fun getScreenHeight(): Int {
        return mContext.resources.displayMetrics.heightPixels
    }

    //获取屏幕的宽度px
    @JvmStatic
    fun getScreenWidth(): Int {
        return mContext.resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun runUIMainThread(runnable: Runnable) {
        // post always queues the runnable, even when called on the main thread, so it runs after
        // the current message finishes.
        sHandler.post(runnable)
    }

    /**
     * Values of 10000 and up are divided by 1000 and get a K suffix: 12500 becomes 12.5, goes
     * through XQUnitUtils.formatPoint1, then gets "K". Smaller values go through formatPoint1
     * without scaling.
     */
    fun getKStr(kvalue: Float): String {
        val v: Float
        v = if (kvalue >= 10000) {
            kvalue / 1000
        } else {
            kvalue
        }
        var str = XQUnitUtils.formatPoint1(v)
        if (kvalue >= 10000) {
            str += "K"
        }
        return str
    }

    /**
     * Differs from getKStr only below 10000, where the value is truncated to a whole number:
     * 9999.7 gives "9999".
     */
    fun getKStr2(kvalue: Float): String {
        val v: Float
        v = if (kvalue >= 10000) {
            kvalue / 1000
        } else {
            kvalue
        }
        var str = if (kvalue >= 10000) XQUnitUtils.formatPoint1(v) else v.toInt().toString()
        if (kvalue >= 10000) {
            str += "K"
        }
        return str
    }

    /**
     * Integer version: below 10000 the plain integer text is returned, so 9500 gives "9500"; 10000
     * gives formatPoint1(10.0) plus "K".
     */
    fun getKStr(kvalue: Int): String {
        val v: Float
        v = if (kvalue >= 10000) {
            kvalue / 1000f
        } else {
            kvalue.toFloat()
        }
        var str = if (kvalue >= 10000) XQUnitUtils.formatPoint1(v) else kvalue.toString()
        if (kvalue >= 10000) {
            str += "K"
        }
        return str
    }

    /**
     * Pad codes are 4, 5, 6, 7, 9 and 10.
     */
    fun checkIsPadDevice(): Boolean {
        return mDeviceType == XQUIUtil.PROJECT_IPAD_EN
                || mDeviceType == XQUIUtil.PROJECT_PAD_CH
                || mDeviceType == XQUIUtil.PROJECT_PAD_EN
                || mDeviceType == XQUIUtil.PROJECT_PAD_KR
                || mDeviceType == XQUIUtil.PROJECT_TW_IPAD
                || mDeviceType == XQUIUtil.PROJECT_TW_SCREEN
    }

    /**
     * PROJECT_MIRROR, PROJECT_PHONE_FAMILY and PROJECT_PHONE_UNI3 match neither this check nor
     * checkIsPadDevice.
     */
    fun checkIsPhoneDevice(): Boolean {
        return mDeviceType == XQUIUtil.PROJECT_PHONE_CH
                || mDeviceType == XQUIUtil.PROJECT_PHONE_EN
                || mDeviceType == XQUIUtil.PROJECT_TW_PHONE
                || mDeviceType == XQUIUtil.PROJECT_PHONE_UNI
                || mDeviceType == XQUIUtil.PROJECT_PHONE_UNI2
                || mDeviceType == XQUIUtil.PROJECT_PHONE_MARATHON
    }

    /**
     * Subset of checkIsPadDevice covering only the PAD_CH, PAD_EN and PAD_KR codes.
     */
    fun checkScreenDevice(): Boolean {
        return mDeviceType == XQUIUtil.PROJECT_PAD_CH
                || mDeviceType == XQUIUtil.PROJECT_PAD_EN
                || mDeviceType == XQUIUtil.PROJECT_PAD_KR
    }

    //返回是否滑倒底部
    fun isSlideToBottom(recyclerView: RecyclerView?): Boolean {
        // The list counts as at the bottom when the visible extent plus the scroll offset reaches
        // the total range; a null view counts as not at the bottom.
        return if (recyclerView == null) false else recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
    }

    fun shareFile(file: File) {
        // The authority is the package name plus ".fileProvider" and must match a provider
        // declared in the manifest, otherwise getUriForFile throws IllegalArgumentException.
        val fileUri = FileProvider.getUriForFile(
            mContext,
            mContext.packageName + ".fileProvider",
            file
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.type = "text/*"
        // NEW_TASK is needed because the chooser starts from the application context rather than
        // an Activity; the read grant lets the chosen app open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val shareIntent = Intent.createChooser(intent, "分享文件")
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(shareIntent)
    }

    /**
     * Encodes the content as a UTF-8 QR code sized width × height, and returns null when ZXing
     * throws WriterException.
     */
    fun generateBitmap(content: String?, width: Int, height: Int): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        val encode: BitMatrix
        val hst: MutableMap<EncodeHintType, String> = HashMap()
        hst[EncodeHintType.CHARACTER_SET] = "utf-8"
        try {
            encode =
                qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hst)
            val pixels = IntArray(width * height)

            // BitMatrix is indexed [x, y], so j is the column and i the row, and i * width + j
            // lays the pixels out row by row. Set modules become 0, which is black once RGB_565
            // drops alpha; unset modules become -1, which is white.
            for (i in 0 until height) {
                for (j in 0 until width) {
                    if (encode[j, i]) {
                        pixels[i * width + j] = 0x00000000
                    } else {
                        pixels[i * width + j] = -0x1
                    }
                }
            }

            return Bitmap.createBitmap(
                pixels,
                0,
                width,
                width,
                height,
                Bitmap.Config.RGB_565
            )
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        return null
    }

}
