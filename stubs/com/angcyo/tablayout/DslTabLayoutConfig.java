// Stands in for DslTabLayout's DslTabLayoutConfig (DslTablayout 3.x): how selected and unselected tabs are coloured.
package com.angcyo.tablayout;

import android.graphics.Color;

public class DslTabLayoutConfig {
    private final DslTabLayout tabLayout;
    private int tabSelectColor = Color.WHITE;
    private int tabDeselectColor = Color.parseColor("#999999");
    private boolean tabEnableTextColor = true;
    private boolean tabEnableIcoColor = true;
    private boolean tabEnableTextBold;

    public DslTabLayoutConfig(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public int getTabSelectColor() {
        return tabSelectColor;
    }

    public void setTabSelectColor(int color) {
        tabSelectColor = color;
        tabLayout.updateTabStyles();
    }

    public int getTabDeselectColor() {
        return tabDeselectColor;
    }

    public void setTabDeselectColor(int color) {
        tabDeselectColor = color;
        tabLayout.updateTabStyles();
    }

    /** Whether the tabs' text takes the select/deselect colour. */
    public boolean isTabEnableTextColor() {
        return tabEnableTextColor;
    }

    public void setTabEnableTextColor(boolean enable) {
        tabEnableTextColor = enable;
        tabLayout.updateTabStyles();
    }

    /** Whether the tabs' icons are tinted with the select/deselect colour. */
    public boolean isTabEnableIcoColor() {
        return tabEnableIcoColor;
    }

    public void setTabEnableIcoColor(boolean enable) {
        tabEnableIcoColor = enable;
        tabLayout.updateTabStyles();
    }

    /** Whether the selected tab's text is bold. */
    public boolean isTabEnableTextBold() {
        return tabEnableTextBold;
    }

    public void setTabEnableTextBold(boolean enable) {
        tabEnableTextBold = enable;
        tabLayout.updateTabStyles();
    }
}
