package com.common.xq.widget.roundview;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.common.xq.XUI;

/**
 * Draws a round view's background: a rounded rectangle filled with the background colour and
 * bordered with the stroke (width in dp, the theme's accent colour). A plain colour given as
 * android:background becomes the fill; any other background drawable from the layout stays until
 * the fill or stroke is set in code.
 */
public class RoundViewDelegate {
    /** Corner radius that GradientDrawable clamps to half the shorter side: a pill or a circle. */
    public static final float RADIUS_HALF_HEIGHT = 10000f;

    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int backgroundColor = Color.TRANSPARENT;
    private float strokeWidth;
    private final int strokeColor;

    public RoundViewDelegate(View view, float cornerRadiusPx) {
        this.view = view;
        this.strokeColor = XUI.accentColor(view.getContext());
        drawable.setCornerRadius(cornerRadiusPx);
        Drawable background = view.getBackground();
        if (background == null || background instanceof ColorDrawable) {
            if (background != null) backgroundColor = ((ColorDrawable) background).getColor();
            apply();
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /** @param widthDp border width in dp; 0 removes the border */
    public void setStrokeWidth(float widthDp) {
        strokeWidth = widthDp;
        apply();
    }

    private void apply() {
        drawable.setColor(backgroundColor);
        int width = strokeWidth > 0 ? Math.max(1, XUI.dp(view.getContext(), strokeWidth)) : 0;
        drawable.setStroke(width, width > 0 ? strokeColor : Color.TRANSPARENT);
        if (view.getBackground() != drawable) view.setBackground(drawable);
        else drawable.invalidateSelf();
    }

    /** Clips a view (an image) to a rounded rectangle of the given corner radius. */
    public static void clipRound(View view, float cornerRadiusPx) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                float radius = Math.min(cornerRadiusPx, Math.min(v.getWidth(), v.getHeight()) / 2f);
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
