/*
 * Binds the activity_qr_scan_hw layout, exposing four required child views as public final fields
 * next to its FrameLayout root. The two inflate methods build a fresh tree and pass it to bind,
 * and callers holding an existing tree call bind directly. Every route ends in the same ID
 * lookups, so a layout lacking any of the four IDs fails the same way whichever entry point was
 * used.
 */
package com.uni.top.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uni.top.common.R;

public final class ActivityQrScanHwBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView openHi;

  @NonNull
  public final FrameLayout qrScanHw;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final ImageView viewLine;

  private ActivityQrScanHwBinding(@NonNull FrameLayout rootView, @NonNull ImageView openHi,
      @NonNull FrameLayout qrScanHw, @NonNull TextView scanTv, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.openHi = openHi;
    this.qrScanHw = qrScanHw;
    this.scanTv = scanTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater only borrows parent for layout params.
    // Attaching is done separately below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_qr_scan_hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanHwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching rootView's children. A break out of this
    // labeled block therefore leaves id holding the first view not found. Later lookups are
    // skipped: if scan_tv is absent, view_line is never searched.
    missingId: {
      id = R.id.open_hi;
      ImageView openHi = ViewBindings.findChildViewById(rootView, id);
      if (openHi == null) {
        break missingId;
      }

      id = R.id.qr_scan_hw;
      FrameLayout qrScanHw = ViewBindings.findChildViewById(rootView, id);
      if (qrScanHw == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityQrScanHwBinding((FrameLayout) rootView, openHi, qrScanHw, scanTv,
          viewLine);
    }
    // Turns the numeric ID left in id into its resource name, so the message names the missing
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
