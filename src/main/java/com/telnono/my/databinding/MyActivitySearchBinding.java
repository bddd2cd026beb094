/*
 * Wraps the my_activity_search layout. inflate builds the view tree and then calls bind. bind
 * looks up the nine required child views by id and passes them to the private constructor, which
 * stores them in public final fields so callers can use each view without looking it up again.
 * Every path either returns a complete instance or throws, so no field is ever null. The root
 * stays private and is returned by getRoot as a LinearLayout.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.my.R;

public final class MyActivitySearchBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree; bind casts it to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView tagRecycle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSpace;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private MyActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull FrameLayout flTop, @NonNull FrameLayout fragment, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llTop, @NonNull RecyclerView tagRecycle,
      @NonNull TextView tvSearch, @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.flTop = flTop;
    this.fragment = fragment;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llTop = llTop;
    this.tagRecycle = tagRecycle;
    this.tvSearch = tvSearch;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflating with attach true returns
    // the parent rather than the new root, and bind needs the root. A non-null parent still
    // supplies layout params. attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view in
    // this fixed order and skips the rest. For example, if ed_search is found but fl_top is not,
    // the block exits with id equal to R.id.fl_top, and the seven later ids are never checked.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tag_recycle;
      RecyclerView tagRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, so bind must be given the
      // root of this same layout.
      return new MyActivitySearchBinding((LinearLayout) rootView, edSearch, flTop, fragment, ivBack,
          ivDelete, llTop, tagRecycle, tvSearch, tvSpace);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/fl_top, so the
    // message names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
