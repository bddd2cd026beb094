/*
 * Binds the action_include_ai_health_body_area layout, whose FrameLayout root holds an EditText,
 * two ImageViews and a nested layout bound through ActionIncludeAiHealthBodyLabelsBinding. The
 * inflate overloads pass the new root to bind, which checks each id in order and wraps the nested
 * layout in its own binding. Callers reach the nested views through bodyLabels.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionIncludeAiHealthBodyAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding rather than a view: its root and fields come from
   * ActionIncludeAiHealthBodyLabelsBinding.bind on the view found under body_labels.
   */
  @NonNull
  public final ActionIncludeAiHealthBodyLabelsBinding bodyLabels;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final ImageView ivGenderFemale;

  @NonNull
  public final ImageView ivGenderMale;

  private ActionIncludeAiHealthBodyAreaBinding(@NonNull FrameLayout rootView,
      @NonNull ActionIncludeAiHealthBodyLabelsBinding bodyLabels, @NonNull EditText etAge,
      @NonNull ImageView ivGenderFemale, @NonNull ImageView ivGenderMale) {
    this.rootView = rootView;
    this.bodyLabels = bodyLabels;
    this.etAge = etAge;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeAiHealthBodyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeAiHealthBodyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens by hand so that bind still receives
    // the layout root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.action_include_ai_health_body_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeAiHealthBodyAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body_labels;
      View bodyLabels = ViewBindings.findChildViewById(rootView, id);
      if (bodyLabels == null) {
        break missingId;
      }
      // The nested bind runs before et_age is checked, so a missing child inside the nested layout
      // throws from that bind with its own id, before any later id here is looked up.
      ActionIncludeAiHealthBodyLabelsBinding bindingBodyLabels = ActionIncludeAiHealthBodyLabelsBinding.bind(bodyLabels);

      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.iv_gender_female;
      ImageView ivGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderFemale == null) {
        break missingId;
      }

      id = R.id.iv_gender_male;
      ImageView ivGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderMale == null) {
        break missingId;
      }

      return new ActionIncludeAiHealthBodyAreaBinding((FrameLayout) rootView, bindingBodyLabels,
          etAge, ivGenderFemale, ivGenderMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
