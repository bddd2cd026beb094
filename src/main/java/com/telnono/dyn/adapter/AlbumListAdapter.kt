/*
 * Binds album photos into a paged grid where each item view is itself an ImageView. convert loads
 * the small photo, then resizes the view so that two columns share the screen width minus a fixed
 * margin, with the height scaled from the photo's own size.
 */
package com.telnono.dyn.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnono.my.R
import com.uni.top.common.bean.AlbumPhotoData
import com.yj.glide.GlideUtils
import com.yj.util.XQUIUtil

class AlbumListAdapter :
    BaseQuickAdapter<AlbumPhotoData, BaseViewHolder>(R.layout.my_item_recycle_album_list),
    LoadMoreModule {


    /**
     * Pixels converted from 30 dp, taken off the screen width once before it is split into two
     * columns.
     */
    private var offValue = XQUIUtil.dip2px(30)

    override fun convert(holder: BaseViewHolder, item: AlbumPhotoData) {

        val imageView = holder.itemView as ImageView
        val context = imageView.context
        GlideUtils.loadAvatar(context, item.smallPhotoUrl, imageView)

        // Two columns; height keeps the photo's aspect ratio
        val w = (ScreenUtils.getScreenWidth() - offValue) / 2
        // Integer math. For a 1080 px screen with offValue 90, w = 495, and a 400×600 photo gives
        // h = 495*600/400 = 742.
        val h = (w * item.height / item.width)


        val params = imageView.layoutParams
        params.width = w
        params.height = h
        imageView.layoutParams = params

    }
}
