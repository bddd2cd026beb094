package com.common.xq.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.common.xq.XUI;

/**
 * A LinearLayout whose background is a rounded (8dp), bordered shape; fill and border are set
 * through {@link #getDelegate()}.
 */
public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, XUI.dp(context, 8));
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, XUI.dp(context, 8));
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
