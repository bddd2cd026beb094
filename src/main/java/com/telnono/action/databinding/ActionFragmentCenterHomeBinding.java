/*
 * Binds the action_fragment_center_home layout, a LinearLayout root holding an ImageView, a
 * ViewPager2, a MagicIndicator tab strip and an inner LinearLayout. inflate creates the views and
 * hands the root to bind. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first one missing, so a returned binding has no null fields.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnono.action.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActionFragmentCenterHomeBinding implements ViewBinding {
  /**
   * Returned from getRoot; distinct from centerTopLl, which is a LinearLayout nested below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final ViewPager2 centerPager;

  @NonNull
  public final MagicIndicator centerTab;

  @NonNull
  public final LinearLayout centerTopLl;

  /**
   * Reached only from bind, after every view has passed its null check.
   */
  private ActionFragmentCenterHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centerIv, @NonNull ViewPager2 centerPager,
      @NonNull MagicIndicator centerTab, @NonNull LinearLayout centerTopLl) {
    this.rootView = rootView;
    this.centerIv = centerIv;
    this.centerPager = centerPager;
    this.centerTab = centerTab;
    this.centerTopLl = centerTopLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFragmentCenterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the explicit addView so that bind receives the inflated
    // root in both cases.
    View root = inflater.inflate(R.layout.action_fragment_center_home, parent, false);
    // When true, parent must be non-null; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFragmentCenterHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so breaking out leaves id on the first missing view.
    // If center_pager is missing, center_tab and center_top_ll are never looked up.
    missingId: {
      id = R.id.center_iv;
      ImageView centerIv = ViewBindings.findChildViewById(rootView, id);
      if (centerIv == null) {
        break missingId;
      }

      id = R.id.center_pager;
      ViewPager2 centerPager = ViewBindings.findChildViewById(rootView, id);
      if (centerPager == null) {
        break missingId;
      }

      id = R.id.center_tab;
      MagicIndicator centerTab = ViewBindings.findChildViewById(rootView, id);
      if (centerTab == null) {
        break missingId;
      }

      id = R.id.center_top_ll;
      LinearLayout centerTopLl = ViewBindings.findChildViewById(rootView, id);
      if (centerTopLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActionFragmentCenterHomeBinding((LinearLayout) rootView, centerIv, centerPager,
          centerTab, centerTopLl);
    }
    // Maps the failing int id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
