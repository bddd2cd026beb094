/*
 * Binds the views of the ranking screen layout and exposes them as final fields. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * each required child by ID in a fixed order, wraps the child found under the inc ID in its own
 * ActionItemRecycleRankingBinding, and fails with a NullPointerException on the first ID that is
 * absent. Callers reach the top view through getRoot and the children through the public fields.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;
import com.telnono.sport.video.view.RankingDetailView;

@SuppressWarnings("ALL")
public final class ActionFragmentRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding rather than a view, so the nested layout's own children are reached through
   * it, for example inc.getRoot().
   */
  @NonNull
  public final ActionItemRecycleRankingBinding inc;

  @NonNull
  public final ImageView rankingCloseIv;

  @NonNull
  public final RankingDetailView rankingDetail;

  @NonNull
  public final RecyclerView rankingRecycle;

  @NonNull
  public final LinearLayout rankingTopLl;

  @NonNull
  public final TextView rankingTotalTv;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private ActionFragmentRankingBinding(@NonNull FrameLayout rootView,
      @NonNull ActionItemRecycleRankingBinding inc, @NonNull ImageView rankingCloseIv,
      @NonNull RankingDetailView rankingDetail, @NonNull RecyclerView rankingRecycle,
      @NonNull LinearLayout rankingTopLl, @NonNull TextView rankingTotalTv) {
    this.rootView = rootView;
    this.inc = inc;
    this.rankingCloseIv = rankingCloseIv;
    this.rankingDetail = rankingDetail;
    this.rankingRecycle = rankingRecycle;
    this.rankingTopLl = rankingTopLl;
    this.rankingTotalTv = rankingTotalTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent to take layout params from
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done separately, so the
    // inflated layout root is what gets bound and returned. Passing attachToParent as true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.action_fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFragmentRankingBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break the code below the block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.inc;
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for one of its children before the
      // lookups below run.
      ActionItemRecycleRankingBinding binding_inc = ActionItemRecycleRankingBinding.bind(inc);

      id = R.id.ranking_close_iv;
      ImageView rankingCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (rankingCloseIv == null) {
        break missingId;
      }

      id = R.id.ranking_detail;
      RankingDetailView rankingDetail = ViewBindings.findChildViewById(rootView, id);
      if (rankingDetail == null) {
        break missingId;
      }

      id = R.id.ranking_recycle;
      RecyclerView rankingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecycle == null) {
        break missingId;
      }

      id = R.id.ranking_top_ll;
      LinearLayout rankingTopLl = ViewBindings.findChildViewById(rootView, id);
      if (rankingTopLl == null) {
        break missingId;
      }

      id = R.id.ranking_total_tv;
      TextView rankingTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingTotalTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActionFragmentRankingBinding((FrameLayout) rootView, binding_inc, rankingCloseIv,
          rankingDetail, rankingRecycle, rankingTopLl, rankingTotalTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
