/*
 * Binds the action_include_power_rec_per layout: a LinearLayout root with ten TextViews, a per
 * view and a title view for each of zone1 to zone5. inflate builds the tree and calls bind, which
 * looks the views up from zone1 to zone5, per before title, and throws a NullPointerException
 * naming the first one it cannot find. ActionIncludePowerHistoryTopBinding also calls bind on its
 * included rec1 view, so that included copy must contain all ten IDs as well.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionIncludePowerRecPerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zone1Per;

  @NonNull
  public final TextView zone1Title;

  @NonNull
  public final TextView zone2Per;

  @NonNull
  public final TextView zone2Title;

  @NonNull
  public final TextView zone3Per;

  @NonNull
  public final TextView zone3Title;

  @NonNull
  public final TextView zone4Per;

  @NonNull
  public final TextView zone4Title;

  @NonNull
  public final TextView zone5Per;

  @NonNull
  public final TextView zone5Title;

  /**
   * Private: instances come only from bind, after all ten lookups have succeeded.
   */
  private ActionIncludePowerRecPerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zone1Per, @NonNull TextView zone1Title, @NonNull TextView zone2Per,
      @NonNull TextView zone2Title, @NonNull TextView zone3Per, @NonNull TextView zone3Title,
      @NonNull TextView zone4Per, @NonNull TextView zone4Title, @NonNull TextView zone5Per,
      @NonNull TextView zone5Title) {
    this.rootView = rootView;
    this.zone1Per = zone1Per;
    this.zone1Title = zone1Title;
    this.zone2Per = zone2Per;
    this.zone2Title = zone2Title;
    this.zone3Per = zone3Per;
    this.zone3Title = zone3Title;
    this.zone4Per = zone4Per;
    this.zone4Title = zone4Title;
    this.zone5Per = zone5Per;
    this.zone5Title = zone5Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludePowerRecPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludePowerRecPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_include_power_rec_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an inflated root or on a view found inside another layout, as
   * ActionIncludePowerHistoryTopBinding uses it; either way, the view must be a LinearLayout
   * containing all ten IDs.
   */
  @NonNull
  public static ActionIncludePowerRecPerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup skip the return, with id keeping the last ID tried.
    // Example: if the zone1 and zone2 views exist but zone3_per does not, the break happens with
    // id = R.id.zone3_per, and zone3_title through zone5_title are never searched.
    missingId: {
      id = R.id.zone1_per;
      // findChildViewById returns null instead of throwing when the ID is absent, which is what
      // the null check below relies on.
      TextView zone1Per = ViewBindings.findChildViewById(rootView, id);
      if (zone1Per == null) {
        break missingId;
      }

      id = R.id.zone1_title;
      TextView zone1Title = ViewBindings.findChildViewById(rootView, id);
      if (zone1Title == null) {
        break missingId;
      }

      id = R.id.zone2_per;
      TextView zone2Per = ViewBindings.findChildViewById(rootView, id);
      if (zone2Per == null) {
        break missingId;
      }

      id = R.id.zone2_title;
      TextView zone2Title = ViewBindings.findChildViewById(rootView, id);
      if (zone2Title == null) {
        break missingId;
      }

      id = R.id.zone3_per;
      TextView zone3Per = ViewBindings.findChildViewById(rootView, id);
      if (zone3Per == null) {
        break missingId;
      }

      id = R.id.zone3_title;
      TextView zone3Title = ViewBindings.findChildViewById(rootView, id);
      if (zone3Title == null) {
        break missingId;
      }

      id = R.id.zone4_per;
      TextView zone4Per = ViewBindings.findChildViewById(rootView, id);
      if (zone4Per == null) {
        break missingId;
      }

      id = R.id.zone4_title;
      TextView zone4Title = ViewBindings.findChildViewById(rootView, id);
      if (zone4Title == null) {
        break missingId;
      }

      id = R.id.zone5_per;
      TextView zone5Per = ViewBindings.findChildViewById(rootView, id);
      if (zone5Per == null) {
        break missingId;
      }

      id = R.id.zone5_title;
      TextView zone5Title = ViewBindings.findChildViewById(rootView, id);
      if (zone5Title == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException only after every child was found.
      return new ActionIncludePowerRecPerBinding((LinearLayout) rootView, zone1Per, zone1Title,
          zone2Per, zone2Title, zone3Per, zone3Title, zone4Per, zone4Title, zone5Per, zone5Title);
    }
    // The resource name is resolved only on failure, so the success path never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
