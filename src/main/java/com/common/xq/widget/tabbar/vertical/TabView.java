/*
 * Shows one tab as a single centred TextView that fills the frame. The title text and size go
 * straight to it, while the text colour and the leading icon are recomputed by refresh from the
 * stored title, the stored icon and the checked flag. setIcon, setTitle and setChecked all end in
 * refresh, so what is drawn follows the checked state. The badge is made lazily and drawn over the
 * title view.
 */
package com.common.xq.widget.tabbar.vertical;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.xq.XUI;
import com.common.xq.widget.textview.badge.Badge;
import com.common.xq.widget.textview.badge.BadgeView;

/** One tab of the vertical tab bar: a title with an optional icon and badge, drawn by its selection. */
public class TabView extends FrameLayout implements ITabView, Checkable {
    private final TextView titleView;
    /**
     * Builder defaults (empty text, 16sp, grey colours, no icons) let refresh run in the
     * constructor before any setter is called.
     */
    private TabTitle title = new TabTitle.Builder().build();
    private TabIcon icon = new TabIcon.Builder().build();
    private Badge badge;
    private boolean checked;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setCompoundDrawablePadding(XUI.dp(context, 6));
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refresh();
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public TabView setBadge(TabBadge tabBadge) {
        // The badge is made only when a nonzero number first arrives, and is reused after that; a
        // zero that comes first creates nothing.
        if (badge == null && tabBadge.number != 0) badge = new BadgeView(getContext()).bindTarget(titleView);
        if (badge != null) badge.setBadgeNumber(tabBadge.number);
        return this;
    }

    @Override
    public TabView setIcon(TabIcon tabIcon) {
        icon = tabIcon;
        refresh();
        return this;
    }

    @Override
    public TabView setTitle(TabTitle tabTitle) {
        title = tabTitle;
        titleView.setText(tabTitle.content);
        // TextView.setTextSize takes this int as sp.
        titleView.setTextSize(tabTitle.textSize);
        refresh();
        return this;
    }

    @Override
    public TabView setBackground(int resId) {
        if (resId != -1) setBackgroundResource(resId);
        return this;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void refresh() {
        titleView.setTextColor(checked ? title.selectedColor : title.normalColor);
        int iconRes = checked ? icon.selectedIcon : icon.normalIcon;
        Drawable drawable = iconRes != 0 ? getContext().getDrawable(iconRes) : null;
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // Copies checked into the selected state so selector backgrounds follow it.
        setSelected(checked);
    }
}
