/*
 * Binds a LinearLayout-rooted layout whose only required child is a RecyclerView. Both inflate
 * overloads end in bind, which looks up that one id under the root. If it is absent, bind throws a
 * NullPointerException naming it; otherwise it casts the root and builds the holder.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class BottomSheetTrackingServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child reference; anything else in the layout is reachable only through
   * getRoot.
   */
  @NonNull
  public final RecyclerView bottomSheetTrackingServicesRecycler;

  private BottomSheetTrackingServicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSheetTrackingServicesRecycler) {
    this.rootView = rootView;
    this.bottomSheetTrackingServicesRecycler = bottomSheetTrackingServicesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTrackingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTrackingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the view is added only by the explicit
    // addView call.
    View root = inflater.inflate(R.layout.bottom_sheet_tracking_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTrackingServicesBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, this breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomSheetTrackingServicesRecycler;
      RecyclerView bottomSheetTrackingServicesRecycler = rootView.findViewById(id);
      if (bottomSheetTrackingServicesRecycler == null) {
        break missingId;
      }

      return new BottomSheetTrackingServicesBinding((LinearLayout) rootView,
          bottomSheetTrackingServicesRecycler);
    }
    // Reachable only when the recycler is missing, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
