/*
 * Binds the nine views of the full_progress_dashboard layout to typed fields so callers avoid
 * repeated lookups. inflate expands the layout directly into a required parent and passes that
 * parent to bind. bind looks each view up by ID in a fixed order and either builds the binding or
 * throws on the first missing one. Because the constructor is private and only bind calls it,
 * every binding holds non-null views, and the parent doubles as the root that getRoot returns.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.FullProgressView;
import com.talsatro.perfectgym.widget.OneOfLayout;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class FullProgressDashboardBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate this is the caller's parent, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fullProgressDashboardBadgeTextView;

  @NonNull
  public final SadButton fullProgressDashboardButton;

  @NonNull
  public final RecyclerView fullProgressDashboardCheckItems;

  @NonNull
  public final TextView fullProgressDashboardNameView;

  @NonNull
  public final TextView fullProgressDashboardSummary;

  @NonNull
  public final RecyclerView fullProgressDashboardTable;

  @NonNull
  public final TextView fullProgressDashboardTargetView;

  @NonNull
  public final FullProgressView fullProgressView;

  @NonNull
  public final OneOfLayout progressOrTrophy;

  private FullProgressDashboardBinding(@NonNull View rootView,
      @NonNull TextView fullProgressDashboardBadgeTextView, @NonNull SadButton fullProgressDashboardButton,
      @NonNull RecyclerView fullProgressDashboardCheckItems,
      @NonNull TextView fullProgressDashboardNameView, @NonNull TextView fullProgressDashboardSummary,
      @NonNull RecyclerView fullProgressDashboardTable,
      @NonNull TextView fullProgressDashboardTargetView, @NonNull FullProgressView fullProgressView,
      @NonNull OneOfLayout progressOrTrophy) {
    this.rootView = rootView;
    this.fullProgressDashboardBadgeTextView = fullProgressDashboardBadgeTextView;
    this.fullProgressDashboardButton = fullProgressDashboardButton;
    this.fullProgressDashboardCheckItems = fullProgressDashboardCheckItems;
    this.fullProgressDashboardNameView = fullProgressDashboardNameView;
    this.fullProgressDashboardSummary = fullProgressDashboardSummary;
    this.fullProgressDashboardTable = fullProgressDashboardTable;
    this.fullProgressDashboardTargetView = fullProgressDashboardTargetView;
    this.fullProgressView = fullProgressView;
    this.progressOrTrophy = progressOrTrophy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullProgressDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent throws NullPointerException with the message
    // parent and nothing is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this overload attaches the inflated views to it, so the returned view
    // is not needed.
    inflater.inflate(R.layout.full_progress_dashboard, parent);
    // Binds parent itself, so lookups cover all of its descendants, including any children it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static FullProgressDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in alphabetical order of the field names; if the badge and button are found but
    // fullProgressDashboardCheckItems is not, id holds that third ID and the other six views are
    // never looked up.
    missingId: {
      id = R.id.fullProgressDashboardBadgeTextView;
      // findViewById is generic, so a view under this ID that is not a TextView makes the
      // assignment throw ClassCastException before the null check runs.
      TextView fullProgressDashboardBadgeTextView = rootView.findViewById(id);
      if (fullProgressDashboardBadgeTextView == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardButton;
      SadButton fullProgressDashboardButton = rootView.findViewById(id);
      if (fullProgressDashboardButton == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardCheckItems;
      RecyclerView fullProgressDashboardCheckItems = rootView.findViewById(id);
      if (fullProgressDashboardCheckItems == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardNameView;
      TextView fullProgressDashboardNameView = rootView.findViewById(id);
      if (fullProgressDashboardNameView == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardSummary;
      TextView fullProgressDashboardSummary = rootView.findViewById(id);
      if (fullProgressDashboardSummary == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardTable;
      RecyclerView fullProgressDashboardTable = rootView.findViewById(id);
      if (fullProgressDashboardTable == null) {
        break missingId;
      }

      id = R.id.fullProgressDashboardTargetView;
      TextView fullProgressDashboardTargetView = rootView.findViewById(id);
      if (fullProgressDashboardTargetView == null) {
        break missingId;
      }

      id = R.id.fullProgressView;
      FullProgressView fullProgressView = rootView.findViewById(id);
      if (fullProgressView == null) {
        break missingId;
      }

      id = R.id.progressOrTrophy;
      OneOfLayout progressOrTrophy = rootView.findViewById(id);
      if (progressOrTrophy == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, so swapping
      // two TextViews or the two RecyclerViews would compile and bind the wrong views.
      return new FullProgressDashboardBinding(rootView, fullProgressDashboardBadgeTextView,
          fullProgressDashboardButton, fullProgressDashboardCheckItems, fullProgressDashboardNameView,
          fullProgressDashboardSummary, fullProgressDashboardTable, fullProgressDashboardTargetView,
          fullProgressView, progressOrTrophy);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
