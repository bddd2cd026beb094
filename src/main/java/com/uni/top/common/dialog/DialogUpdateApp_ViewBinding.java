/*
 * Connects DialogUpdateApp's view fields to the views in its inflated layout and later disconnects
 * them. The constructor looks up each id in source and assigns the typed view to the target's
 * field. findRequiredViewAsType throws if an id is missing or has the wrong type, naming the field
 * in the message. unbind nulls every field and the target reference, and throws
 * IllegalStateException on a second call.
 */
package com.uni.top.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.uni.top.common.R;

public class DialogUpdateApp_ViewBinding implements Unbinder {
    private DialogUpdateApp target;

    public DialogUpdateApp_ViewBinding(DialogUpdateApp target, View source) {
        this.target = target;

        target.updateContentTips = Utils.findRequiredViewAsType(source, R.id.update_content_tips, "field 'updateContentTips'", TextView.class);
        target.updateClickButton = Utils.findRequiredViewAsType(source, R.id.update_click_button, "field 'updateClickButton'", TextView.class);
        target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.update_progress_bar, "field 'updateProgressBar'", ProgressBar.class);
        target.updateProgressText = Utils.findRequiredViewAsType(source, R.id.update_progress_text, "field 'updateProgressText'", TextView.class);
        target.updateLl = Utils.findRequiredViewAsType(source, R.id.update_ll, "field 'updateLl'", LinearLayout.class);
        target.updateClickClose = Utils.findRequiredViewAsType(source, R.id.update_click_close, "field 'updateClickClose'", ImageView.class);
        target.updateVersionName = Utils.findRequiredViewAsType(source, R.id.update_version_name, "field 'updateVersionName'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogUpdateApp target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above instead of
        // touching the fragment again.
        this.target = null;

        // These nulls are why DialogUpdateApp and its download listener check views for null
        // before using them.
        target.updateContentTips = null;
        target.updateClickButton = null;
        target.updateProgressBar = null;
        target.updateProgressText = null;
        target.updateLl = null;
        target.updateClickClose = null;
        target.updateVersionName = null;
    }
}
