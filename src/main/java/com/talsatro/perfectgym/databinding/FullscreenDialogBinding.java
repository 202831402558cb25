/*
 * Binds seven views of the fullscreen_dialog layout to typed fields. inflate expands the layout
 * into a required parent and binds that parent, so getRoot returns the parent. bind checks each ID
 * in a fixed order and throws at the first missing view, so a binding only exists with all seven
 * present.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class FullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as TextView, so any TextView subclass under this ID is accepted, while the confirm
   * button below must be a Button.
   */
  @NonNull
  public final TextView fullscreenDialogCancelButton;

  @NonNull
  public final ImageView fullscreenDialogCloseIcon;

  @NonNull
  public final Button fullscreenDialogConfirmButton;

  @NonNull
  public final TextView fullscreenDialogDescription;

  @NonNull
  public final LinearLayout fullscreenDialogMiddleView;

  @NonNull
  public final TextView fullscreenDialogTitle;

  @NonNull
  public final ImageView fullscreenDialogTopIcon;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private FullscreenDialogBinding(@NonNull View rootView,
      @NonNull TextView fullscreenDialogCancelButton, @NonNull ImageView fullscreenDialogCloseIcon,
      @NonNull Button fullscreenDialogConfirmButton, @NonNull TextView fullscreenDialogDescription,
      @NonNull LinearLayout fullscreenDialogMiddleView, @NonNull TextView fullscreenDialogTitle,
      @NonNull ImageView fullscreenDialogTopIcon) {
    this.rootView = rootView;
    this.fullscreenDialogCancelButton = fullscreenDialogCancelButton;
    this.fullscreenDialogCloseIcon = fullscreenDialogCloseIcon;
    this.fullscreenDialogConfirmButton = fullscreenDialogConfirmButton;
    this.fullscreenDialogDescription = fullscreenDialogDescription;
    this.fullscreenDialogMiddleView = fullscreenDialogMiddleView;
    this.fullscreenDialogTitle = fullscreenDialogTitle;
    this.fullscreenDialogTopIcon = fullscreenDialogTopIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with message parent before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.fullscreen_dialog, parent);
    // Binds parent itself, so all of its descendants are searched, including children it had
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static FullscreenDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // For example, if fullscreenDialogCancelButton and fullscreenDialogCloseIcon resolve but the
    // confirm button does not, id is R.id.fullscreenDialogConfirmButton and the last four lookups
    // are skipped.
    missingId: {
      id = R.id.fullscreenDialogCancelButton;
      TextView fullscreenDialogCancelButton = rootView.findViewById(id);
      if (fullscreenDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogCloseIcon;
      ImageView fullscreenDialogCloseIcon = rootView.findViewById(id);
      if (fullscreenDialogCloseIcon == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogConfirmButton;
      // A Button is required here; a plain TextView under this ID throws ClassCastException rather
      // than the missing-view error.
      Button fullscreenDialogConfirmButton = rootView.findViewById(id);
      if (fullscreenDialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogDescription;
      TextView fullscreenDialogDescription = rootView.findViewById(id);
      if (fullscreenDialogDescription == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogMiddleView;
      LinearLayout fullscreenDialogMiddleView = rootView.findViewById(id);
      if (fullscreenDialogMiddleView == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogTitle;
      TextView fullscreenDialogTitle = rootView.findViewById(id);
      if (fullscreenDialogTitle == null) {
        break missingId;
      }

      id = R.id.fullscreenDialogTopIcon;
      ImageView fullscreenDialogTopIcon = rootView.findViewById(id);
      if (fullscreenDialogTopIcon == null) {
        break missingId;
      }

      // Arguments must follow constructor order; the three TextViews and two ImageViews could be
      // swapped without a compile error.
      return new FullscreenDialogBinding(rootView, fullscreenDialogCancelButton,
          fullscreenDialogCloseIcon, fullscreenDialogConfirmButton, fullscreenDialogDescription,
          fullscreenDialogMiddleView, fullscreenDialogTitle, fullscreenDialogTopIcon);
    }
    // Names the missing resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
