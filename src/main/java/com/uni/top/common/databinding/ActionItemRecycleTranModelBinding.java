/*
 * Binds a training-model item with an XUIConstraintLayout root holding the tranModelCv CardView,
 * an ImageView and two TextViews. inflate creates the view and passes it to bind, which looks up
 * the four children in field order and throws on the first missing one.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.uni.top.common.R;

public final class ActionItemRecycleTranModelBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final CardView tranModelCv;

  @NonNull
  public final TextView tranModelDsc;

  @NonNull
  public final ImageView tranModelIv;

  @NonNull
  public final TextView tranModelName;

  /**
   * Only bind calls this, after all four views were found.
   */
  private ActionItemRecycleTranModelBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull CardView tranModelCv, @NonNull TextView tranModelDsc, @NonNull ImageView tranModelIv,
      @NonNull TextView tranModelName) {
    this.rootView = rootView;
    this.tranModelCv = tranModelCv;
    this.tranModelDsc = tranModelDsc;
    this.tranModelIv = tranModelIv;
    this.tranModelName = tranModelName;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ActionItemRecycleTranModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflated root comes back. The root is added to parent when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActionItemRecycleTranModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_item_recycle_tran_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemRecycleTranModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Setting id before each lookup means a break leaves the failing view's id, which the code
    // after the block uses for the message.
    missingId: {
      id = R.id.tran_model_cv;
      CardView tranModelCv = ViewBindings.findChildViewById(rootView, id);
      if (tranModelCv == null) {
        break missingId;
      }

      id = R.id.tran_model_dsc;
      TextView tranModelDsc = ViewBindings.findChildViewById(rootView, id);
      if (tranModelDsc == null) {
        break missingId;
      }

      id = R.id.tran_model_iv;
      ImageView tranModelIv = ViewBindings.findChildViewById(rootView, id);
      if (tranModelIv == null) {
        break missingId;
      }

      id = R.id.tran_model_name;
      TextView tranModelName = ViewBindings.findChildViewById(rootView, id);
      if (tranModelName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an XUIConstraintLayout.
      return new ActionItemRecycleTranModelBinding((XUIConstraintLayout) rootView, tranModelCv,
          tranModelDsc, tranModelIv, tranModelName);
    }
    // For example, with tran_model_cv and tran_model_dsc present but tran_model_iv missing, id
    // holds R.id.tran_model_iv and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
