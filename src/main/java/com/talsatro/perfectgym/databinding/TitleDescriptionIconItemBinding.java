/*
 * Binds the title-description-icon item layout, a ConstraintLayout holding an arrow image, an icon
 * image, a name text and a description text. inflate makes a free-standing root, adds it to parent
 * only when attachToParent is true, then binds that root. bind looks up the four children under it
 * and casts it to ConstraintLayout for getRoot.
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

public final class TitleDescriptionIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  private TitleDescriptionIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView itemDescription, @NonNull ImageView itemIcon,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.itemDescription = itemDescription;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDescriptionIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDescriptionIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; with
    // true, inflate would return parent, and the cast in bind could fail.
    View root = inflater.inflate(R.layout.title_description_icon_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDescriptionIconItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, itemDescription, itemIcon, itemName; for example, a root lacking both
    // icon and name reports itemIcon, since the block breaks at the first null.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new TitleDescriptionIconItemBinding((ConstraintLayout) rootView, arrow,
          itemDescription, itemIcon, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
