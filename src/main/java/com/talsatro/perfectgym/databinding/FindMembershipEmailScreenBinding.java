/*
 * Binds the membership email entry screen into a caller-supplied parent, which doubles as the root
 * that getRoot returns. inflate attaches the layout's views to parent and then calls bind on that
 * parent. bind walks nine ids in a fixed order (app bar, email input and its layout, description,
 * find button, loader, selected company name and title, then toolbar) and throws naming the first
 * one absent. The loader id maps to a nested LoaderBinding built mid-sequence, so the remaining
 * lookups run only after that binding exists.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public final class FindMembershipEmailScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * emailEditText and emailLayout are separate ids; both must be present, the first typed as
   * TextInputEditText and the second as TextInputLayout.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatTextView findMembershipEmailDescription;

  @NonNull
  public final Button findMembershipFindMembershipButton;

  /**
   * Nested binding over the view found under R.id.loader, created by LoaderBinding.bind during
   * bind.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final AppCompatTextView selectedCompanyName;

  @NonNull
  public final AppCompatTextView selectedCompanyTitle;

  @NonNull
  public final Toolbar toolbar;

  private FindMembershipEmailScreenBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailLayout,
      @NonNull AppCompatTextView findMembershipEmailDescription,
      @NonNull Button findMembershipFindMembershipButton, @NonNull LoaderBinding loader,
      @NonNull AppCompatTextView selectedCompanyName,
      @NonNull AppCompatTextView selectedCompanyTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.findMembershipEmailDescription = findMembershipEmailDescription;
    this.findMembershipFindMembershipButton = findMembershipFindMembershipButton;
    this.loader = loader;
    this.selectedCompanyName = selectedCompanyName;
    this.selectedCompanyTitle = selectedCompanyTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMembershipEmailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.find_membership_email_screen, parent);
    // Binding parent means lookups search all of parent's children, not only those this inflation
    // added.
    return bind(parent);
  }

  @NonNull
  public static FindMembershipEmailScreenBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.findMembershipEmailDescription;
      AppCompatTextView findMembershipEmailDescription = rootView.findViewById(id);
      if (findMembershipEmailDescription == null) {
        break missingId;
      }

      id = R.id.findMembershipFindMembershipButton;
      Button findMembershipFindMembershipButton = rootView.findViewById(id);
      if (findMembershipFindMembershipButton == null) {
        break missingId;
      }

      id = R.id.loader;
      // Kept as a plain View because it is passed to LoaderBinding.bind rather than stored
      // directly; a null breaks out with id equal to R.id.loader.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Built before selectedCompanyName, selectedCompanyTitle and toolbar are looked up; a layout
      // missing one of those still reaches this call, then breaks out afterwards with id set to
      // that later view.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.selectedCompanyName;
      AppCompatTextView selectedCompanyName = rootView.findViewById(id);
      if (selectedCompanyName == null) {
        break missingId;
      }

      id = R.id.selectedCompanyTitle;
      AppCompatTextView selectedCompanyTitle = rootView.findViewById(id);
      if (selectedCompanyTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor: binding_loader sits between the find button and
      // selectedCompanyName, not with the raw views.
      return new FindMembershipEmailScreenBinding(rootView, appBarLayout, emailEditText, emailLayout,
          findMembershipEmailDescription, findMembershipFindMembershipButton, binding_loader,
          selectedCompanyName, selectedCompanyTitle, toolbar);
    }
    // For a layout missing selectedCompanyTitle, the toolbar is never looked up and the message
    // ends in id/selectedCompanyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
