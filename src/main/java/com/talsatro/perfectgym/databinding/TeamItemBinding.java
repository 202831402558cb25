/*
 * Binds the team item layout, a ConstraintLayout with an arrow image and a name text. inflate
 * creates the root separately and attaches it to parent only when asked. bind casts the root to
 * ConstraintLayout and checks both children.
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

public final class TeamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView teamItemArrow;

  @NonNull
  public final TextView teamItemName;

  private TeamItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView teamItemArrow,
      @NonNull TextView teamItemName) {
    this.rootView = rootView;
    this.teamItemArrow = teamItemArrow;
    this.teamItemName = teamItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only lends layout params, and the explicit addView
    // below does the attaching. So attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teamItemArrow;
      ImageView teamItemArrow = rootView.findViewById(id);
      if (teamItemArrow == null) {
        break missingId;
      }

      id = R.id.teamItemName;
      TextView teamItemName = rootView.findViewById(id);
      if (teamItemName == null) {
        break missingId;
      }

      // The cast holds only if rootView is a ConstraintLayout, as it is when inflate built it; any
      // other root throws a ClassCastException.
      return new TeamItemBinding((ConstraintLayout) rootView, teamItemArrow, teamItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
