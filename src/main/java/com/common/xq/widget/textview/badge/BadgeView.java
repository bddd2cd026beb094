/*
 * Draws the badge with two paints into one shared rectangle, either in onDraw when it sits in a
 * layout as its own view, or through a Drawable in the target's overlay once it is bound. Both
 * paths call drawBadge with the area's width and height. drawBadge sizes a pill from the text
 * metrics and padding, then places it by gravity and offsets. Every setter stores its value and
 * calls refresh, which rebuilds the shadow and invalidates this view, the overlay and the target,
 * so a change shows on whichever path is active.
 */
package com.common.xq.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Draws a count in a red rounded badge: on its own area when placed in a layout, or on the view
 * given to {@link #bindTarget} (through the target's overlay, so the target's layout is untouched).
 */
public class BadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY, padding;
    private boolean showShadow = true;
    private View target;
    private final Drawable overlay = new Drawable() {
        @Override
        public void draw(@NonNull Canvas canvas) {
            // The bounds match the target's size, so gravity places the badge inside the target.
            drawBadge(canvas, getBounds().width(), getBounds().height());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    /**
     * Keeps the overlay the target's size after each layout; left 10 and right 90 give a width of
     * 80. Layout changes on any other view are ignored.
     */
    private final View.OnLayoutChangeListener layoutListener = (v, l, t, r, b, ol, ot, or, ob) -> {
        if (v == target) overlay.setBounds(0, 0, r - l, b - t);
    };

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Defaults: 10sp text, 4dp padding and a 1dp inset from the gravity edges.
        textPaint.setTextSize(px(10, TypedValue.COMPLEX_UNIT_SP));
        padding = px(4, TypedValue.COMPLEX_UNIT_DIP);
        offsetX = offsetY = px(1, TypedValue.COMPLEX_UNIT_DIP);
        setLayerType(LAYER_TYPE_SOFTWARE, null); // the shadow layer needs it
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        return refresh();
    }

    @Override
    public Badge bindTarget(View target) {
        // Unhooks any previous target so the badge draws on only one view at a time.
        if (this.target != null) this.target.getOverlay().remove(overlay);
        if (this.target != null) this.target.removeOnLayoutChangeListener(layoutListener);
        this.target = target;
        target.getOverlay().add(overlay);
        // Sets the bounds now, because the listener fires only on the next layout; a target that
        // has not been laid out gives 0 by 0 bounds until then.
        overlay.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.addOnLayoutChangeListener(layoutListener);
        return refresh();
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        return refresh();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size);
        return refresh();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        return refresh();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return refresh();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? px(offsetX, TypedValue.COMPLEX_UNIT_DIP) : offsetX;
        this.offsetY = isDpValue ? px(offsetY, TypedValue.COMPLEX_UNIT_DIP) : offsetY;
        return refresh();
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? px(padding, TypedValue.COMPLEX_UNIT_DIP) : padding;
        return refresh();
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        return refresh();
    }

    private Badge refresh() {
        // The shadow grows with the padding: 8px of padding gives a 4px blur shifted 2px down.
        if (showShadow) backgroundPaint.setShadowLayer(padding / 2, 0, padding / 4, 0x55000000);
        else backgroundPaint.clearShadowLayer();
        invalidate();
        overlay.invalidateSelf();
        if (target != null) target.invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBadge(canvas, getWidth(), getHeight());
    }

    private void drawBadge(Canvas canvas, int width, int height) {
        // Only an exact 0 skips drawing; a negative count is drawn as its digits.
        if (number == 0) return;
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float badgeHeight = fm.descent - fm.ascent + padding * 2;
        // The width is at least the height, so a single digit makes a circle. With a 14px text
        // height and 4px padding the badge is 22 tall, and a 6px-wide digit gives max(22, 14) = 22
        // wide.
        float badgeWidth = Math.max(badgeHeight, textPaint.measureText(text) + padding * 2);
        // Resolves START and END with this BadgeView's own layout direction, even when it draws on
        // a target. END in left-to-right becomes RIGHT, so a width of 100, an offset of 3 and a
        // badge of 22 give left = 75.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offsetX
                : horizontal == Gravity.RIGHT ? width - offsetX - badgeWidth : (width - badgeWidth) / 2;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Any vertical gravity other than TOP or BOTTOM centres the badge.
        float top = vertical == Gravity.TOP ? offsetY
                : vertical == Gravity.BOTTOM ? height - offsetY - badgeHeight : (height - badgeHeight) / 2;
        rect.set(left, top, left + badgeWidth, top + badgeHeight);
        canvas.drawRoundRect(rect, badgeHeight / 2, badgeHeight / 2, backgroundPaint);
        // Ascent is negative, so subtracting half of ascent plus descent lowers the baseline just
        // enough to centre the glyphs vertically.
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }
}
