/*
 * Wraps a view tree whose root is a FrameLayout and holds typed references to its five ProgressBar
 * and eleven TextView children, so callers read them as fields instead of repeating lookups. Both
 * inflate overloads pass the inflated root to bind. bind resolves every child by ID in a fixed
 * order, then either builds the binding or throws an exception that names the first absent ID. All
 * fields are final and are assigned once in the private constructor, which only bind calls.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionIncludeAiHealthLeftMetricsBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as FrameLayout because bind casts the root to that type before
   * constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressChol;

  @NonNull
  public final ProgressBar progressHba1c;

  @NonNull
  public final ProgressBar progressSleep;

  @NonNull
  public final ProgressBar progressStrength;

  @NonNull
  public final ProgressBar progressVo2max;

  @NonNull
  public final TextView tvCholPercent;

  @NonNull
  public final TextView tvCholValue;

  @NonNull
  public final TextView tvHba1cPercent;

  @NonNull
  public final TextView tvHba1cValue;

  @NonNull
  public final TextView tvSleepPercent;

  @NonNull
  public final TextView tvSleepValue;

  @NonNull
  public final TextView tvStrengthPercent;

  @NonNull
  public final TextView tvStrengthTest;

  @NonNull
  public final TextView tvStrengthValue;

  @NonNull
  public final TextView tvVo2maxPercent;

  @NonNull
  public final TextView tvVo2maxValue;

  private ActionIncludeAiHealthLeftMetricsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressChol, @NonNull ProgressBar progressHba1c,
      @NonNull ProgressBar progressSleep, @NonNull ProgressBar progressStrength,
      @NonNull ProgressBar progressVo2max, @NonNull TextView tvCholPercent,
      @NonNull TextView tvCholValue, @NonNull TextView tvHba1cPercent, @NonNull TextView tvHba1cValue,
      @NonNull TextView tvSleepPercent, @NonNull TextView tvSleepValue,
      @NonNull TextView tvStrengthPercent, @NonNull TextView tvStrengthTest,
      @NonNull TextView tvStrengthValue, @NonNull TextView tvVo2maxPercent,
      @NonNull TextView tvVo2maxValue) {
    this.rootView = rootView;
    this.progressChol = progressChol;
    this.progressHba1c = progressHba1c;
    this.progressSleep = progressSleep;
    this.progressStrength = progressStrength;
    this.progressVo2max = progressVo2max;
    this.tvCholPercent = tvCholPercent;
    this.tvCholValue = tvCholValue;
    this.tvHba1cPercent = tvHba1cPercent;
    this.tvHba1cValue = tvHba1cValue;
    this.tvSleepPercent = tvSleepPercent;
    this.tvSleepValue = tvSleepValue;
    this.tvStrengthPercent = tvStrengthPercent;
    this.tvStrengthTest = tvStrengthTest;
    this.tvStrengthValue = tvStrengthValue;
    this.tvVo2maxPercent = tvVo2maxPercent;
    this.tvVo2maxValue = tvVo2maxValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ActionIncludeAiHealthLeftMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeAiHealthLeftMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attachment is always false here and is done by hand below, so bind receives the same root
    // object either way.
    View root = inflater.inflate(R.layout.action_include_ai_health_left_metrics, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Each lookup assigns id before calling findChildViewById. When a break leaves the block, id
   * still names exactly the child that came back null. Because lookups stop at the first miss,
   * only the earliest absent child in this sequence is reported when several are absent.
   */
  @NonNull
  public static ActionIncludeAiHealthLeftMetricsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding that child's ID.
    int id;
    missingId: {
      id = R.id.progress_chol;
      ProgressBar progressChol = ViewBindings.findChildViewById(rootView, id);
      if (progressChol == null) {
        break missingId;
      }

      id = R.id.progress_hba1c;
      ProgressBar progressHba1c = ViewBindings.findChildViewById(rootView, id);
      // Example: if progress_chol is found but progress_hba1c is not, id holds R.id.progress_hba1c
      // at the break and the exception message ends with that entry name.
      if (progressHba1c == null) {
        break missingId;
      }

      id = R.id.progress_sleep;
      ProgressBar progressSleep = ViewBindings.findChildViewById(rootView, id);
      if (progressSleep == null) {
        break missingId;
      }

      id = R.id.progress_strength;
      ProgressBar progressStrength = ViewBindings.findChildViewById(rootView, id);
      if (progressStrength == null) {
        break missingId;
      }

      id = R.id.progress_vo2max;
      ProgressBar progressVo2max = ViewBindings.findChildViewById(rootView, id);
      if (progressVo2max == null) {
        break missingId;
      }

      id = R.id.tv_chol_percent;
      TextView tvCholPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCholPercent == null) {
        break missingId;
      }

      id = R.id.tv_chol_value;
      TextView tvCholValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCholValue == null) {
        break missingId;
      }

      id = R.id.tv_hba1c_percent;
      TextView tvHba1cPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHba1cPercent == null) {
        break missingId;
      }

      id = R.id.tv_hba1c_value;
      TextView tvHba1cValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHba1cValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_percent;
      TextView tvSleepPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepPercent == null) {
        break missingId;
      }

      id = R.id.tv_sleep_value;
      TextView tvSleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepValue == null) {
        break missingId;
      }

      id = R.id.tv_strength_percent;
      TextView tvStrengthPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthPercent == null) {
        break missingId;
      }

      id = R.id.tv_strength_test;
      TextView tvStrengthTest = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthTest == null) {
        break missingId;
      }

      id = R.id.tv_strength_value;
      TextView tvStrengthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthValue == null) {
        break missingId;
      }

      id = R.id.tv_vo2max_percent;
      TextView tvVo2maxPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVo2maxPercent == null) {
        break missingId;
      }

      id = R.id.tv_vo2max_value;
      TextView tvVo2maxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVo2maxValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout, and it does so only after every child was found.
      return new ActionIncludeAiHealthLeftMetricsBinding((FrameLayout) rootView, progressChol,
          progressHba1c, progressSleep, progressStrength, progressVo2max, tvCholPercent, tvCholValue,
          tvHba1cPercent, tvHba1cValue, tvSleepPercent, tvSleepValue, tvStrengthPercent,
          tvStrengthTest, tvStrengthValue, tvVo2maxPercent, tvVo2maxValue);
    }
    // getResourceName turns the integer ID into its package:type/entry form so the message is
    // readable. This point is reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as an unchecked exception rather than a null return, which keeps the
    // @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
