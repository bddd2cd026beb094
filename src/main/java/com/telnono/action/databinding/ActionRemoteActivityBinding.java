/*
 * Binds the remote control screen: a FrameLayout root holding a RemoteWeightArcView, many
 * TextViews for labels and readings, six LinearLayout controls and three ImageViews. inflate
 * creates the tree unattached, optionally adds it to the parent and delegates to bind. bind checks
 * thirty-four child ids in alphabetical field order and aborts at the first one missing; the
 * thirty-fifth field, remoteRoot, is the root itself. Only when every lookup succeeds is the
 * binding built, so each public final field is non-null for the life of the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;
import com.telnono.sport.remote.RemoteWeightArcView;

public final class ActionRemoteActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * arc is the one custom view type, taken from another package; the view under R.id.arc must be
   * of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RemoteWeightArcView arc;

  @NonNull
  public final TextView connectionDot;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView currentWeight;

  @NonNull
  public final LinearLayout dataButton;

  @NonNull
  public final TextView dataLabel;

  @NonNull
  public final LinearLayout decrease;

  @NonNull
  public final TextView decreaseLabel;

  @NonNull
  public final TextView device;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView freeTitle;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final LinearLayout increase;

  @NonNull
  public final TextView increaseLabel;

  @NonNull
  public final TextView kg;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languageButton;

  @NonNull
  public final TextView lb;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final TextView localNote;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView range;

  /**
   * remoteRoot and the private rootView refer to the same FrameLayout; it is never searched for by
   * id.
   */
  @NonNull
  public final FrameLayout remoteRoot;

  @NonNull
  public final LinearLayout start;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView step;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView weight;

  /**
   * Takes every reference in field order and stores it unchanged; all checks happen in bind, which
   * is its only caller.
   */
  private ActionRemoteActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RemoteWeightArcView arc, @NonNull TextView connectionDot, @NonNull TextView count,
      @NonNull TextView countLabel, @NonNull TextView currentWeight,
      @NonNull LinearLayout dataButton, @NonNull TextView dataLabel,
      @NonNull LinearLayout decrease, @NonNull TextView decreaseLabel, @NonNull TextView device,
      @NonNull TextView deviceStatus, @NonNull TextView freeTitle, @NonNull TextView group,
      @NonNull TextView groupLabel, @NonNull LinearLayout increase,
      @NonNull TextView increaseLabel, @NonNull TextView kg, @NonNull TextView language,
      @NonNull LinearLayout languageButton, @NonNull TextView lb,
      @NonNull LinearLayout llDevice, @NonNull TextView localNote, @NonNull ImageView lock,
      @NonNull TextView range, @NonNull FrameLayout remoteRoot, @NonNull LinearLayout start,
      @NonNull ImageView startIcon, @NonNull TextView startLabel, @NonNull TextView status,
      @NonNull TextView step, @NonNull ImageView stop, @NonNull TextView timer,
      @NonNull TextView title, @NonNull TextView unit, @NonNull TextView weight) {
    this.rootView = rootView;
    this.arc = arc;
    this.connectionDot = connectionDot;
    this.count = count;
    this.countLabel = countLabel;
    this.currentWeight = currentWeight;
    this.dataButton = dataButton;
    this.dataLabel = dataLabel;
    this.decrease = decrease;
    this.decreaseLabel = decreaseLabel;
    this.device = device;
    this.deviceStatus = deviceStatus;
    this.freeTitle = freeTitle;
    this.group = group;
    this.groupLabel = groupLabel;
    this.increase = increase;
    this.increaseLabel = increaseLabel;
    this.kg = kg;
    this.language = language;
    this.languageButton = languageButton;
    this.lb = lb;
    this.llDevice = llDevice;
    this.localNote = localNote;
    this.lock = lock;
    this.range = range;
    this.remoteRoot = remoteRoot;
    this.start = start;
    this.startIcon = startIcon;
    this.startLabel = startLabel;
    this.status = status;
    this.step = step;
    this.stop = stop;
    this.timer = timer;
    this.title = title;
    this.unit = unit;
    this.weight = weight;
  }

  /**
   * Returns the FrameLayout type rather than View, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionRemoteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionRemoteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while returning the layout's own root, which bind requires; attaching afterwards with
    // addView gives the same final tree.
    View root = inflater.inflate(R.layout.action_remote_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionRemoteActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup sets id first, so when one fails the label break leaves id naming that view:
      // if arc and connection_dot are found but count is not, id equals R.id.count and none of the
      // remaining thirty-one ids are checked.
      id = R.id.arc;
      RemoteWeightArcView arc = ViewBindings.findChildViewById(rootView, id);
      if (arc == null) {
        break missingId;
      }

      id = R.id.connection_dot;
      // findChildViewById searches the root's direct children and their subtrees in child order,
      // never the root itself, and returns the first match, so a duplicate id deeper in an earlier
      // child shadows a later one.
      TextView connectionDot = ViewBindings.findChildViewById(rootView, id);
      if (connectionDot == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.current_weight;
      TextView currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.data_button;
      LinearLayout dataButton = ViewBindings.findChildViewById(rootView, id);
      if (dataButton == null) {
        break missingId;
      }

      id = R.id.data_label;
      TextView dataLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.decrease;
      LinearLayout decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.decrease_label;
      TextView decreaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (decreaseLabel == null) {
        break missingId;
      }

      // device and ll_device are separate views; the LinearLayout is checked later in alphabetical
      // order, so a layout missing both reports device.
      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.free_title;
      TextView freeTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeTitle == null) {
        break missingId;
      }

      // group and group_label are separate ids, like count and count_label; each label is its own
      // required view, so a layout lacking only the label still fails.
      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_label;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.increase;
      LinearLayout increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.increase_label;
      TextView increaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (increaseLabel == null) {
        break missingId;
      }

      id = R.id.kg;
      TextView kg = ViewBindings.findChildViewById(rootView, id);
      if (kg == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_button;
      LinearLayout languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      // Lookups stay in the alphabetical order of field names, so lb is checked after
      // language_button and before ll_device; reordering changes which id an error reports when
      // several are missing.
      id = R.id.lb;
      TextView lb = ViewBindings.findChildViewById(rootView, id);
      if (lb == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.local_note;
      TextView localNote = ViewBindings.findChildViewById(rootView, id);
      if (localNote == null) {
        break missingId;
      }

      // lock is one of three ImageView lookups; its declared type must match the layout or the
      // cast in this assignment fails.
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because the child search never matches
      // the root view; a root that is not a FrameLayout throws ClassCastException here, before
      // start is checked.
      FrameLayout remoteRoot = (FrameLayout) rootView;

      id = R.id.start;
      LinearLayout start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.start_label;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.stop;
      // stop is an ImageView while start is a LinearLayout with its own startIcon and startLabel;
      // a wrong view type throws ClassCastException at assignment, while a missing id leads to the
      // NullPointerException below.
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // weight is the last required view; passing this check means all thirty-four lookups
      // succeeded.
      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The same root object fills two slots, once as the root and once as remoteRoot, both cast
      // to FrameLayout.
      return new ActionRemoteActivityBinding((FrameLayout) rootView, arc, connectionDot, count,
          countLabel, currentWeight, dataButton, dataLabel, decrease, decreaseLabel, device,
          deviceStatus, freeTitle, group, groupLabel, increase, increaseLabel, kg, language,
          languageButton, lb, llDevice, localNote, lock, range, remoteRoot, start, startIcon,
          startLabel, status, step, stop, timer, title, unit, weight);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable
    // package:type/entry name, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
