/*
 * Binds the action_activity_details layout, whose root is a FrameLayout, to six typed view
 * references: an app bar, a RoundTextView, a SampleCoverVideo, a RecyclerView, a title TextView
 * and a RoundButton. inflate builds the tree and passes its root to bind, which resolves the ids
 * in declaration order and either builds the binding or throws naming the first absent id.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.telnono.action.R;
import com.telnono.action.view.SampleCoverVideo;

public final class ActionActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout detailAppBar;

  @NonNull
  public final RoundTextView detailBody;

  @NonNull
  public final SampleCoverVideo detailIv;

  @NonNull
  public final RecyclerView detailRecycle;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final RoundButton startTran;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ActionActivityDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout detailAppBar, @NonNull RoundTextView detailBody,
      @NonNull SampleCoverVideo detailIv, @NonNull RecyclerView detailRecycle,
      @NonNull TextView detailTitle, @NonNull RoundButton startTran) {
    this.rootView = rootView;
    this.detailAppBar = detailAppBar;
    this.detailBody = detailBody;
    this.detailIv = detailIv;
    this.detailRecycle = detailRecycle;
    this.detailTitle = detailTitle;
    this.startTran = startTran;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout itself rather than the parent;
    // attachment, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each id is written to the shared variable before its lookup, so a failed check leaves the
    // failing id there; for example, a missing detail_recycle leaves R.id.detail_recycle after
    // three successful lookups.
    missingId: {
      id = R.id.detail_app_bar;
      AppBarLayout detailAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailAppBar == null) {
        break missingId;
      }

      id = R.id.detail_body;
      RoundTextView detailBody = ViewBindings.findChildViewById(rootView, id);
      if (detailBody == null) {
        break missingId;
      }

      id = R.id.detail_iv;
      SampleCoverVideo detailIv = ViewBindings.findChildViewById(rootView, id);
      if (detailIv == null) {
        break missingId;
      }

      id = R.id.detail_recycle;
      RecyclerView detailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (detailRecycle == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.start_tran;
      RoundButton startTran = ViewBindings.findChildViewById(rootView, id);
      if (startTran == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActionActivityDetailsBinding((FrameLayout) rootView, detailAppBar, detailBody,
          detailIv, detailRecycle, detailTitle, startTran);
    }
    // The numeric id is turned into its full resource name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
