/*
 * Binds the units_view layout, a LinearLayout with four radio buttons: an imperial and a metric
 * choice for length and for mass. inflate creates the tree and passes its root to bind. bind looks
 * up the four buttons by id and returns one holder with them and the root. The binding only
 * exposes the buttons; it neither reads nor sets which one is checked.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class UnitsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton unitsOfLengthImperial;

  @NonNull
  public final RadioButton unitsOfLengthMetric;

  @NonNull
  public final RadioButton unitsOfMassImperial;

  @NonNull
  public final RadioButton unitsOfMassMetric;

  private UnitsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton unitsOfLengthImperial, @NonNull RadioButton unitsOfLengthMetric,
      @NonNull RadioButton unitsOfMassImperial, @NonNull RadioButton unitsOfMassMetric) {
    this.rootView = rootView;
    this.unitsOfLengthImperial = unitsOfLengthImperial;
    this.unitsOfLengthMetric = unitsOfLengthMetric;
    this.unitsOfMassImperial = unitsOfMassImperial;
    this.unitsOfMassMetric = unitsOfMassMetric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the LinearLayout root that bind casts.
   * addView attaches it afterwards only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static UnitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.units_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitsViewBinding bind(@NonNull View rootView) {
    // Lookups run length imperial, length metric, mass imperial, then mass metric. The first null
    // leaves the block with id still set to that button's id. Example: if only unitsOfMassMetric
    // is absent, three checks pass and the exception names unitsOfMassMetric.
    int id;
    missingId: {
      id = R.id.unitsOfLengthImperial;
      RadioButton unitsOfLengthImperial = rootView.findViewById(id);
      if (unitsOfLengthImperial == null) {
        break missingId;
      }

      id = R.id.unitsOfLengthMetric;
      RadioButton unitsOfLengthMetric = rootView.findViewById(id);
      if (unitsOfLengthMetric == null) {
        break missingId;
      }

      id = R.id.unitsOfMassImperial;
      RadioButton unitsOfMassImperial = rootView.findViewById(id);
      if (unitsOfMassImperial == null) {
        break missingId;
      }

      id = R.id.unitsOfMassMetric;
      RadioButton unitsOfMassMetric = rootView.findViewById(id);
      if (unitsOfMassMetric == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise ClassCastException. The four buttons are stored as
      // found, and none is checked or unchecked here.
      return new UnitsViewBinding((LinearLayout) rootView, unitsOfLengthImperial,
          unitsOfLengthMetric, unitsOfMassImperial, unitsOfMassMetric);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
