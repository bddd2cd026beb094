/*
 * Butter Knife binder that sets the activity's linearLayout and webProgress fields from a view
 * tree and clears them again on unbind.
 */
package com.uni.top.web.nat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.uni.top.web.R;

public class XqNativeWebViewActivity_ViewBinding implements Unbinder {
    private XqNativeWebViewActivity target;

    @UiThread
    public XqNativeWebViewActivity_ViewBinding(XqNativeWebViewActivity target) {
        // Without an explicit source view, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XqNativeWebViewActivity_ViewBinding(XqNativeWebViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // names the field in the message.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'linearLayout'", LinearLayout.class);
        target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XqNativeWebViewActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout = null;
        target.webProgress = null;

    }
}
