/*
 * Binds the my_include_my_col_sport layout, an XUILinearLayout root with three LinearLayout
 * children kept in final fields. inflate builds the tree and passes it to bind. bind requires all
 * three children by id and throws, naming the first missing one, so a binding always holds
 * non-null views.
 */
package com.telnono.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUILinearLayout;
import com.telnono.my.R;

public final class MyIncludeMyColSportBinding implements ViewBinding {
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout myCollect;

  @NonNull
  public final LinearLayout myHistoryItem;

  private MyIncludeMyColSportBinding(@NonNull XUILinearLayout rootView,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout myCollect,
      @NonNull LinearLayout myHistoryItem) {
    this.rootView = rootView;
    this.llMsg = llMsg;
    this.myCollect = myCollect;
    this.myHistoryItem = myHistoryItem;
  }

  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyIncludeMyColSportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyIncludeMyColSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, where a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.my_include_my_col_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyIncludeMyColSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_msg;
      // If the view found is not a LinearLayout, the cast on assignment throws ClassCastException
      // before the null check is reached.
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.my_collect;
      LinearLayout myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.my_history_item;
      LinearLayout myHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (myHistoryItem == null) {
        break missingId;
      }

      // The root cast is checked only here, after all three lookups succeed.
      return new MyIncludeMyColSportBinding((XUILinearLayout) rootView, llMsg, myCollect,
          myHistoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
