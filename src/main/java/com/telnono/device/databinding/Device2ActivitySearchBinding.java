/*
 * Binds the views of the device2_activity_search layout, whose root is a NestedScrollView, to
 * typed final fields. inflate builds the tree and hands its root to bind. bind fetches five
 * required children in a fixed order and either returns a fully filled instance or throws, naming
 * the first id it could not find. Each field is set once and never changes.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnono.device.R;

public final class Device2ActivitySearchBinding implements ViewBinding {
  /**
   * The root bind received, cast to NestedScrollView; a layout with a different root type fails
   * that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView heartRecycle;

  @NonNull
  public final LottieAnimationView searchLottie;

  @NonNull
  public final RecyclerView strengthRecycle;

  @NonNull
  public final TextView tvHeartTitle;

  @NonNull
  public final TextView tvStrengthTitle;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private Device2ActivitySearchBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView heartRecycle, @NonNull LottieAnimationView searchLottie,
      @NonNull RecyclerView strengthRecycle, @NonNull TextView tvHeartTitle,
      @NonNull TextView tvStrengthTitle) {
    this.rootView = rootView;
    this.heartRecycle = heartRecycle;
    this.searchLottie = searchLottie;
    this.strengthRecycle = strengthRecycle;
    this.tvHeartTitle = tvHeartTitle;
    this.tvStrengthTitle = tvStrengthTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Device2ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Device2ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the layout root; attaching,
    // when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.device2_activity_search, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Device2ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.heart_recycle;
      // ViewBindings.findChildViewById searches the subtrees of rootView's children, so it finds
      // only descendants, never rootView itself.
      RecyclerView heartRecycle = ViewBindings.findChildViewById(rootView, id);
      if (heartRecycle == null) {
        break missingId;
      }

      id = R.id.searchLottie;
      // If heart_recycle is found but searchLottie is not, the break leaves id as
      // R.id.searchLottie, so later lookups are skipped and that id is reported.
      LottieAnimationView searchLottie = ViewBindings.findChildViewById(rootView, id);
      if (searchLottie == null) {
        break missingId;
      }

      id = R.id.strength_recycle;
      RecyclerView strengthRecycle = ViewBindings.findChildViewById(rootView, id);
      if (strengthRecycle == null) {
        break missingId;
      }

      id = R.id.tv_heart_title;
      TextView tvHeartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartTitle == null) {
        break missingId;
      }

      id = R.id.tv_strength_title;
      TextView tvStrengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthTitle == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point.
      return new Device2ActivitySearchBinding((NestedScrollView) rootView, heartRecycle,
          searchLottie, strengthRecycle, tvHeartTitle, tvStrengthTitle);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
