package com.common.xq.widget.banner.widget.banner;

/** One page of an image banner: the address of its picture. */
public class BannerItem {
    public String imgUrl;

    public BannerItem() {
    }

    public BannerItem(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
