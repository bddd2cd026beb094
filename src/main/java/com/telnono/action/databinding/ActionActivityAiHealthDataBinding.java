/*
 * Gives typed access to the views of the action_activity_ai_health_data layout, so callers need no
 * findViewById calls of their own. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up each required child by id, wraps each included layout in its own binding
 * object, and builds the instance through the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when every
 * field is non-null. getRoot returns the top FrameLayout.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionActivityAiHealthDataBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as the ViewBinding interface requires; bind casts
   * the inflated root to this type before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of an included layout rather than a plain view; bind wrapped the found view with that
   * layout's own bind, so its children are reached through this object.
   */
  @NonNull
  public final ActionIncludeAiHealthTopMetricBmiBinding bmiMetric;

  @NonNull
  public final ActionIncludeAiHealthBodyAreaBinding body;

  @NonNull
  public final ActionIncludeAiHealthTopMetricFatBinding fatMetric;

  @NonNull
  public final ActionIncludeAiHealthTopMetricHeightBinding heightMetric;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ActionIncludeAiHealthLeftMetricsBinding leftMetrics;

  @NonNull
  public final ProgressBar progressAi;

  @NonNull
  public final TextView tvHealthScore;

  @NonNull
  public final ActionIncludeAiHealthTopMetricWeightBinding weightMetric;

  /**
   * Private so that instances are built only by bind, after every lookup has succeeded; each field
   * is final and set once here.
   */
  private ActionActivityAiHealthDataBinding(@NonNull FrameLayout rootView,
      @NonNull ActionIncludeAiHealthTopMetricBmiBinding bmiMetric,
      @NonNull ActionIncludeAiHealthBodyAreaBinding body,
      @NonNull ActionIncludeAiHealthTopMetricFatBinding fatMetric,
      @NonNull ActionIncludeAiHealthTopMetricHeightBinding heightMetric,
      @NonNull ImageView icBack, @NonNull ImageView ivBody,
      @NonNull ActionIncludeAiHealthLeftMetricsBinding leftMetrics,
      @NonNull ProgressBar progressAi, @NonNull TextView tvHealthScore,
      @NonNull ActionIncludeAiHealthTopMetricWeightBinding weightMetric) {
    this.rootView = rootView;
    this.bmiMetric = bmiMetric;
    this.body = body;
    this.fatMetric = fatMetric;
    this.heightMetric = heightMetric;
    this.icBack = icBack;
    this.ivBody = ivBody;
    this.leftMetrics = leftMetrics;
    this.progressAi = progressAi;
    this.tvHealthScore = tvHealthScore;
    this.weightMetric = weightMetric;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityAiHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's parent-dependent layout attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityAiHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done separately below so that bind still receives the inflated root; with true,
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.action_activity_ai_health_data, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view. rootView must be the layout's FrameLayout root, because
   * lookups search only below it and the final cast needs that type.
   */
  @NonNull
  public static ActionActivityAiHealthDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one error path. id is updated before
    // each lookup, so after a break it holds exactly the id that was not found. Lookups run in the
    // order written, so if both body and ic_back are missing, the message names body.
    missingId: {
      id = R.id.bmi_metric;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      View bmiMetric = ViewBindings.findChildViewById(rootView, id);
      if (bmiMetric == null) {
        break missingId;
      }
      // The included layout's own bind can throw if one of its children is missing, and it does so
      // before the remaining lookups here run.
      ActionIncludeAiHealthTopMetricBmiBinding binding_bmiMetric = ActionIncludeAiHealthTopMetricBmiBinding.bind(bmiMetric);

      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      ActionIncludeAiHealthBodyAreaBinding binding_body = ActionIncludeAiHealthBodyAreaBinding.bind(body);

      id = R.id.fat_metric;
      View fatMetric = ViewBindings.findChildViewById(rootView, id);
      if (fatMetric == null) {
        break missingId;
      }
      ActionIncludeAiHealthTopMetricFatBinding binding_fatMetric = ActionIncludeAiHealthTopMetricFatBinding.bind(fatMetric);

      id = R.id.height_metric;
      View heightMetric = ViewBindings.findChildViewById(rootView, id);
      if (heightMetric == null) {
        break missingId;
      }
      ActionIncludeAiHealthTopMetricHeightBinding binding_heightMetric = ActionIncludeAiHealthTopMetricHeightBinding.bind(heightMetric);

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_body;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.leftMetrics;
      View leftMetrics = ViewBindings.findChildViewById(rootView, id);
      if (leftMetrics == null) {
        break missingId;
      }
      ActionIncludeAiHealthLeftMetricsBinding binding_leftMetrics = ActionIncludeAiHealthLeftMetricsBinding.bind(leftMetrics);

      id = R.id.progress_ai;
      ProgressBar progressAi = ViewBindings.findChildViewById(rootView, id);
      if (progressAi == null) {
        break missingId;
      }

      id = R.id.tv_health_score;
      TextView tvHealthScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthScore == null) {
        break missingId;
      }

      id = R.id.weight_metric;
      View weightMetric = ViewBindings.findChildViewById(rootView, id);
      if (weightMetric == null) {
        break missingId;
      }
      ActionIncludeAiHealthTopMetricWeightBinding binding_weightMetric = ActionIncludeAiHealthTopMetricWeightBinding.bind(weightMetric);

      // The cast runs only after every child was found, so a missing view is reported before a
      // root of the wrong type could raise a ClassCastException.
      return new ActionActivityAiHealthDataBinding((FrameLayout) rootView, binding_bmiMetric,
          binding_body, binding_fatMetric, binding_heightMetric, icBack, ivBody, binding_leftMetrics,
          progressAi, tvHealthScore, binding_weightMetric);
    }
    // Converts the numeric id into its resource name, so the exception message identifies the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
