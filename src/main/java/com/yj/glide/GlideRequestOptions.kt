/*
 * Builds Glide RequestOptions presets for avatars, covers and course images. Each preset uses one
 * drawable for the placeholder, the error image and, in most presets, the fallback, so loading,
 * failed and null sources all look the same. GlideUtils applies the avatar preset, and other
 * callers apply a cover or course preset to their own requests.
 */
package com.yj.glide

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.yj.ui.R
import com.yj.util.XQUIUtil

/**图片加载配置*/
object  GlideRequestOptions {

    // 头像配置 默认原始大小
    @JvmStatic
    fun requestAvatarOptions(size:Int = -1): RequestOptions {
        // Passes a null error, so the error image falls back to the default avatar background.
        return requestAvatarOptions(size, null)
    }

    // 头像配置 可指定错误图
    @JvmStatic
    fun requestAvatarOptions(size:Int = -1,error: Int? = null): RequestOptions {
        // A size of -1 keeps the original size. Any other size is taken as dp and converted with
        // dip2px, so 40 becomes dip2px(40) pixels for both width and height.
        return RequestOptions()
            .override(
                if(size == -1) Target.SIZE_ORIGINAL else XQUIUtil.dip2px(size)
            )
            .placeholder(XQUIUtil.ic_avatar_default_bg)
            .error(error ?: XQUIUtil.ic_avatar_default_bg)
            .fallback(XQUIUtil.ic_avatar_default_bg)
            .dontAnimate()
    }

    // 封面配置
    fun requestCoverOptions(): RequestOptions {
        return RequestOptions()
            .placeholder(R.drawable.xq_bg_placeholder_t)
            .error(R.drawable.xq_bg_placeholder_t)
            .fallback(R.drawable.xq_bg_placeholder_t)
    }

    // 封面配置 指定占位图
    @JvmStatic
    fun requestCoverOptions(placeDrawable: Int): RequestOptions {
        return RequestOptions()
            .placeholder(placeDrawable)
            .error(placeDrawable)
            .fallback(placeDrawable)
    }

    // 封面配置 指定占位图和宽高
    fun requestCoverOptions(placeDrawable: Int,w:Int,h:Int): RequestOptions {
        // The width and height go straight to override, so they are in pixels.
        // requestCourseOptions instead converts from dp.
        return RequestOptions()
            .override(w,h)
            .placeholder(placeDrawable)
            .error(placeDrawable)
            .fallback(placeDrawable)
    }

    // 封面配置 指定宽高 16:9占位图
    fun requestCoverOptions(w:Int,h:Int): RequestOptions {
        return RequestOptions()
            .override(w,h)
            .placeholder(XQUIUtil.ic_m_16_9_place)
            .error(XQUIUtil.ic_m_16_9_place)
            .fallback(XQUIUtil.ic_m_16_9_place)
            .dontAnimate()
    }

    /** 课程图片 宽高以dp指定 */
    fun requestCourseOptions(ovW: Float, ovH: Float): RequestOptions {
        // Unlike the other presets, this one sets no fallback drawable.
        return RequestOptions()
            .override(XQUIUtil.dip2px(ovW),XQUIUtil.dip2px(ovH))
            .placeholder(XQUIUtil.ic_m_16_9_place)
            .error(XQUIUtil.ic_m_16_9_place)
            .dontAnimate()
    }

}
