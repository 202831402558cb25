/*
 * Binds the membership company search screen into a parent the caller passes in: inflate attaches
 * the layout's views to that parent and then binds the parent itself, which getRoot returns. bind
 * resolves five views (app bar, description text, company list, search view and toolbar) in that
 * fixed order, stops at the first absent id and throws with its resource name. Fields are final
 * and set once in the private constructor, so each binding reflects the tree as it was when bind
 * ran.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class FindMembershipCompaniesScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView findMembershipCompaniesDescription;

  @NonNull
  public final RecyclerView findMembershipCompaniesList;

  /**
   * Must be an android.widget.SearchView or a subclass; any other view type under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  private FindMembershipCompaniesScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatTextView findMembershipCompaniesDescription,
      @NonNull RecyclerView findMembershipCompaniesList, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.findMembershipCompaniesDescription = findMembershipCompaniesDescription;
    this.findMembershipCompaniesList = findMembershipCompaniesList;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMembershipCompaniesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.find_membership_companies_screen, parent);
    // Returning bind(parent) makes the caller's container the binding root, so lookups also search
    // children the parent already held.
    return bind(parent);
  }

  @NonNull
  public static FindMembershipCompaniesScreenBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.findMembershipCompaniesDescription;
      AppCompatTextView findMembershipCompaniesDescription = rootView.findViewById(id);
      if (findMembershipCompaniesDescription == null) {
        break missingId;
      }

      id = R.id.findMembershipCompaniesList;
      RecyclerView findMembershipCompaniesList = rootView.findViewById(id);
      if (findMembershipCompaniesList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FindMembershipCompaniesScreenBinding(rootView, appBarLayout,
          findMembershipCompaniesDescription, findMembershipCompaniesList, searchView, toolbar);
    }
    // For a layout missing searchView, the toolbar is never looked up and the message ends in
    // id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
