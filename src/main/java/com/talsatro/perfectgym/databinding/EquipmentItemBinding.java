/*
 * Wraps one inflated equipment item layout whose root is a FrameLayout and keeps direct references
 * to its name and quantity text views, so callers do not repeat lookups. Instances come only from
 * bind, which both inflate overloads reach after inflating; bind checks each required id in turn
 * and throws on the first one absent.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class EquipmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final TextView equipmentQuantity;

  private EquipmentItemBinding(@NonNull FrameLayout rootView, @NonNull TextView equipmentName,
      @NonNull TextView equipmentQuantity) {
    this.rootView = rootView;
    this.equipmentName = equipmentName;
    this.equipmentQuantity = equipmentQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_* attributes are not turned into layout params, so a
    // later addView gives it the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root and adding stays
    // optional; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.equipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.equipmentName;
      TextView equipmentName = rootView.findViewById(id);
      if (equipmentName == null) {
        break missingId;
      }

      id = R.id.equipmentQuantity;
      TextView equipmentQuantity = rootView.findViewById(id);
      if (equipmentQuantity == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new EquipmentItemBinding((FrameLayout) rootView, equipmentName, equipmentQuantity);
    }
    // For a layout lacking equipmentQuantity this yields a name of the form
    // package:id/equipmentQuantity, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
