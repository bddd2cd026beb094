package com.common.xq.widget.textview.badge;

import android.view.View;

/** A count badge drawn on a target view; the setters chain. */
public interface Badge {
    /** Shows the count (over 99 as "99+"); 0 hides the badge. */
    Badge setBadgeNumber(int number);

    /** Draws the badge on the target view. */
    Badge bindTarget(View target);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeBackgroundColor(int color);

    /** Gravity of the badge inside the target, e.g. Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    /** Inset of the badge from the target's edges given by the gravity. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);
}
