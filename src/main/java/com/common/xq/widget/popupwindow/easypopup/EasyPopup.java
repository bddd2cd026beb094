package com.common.xq.widget.popupwindow.easypopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * Shows a layout in a PopupWindow placed around an anchor view. Set it up with the chained
 * setters, call {@link #createPopup()}, then {@link #showAtAnchorView}.
 */
public class EasyPopup {
    /** Vertical placement for {@link #showAtAnchorView}. */
    public static final int Y_CENTER = 0, Y_ABOVE = 1, Y_BELOW = 2, Y_ALIGN_TOP = 3, Y_ALIGN_BOTTOM = 4;
    /** Horizontal placement for {@link #showAtAnchorView}. */
    public static final int X_CENTER = 0, X_LEFT = 1, X_RIGHT = 2, X_ALIGN_LEFT = 3, X_ALIGN_RIGHT = 4;

    protected Context mContext;
    protected View mContentView;
    protected PopupWindow mPopupWindow;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable;
    private int mAnimationStyle;
    private PopupWindow.OnDismissListener mOnDismissListener;

    public EasyPopup(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /** Inflates the popup's layout; its root's layout_width/height size the popup. */
    public EasyPopup setContentView(@LayoutRes int layoutId) {
        mContentView = LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        if (params != null) {
            mWidth = params.width;
            mHeight = params.height;
        }
        return this;
    }

    public View getContentView() {
        return mContentView;
    }

    /** True: the popup takes focus and a touch outside it (or back) closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setAnimationStyle(@StyleRes int animationStyle) {
        mAnimationStyle = animationStyle;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListener = listener;
        if (mPopupWindow != null) mPopupWindow.setOnDismissListener(listener);
        return this;
    }

    public EasyPopup createPopup() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != 0) mPopupWindow.setAnimationStyle(mAnimationStyle);
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        if (mFocusAndOutsideEnable) mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(mOnDismissListener);
        return this;
    }

    /**
     * Shows the popup next to the anchor.
     *
     * @param yGravity one of the Y_ constants, e.g. {@link #Y_BELOW}
     * @param xGravity one of the X_ constants, e.g. {@link #X_CENTER}
     * @param x        extra horizontal offset in px
     * @param y        extra vertical offset in px
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (mPopupWindow == null) createPopup();
        mContentView.measure(spec(mWidth, anchor.getRootView().getWidth()), spec(mHeight, anchor.getRootView().getHeight()));
        int popupWidth = mContentView.getMeasuredWidth(), popupHeight = mContentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth(), anchorHeight = anchor.getHeight();
        int offsetX;
        switch (xGravity) {
            case X_LEFT: offsetX = -popupWidth; break;
            case X_RIGHT: offsetX = anchorWidth; break;
            case X_ALIGN_LEFT: offsetX = 0; break;
            case X_ALIGN_RIGHT: offsetX = anchorWidth - popupWidth; break;
            default: offsetX = (anchorWidth - popupWidth) / 2; break;
        }
        // showAsDropDown measures from the anchor's bottom edge.
        int offsetY;
        switch (yGravity) {
            case Y_ABOVE: offsetY = -(anchorHeight + popupHeight); break;
            case Y_BELOW: offsetY = 0; break;
            case Y_ALIGN_TOP: offsetY = -anchorHeight; break;
            case Y_ALIGN_BOTTOM: offsetY = -popupHeight; break;
            default: offsetY = -(anchorHeight + popupHeight) / 2; break;
        }
        mPopupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y);
    }

    private static int spec(int size, int parent) {
        if (size >= 0) return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return View.MeasureSpec.makeMeasureSpec(parent, View.MeasureSpec.EXACTLY);
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    public void dismiss() {
        if (mPopupWindow != null) mPopupWindow.dismiss();
    }
}
