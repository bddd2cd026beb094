package com.common.xq.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.xq.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that pages through image items: each page inflates the subclass's item layout and has
 * the subclass load the item into the layout's image view. While shown it turns to the next page
 * every few seconds, back to the first after the last.
 */
public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends FrameLayout {
    private static final long PAGE_DELAY_MS = 5000;

    protected Context mContext;
    protected final List<BannerItem> mDatas = new ArrayList<>();
    private final ViewPager mViewPager;
    private float mScale;
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            postDelayed(this, PAGE_DELAY_MS);
        }
    };

    public BaseImageBanner(Context context) {
        this(context, null);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View item = LayoutInflater.from(mContext).inflate(getItemLayoutId(), container, false);
                loadingImageView(item.findViewById(getImageViewId()), mDatas.get(position));
                container.addView(item);
                return item;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Layout of one page. */
    @LayoutRes
    protected abstract int getItemLayoutId();

    /** Id of the image view in the page layout. */
    @IdRes
    protected abstract int getImageViewId();

    /** Loads the item's picture into the page's image view. */
    protected abstract void loadingImageView(ImageView imageView, BannerItem item);

    /** Width available to a page: the banner's width, or the screen's before it is laid out. */
    public int getItemWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    /** Height-to-width ratio of the pictures; 0 keeps the item layout's own size. */
    public float getScale() {
        return mScale;
    }

    @SuppressWarnings("unchecked")
    public T setScale(float scale) {
        mScale = scale;
        return (T) this;
    }

    /** Shows these items as the banner's pages, from the first. */
    @SuppressWarnings("unchecked")
    public T setSource(List<BannerItem> items) {
        mDatas.clear();
        mDatas.addAll(items);
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        return (T) this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mNextPage);
        postDelayed(mNextPage, PAGE_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }
}
