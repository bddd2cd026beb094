/*
 * Binds the action_activity_body_data layout, whose root is a NestedScrollView, to typed fields.
 * These are plain text views, frame layouts and text widgets from a shared widget library, and two
 * nested bindings for included layouts, one taken from a different package's databinding classes.
 * inflate inflates the layout and delegates to bind. bind resolves every id in a fixed order,
 * binds the nested layouts through their own bind methods, and throws a NullPointerException
 * naming the first id it fails to find. Instances therefore exist only with all fields set, and
 * they do not change after construction.
 */
package com.telnono.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.xq.widget.layout.XUIFrameLayout;
import com.common.xq.widget.textview.supertextview.SuperTextView;
import com.telnono.action.R;
import com.uni.top.common.databinding.IncludeAiHealthGaugeBinding;

public final class ActionActivityBodyDataBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot hands it out typed as NestedScrollView, so callers can scroll it
   * without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeAiHealthGaugeBinding ai;

  /**
   * Binding for a layout embedded in this one; its views are reached through this object, because
   * bind wrapped the found view with that class's bind.
   */
  @NonNull
  public final ActionActivityPowerBodyDataBinding body;

  @NonNull
  public final TextView bodyBmi;

  @NonNull
  public final TextView bodyFat;

  @NonNull
  public final TextView bodyHeight;

  @NonNull
  public final TextView bodyWeight;

  @NonNull
  public final XUIFrameLayout fatLl;

  @NonNull
  public final XUIFrameLayout heightLl;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final SuperTextView tvChol;

  @NonNull
  public final SuperTextView tvHba1c;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final SuperTextView tvHour;

  @NonNull
  public final SuperTextView tvStrength;

  @NonNull
  public final SuperTextView tvVoMax;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final XUIFrameLayout weightLl;

  /**
   * Called only by bind, after every lookup has returned a view; the arguments are stored
   * unchanged in final fields.
   */
  private ActionActivityBodyDataBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeAiHealthGaugeBinding ai,
      @NonNull ActionActivityPowerBodyDataBinding body, @NonNull TextView bodyBmi,
      @NonNull TextView bodyFat, @NonNull TextView bodyHeight, @NonNull TextView bodyWeight,
      @NonNull XUIFrameLayout fatLl, @NonNull XUIFrameLayout heightLl,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llHeart, @NonNull SuperTextView tvChol,
      @NonNull SuperTextView tvHba1c, @NonNull TextView tvHeightUnit,
      @NonNull SuperTextView tvHour, @NonNull SuperTextView tvStrength,
      @NonNull SuperTextView tvVoMax, @NonNull TextView tvWeightUnit,
      @NonNull XUIFrameLayout weightLl) {
    this.rootView = rootView;
    this.ai = ai;
    this.body = body;
    this.bodyBmi = bodyBmi;
    this.bodyFat = bodyFat;
    this.bodyHeight = bodyHeight;
    this.bodyWeight = bodyWeight;
    this.fatLl = fatLl;
    this.heightLl = heightLl;
    this.llBody = llBody;
    this.llHeart = llHeart;
    this.tvChol = tvChol;
    this.tvHba1c = tvHba1c;
    this.tvHeightUnit = tvHeightUnit;
    this.tvHour = tvHour;
    this.tvStrength = tvStrength;
    this.tvVoMax = tvVoMax;
    this.tvWeightUnit = tvWeightUnit;
    this.weightLl = weightLl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionActivityBodyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionActivityBodyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added below
    // instead, so the view passed to bind is always the inflated NestedScrollView and never
    // parent.
    View root = inflater.inflate(R.layout.action_activity_body_data, parent, false);
    // A true flag with a null parent makes addView fail, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but expects the layout's root: findChildViewById searches only below
   * rootView, and the final cast needs a NestedScrollView.
   */
  @NonNull
  public static ActionActivityBodyDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block with
    // that id still set; the code after the block turns it into the error message. For example, if
    // body_height is absent, the earlier lookups succeed, id equals R.id.body_height at the break,
    // and the later lookups never run.
    missingId: {
      id = R.id.ai;
      View ai = ViewBindings.findChildViewById(rootView, id);
      if (ai == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, so an error inside the
      // included layout surfaces before the lookups that follow.
      IncludeAiHealthGaugeBinding binding_ai = IncludeAiHealthGaugeBinding.bind(ai);

      id = R.id.body;
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      ActionActivityPowerBodyDataBinding binding_body = ActionActivityPowerBodyDataBinding.bind(body);

      id = R.id.body_bmi;
      TextView bodyBmi = ViewBindings.findChildViewById(rootView, id);
      if (bodyBmi == null) {
        break missingId;
      }

      id = R.id.body_fat;
      TextView bodyFat = ViewBindings.findChildViewById(rootView, id);
      if (bodyFat == null) {
        break missingId;
      }

      id = R.id.body_height;
      TextView bodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyHeight == null) {
        break missingId;
      }

      id = R.id.body_weight;
      TextView bodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeight == null) {
        break missingId;
      }

      id = R.id.fat_ll;
      // The target type comes from the assignment. If the view with this id is of another class,
      // the assignment fails with a ClassCastException rather than the missing-view error.
      XUIFrameLayout fatLl = ViewBindings.findChildViewById(rootView, id);
      if (fatLl == null) {
        break missingId;
      }

      id = R.id.height_ll;
      XUIFrameLayout heightLl = ViewBindings.findChildViewById(rootView, id);
      if (heightLl == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_heart;
      LinearLayout llHeart = ViewBindings.findChildViewById(rootView, id);
      if (llHeart == null) {
        break missingId;
      }

      id = R.id.tv_chol;
      SuperTextView tvChol = ViewBindings.findChildViewById(rootView, id);
      if (tvChol == null) {
        break missingId;
      }

      id = R.id.tv_hba1c;
      SuperTextView tvHba1c = ViewBindings.findChildViewById(rootView, id);
      if (tvHba1c == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      SuperTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_strength;
      SuperTextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.tv_vo_max;
      SuperTextView tvVoMax = ViewBindings.findChildViewById(rootView, id);
      if (tvVoMax == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.weight_ll;
      XUIFrameLayout weightLl = ViewBindings.findChildViewById(rootView, id);
      if (weightLl == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null, as the constructor's
      // annotations state.
      return new ActionActivityBodyDataBinding((NestedScrollView) rootView, binding_ai,
          binding_body, bodyBmi, bodyFat, bodyHeight, bodyWeight, fatLl, heightLl, llBody, llHeart,
          tvChol, tvHba1c, tvHeightUnit, tvHour, tvStrength, tvVoMax, tvWeightUnit, weightLl);
    }
    // getResourceName gives the package-qualified name of the id left by the failed lookup, and
    // the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
