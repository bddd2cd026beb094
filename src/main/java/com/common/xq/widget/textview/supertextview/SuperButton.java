package com.common.xq.widget.textview.supertextview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.common.xq.XUI;

/**
 * A button whose background shape (fill or two-colour gradient, border, corners) is set with the
 * setShape… methods and put in place by {@link #setUseShape()}.
 */
public class SuperButton extends AppCompatButton {
    private int solidColor, strokeWidth, strokeColor, gradientOrientation;
    private Integer gradientStartColor, gradientEndColor;
    private float cornersRadius;

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** @param radiusDp corner radius in dp; past half the height the ends are round */
    public SuperButton setShapeCornersRadius(float radiusDp) {
        cornersRadius = XUI.dp(getContext(), radiusDp);
        return this;
    }

    public SuperButton setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** @param width border width in px */
    public SuperButton setShapeStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** A gradient start and end colour replace the solid colour. */
    public SuperButton setShapeGradientStartColor(int color) {
        gradientStartColor = color;
        return this;
    }

    public SuperButton setShapeGradientEndColor(int color) {
        gradientEndColor = color;
        return this;
    }

    /** @param orientation index into {@link GradientDrawable.Orientation}, e.g. 0 top to bottom, 6 left to right */
    public SuperButton setShapeGradientOrientation(int orientation) {
        gradientOrientation = orientation;
        return this;
    }

    /** Builds the shape from the values set and makes it the background. */
    public SuperButton setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        if (gradientStartColor != null && gradientEndColor != null) {
            shape.setOrientation(GradientDrawable.Orientation.values()[gradientOrientation]);
            shape.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            shape.setColor(solidColor);
        }
        shape.setCornerRadius(cornersRadius);
        if (strokeWidth > 0) shape.setStroke(strokeWidth, strokeColor);
        setBackground(shape);
        return this;
    }
}
