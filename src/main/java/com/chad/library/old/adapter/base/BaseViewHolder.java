package com.chad.library.old.adapter.base;

import android.view.View;

/**
 * Row holder of the old adapter. It is the library's current holder (view lookup and setters), so
 * the load-more views written for the current library bind to it too.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
