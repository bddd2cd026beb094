// Stands in for DslTabLayout's ViewPagerDelegate (DslTablayout 3.x): the pager a tab layout drives when a tab is picked.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {
    int onGetCurrentItem();

    void onSetCurrentItem(int fromIndex, int toIndex);
}
