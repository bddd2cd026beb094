/*
 * Wraps the action_activity_template_edit layout in a holder of nine required views under a
 * FrameLayout root. Among them are a SwipeRecyclerView, a SmartRefreshLayout, an EditText for the
 * model name and several buttons. inflate creates the tree and passes it to bind. bind checks each
 * id in a fixed order and stops at the first one missing, so every field of a built instance
 * refers to a real view.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.button.roundbutton.RoundButton;
import com.common.xq.widget.layout.XUIFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telnono.action.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActionActivityTemplateEditBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XUIFrameLayout addAction;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final RoundButton btAction2;

  @NonNull
  public final RoundButton btStart2;

  @NonNull
  public final TextView indicatorsClick;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final EditText modelNameEdit;

  @NonNull
  public final SwipeRecyclerView templateRecycle;

  /**
   * Unlike the statistics layout, this refresh layout is a child found by id, not the root.
   */
  @NonNull
  public final SmartRefreshLayout templateRefresh;

  /**
   * Private, so the only way to get an instance is through bind, after all nine lookups have
   * succeeded.
   */
  private ActionActivityTemplateEditBinding(@NonNull FrameLayout rootView,
      @NonNull XUIFrameLayout addAction, @NonNull TextView addButton,
      @NonNull RoundButton btAction2, @NonNull RoundButton btStart2,
      @NonNull TextView indicatorsClick, @NonNull LinearLayout llBottom2,
      @NonNull EditText modelNameEdit, @NonNull SwipeRecyclerView templateRecycle,
      @NonNull SmartRefreshLayout templateRefresh) {
    this.rootView = rootView;
    this.addAction = addAction;
    this.addButton = addButton;
    this.btAction2 = btAction2;
    this.btStart2 = btStart2;
    this.indicatorsClick = indicatorsClick;
    this.llBottom2 = llBottom2;
    this.modelNameEdit = modelNameEdit;
    this.templateRecycle = templateRecycle;
    this.templateRefresh = templateRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true it is added to parent below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.action_activity_template_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionActivityTemplateEditBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, from add_action through template_refresh. Each is
    // assigned to id before its lookup so that the throw below can name it.
    missingId: {
      id = R.id.add_action;
      XUIFrameLayout addAction = ViewBindings.findChildViewById(rootView, id);
      if (addAction == null) {
        break missingId;
      }

      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bt_action2;
      RoundButton btAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btAction2 == null) {
        break missingId;
      }

      id = R.id.bt_start2;
      RoundButton btStart2 = ViewBindings.findChildViewById(rootView, id);
      if (btStart2 == null) {
        break missingId;
      }

      id = R.id.indicators_click;
      TextView indicatorsClick = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsClick == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      // The name field is looked up as an EditText, so a view with this id of another kind would
      // fail the assignment.
      id = R.id.model_name_edit;
      EditText modelNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (modelNameEdit == null) {
        break missingId;
      }

      id = R.id.template_recycle;
      SwipeRecyclerView templateRecycle = ViewBindings.findChildViewById(rootView, id);
      if (templateRecycle == null) {
        break missingId;
      }

      // Last check. A layout missing both template_recycle and template_refresh reports only
      // template_recycle, because the block exits at the first failure.
      id = R.id.template_refresh;
      SmartRefreshLayout templateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (templateRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActionActivityTemplateEditBinding((FrameLayout) rootView, addAction, addButton,
          btAction2, btStart2, indicatorsClick, llBottom2, modelNameEdit, templateRecycle,
          templateRefresh);
    }
    // The message carries the resource name of the missing id, such as package:id/template_refresh
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
