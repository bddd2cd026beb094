/*
 * Connects a ViewPager2 to a MagicIndicator by relaying each of the pager's three page-change
 * callbacks, with arguments unchanged, to the indicator's matching method.
 */
package com.yj.ui.base.adapter;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerHelper2 {
    /**
     * for {@link ViewPager2}
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // No reference to the callback is kept, so calling bind twice on one pair makes the
        // indicator get every event twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
