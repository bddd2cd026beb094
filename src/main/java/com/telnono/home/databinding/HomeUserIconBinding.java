/*
 * Binds the home_user_icon layout, a ConstraintLayout root holding a single CircleImageView.
 * inflate builds the tree and passes its root to bind. bind resolves civUserIcon, the only
 * required child, and returns a binding or throws with that child's resource name.
 */
package com.telnono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeUserIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUserIcon;

  private HomeUserIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserIcon) {
    this.rootView = rootView;
    this.civUserIcon = civUserIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the ConstraintLayout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view the labeled block has a single exit: if civUserIcon is absent, id
      // still holds its id and that name is reported.
      id = R.id.civUserIcon;
      CircleImageView civUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (civUserIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new HomeUserIconBinding((ConstraintLayout) rootView, civUserIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
