/*
 * Binds my_item_recycle_family_account, whose XUIConstraintLayout root holds a RoundButton, name
 * and time text views, and a CircleImageView. bind looks up those four children by ID and throws,
 * naming the first one that is absent. itemDeviceLl is not looked up: it is the root view itself,
 * so getRoot and itemDeviceLl return the same object.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.XUIConstraintLayout;
import com.common.xq.widget.button.roundbutton.RoundButton;
import com.telnono.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyItemRecycleFamilyAccountBinding implements ViewBinding {
  @NonNull
  private final XUIConstraintLayout rootView;

  @NonNull
  public final RoundButton btnUnbind;

  /**
   * The same reference as rootView, exposed as a public field.
   */
  @NonNull
  public final XUIConstraintLayout itemDeviceLl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CircleImageView userClickAvatar;

  private MyItemRecycleFamilyAccountBinding(@NonNull XUIConstraintLayout rootView,
      @NonNull RoundButton btnUnbind, @NonNull XUIConstraintLayout itemDeviceLl,
      @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull CircleImageView userClickAvatar) {
    this.rootView = rootView;
    this.btnUnbind = btnUnbind;
    this.itemDeviceLl = itemDeviceLl;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userClickAvatar = userClickAvatar;
  }

  @Override
  @NonNull
  public XUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRecycleFamilyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRecycleFamilyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_recycle_family_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecycleFamilyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for reporting: if btn_unbind is present but tv_time is not, tv_name resolves,
    // id is left at R.id.tv_time, and that ID's resource name goes into the exception.
    missingId: {
      id = R.id.btn_unbind;
      RoundButton btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps the value R.id.btn_unbind and this step cannot break
      // out of the block. The cast throws ClassCastException if the root is some other view type.
      XUIConstraintLayout itemDeviceLl = (XUIConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_click_avatar;
      CircleImageView userClickAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userClickAvatar == null) {
        break missingId;
      }

      return new MyItemRecycleFamilyAccountBinding((XUIConstraintLayout) rootView, btnUnbind,
          itemDeviceLl, tvName, tvTime, userClickAvatar);
    }
    // Reached only by a break; converts the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
