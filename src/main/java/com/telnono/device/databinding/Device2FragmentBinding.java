/*
 * Binds the device2_fragment layout, under a FrameLayout root, to nine typed final fields. inflate
 * builds the view tree and gives its root to bind. bind looks up the required children by id in a
 * fixed order and constructs the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first id that is absent. Nothing else is stored, and the
 * references never change after construction.
 */
package com.telnono.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.device.R;

public final class Device2FragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; a different root type makes that cast fail.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView allRecycle;

  @NonNull
  public final RoundButton btBleDetection;

  @NonNull
  public final RoundButton btSearchDevice;

  @NonNull
  public final RecyclerView heartRecycle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView strengthRecycle;

  @NonNull
  public final TextView tvHeartTitle;

  @NonNull
  public final TextView tvSaveTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already rejected null views.
   */
  private Device2FragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView allRecycle, @NonNull RoundButton btBleDetection,
      @NonNull RoundButton btSearchDevice, @NonNull RecyclerView heartRecycle,
      @NonNull ImageView ivBg, @NonNull RecyclerView strengthRecycle,
      @NonNull TextView tvHeartTitle, @NonNull TextView tvSaveTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allRecycle = allRecycle;
    this.btBleDetection = btBleDetection;
    this.btSearchDevice = btSearchDevice;
    this.heartRecycle = heartRecycle;
    this.ivBg = ivBg;
    this.strengthRecycle = strengthRecycle;
    this.tvHeartTitle = tvHeartTitle;
    this.tvSaveTitle = tvSaveTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind received, for the caller to attach or display.
    return rootView;
  }

  @NonNull
  public static Device2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Device2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout root is returned; the parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.device2_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Device2FragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_recycle;
      // findChildViewById searches only below rootView, through the subtrees of its children.
      RecyclerView allRecycle = ViewBindings.findChildViewById(rootView, id);
      if (allRecycle == null) {
        break missingId;
      }

      id = R.id.bt_ble_detection;
      RoundButton btBleDetection = ViewBindings.findChildViewById(rootView, id);
      if (btBleDetection == null) {
        break missingId;
      }

      id = R.id.bt_search_device;
      RoundButton btSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (btSearchDevice == null) {
        break missingId;
      }

      // Only this layout's own tree is searched, so a heart_recycle in another layout has no
      // effect on this lookup.
      id = R.id.heart_recycle;
      RecyclerView heartRecycle = ViewBindings.findChildViewById(rootView, id);
      if (heartRecycle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // If every view up to iv_bg is found but strength_recycle is not, id holds
      // R.id.strength_recycle at the break, and the three text views are not looked up.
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

      id = R.id.tv_save_title;
      TextView tvSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every constructor argument is non-null.
      return new Device2FragmentBinding((FrameLayout) rootView, allRecycle, btBleDetection,
          btSearchDevice, heartRecycle, ivBg, strengthRecycle, tvHeartTitle, tvSaveTitle, tvTitle);
    }
    // Resolves the leftover id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
