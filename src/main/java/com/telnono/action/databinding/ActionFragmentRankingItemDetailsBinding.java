/*
 * Binds the views of the ranking item details layout, a user card with avatar, follow button and
 * sport figures, and exposes them as final fields. Both inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind looks up each required child by ID in the
 * order the fields are declared and stops at the first one that is absent. It reports that ID by
 * name in a NullPointerException. The root view is stored twice, as the private root returned by
 * getRoot and as the public userConst field.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public final class ActionFragmentRankingItemDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ProgressBar followStatusProgress;

  @NonNull
  public final CircleImageView sportAvatarIv;

  @NonNull
  public final LinearLayout sportAvgLl;

  @NonNull
  public final TextView sportAvgTv;

  @NonNull
  public final TextView sportAvgTv2;

  @NonNull
  public final TextView sportKcalTv;

  @NonNull
  public final TextView sportNumTv;

  @NonNull
  public final LinearLayout sportPeakLl;

  @NonNull
  public final TextView sportPeakTv;

  @NonNull
  public final TextView sportPeakTv2;

  @NonNull
  public final TextView sportSexAddressTv;

  @NonNull
  public final TextView sportTimeTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Not a child lookup: bind assigns the root view itself here, so userConst and getRoot() return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout userConst;

  @NonNull
  public final RoundButton userFollow;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final AppCompatImageView userSex;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final TextView videoTextview6;

  /**
   * Private, so instances come only from bind, after every view has been found non-null; the
   * argument order must match the call at the end of bind.
   */
  private ActionFragmentRankingItemDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ProgressBar followStatusProgress,
      @NonNull CircleImageView sportAvatarIv, @NonNull LinearLayout sportAvgLl,
      @NonNull TextView sportAvgTv, @NonNull TextView sportAvgTv2, @NonNull TextView sportKcalTv,
      @NonNull TextView sportNumTv, @NonNull LinearLayout sportPeakLl,
      @NonNull TextView sportPeakTv, @NonNull TextView sportPeakTv2,
      @NonNull TextView sportSexAddressTv, @NonNull TextView sportTimeTv,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull FrameLayout userConst,
      @NonNull RoundButton userFollow, @NonNull TextView userNameTv,
      @NonNull AppCompatImageView userSex, @NonNull TextView versionTv,
      @NonNull TextView videoTextview6) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.followStatusProgress = followStatusProgress;
    this.sportAvatarIv = sportAvatarIv;
    this.sportAvgLl = sportAvgLl;
    this.sportAvgTv = sportAvgTv;
    this.sportAvgTv2 = sportAvgTv2;
    this.sportKcalTv = sportKcalTv;
    this.sportNumTv = sportNumTv;
    this.sportPeakLl = sportPeakLl;
    this.sportPeakTv = sportPeakTv;
    this.sportPeakTv2 = sportPeakTv2;
    this.sportSexAddressTv = sportSexAddressTv;
    this.sportTimeTv = sportTimeTv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.userConst = userConst;
    this.userFollow = userFollow;
    this.userNameTv = userNameTv;
    this.userSex = userSex;
    this.versionTv = versionTv;
    this.videoTextview6 = videoTextview6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFragmentRankingItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentRankingItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attaching is done by hand below, so the bound
    // view is always the layout's own root. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.action_fragment_ranking_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFragmentRankingItemDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the most recent lookup so the code after the labeled block can name the
    // view that was missing.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below. For example, if sport_kcal_tv were absent, id would still hold that ID when the
    // break runs. The message would then carry that resource's name, and no lookups after it would
    // run.
    missingId: {
      id = R.id.constraint;
      // findChildViewById searches the root's descendants, not the root itself, and the generic
      // return type lets each result be assigned to its declared widget type without a cast.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.followStatusProgress;
      ProgressBar followStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (followStatusProgress == null) {
        break missingId;
      }

      id = R.id.sport_avatar_iv;
      CircleImageView sportAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (sportAvatarIv == null) {
        break missingId;
      }

      id = R.id.sport_avg_ll;
      LinearLayout sportAvgLl = ViewBindings.findChildViewById(rootView, id);
      if (sportAvgLl == null) {
        break missingId;
      }

      id = R.id.sport_avg_tv;
      TextView sportAvgTv = ViewBindings.findChildViewById(rootView, id);
      if (sportAvgTv == null) {
        break missingId;
      }

      id = R.id.sport_avg_tv2;
      TextView sportAvgTv2 = ViewBindings.findChildViewById(rootView, id);
      if (sportAvgTv2 == null) {
        break missingId;
      }

      id = R.id.sport_kcal_tv;
      TextView sportKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (sportKcalTv == null) {
        break missingId;
      }

      id = R.id.sport_num_tv;
      TextView sportNumTv = ViewBindings.findChildViewById(rootView, id);
      if (sportNumTv == null) {
        break missingId;
      }

      id = R.id.sport_peak_ll;
      LinearLayout sportPeakLl = ViewBindings.findChildViewById(rootView, id);
      if (sportPeakLl == null) {
        break missingId;
      }

      id = R.id.sport_peak_tv;
      TextView sportPeakTv = ViewBindings.findChildViewById(rootView, id);
      if (sportPeakTv == null) {
        break missingId;
      }

      id = R.id.sport_peak_tv2;
      TextView sportPeakTv2 = ViewBindings.findChildViewById(rootView, id);
      if (sportPeakTv2 == null) {
        break missingId;
      }

      id = R.id.sport_sex_address_tv;
      TextView sportSexAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (sportSexAddressTv == null) {
        break missingId;
      }

      id = R.id.sport_time_tv;
      TextView sportTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeTv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Taken from the root by cast instead of looked up, because the lookup helper does not match
      // the root view. No null check is needed, and id still holds textView5's ID at this point.
      FrameLayout userConst = (FrameLayout) rootView;

      id = R.id.userFollow;
      // RoundButton comes from a widget library; a mismatched widget type under this ID in the
      // layout would surface as a ClassCastException rather than as a missing-ID error.
      RoundButton userFollow = ViewBindings.findChildViewById(rootView, id);
      if (userFollow == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userSex;
      AppCompatImageView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every field has a view and the block returns before the throw
      // is reached.
      id = R.id.video_textview6;
      TextView videoTextview6 = ViewBindings.findChildViewById(rootView, id);
      if (videoTextview6 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so a layout whose top element is not a FrameLayout
      // fails earlier, at the userConst cast.
      return new ActionFragmentRankingItemDetailsBinding((FrameLayout) rootView, constraint,
          followStatusProgress, sportAvatarIv, sportAvgLl, sportAvgTv, sportAvgTv2, sportKcalTv,
          sportNumTv, sportPeakLl, sportPeakTv, sportPeakTv2, sportSexAddressTv, sportTimeTv,
          textView1, textView2, textView3, textView4, textView5, userConst, userFollow, userNameTv,
          userSex, versionTv, videoTextview6);
    }
    // getResourceName returns the full resource name of the missing ID, so the message points to
    // the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
