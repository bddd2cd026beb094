/*
 * Binds the action_fragment_power_test_sport layout, a LinearLayout root holding an ImageView, a
 * RecyclerView and a TextView. inflate creates the view tree and delegates to bind. bind resolves
 * the three children in order, throws NullPointerException naming the first one missing, and
 * otherwise returns a binding with all fields set.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.action.R;

public final class ActionFragmentPowerTestSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView testIv;

  @NonNull
  public final RecyclerView testRecycle;

  @NonNull
  public final TextView testTitle;

  /**
   * Only bind calls this, once all three lookups have succeeded.
   */
  private ActionFragmentPowerTestSportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView testIv, @NonNull RecyclerView testRecycle, @NonNull TextView testTitle) {
    this.rootView = rootView;
    this.testIv = testIv;
    this.testRecycle = testRecycle;
    this.testTitle = testTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionFragmentPowerTestSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFragmentPowerTestSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the step below does so explicitly, so bind always gets this root.
    View root = inflater.inflate(R.layout.action_fragment_power_test_sport, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFragmentPowerTestSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it on the missing view. If test_iv
    // is absent, the exception names it and the other two are not checked.
    missingId: {
      id = R.id.test_iv;
      ImageView testIv = ViewBindings.findChildViewById(rootView, id);
      if (testIv == null) {
        break missingId;
      }

      id = R.id.test_recycle;
      RecyclerView testRecycle = ViewBindings.findChildViewById(rootView, id);
      if (testRecycle == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new ActionFragmentPowerTestSportBinding((LinearLayout) rootView, testIv, testRecycle,
          testTitle);
    }
    // Converts the int id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
