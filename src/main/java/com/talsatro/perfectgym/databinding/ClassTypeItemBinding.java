/*
 * Binds the two views of the class_type_item layout, an icon and a label, under a ConstraintLayout
 * root. Both inflate methods create the root and hand it to bind. bind finds the icon, then the
 * label, by id, and throws naming the first one missing.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClassTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView classTypeIcon;

  @NonNull
  public final TextView classTypeLabel;

  private ClassTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classTypeIcon, @NonNull TextView classTypeLabel) {
    this.rootView = rootView;
    this.classTypeIcon = classTypeIcon;
    this.classTypeLabel = classTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent can still supply layout params; if attachToParent is true, parent
   * must be non-null for addView.
   */
  @NonNull
  public static ClassTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classTypeIcon;
      ImageView classTypeIcon = (ImageView) rootView.findViewById(id);
      if (classTypeIcon == null) {
        break missingId;
      }

      id = R.id.classTypeLabel;
      TextView classTypeLabel = (TextView) rootView.findViewById(id);
      if (classTypeLabel == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // after both lookups succeed.
      return new ClassTypeItemBinding((ConstraintLayout) rootView, classTypeIcon, classTypeLabel);
    }
    // Only reached on a break, with id set to either the icon id or the label id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
