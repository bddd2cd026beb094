// Stands in for DslTabLayout's ViewPager2Delegate (com.github.angcyo.DslTablayout:ViewPager2Delegate 3.x): keeps a ViewPager2 and a DslTabLayout on the same index.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements ViewPagerDelegate {
    private final ViewPager2 viewPager;
    private final DslTabLayout tabLayout;

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        viewPager.registerOnPageChangeCallback(this);
        if (tabLayout != null) {
            tabLayout.setupViewPager(this);
        }
    }

    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout tabLayout) {
        return new ViewPager2Delegate(viewPager, tabLayout);
    }

    @Override
    public int onGetCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** Neighbouring pages scroll smoothly, farther ones jump. */
    @Override
    public void onSetCurrentItem(int fromIndex, int toIndex) {
        viewPager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (tabLayout != null) {
            tabLayout.onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout != null) {
            tabLayout.setCurrentItem(position, false);
        }
    }
}
