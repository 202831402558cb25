/*
 * Holds typed references to the arrow image, name text and separator of the contract_item layout,
 * whose root must be a ConstraintLayout. Either inflate overload inflates the layout and passes
 * its root to bind, which returns a binding only if all three ids resolve and otherwise throws for
 * the first missing one.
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

public final class ContractItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contractItemArrow;

  @NonNull
  public final TextView contractItemName;

  /**
   * Typed as a plain View, so the separator can be any view class in the layout.
   */
  @NonNull
  public final View contractItemSeparator;

  private ContractItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contractItemArrow, @NonNull TextView contractItemName,
      @NonNull View contractItemSeparator) {
    this.rootView = rootView;
    this.contractItemArrow = contractItemArrow;
    this.contractItemName = contractItemName;
    this.contractItemSeparator = contractItemSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // and the parent only supplies layout params. Attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contractItemArrow;
      ImageView contractItemArrow = rootView.findViewById(id);
      if (contractItemArrow == null) {
        break missingId;
      }

      id = R.id.contractItemName;
      TextView contractItemName = rootView.findViewById(id);
      if (contractItemName == null) {
        break missingId;
      }

      id = R.id.contractItemSeparator;
      View contractItemSeparator = rootView.findViewById(id);
      if (contractItemSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all three children were found.
      return new ContractItemBinding((ConstraintLayout) rootView, contractItemArrow,
          contractItemName, contractItemSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
