/*
 * Binds the action_include_ai_health_body_labels layout, which is a FrameLayout root with seven
 * EditTextWget children. Besides this class's own inflate overloads,
 * ActionIncludeAiHealthBodyAreaBinding.bind calls bind here on the view it finds under
 * body_labels, so this class serves both as a standalone binding and as a nested one. bind builds
 * the instance only when every child is found, so all fields are non-null afterward.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;
import com.telnono.power.ui.EditTextWget;

public final class ActionIncludeAiHealthBodyLabelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All seven fields share the EditTextWget type; a view of another class under any of these ids
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditTextWget pEdArm;

  @NonNull
  public final EditTextWget pEdHip;

  @NonNull
  public final EditTextWget pEdNeck;

  @NonNull
  public final EditTextWget pEdShank;

  @NonNull
  public final EditTextWget pEdShoulder;

  @NonNull
  public final EditTextWget pEdThigh;

  @NonNull
  public final EditTextWget pEdWaist;

  private ActionIncludeAiHealthBodyLabelsBinding(@NonNull FrameLayout rootView,
      @NonNull EditTextWget pEdArm, @NonNull EditTextWget pEdHip, @NonNull EditTextWget pEdNeck,
      @NonNull EditTextWget pEdShank, @NonNull EditTextWget pEdShoulder,
      @NonNull EditTextWget pEdThigh, @NonNull EditTextWget pEdWaist) {
    this.rootView = rootView;
    this.pEdArm = pEdArm;
    this.pEdHip = pEdHip;
    this.pEdNeck = pEdNeck;
    this.pEdShank = pEdShank;
    this.pEdShoulder = pEdShoulder;
    this.pEdThigh = pEdThigh;
    this.pEdWaist = pEdWaist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeAiHealthBodyLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeAiHealthBodyLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives layout params for parent while still returning this
    // layout's root; the manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.action_include_ai_health_body_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks p_ed_arm, p_ed_hip, p_ed_neck, p_ed_shank, p_ed_shoulder, p_ed_thigh and p_ed_waist in
   * that order. When this runs as a nested bind, its exception surfaces from the outer bind before
   * the outer bind checks its own later ids.
   */
  @NonNull
  public static ActionIncludeAiHealthBodyLabelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.p_ed_arm;
      EditTextWget pEdArm = ViewBindings.findChildViewById(rootView, id);
      if (pEdArm == null) {
        break missingId;
      }

      id = R.id.p_ed_hip;
      EditTextWget pEdHip = ViewBindings.findChildViewById(rootView, id);
      if (pEdHip == null) {
        break missingId;
      }

      id = R.id.p_ed_neck;
      EditTextWget pEdNeck = ViewBindings.findChildViewById(rootView, id);
      if (pEdNeck == null) {
        break missingId;
      }

      id = R.id.p_ed_shank;
      EditTextWget pEdShank = ViewBindings.findChildViewById(rootView, id);
      if (pEdShank == null) {
        break missingId;
      }

      id = R.id.p_ed_shoulder;
      EditTextWget pEdShoulder = ViewBindings.findChildViewById(rootView, id);
      if (pEdShoulder == null) {
        break missingId;
      }

      id = R.id.p_ed_thigh;
      EditTextWget pEdThigh = ViewBindings.findChildViewById(rootView, id);
      if (pEdThigh == null) {
        break missingId;
      }

      id = R.id.p_ed_waist;
      EditTextWget pEdWaist = ViewBindings.findChildViewById(rootView, id);
      if (pEdWaist == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other class fails this cast.
      return new ActionIncludeAiHealthBodyLabelsBinding((FrameLayout) rootView, pEdArm, pEdHip,
          pEdNeck, pEdShank, pEdShoulder, pEdThigh, pEdWaist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
