package com.common.xq.widget.tabbar.vertical;

/** Supplies the tabs of the vertical tab bar. */
public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** Background drawable of a tab; -1 for none. */
    int getBackground(int position);
}
