/*
 * Binds the action_include_select_rest_time layout, a LinearLayout root with a RecyclerView, a
 * BubbleSeekBar and a SwitchButton. bind takes resetLl from the root itself and looks up the other
 * three by id, throwing on the first one that is absent. The inflate overloads build the tree and
 * delegate to bind.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.switchbutton.SwitchButton;
import com.telnono.action.R;
import com.xw.repo.BubbleSeekBar;

public final class ActionIncludeSelectRestTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot(), held under a second name.
   */
  @NonNull
  public final LinearLayout resetLl;

  @NonNull
  public final RecyclerView restRecycle;

  @NonNull
  public final BubbleSeekBar restSeek;

  @NonNull
  public final SwitchButton restSwitch;

  private ActionIncludeSelectRestTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resetLl, @NonNull RecyclerView restRecycle,
      @NonNull BubbleSeekBar restSeek, @NonNull SwitchButton restSwitch) {
    this.rootView = rootView;
    this.resetLl = resetLl;
    this.restRecycle = restRecycle;
    this.restSeek = restSeek;
    this.restSwitch = restSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionIncludeSelectRestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionIncludeSelectRestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so attachment happens through addView only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.action_include_select_rest_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionIncludeSelectRestTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      LinearLayout resetLl = (LinearLayout) rootView;

      id = R.id.rest_recycle;
      RecyclerView restRecycle = ViewBindings.findChildViewById(rootView, id);
      if (restRecycle == null) {
        break missingId;
      }

      id = R.id.rest_seek;
      BubbleSeekBar restSeek = ViewBindings.findChildViewById(rootView, id);
      if (restSeek == null) {
        break missingId;
      }

      id = R.id.rest_switch;
      SwitchButton restSwitch = ViewBindings.findChildViewById(rootView, id);
      if (restSwitch == null) {
        break missingId;
      }

      return new ActionIncludeSelectRestTimeBinding((LinearLayout) rootView, resetLl, restRecycle,
          restSeek, restSwitch);
    }
    // Three lookups can break out: rest_recycle, rest_seek and rest_switch, tried in that order.
    // The message names whichever failed first and never resetLl, which has no id lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
