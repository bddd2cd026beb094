/*
 * Shows each banner item's image inside the home_adapter_radius_image item layout, loading imgUrl
 * into the riv view with Glide and default banner request options. When the base banner reports a
 * positive scale, each image view gets a fixed width and height with center crop.
 */
package com.eldedex.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.common.xq.widget.banner.widget.banner.BannerItem;
import com.common.xq.widget.banner.widget.banner.base.BaseImageBanner;
import com.telnono.home.R;
import com.yj.glide.GlideRequestOptions;
import com.yj.util.XQUIUtil;

public class RadiusImageBanner extends BaseImageBanner<RadiusImageBanner> {
    public RadiusImageBanner(Context context) {
        super(context);
    }

    public RadiusImageBanner(Context context,AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.home_adapter_radius_image;
    }

    @Override
    protected int getImageViewId() {
        return R.id.riv;
    }


    @Override
    protected void loadingImageView(ImageView imageView, BannerItem bannerItem) {
        Glide.with(mContext).load(bannerItem.imgUrl).apply(GlideRequestOptions.requestCoverOptions(R.drawable.ic_banner_default)).into(imageView);
        // Height is width times scale, truncated, so width 990 and scale 0.5 give a 990 by 495
        // view; a scale of zero or less keeps the layout's own size.
        if (getScale() > 0){
            int width = getItemWidth();
            int height = (int) (width * getScale());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(width,height));
        }
    }
    @Override
    public int getItemWidth() {
        // Narrows every item by 30 dp in pixels, and loadingImageView sizes images from this
        // narrowed width.
        return super.getItemWidth() - XQUIUtil.dip2px(30);
    }
}
