/*
 * Loads images into ImageViews through Glide. Avatars use the avatar preset from
 * GlideRequestOptions and can be given rounded corners. Full-size images go through a callback
 * target. The overload with a nullable ImageView checks for null and then forwards to the main
 * avatar loader. The async loader sets the drawable itself and reports the outcome to the caller's
 * block.
 */
package com.yj.glide

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

class GlideUtils {
    companion object {

        /**
         * @param sizeDb 默认原始大小 > 设置具体size
         * @param placeholder 默认取[XQUIUtil.ic_avatar_default_bg] > 设置错误图
         */
        fun loadAvatar(context:Context, url: String?, iv: ImageView, sizeDb: Int = -1, placeholder: Int? = null) {
            Glide.with(context)
                .load(if (null != url && url.contains(AppUtils.getAppPackageName())) {
                    File(url)
                } else url)
                .apply(GlideRequestOptions.requestAvatarOptions(sizeDb, placeholder))
                .into(iv)
        }

        /**加载头像 默认大小*/
        fun loadAvatar(context:Context,url: String?, iv: ImageView?) {
            // A null ImageView returns before any load starts.
            iv ?: return
            loadAvatar(context, url, iv,  -1, null)
        }

        /**加载圆角头像 默认大小*/
        fun loadAvatarRound(context:Context,url: String?, iv:ImageView,roundValue:Int) {
            // The rounding is added on top of the original-size avatar preset. roundValue is the
            // corner radius, in pixels, given to RoundedCorners.
            Glide.with(context)
                .load(url)
                .apply(GlideRequestOptions.requestAvatarOptions(-1).transform(
                    RoundedCorners(roundValue)))
                .into(iv)
        }

        /** ==========原图加载===========  */
        fun loadImageAsync(context: Context, url: String?, iv: ImageView, block: (success: Boolean) -> Unit) {
            // The result goes to a CustomTarget instead of the view, so iv only receives a
            // drawable in onResourceReady.
            Glide.with(context)
                .load(url)
                .override(Target.SIZE_ORIGINAL)
                .placeholder(ColorDrawable(Color.TRANSPARENT))
                .dontAnimate()
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        iv.setImageDrawable(resource)
                        // block receives true only after iv shows the drawable, and receives false
                        // from onLoadFailed.
                        block(true)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                       block(false)
                    }
                })
        }
    }
}
