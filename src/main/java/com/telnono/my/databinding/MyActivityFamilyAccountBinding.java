/*
 * Binds the my_activity_family_account layout, a FrameLayout root with an add button, a
 * RecyclerView and a title text, to typed fields. The inflate overloads produce the root and hand
 * it to bind. bind looks up family_add, family_recycle and family_title in that order and
 * constructs the binding only if all three exist; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.telnono.my.databinding;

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
import com.telnono.my.R;

public final class MyActivityFamilyAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton familyAdd;

  @NonNull
  public final RecyclerView familyRecycle;

  @NonNull
  public final TextView familyTitle;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private MyActivityFamilyAccountBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton familyAdd, @NonNull RecyclerView familyRecycle,
      @NonNull TextView familyTitle) {
    this.rootView = rootView;
    this.familyAdd = familyAdd;
    this.familyRecycle = familyRecycle;
    this.familyTitle = familyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityFamilyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityFamilyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is returned rather than the parent. It is added afterwards only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_family_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityFamilyAccountBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to its id. For example, family_recycle absent leaves
    // id = R.id.family_recycle, family_title is never searched, and the lines after the block turn
    // that id into the resource name in the message.
    missingId: {
      id = R.id.family_add;
      RoundButton familyAdd = ViewBindings.findChildViewById(rootView, id);
      if (familyAdd == null) {
        break missingId;
      }

      id = R.id.family_recycle;
      RecyclerView familyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (familyRecycle == null) {
        break missingId;
      }

      id = R.id.family_title;
      TextView familyTitle = ViewBindings.findChildViewById(rootView, id);
      if (familyTitle == null) {
        break missingId;
      }

      return new MyActivityFamilyAccountBinding((FrameLayout) rootView, familyAdd, familyRecycle,
          familyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
