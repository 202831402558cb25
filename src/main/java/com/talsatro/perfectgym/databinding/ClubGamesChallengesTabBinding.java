/*
 * Groups the views of a challenges tab: three header and RecyclerView pairs for active, available
 * and past challenges, plus a LinearLayout empty state. inflate attaches club_games_challenges_tab
 * to a required parent and binds that parent, making it the root. bind finds the seven ids in
 * order and throws a NullPointerException naming the first missing one; only when all are found is
 * an instance built.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ClubGamesChallengesTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView activeChallengesHeader;

  @NonNull
  public final RecyclerView activeChallengesRecycler;

  @NonNull
  public final TextView availableChallengesHeader;

  @NonNull
  public final RecyclerView availableChallengesRecycler;

  /**
   * The binding sets no visibility on this or any other view; that is left to the caller.
   */
  @NonNull
  public final LinearLayout challengesEmptyState;

  @NonNull
  public final TextView pastChallengesHeader;

  @NonNull
  public final RecyclerView pastChallengesRecycler;

  /**
   * Private; every argument comes from bind after its null check.
   */
  private ClubGamesChallengesTabBinding(@NonNull View rootView,
      @NonNull TextView activeChallengesHeader, @NonNull RecyclerView activeChallengesRecycler,
      @NonNull TextView availableChallengesHeader,
      @NonNull RecyclerView availableChallengesRecycler,
      @NonNull LinearLayout challengesEmptyState, @NonNull TextView pastChallengesHeader,
      @NonNull RecyclerView pastChallengesRecycler) {
    this.rootView = rootView;
    this.activeChallengesHeader = activeChallengesHeader;
    this.activeChallengesRecycler = activeChallengesRecycler;
    this.availableChallengesHeader = availableChallengesHeader;
    this.availableChallengesRecycler = availableChallengesRecycler;
    this.challengesEmptyState = challengesEmptyState;
    this.pastChallengesHeader = pastChallengesHeader;
    this.pastChallengesRecycler = pastChallengesRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null: the views are attached to it and it is passed to bind as the
   * root.
   */
  @NonNull
  public static ClubGamesChallengesTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.club_games_challenges_tab, parent);
    return bind(parent);
  }

  /**
   * Each findViewById searches rootView and its children and casts to the declared type. A same-id
   * view of another class therefore throws ClassCastException rather than being reported as
   * missing.
   */
  @NonNull
  public static ClubGamesChallengesTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.activeChallengesHeader;
      TextView activeChallengesHeader = rootView.findViewById(id);
      if (activeChallengesHeader == null) {
        break missingId;
      }

      // Header and list ids are checked in alternation, so if both active ids are absent, the
      // header is the one reported.
      id = R.id.activeChallengesRecycler;
      RecyclerView activeChallengesRecycler = rootView.findViewById(id);
      if (activeChallengesRecycler == null) {
        break missingId;
      }

      id = R.id.availableChallengesHeader;
      TextView availableChallengesHeader = rootView.findViewById(id);
      if (availableChallengesHeader == null) {
        break missingId;
      }

      id = R.id.availableChallengesRecycler;
      RecyclerView availableChallengesRecycler = rootView.findViewById(id);
      if (availableChallengesRecycler == null) {
        break missingId;
      }

      id = R.id.challengesEmptyState;
      LinearLayout challengesEmptyState = rootView.findViewById(id);
      if (challengesEmptyState == null) {
        break missingId;
      }

      id = R.id.pastChallengesHeader;
      TextView pastChallengesHeader = rootView.findViewById(id);
      if (pastChallengesHeader == null) {
        break missingId;
      }

      id = R.id.pastChallengesRecycler;
      RecyclerView pastChallengesRecycler = rootView.findViewById(id);
      if (pastChallengesRecycler == null) {
        break missingId;
      }

      // All seven views exist here; the constructor stores them unchanged with the root.
      return new ClubGamesChallengesTabBinding(rootView, activeChallengesHeader,
          activeChallengesRecycler, availableChallengesHeader, availableChallengesRecycler,
          challengesEmptyState, pastChallengesHeader, pastChallengesRecycler);
    }
    // getResourceName gives the package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
