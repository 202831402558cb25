/*
 * Gives typed access to the referrals list view: a RecyclerView plus an empty-state group with its
 * own title, description and image. inflate adds the referrals_view layout to a caller's parent
 * and binds that parent. bind looks up the five views under any root and either returns them all
 * or throws. The list and the empty-state views are bound together, and this class only holds the
 * references, setting no visibility on them.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ReferralsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout referralsEmpty;

  @NonNull
  public final TextView referralsEmptyDescription;

  @NonNull
  public final ImageView referralsEmptyImage;

  @NonNull
  public final TextView referralsEmptyTitle;

  @NonNull
  public final RecyclerView referralsRecycler;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ReferralsViewBinding(@NonNull View rootView, @NonNull LinearLayout referralsEmpty,
      @NonNull TextView referralsEmptyDescription, @NonNull ImageView referralsEmptyImage,
      @NonNull TextView referralsEmptyTitle, @NonNull RecyclerView referralsRecycler) {
    this.rootView = rootView;
    this.referralsEmpty = referralsEmpty;
    this.referralsEmptyDescription = referralsEmptyDescription;
    this.referralsEmptyImage = referralsEmptyImage;
    this.referralsEmptyTitle = referralsEmptyTitle;
    this.referralsRecycler = referralsRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, which is both the inflation target and the root handed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.referrals_view, parent);
    // Binding parent rather than a fresh child means getRoot returns the caller's own container.
    // If that container already holds views with the same IDs, findViewById may return those
    // first.
    return bind(parent);
  }

  @NonNull
  public static ReferralsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id is set before each lookup, so when a lookup returns null, leaving the labelled block
    // leaves id pointing at that view.
    missingId: {
      id = R.id.referralsEmpty;
      LinearLayout referralsEmpty = rootView.findViewById(id);
      if (referralsEmpty == null) {
        break missingId;
      }

      id = R.id.referralsEmptyDescription;
      TextView referralsEmptyDescription = rootView.findViewById(id);
      if (referralsEmptyDescription == null) {
        break missingId;
      }

      id = R.id.referralsEmptyImage;
      ImageView referralsEmptyImage = rootView.findViewById(id);
      if (referralsEmptyImage == null) {
        break missingId;
      }

      id = R.id.referralsEmptyTitle;
      TextView referralsEmptyTitle = rootView.findViewById(id);
      if (referralsEmptyTitle == null) {
        break missingId;
      }

      id = R.id.referralsRecycler;
      RecyclerView referralsRecycler = rootView.findViewById(id);
      if (referralsRecycler == null) {
        break missingId;
      }

      return new ReferralsViewBinding(rootView, referralsEmpty, referralsEmptyDescription,
          referralsEmptyImage, referralsEmptyTitle, referralsRecycler);
    }
    // For example, a layout without referralsRecycler passes the first four checks and breaks at
    // the fifth, and the exception names R.id.referralsRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
