/*
 * Gives typed access to the close icon, the name and title text views and the RecyclerView of the
 * pick_team layout. inflate adds the layout's views straight into a required parent and then binds
 * against that parent, so the parent becomes the root this binding reports. bind checks the ids in
 * a fixed order and throws on the first one that is absent, so a returned binding never holds a
 * null view.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class PickTeamBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView pickTeamCloseIcon;

  @NonNull
  public final TextView pickTeamName;

  @NonNull
  public final RecyclerView pickTeamRecycler;

  @NonNull
  public final TextView pickTeamTitle;

  private PickTeamBinding(@NonNull View rootView, @NonNull ImageView pickTeamCloseIcon,
      @NonNull TextView pickTeamName, @NonNull RecyclerView pickTeamRecycler,
      @NonNull TextView pickTeamTitle) {
    this.rootView = rootView;
    this.pickTeamCloseIcon = pickTeamCloseIcon;
    this.pickTeamName = pickTeamName;
    this.pickTeamRecycler = pickTeamRecycler;
    this.pickTeamTitle = pickTeamTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickTeamBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing a parent without an attach flag attaches the new views to it; the returned view is
    // not needed because bind searches the parent itself.
    inflater.inflate(R.layout.pick_team, parent);
    return bind(parent);
  }

  @NonNull
  public static PickTeamBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.pickTeamCloseIcon;
      ImageView pickTeamCloseIcon = rootView.findViewById(id);
      if (pickTeamCloseIcon == null) {
        break missingId;
      }

      id = R.id.pickTeamName;
      TextView pickTeamName = rootView.findViewById(id);
      if (pickTeamName == null) {
        break missingId;
      }

      id = R.id.pickTeamRecycler;
      RecyclerView pickTeamRecycler = rootView.findViewById(id);
      if (pickTeamRecycler == null) {
        break missingId;
      }

      id = R.id.pickTeamTitle;
      TextView pickTeamTitle = rootView.findViewById(id);
      if (pickTeamTitle == null) {
        break missingId;
      }

      return new PickTeamBinding(rootView, pickTeamCloseIcon, pickTeamName, pickTeamRecycler,
          pickTeamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
