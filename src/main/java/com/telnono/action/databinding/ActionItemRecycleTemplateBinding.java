/*
 * Binds the action_item_recycle_template layout, an XUIConstraintLayout root with ten children.
 * The children are ImageViews, RoundButtons, TextViews, a RoundedImageView and one plain View.
 * inflate builds the layout and delegates to bind, which resolves every child by id in a fixed
 * order and hands them, with the root, to the private constructor. Each field is final and set
 * only there, and getRoot returns the stored root. A child that cannot be found makes bind throw a
 * NullPointerException naming its id, so a partly bound object is never returned.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.action.R;
import com.uni.top.common.wiget.RoundedImageView;

public final class ActionItemRecycleTemplateBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final RoundButton modelActionName;

  @NonNull
  public final RoundButton templateButton;

  @NonNull
  public final TextView templateDsc;

  @NonNull
  public final RoundedImageView templateIv;

  @NonNull
  public final ImageView templateIv2;

  @NonNull
  public final TextView templateKg;

  @NonNull
  public final TextView templateKg2;

  @NonNull
  public final TextView templateTitle;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind. Its parameters follow the same order as the lookups
   * there.
   */
  private ActionItemRecycleTemplateBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull ImageView ivMove, @NonNull RoundButton modelActionName,
      @NonNull RoundButton templateButton, @NonNull TextView templateDsc,
      @NonNull RoundedImageView templateIv, @NonNull ImageView templateIv2,
      @NonNull TextView templateKg, @NonNull TextView templateKg2, @NonNull TextView templateTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivMove = ivMove;
    this.modelActionName = modelActionName;
    this.templateButton = templateButton;
    this.templateDsc = templateDsc;
    this.templateIv = templateIv;
    this.templateIv2 = templateIv2;
    this.templateKg = templateKg;
    this.templateKg2 = templateKg2;
    this.templateTitle = templateTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemRecycleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemRecycleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params with attachToRoot false; the next step adds the view
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.action_item_recycle_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleTemplateBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the ten lookups and keeps its value on a break. Example: if
    // template_dsc is absent, iv_move, model_action_name and template_button are found, the fourth
    // lookup returns null, the six later ids are never searched, and the message names
    // template_dsc.
    int id;
    missingId: {
      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.model_action_name;
      // The generic lookup is checked against RoundButton at this assignment. A different widget
      // type with this id throws ClassCastException here, not the missing-view exception. The same
      // applies to template_iv and RoundedImageView.
      RoundButton modelActionName = ViewBindings.findChildViewById(rootView, id);
      if (modelActionName == null) {
        break missingId;
      }

      id = R.id.template_button;
      RoundButton templateButton = ViewBindings.findChildViewById(rootView, id);
      if (templateButton == null) {
        break missingId;
      }

      id = R.id.template_dsc;
      TextView templateDsc = ViewBindings.findChildViewById(rootView, id);
      if (templateDsc == null) {
        break missingId;
      }

      id = R.id.template_iv;
      RoundedImageView templateIv = ViewBindings.findChildViewById(rootView, id);
      if (templateIv == null) {
        break missingId;
      }

      id = R.id.template_iv2;
      ImageView templateIv2 = ViewBindings.findChildViewById(rootView, id);
      if (templateIv2 == null) {
        break missingId;
      }

      id = R.id.template_kg;
      TextView templateKg = ViewBindings.findChildViewById(rootView, id);
      if (templateKg == null) {
        break missingId;
      }

      id = R.id.template_kg2;
      TextView templateKg2 = ViewBindings.findChildViewById(rootView, id);
      if (templateKg2 == null) {
        break missingId;
      }

      id = R.id.template_title;
      TextView templateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Looked up as a plain View, so any view type with the view1 id satisfies it.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be an XUIConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActionItemRecycleTemplateBinding((XUIConstraintLayout) rootView, ivMove,
          modelActionName, templateButton, templateDsc, templateIv, templateIv2, templateKg,
          templateKg2, templateTitle, view1);
    }
    // The numeric id is turned back into its package:id/name form so the exception tells which of
    // the ten views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
