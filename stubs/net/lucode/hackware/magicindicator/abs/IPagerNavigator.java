// Stands in for MagicIndicator's IPagerNavigator (hackware1993 MagicIndicator 1.7.0): what draws the tabs of a MagicIndicator and follows the pager.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
