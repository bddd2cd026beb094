/*
 * Configures Glide for the whole app: a disk cache in the app's internal cache directory, default
 * request options, and OkHttp as the network loader for GlideUrl models. The GlideModule
 * annotation lets Glide's annotation processor find this module.
 */
package com.yj.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.yj.ui.R
import java.io.InputStream

@com.bumptech.glide.annotation.GlideModule
class MyGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.run {
            setDiskCache(InternalCacheDiskCacheFactory(context, GLIDE_CACHE_DIR, GLIDE_CACHE_SIZE))
            setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))


            // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, which halves bitmap
            // memory but drops alpha.
            val options = RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .timeout(10000)//网络加载超时时间为10秒
                .placeholder(R.drawable.xq_bg_placeholder)
                .error(R.drawable.xq_bg_placeholder)
            // This call replaces the defaults set above. The effective defaults are RGB_565, a
            // 10-second timeout, and this placeholder and error drawable.
            setDefaultRequestOptions(options)
        }

    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        //使用OkHttp加载网络图片
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory()
        )
    }

    companion object {
        const val GLIDE_CACHE_DIR = "image_catch"
        /**
         * 1024 × 1024 × 512 = 536,870,912 bytes.
         */
        const val GLIDE_CACHE_SIZE = 1024L * 1024 * 512 //设置磁盘缓存大小为512M
    }
}
