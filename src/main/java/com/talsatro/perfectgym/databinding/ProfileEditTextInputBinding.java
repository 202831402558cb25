/*
 * Binds the profile_edit_text_input layout to six typed views: a guideline, a divider, an edit
 * field, error and title texts, and an icon. inflate places the layout's views inside a required
 * parent and binds that parent as the root, and bind can also wrap any tree already holding these
 * IDs. Lookups run in a fixed order, and the first missing ID aborts with an exception naming it.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ProfileEditTextInputBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent view, since the layout's views are added into it
   * rather than given their own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline columnGuide;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Reached only from bind with every reference already checked as non-null.
   */
  private ProfileEditTextInputBinding(@NonNull View rootView, @NonNull Guideline columnGuide,
      @NonNull View divider, @NonNull EditText editView, @NonNull TextView errorView,
      @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.columnGuide = columnGuide;
    this.divider = divider;
    this.editView = editView;
    this.errorView = errorView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", because the inflated views must be
    // attached to it before bind can search it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.profile_edit_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileEditTextInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view breaks out with id holding its ID. For instance, if errorView is
    // absent, columnGuide, divider and editView were found, id equals R.id.errorView, and iconView
    // and titleView go unchecked.
    missingId: {
      id = R.id.columnGuide;
      Guideline columnGuide = rootView.findViewById(id);
      if (columnGuide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editView;
      EditText editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ProfileEditTextInputBinding(rootView, columnGuide, divider, editView, errorView,
          iconView, titleView);
    }
    // The resource name, such as com.talsatro.perfectgym:id/errorView, is appended to the fixed
    // prefix of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
