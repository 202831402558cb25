/*
 * Binds the tracking_service_with_checkbox_item layout, which holds a checkbox image view, an icon
 * and a name, to typed fields. The one-argument inflate delegates with no parent. The
 * three-argument inflate builds the tree and hands its root to bind. bind resolves each child by
 * id before building the holder. The same bind can wrap a tree inflated by other means, provided
 * its root is a LinearLayout and all three ids are present.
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

public final class TrackingServiceWithCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trackingServiceCheckbox;

  @NonNull
  public final ImageView trackingServiceIcon;

  @NonNull
  public final TextView trackingServiceName;

  private TrackingServiceWithCheckboxItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trackingServiceCheckbox, @NonNull ImageView trackingServiceIcon,
      @NonNull TextView trackingServiceName) {
    this.rootView = rootView;
    this.trackingServiceCheckbox = trackingServiceCheckbox;
    this.trackingServiceIcon = trackingServiceIcon;
    this.trackingServiceName = trackingServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingServiceWithCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the inflater returns the layout's own root; parent only supplies
   * layout parameters. When attachToParent is true, the root is then added with addView as
   * parent's last child, which needs parent to be non-null.
   */
  @NonNull
  public static TrackingServiceWithCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracking_service_with_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingServiceWithCheckboxItemBinding bind(@NonNull View rootView) {
    // Lookups run checkbox, then icon, then name. The first one that returns null leaves the block
    // while id still holds that view's id. So the exception names only the first absent view, even
    // when several are missing.
    int id;
    missingId: {
      id = R.id.trackingServiceCheckbox;
      ImageView trackingServiceCheckbox = rootView.findViewById(id);
      if (trackingServiceCheckbox == null) {
        break missingId;
      }

      id = R.id.trackingServiceIcon;
      ImageView trackingServiceIcon = rootView.findViewById(id);
      if (trackingServiceIcon == null) {
        break missingId;
      }

      id = R.id.trackingServiceName;
      TextView trackingServiceName = rootView.findViewById(id);
      if (trackingServiceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the three children
      // are stored exactly as found.
      return new TrackingServiceWithCheckboxItemBinding((LinearLayout) rootView,
          trackingServiceCheckbox, trackingServiceIcon, trackingServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
