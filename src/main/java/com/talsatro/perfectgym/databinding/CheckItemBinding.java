/*
 * Binds the caption text and icon of a check item whose layout root is a LinearLayout. Both
 * inflate overloads create the item unattached, optionally add it to a parent, and hand the item's
 * own root to bind, which throws naming the first of the two ids it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class CheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkItemCaption;

  @NonNull
  public final ImageView checkItemIcon;

  private CheckItemBinding(@NonNull LinearLayout rootView, @NonNull TextView checkItemCaption,
      @NonNull ImageView checkItemIcon) {
    this.rootView = rootView;
    this.checkItemCaption = checkItemCaption;
    this.checkItemIcon = checkItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since the view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's root rather than parent, and that root is
    // what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    missingId: {
      id = R.id.checkItemCaption;
      TextView checkItemCaption = rootView.findViewById(id);
      if (checkItemCaption == null) {
        break missingId;
      }

      id = R.id.checkItemIcon;
      ImageView checkItemIcon = rootView.findViewById(id);
      if (checkItemIcon == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise this throws
      // ClassCastException rather than the missing-id exception.
      return new CheckItemBinding((LinearLayout) rootView, checkItemCaption, checkItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
