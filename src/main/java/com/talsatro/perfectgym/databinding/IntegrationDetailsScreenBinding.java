/*
 * Binds the integration details screen: eight plain views plus a nested LoaderBinding for the
 * loader view. inflate puts the integration_details_screen layout into the given parent and binds
 * against that parent, so the parent is the root. bind checks the IDs in a fixed order. It finds
 * the loader as a plain View, hands it to LoaderBinding.bind, and stores the resulting binding
 * rather than the raw view. Any ID that cannot be found stops the lookup and is reported by name.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.SadButton;

import java.util.Objects;

public final class IntegrationDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView integrationDetailsActivitiesHeader;

  @NonNull
  public final RecyclerView integrationDetailsActivitiesRecycler;

  @NonNull
  public final ImageButton integrationDetailsBackButton;

  @NonNull
  public final TextView integrationDetailsDescription;

  @NonNull
  public final FrameLayout integrationDetailsHeader;

  @NonNull
  public final ImageView integrationDetailsLogo;

  @NonNull
  public final TextView integrationDetailsName;

  @NonNull
  public final SadButton integrationDetailsRemoveButton;

  /**
   * Exposes the loader through its own LoaderBinding rather than as a single View field.
   */
  @NonNull
  public final LoaderBinding loader;

  /**
   * Private, so bind is the only caller and passes the arguments in this order; three of them are
   * TextViews, which a swap would silently mislabel.
   */
  private IntegrationDetailsScreenBinding(@NonNull View rootView,
      @NonNull TextView integrationDetailsActivitiesHeader,
      @NonNull RecyclerView integrationDetailsActivitiesRecycler,
      @NonNull ImageButton integrationDetailsBackButton,
      @NonNull TextView integrationDetailsDescription,
      @NonNull FrameLayout integrationDetailsHeader, @NonNull ImageView integrationDetailsLogo,
      @NonNull TextView integrationDetailsName, @NonNull SadButton integrationDetailsRemoveButton,
      @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.integrationDetailsActivitiesHeader = integrationDetailsActivitiesHeader;
    this.integrationDetailsActivitiesRecycler = integrationDetailsActivitiesRecycler;
    this.integrationDetailsBackButton = integrationDetailsBackButton;
    this.integrationDetailsDescription = integrationDetailsDescription;
    this.integrationDetailsHeader = integrationDetailsHeader;
    this.integrationDetailsLogo = integrationDetailsLogo;
    this.integrationDetailsName = integrationDetailsName;
    this.integrationDetailsRemoveButton = integrationDetailsRemoveButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegrationDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a named message, since the layout is inflated into it
    // and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // The result is ignored: with a non-null parent the inflated views are attached, and bind
    // searches parent for them.
    inflater.inflate(R.layout.integration_details_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static IntegrationDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labelled block, and id at that moment names the view to
    // report.
    missingId: {
      id = R.id.integrationDetailsActivitiesHeader;
      TextView integrationDetailsActivitiesHeader = rootView.findViewById(id);
      if (integrationDetailsActivitiesHeader == null) {
        break missingId;
      }

      id = R.id.integrationDetailsActivitiesRecycler;
      RecyclerView integrationDetailsActivitiesRecycler = rootView.findViewById(id);
      if (integrationDetailsActivitiesRecycler == null) {
        break missingId;
      }

      id = R.id.integrationDetailsBackButton;
      ImageButton integrationDetailsBackButton = rootView.findViewById(id);
      if (integrationDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.integrationDetailsDescription;
      TextView integrationDetailsDescription = rootView.findViewById(id);
      if (integrationDetailsDescription == null) {
        break missingId;
      }

      id = R.id.integrationDetailsHeader;
      FrameLayout integrationDetailsHeader = rootView.findViewById(id);
      if (integrationDetailsHeader == null) {
        break missingId;
      }

      id = R.id.integrationDetailsLogo;
      ImageView integrationDetailsLogo = rootView.findViewById(id);
      if (integrationDetailsLogo == null) {
        break missingId;
      }

      id = R.id.integrationDetailsName;
      TextView integrationDetailsName = rootView.findViewById(id);
      if (integrationDetailsName == null) {
        break missingId;
      }

      id = R.id.integrationDetailsRemoveButton;
      SadButton integrationDetailsRemoveButton = rootView.findViewById(id);
      if (integrationDetailsRemoveButton == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; what it exposes is
      // resolved by LoaderBinding.bind.
      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Runs only after the loader view was found, so LoaderBinding.bind always receives a
      // non-null view; any exception it throws propagates out of this bind unchanged.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      // Reached when all nine lookups succeed, with the nested binding in place of the raw loader
      // view.
      return new IntegrationDetailsScreenBinding(rootView, integrationDetailsActivitiesHeader,
          integrationDetailsActivitiesRecycler, integrationDetailsBackButton,
          integrationDetailsDescription, integrationDetailsHeader, integrationDetailsLogo,
          integrationDetailsName, integrationDetailsRemoveButton, binding_loader);
    }
    // Example: if integrationDetailsLogo is absent, id is R.id.integrationDetailsLogo here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
