package com.common.xq.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose background is a pill-shaped (half-height corners), bordered shape; fill and
 * border are set through {@link #getDelegate()}.
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, RoundViewDelegate.RADIUS_HALF_HEIGHT);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, RoundViewDelegate.RADIUS_HALF_HEIGHT);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
