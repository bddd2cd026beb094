/*
 * Binds the action_fragment_camera layout, a FrameLayout root holding a CameraX PreviewView, an
 * MPAndroidChart LineChart inside or beside a FreeLinearLayout, and two TextViews. inflate builds
 * the view tree and delegates to bind. bind finds each child by id, aborts with a
 * NullPointerException naming the first absent id, and otherwise returns a binding whose fields
 * are all non-null.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telnono.action.R;
import com.telnono.sport.tran.free.FreeLinearLayout;

public final class ActionFragmentCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields hold the view objects found at bind time; they are not re-resolved if the hierarchy
   * later changes.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final FreeLinearLayout chartLl;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; bind is the only caller, and it supplies each view only after its null check passed.
   */
  private ActionFragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull LineChart chart1,
      @NonNull FreeLinearLayout chartLl, @NonNull PreviewView preview, @NonNull TextView tvTest,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chartLl = chartLl;
    this.preview = preview;
    this.tvTest = tvTest;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; the explicit addView below handles that, so both
    // paths return the same root to bind.
    View root = inflater.inflate(R.layout.action_fragment_camera, parent, false);
    // Requires a non-null parent when true, since parent.addView is called unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFragmentCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: chart1, chart_ll, preview, tv_test, tv_unit. Breaking out leaves id on
    // the first one that returned null, which the message below reports.
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart_ll;
      FreeLinearLayout chartLl = ViewBindings.findChildViewById(rootView, id);
      if (chartLl == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActionFragmentCameraBinding((FrameLayout) rootView, chart1, chartLl, preview,
          tvTest, tvUnit);
    }
    // Converts the stored int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
