/*
 * Builds a dialog entirely in code. The Builder collects texts, flags and callbacks in
 * package-private fields, and build hands itself to the constructor. The constructor stacks
 * sections in a vertical LinearLayout in a fixed order: title, content (alone or beside the
 * progress bar), input, item list, then the button bar. The builder stays referenced after
 * construction, so click handlers and updatePositiveState read its fields at the time they run.
 * The input field's watcher re-runs updatePositiveState on every edit, so the positive button's
 * enabled state follows the allowed length range.
 */
package com.common.xq.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.common.xq.XUI;

/**
 * A dialog built in code from its {@link Builder}: title, content, a progress bar, an input field,
 * a list of items and up to three buttons. Buttons and items run the callbacks given and then
 * close the dialog unless auto-dismiss is off. Each button carries its {@link DialogAction} as tag.
 */
public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface ListCallback {
        void onSelection(@NonNull MaterialDialog dialog, @NonNull View itemView, int position, CharSequence text);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    private final Builder builder;
    private final TextView contentView;
    private EditText inputEditText;
    private ProgressBar progressBar;
    private TextView progressLabel;
    private TextView positiveButton;

    /**
     * The order of steps matters here. contentView is created and filled before addProgress, which
     * may move it into a row beside a circular bar. addInput and addButtons run before
     * updatePositiveState, which needs both inputEditText and positiveButton.
     */
    protected MaterialDialog(Builder b) {
        super(b.context);
        builder = b;
        Context c = b.context;
        int pad = dp(24);
        // This must come before setContentView below. The window's own title is dropped because a
        // title TextView is added to the layout instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        // The root's 24dp top padding spaces the first section, which is why the title gets no top
        // margin.
        root.setPadding(0, pad, 0, dp(8));
        if (b.title != null) {
            TextView title = new TextView(c);
            title.setText(b.title);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(title, block(pad, 0));
        }
        // contentView is always created, even without content, so getContentView never returns
        // null and setContent can fill it later.
        contentView = new TextView(c);
        contentView.setTextSize(15);
        contentView.setGravity(b.contentGravity.getGravity());
        setContent(b.content);
        // progressMax starts as NO_PROGRESS (-2). Any progress(...) call whose max is not -2 turns
        // on the progress section, including an indeterminate one.
        if (b.progressMax != Builder.NO_PROGRESS) {
            addProgress(root, pad);
        } else {
            // The content gets a 12dp gap only when a title sits above it.
            root.addView(contentView, block(pad, b.title != null ? dp(12) : 0));
        }
        // Sections appear only for non-null builder values. For example, input(hint, prefill,
        // null) adds no field.
        if (b.inputCallback != null) addInput(root, pad);
        if (b.items != null) addItems(root, pad);
        addButtons(root);
        setContentView(root);
        setCancelable(b.cancelable);
        if (b.showListener != null) setOnShowListener(b.showListener);
        Window window = getWindow();
        if (window != null) {
            int width = c.getResources().getDisplayMetrics().widthPixels;
            // The window is 85% of the screen width, truncated by integer division, capped at
            // 400dp. Example: 1080px at density 3 gives min(918, 1200) = 918px. Height wraps the
            // content.
            window.setLayout(Math.min(width * 85 / 100, dp(400)), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This sets the initial state: a prefill shorter than inputMin starts with the positive
        // button disabled.
        updatePositiveState();
    }

    /** The content text view, also when the dialog was built without content. */
    public TextView getContentView() {
        return contentView;
    }

    /** The input field, or null when the dialog has no input. */
    @Nullable
    public EditText getInputEditText() {
        return inputEditText;
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(content == null || content.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Sets the progress bar (determinate dialogs) and its "progress/max" label. */
    public void setProgress(int progress) {
        // This is a no-op when the dialog has no progress section. The label reads back
        // getProgress, which ProgressBar clamps to [0, max]: setProgress(150) with max 100 shows
        // "100/100".
        if (progressBar == null) return;
        progressBar.setProgress(progress);
        if (progressLabel != null) progressLabel.setText(progressBar.getProgress() + "/" + progressBar.getMax());
    }

    private void addProgress(LinearLayout root, int pad) {
        Context c = builder.context;
        // A circle is used only for an indeterminate bar without the horizontal style. Determinate
        // bars are always horizontal.
        boolean circular = builder.indeterminate && !builder.horizontalProgress;
        progressBar = circular ? new ProgressBar(c)
                : new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(builder.indeterminate);
        // An indeterminate bar ignores progressMax apart from its role as the on switch.
        if (!builder.indeterminate) progressBar.setMax(builder.progressMax);
        if (builder.widgetColor != null) {
            progressBar.setIndeterminateTintList(builder.widgetColor);
            progressBar.setProgressTintList(builder.widgetColor);
        }
        // In the circular layout, a 40dp spinner sits at the start of a row and the content takes
        // the remaining width (weight 1) after a 16dp gap. The early return means showMinMax adds
        // no label here.
        if (circular) {
            LinearLayout row = new LinearLayout(c);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            lp.setMarginStart(dp(16));
            row.addView(contentView, lp);
            root.addView(row, block(pad, dp(8)));
            return;
        }
        // In the horizontal layout, the content sits above the bar and an end-aligned label sits
        // below it.
        root.addView(contentView, block(pad, dp(8)));
        root.addView(progressBar, block(pad, dp(12)));
        if (builder.showMinMax) {
            progressLabel = new TextView(c);
            progressLabel.setGravity(Gravity.END);
            root.addView(progressLabel, block(pad, dp(4)));
            // This runs after progressLabel is assigned, so the label shows "0/max" as soon as the
            // dialog is built.
            setProgress(0);
        }
    }

    private void addInput(LinearLayout root, int pad) {
        Builder b = builder;
        inputEditText = new EditText(b.context);
        inputEditText.setSingleLine(true);
        inputEditText.setHint(b.inputHint);
        // The filter is installed before setText, so a prefill longer than inputMax is cut as
        // well. inputMax <= 0 (default -1) leaves the length unbounded.
        if (b.inputMax > 0) inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(b.inputMax)});
        inputEditText.setText(b.inputPrefill);
        // Puts the cursor after the prefilled text.
        inputEditText.setSelection(inputEditText.length());
        // choiceWidgetColor takes precedence over widgetColor for the field's underline.
        ColorStateList tint = b.choiceWidgetColor != null ? b.choiceWidgetColor : b.widgetColor;
        if (tint != null) inputEditText.setBackgroundTintList(tint);
        // The listener is added after the prefill, so setText does not trigger it. The
        // constructor's final updatePositiveState covers the prefill instead.
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePositiveState();
            }
        });
        root.addView(inputEditText, block(pad, dp(8)));
    }

    /** With an input range, the positive button is enabled only while the input length is in it. */
    private void updatePositiveState() {
        // Nothing happens without both a positive button and an input field.
        if (positiveButton == null || inputEditText == null) return;
        int length = inputEditText.length();
        // inputMin < 0 means no minimum, and inputMax <= 0 means no maximum. Example with
        // inputRange(2, 10): "a" (length 1) disables the button at 40% alpha, and "abc" enables it
        // at full alpha.
        boolean ok = (builder.inputMin < 0 || length >= builder.inputMin)
                && (builder.inputMax <= 0 || length <= builder.inputMax);
        positiveButton.setEnabled(ok);
        positiveButton.setAlpha(ok ? 1f : 0.4f);
    }

    private void addItems(LinearLayout root, int pad) {
        Context c = builder.context;
        LinearLayout list = new LinearLayout(c);
        list.setOrientation(LinearLayout.VERTICAL);
        // A 1x1px drawable gives the divider its 1px thickness. Dividers appear before the first
        // item and between items, but not after the last.
        if (builder.dividerColor != null) {
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(builder.dividerColor);
            divider.setSize(1, 1);
            list.setDividerDrawable(divider);
            list.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        for (int i = 0; i < builder.items.length; i++) {
            // These are final copies so the click lambda captures this item's index and text.
            final int position = i;
            final CharSequence text = builder.items[i];
            TextView item = new TextView(c);
            item.setText(text);
            item.setTextSize(16);
            item.setMinHeight(dp(48));
            item.setGravity(builder.itemsGravity.getGravity() | Gravity.CENTER_VERTICAL);
            item.setPadding(pad, dp(8), pad, dp(8));
            if (builder.itemsColor != null) item.setTextColor(builder.itemsColor);
            item.setOnClickListener(v -> {
                // Inside the lambda, this is the MaterialDialog. The callback runs before any
                // dismiss.
                if (builder.itemsCallback != null) builder.itemsCallback.onSelection(this, v, position, text);
                if (builder.autoDismiss) dismiss();
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The ScrollView lets a long list scroll. It spans the full width (block(0, ...)) because
        // each item carries its own 24dp side padding.
        ScrollView scroll = new ScrollView(c);
        scroll.addView(list);
        root.addView(scroll, block(0, dp(12)));
    }

    private void addButtons(LinearLayout root) {
        Builder b = builder;
        // No button bar is added when all three texts are null. positiveButton then stays null,
        // which turns updatePositiveState into a no-op.
        if (b.positiveText == null && b.negativeText == null && b.neutralText == null) return;
        LinearLayout bar = new LinearLayout(b.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(8), 0, dp(8), 0);
        // Neutral sits at the start. A weight-1 empty view pushes negative and then positive to
        // the end.
        addButton(bar, b.neutralText, DialogAction.NEUTRAL);
        bar.addView(new View(b.context), new LinearLayout.LayoutParams(0, 0, 1));
        addButton(bar, b.negativeText, DialogAction.NEGATIVE);
        positiveButton = addButton(bar, b.positiveText, DialogAction.POSITIVE);
        root.addView(bar, block(0, dp(16)));
    }

    private TextView addButton(LinearLayout bar, CharSequence text, DialogAction action) {
        // A null text produces no button. The null return leaves positiveButton null for a missing
        // positive text.
        if (text == null) return null;
        TextView button = new TextView(builder.context);
        button.setText(text);
        button.setTag(action);
        button.setTextSize(15);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(dp(64));
        button.setMinHeight(dp(40));
        button.setPadding(dp(12), 0, dp(12), 0);
        // Button text uses the theme accent, or XUI's fallback blue.
        button.setTextColor(XUI.accentColor(builder.context));
        button.setOnClickListener(v -> onAction(action));
        bar.addView(button);
        return button;
    }

    private void onAction(DialogAction which) {
        // NEUTRAL falls through to onNeutral, because only POSITIVE and NEGATIVE are tested
        // explicitly.
        SingleButtonCallback callback = which == DialogAction.POSITIVE ? builder.onPositive
                : which == DialogAction.NEGATIVE ? builder.onNegative : builder.onNeutral;
        // On the positive button only, the input callback receives the field's live Editable,
        // before the button callback.
        if (which == DialogAction.POSITIVE && builder.inputCallback != null && inputEditText != null) {
            builder.inputCallback.onInput(this, inputEditText.getText());
        }
        if (callback != null) callback.onClick(this, which);
        // Dismissal comes last, so both callbacks can still read the input field and the dialog's
        // views.
        if (builder.autoDismiss) dismiss();
    }

    /**
     * Returns full-width, wrap-height params with equal start and end margins, the given top
     * margin and no bottom margin.
     */
    private LinearLayout.LayoutParams block(int horizontalPadding, int topMargin) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(horizontalPadding, topMargin, horizontalPadding, 0);
        return lp;
    }

    private int dp(float value) {
        // Converts dp to rounded pixels with the builder context's display metrics.
        return XUI.dp(builder.context, value);
    }

    public static class Builder {
        /**
         * This sentinel is the progressMax default. The constructor compares against it to decide
         * whether a progress section exists.
         */
        static final int NO_PROGRESS = -2;
        final Context context;
        CharSequence title, content, positiveText, negativeText, neutralText, inputHint, inputPrefill;
        CharSequence[] items;
        GravityEnum contentGravity = GravityEnum.START, itemsGravity = GravityEnum.START;
        Integer itemsColor, dividerColor;
        ColorStateList widgetColor, choiceWidgetColor;
        SingleButtonCallback onPositive, onNegative, onNeutral;
        ListCallback itemsCallback;
        InputCallback inputCallback;
        DialogInterface.OnShowListener showListener;
        /**
         * cancelable and autoDismiss default to true. inputMin and inputMax default to -1, which
         * updatePositiveState and addInput treat as no bound.
         */
        boolean cancelable = true, autoDismiss = true, indeterminate, horizontalProgress, showMinMax;
        int progressMax = NO_PROGRESS, inputMin = -1, inputMax = -1;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@StringRes int title) {
            return title(context.getText(title));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(@StringRes int content) {
            return content(context.getText(content));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder contentGravity(GravityEnum gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder items(@ArrayRes int itemsRes) {
            // The array resource is resolved immediately, so list items exist only through this
            // resource overload.
            this.items = context.getResources().getTextArray(itemsRes);
            return this;
        }

        public Builder itemsColor(@ColorInt int color) {
            this.itemsColor = color;
            return this;
        }

        public Builder itemsGravity(GravityEnum gravity) {
            this.itemsGravity = gravity;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.itemsCallback = callback;
            return this;
        }

        public Builder dividerColorRes(@ColorRes int colorRes) {
            // The colour resource is resolved now, against the builder's context.
            this.dividerColor = context.getColor(colorRes);
            return this;
        }

        public Builder positiveText(@StringRes int text) {
            return positiveText(context.getText(text));
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(@StringRes int text) {
            return negativeText(context.getText(text));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder neutralText(@StringRes int text) {
            return neutralText(context.getText(text));
        }

        public Builder neutralText(CharSequence text) {
            this.neutralText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            this.onNeutral = callback;
            return this;
        }

        /** Off: back presses and outside touches do not close the dialog. */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Off: buttons and items run their callbacks but leave the dialog open. */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            // Adds a progress bar with no "progress/max" label.
            return progress(indeterminate, max, false);
        }

        /** A progress bar; showMinMax adds a "progress/max" label under a determinate bar. */
        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.indeterminate = indeterminate;
            this.progressMax = max;
            this.showMinMax = showMinMax;
            return this;
        }

        /** For an indeterminate progress: true draws a horizontal bar, false a spinning circle. */
        public Builder progressIndeterminateStyle(boolean horizontal) {
            this.horizontalProgress = horizontal;
            return this;
        }

        /** An input field with its hint and start text; the callback gets the text on the positive button. */
        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputCallback = callback;
            return this;
        }

        /** Allowed input length; the input takes at most max characters. */
        public Builder inputRange(int min, int max) {
            this.inputMin = min;
            this.inputMax = max;
            return this;
        }

        /** Colour of the progress bar and the input field. */
        public Builder widgetColorRes(@ColorRes int colorRes) {
            // Wraps one colour for all states; the progress bar uses it as both its indeterminate
            // and progress tint.
            this.widgetColor = ColorStateList.valueOf(context.getColor(colorRes));
            return this;
        }

        /** Colours of the input field's line, over the widget colour. */
        public Builder choiceWidgetColor(ColorStateList colors) {
            this.choiceWidgetColor = colors;
            return this;
        }

        public Builder showListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            // Returns the shown dialog so the caller can keep it for setProgress, setContent or
            // dismiss.
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
