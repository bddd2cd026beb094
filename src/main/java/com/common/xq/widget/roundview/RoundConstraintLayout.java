package com.common.xq.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.xq.XUI;

/**
 * A ConstraintLayout whose background is a rounded (8dp), bordered shape; fill and border are set
 * through {@link #getDelegate()}.
 */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, XUI.dp(context, 8));
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, XUI.dp(context, 8));
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
