/*
 * Binds the heart tip dialog layout, whose root is a LinearLayout, to typed fields. inflate builds
 * the view tree without attaching it, adds it to parent only when asked, then hands it to bind.
 * bind looks up the one required child and throws with that view's resource name if it is absent.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uni.top.common.R;

public final class VideoDialogUniHeartTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btButton;

  private VideoDialogUniHeartTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btButton) {
    this.rootView = rootView;
    this.btButton = btButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogUniHeartTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogUniHeartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and added by hand, so the returned root stays the
    // layout root; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.video_dialog_uni_heart_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogUniHeartTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bt_button;
      TextView btButton = ViewBindings.findChildViewById(rootView, id);
      if (btButton == null) {
        break missingId;
      }

      // The cast only succeeds when the layout's root is a LinearLayout; any other root type fails
      // with ClassCastException.
      return new VideoDialogUniHeartTipBinding((LinearLayout) rootView, btButton);
    }
    // id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
