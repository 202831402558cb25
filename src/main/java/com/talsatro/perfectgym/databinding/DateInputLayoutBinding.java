/*
 * Binds the single EditText of date_input_layout after inflating that layout straight into a
 * required parent, which then serves as the binding's root. bind throws if no view with the
 * dateEditText id sits under the given root.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class DateInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText dateEditText;

  private DateInputLayoutBinding(@NonNull View rootView, @NonNull EditText dateEditText) {
    this.rootView = rootView;
    this.dateEditText = dateEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This call attaches the views to parent, and bind then searches parent, not the returned
    // view.
    inflater.inflate(R.layout.date_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DateInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateEditText;
      EditText dateEditText = rootView.findViewById(id);
      if (dateEditText == null) {
        break missingId;
      }
      return new DateInputLayoutBinding(rootView, dateEditText);
    }
    // getResourceName turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
