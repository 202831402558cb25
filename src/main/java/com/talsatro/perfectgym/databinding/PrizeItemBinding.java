/*
 * Binds the prize_item layout, whose ConstraintLayout root holds a Guideline plus an icon, a name
 * view and a description view. inflate creates the layout detached, adds it to the parent only if
 * asked, and binds its root. bind looks up the four ids in order and throws on the first one that
 * is missing, so the fields of a returned binding are never null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class PrizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views within a ConstraintLayout, yet bind still requires it,
   * so removing its id from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView prizeItemDescription;

  @NonNull
  public final ImageView prizeItemIcon;

  @NonNull
  public final TextView prizeItemName;

  private PrizeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull TextView prizeItemDescription, @NonNull ImageView prizeItemIcon,
      @NonNull TextView prizeItemName) {
    this.rootView = rootView;
    this.guide = guide;
    this.prizeItemDescription = prizeItemDescription;
    this.prizeItemIcon = prizeItemIcon;
    this.prizeItemName = prizeItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false; this is what
    // lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.prizeItemDescription;
      TextView prizeItemDescription = rootView.findViewById(id);
      if (prizeItemDescription == null) {
        break missingId;
      }

      id = R.id.prizeItemIcon;
      ImageView prizeItemIcon = rootView.findViewById(id);
      if (prizeItemIcon == null) {
        break missingId;
      }

      id = R.id.prizeItemName;
      TextView prizeItemName = rootView.findViewById(id);
      if (prizeItemName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four child
      // lookups have passed.
      return new PrizeItemBinding((ConstraintLayout) rootView, guide, prizeItemDescription,
          prizeItemIcon, prizeItemName);
    }
    // Only reached through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
