/*
 * Exposes the views of the edit_profile_screen layout: name, email, phone, nickname and Instagram
 * inputs, gender and birthdate pickers, the photo view, header controls, guidelines and dividers,
 * and a nested loader binding. Unlike the dialog bindings, inflate puts the layout's views
 * directly into a caller-supplied parent, and that parent becomes the binding's root. bind then
 * searches the parent for each required ID in turn. It returns an instance only when all are
 * present, and throws naming the first that is absent. The loader subtree is wrapped in its own
 * LoaderBinding during that same pass.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.profile.edit.ProfileEditTextInput;
import com.talsatro.perfectgym.widget.DateInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class EditProfileScreenBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's container, not a view
   * created from the layout, which is why it is typed as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline birthDateColumnGuide;

  @NonNull
  public final View birthdateDivider;

  @NonNull
  public final ImageButton editProfileBackButton;

  @NonNull
  public final DateInputLayout editProfileBirthdateLayout;

  @NonNull
  public final TextView editProfileBirthdateTitle;

  @NonNull
  public final Spinner editProfileGenderSpinner;

  @NonNull
  public final TextView editProfileGenderTitle;

  @NonNull
  public final View editProfileHeader;

  @NonNull
  public final TextView editProfilePhotoLabel;

  @NonNull
  public final CircleImageView editProfilePhotoView;

  @NonNull
  public final Button editProfileSaveButton;

  @NonNull
  public final ProfileEditTextInput emailInput;

  @NonNull
  public final ProfileEditTextInput firstNameInput;

  @NonNull
  public final Guideline genderColumnGuide;

  @NonNull
  public final View genderDivider;

  @NonNull
  public final ProfileEditTextInput instagramInput;

  @NonNull
  public final ProfileEditTextInput lastNameInput;

  /**
   * Holds a nested binding over the loader subtree, not a raw View. Callers reach the loader's
   * children through this object.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ProfileEditTextInput nickNameInput;

  @NonNull
  public final ProfileEditTextInput phoneInput;

  private EditProfileScreenBinding(@NonNull View rootView,
      @NonNull Guideline birthDateColumnGuide, @NonNull View birthdateDivider,
      @NonNull ImageButton editProfileBackButton,
      @NonNull DateInputLayout editProfileBirthdateLayout,
      @NonNull TextView editProfileBirthdateTitle, @NonNull Spinner editProfileGenderSpinner,
      @NonNull TextView editProfileGenderTitle, @NonNull View editProfileHeader,
      @NonNull TextView editProfilePhotoLabel, @NonNull CircleImageView editProfilePhotoView,
      @NonNull Button editProfileSaveButton, @NonNull ProfileEditTextInput emailInput,
      @NonNull ProfileEditTextInput firstNameInput, @NonNull Guideline genderColumnGuide,
      @NonNull View genderDivider, @NonNull ProfileEditTextInput instagramInput,
      @NonNull ProfileEditTextInput lastNameInput, @NonNull LoaderBinding loader,
      @NonNull ProfileEditTextInput nickNameInput, @NonNull ProfileEditTextInput phoneInput) {
    this.rootView = rootView;
    this.birthDateColumnGuide = birthDateColumnGuide;
    this.birthdateDivider = birthdateDivider;
    this.editProfileBackButton = editProfileBackButton;
    this.editProfileBirthdateLayout = editProfileBirthdateLayout;
    this.editProfileBirthdateTitle = editProfileBirthdateTitle;
    this.editProfileGenderSpinner = editProfileGenderSpinner;
    this.editProfileGenderTitle = editProfileGenderTitle;
    this.editProfileHeader = editProfileHeader;
    this.editProfilePhotoLabel = editProfilePhotoLabel;
    this.editProfilePhotoView = editProfilePhotoView;
    this.editProfileSaveButton = editProfileSaveButton;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.genderColumnGuide = genderColumnGuide;
    this.genderDivider = genderDivider;
    this.instagramInput = instagramInput;
    this.lastNameInput = lastNameInput;
    this.loader = loader;
    this.nickNameInput = nickNameInput;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming parent, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, because attachToRoot
    // defaults to true when a parent is given. For that reason no attach flag is offered, and the
    // returned view is ignored.
    inflater.inflate(R.layout.edit_profile_screen, parent);
    // Binding against parent works because the inflated children now sit under it. Calling inflate
    // twice on the same parent would add a second set of views.
    return bind(parent);
  }

  @NonNull
  public static EditProfileScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      // Guidelines and dividers are required as well. Removing any of them from the layout makes
      // bind throw, even though they are only layout helpers.
      id = R.id.birthDateColumnGuide;
      Guideline birthDateColumnGuide = rootView.findViewById(id);
      if (birthDateColumnGuide == null) {
        break missingId;
      }

      id = R.id.birthdateDivider;
      View birthdateDivider = rootView.findViewById(id);
      if (birthdateDivider == null) {
        break missingId;
      }

      id = R.id.editProfileBackButton;
      ImageButton editProfileBackButton = rootView.findViewById(id);
      if (editProfileBackButton == null) {
        break missingId;
      }

      id = R.id.editProfileBirthdateLayout;
      DateInputLayout editProfileBirthdateLayout = rootView.findViewById(id);
      if (editProfileBirthdateLayout == null) {
        break missingId;
      }

      id = R.id.editProfileBirthdateTitle;
      TextView editProfileBirthdateTitle = rootView.findViewById(id);
      if (editProfileBirthdateTitle == null) {
        break missingId;
      }

      id = R.id.editProfileGenderSpinner;
      Spinner editProfileGenderSpinner = rootView.findViewById(id);
      if (editProfileGenderSpinner == null) {
        break missingId;
      }

      id = R.id.editProfileGenderTitle;
      TextView editProfileGenderTitle = rootView.findViewById(id);
      if (editProfileGenderTitle == null) {
        break missingId;
      }

      id = R.id.editProfileHeader;
      View editProfileHeader = rootView.findViewById(id);
      if (editProfileHeader == null) {
        break missingId;
      }

      id = R.id.editProfilePhotoLabel;
      TextView editProfilePhotoLabel = rootView.findViewById(id);
      if (editProfilePhotoLabel == null) {
        break missingId;
      }

      id = R.id.editProfilePhotoView;
      // findViewById casts to the declared type. If the view with this ID is not a
      // CircleImageView, this assignment throws ClassCastException instead of reaching the null
      // check.
      CircleImageView editProfilePhotoView = rootView.findViewById(id);
      if (editProfilePhotoView == null) {
        break missingId;
      }

      id = R.id.editProfileSaveButton;
      Button editProfileSaveButton = rootView.findViewById(id);
      if (editProfileSaveButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      ProfileEditTextInput emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      ProfileEditTextInput firstNameInput = rootView.findViewById(id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.genderColumnGuide;
      Guideline genderColumnGuide = rootView.findViewById(id);
      if (genderColumnGuide == null) {
        break missingId;
      }

      id = R.id.genderDivider;
      View genderDivider = rootView.findViewById(id);
      if (genderDivider == null) {
        break missingId;
      }

      id = R.id.instagramInput;
      ProfileEditTextInput instagramInput = rootView.findViewById(id);
      if (instagramInput == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      ProfileEditTextInput lastNameInput = rootView.findViewById(id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.loader;
      // Only the loader's presence is checked here. Its contents are handled by
      // LoaderBinding.bind.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // This runs before the nickNameInput and phoneInput lookups, so anything thrown by
      // LoaderBinding.bind surfaces before those two views are checked.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.nickNameInput;
      ProfileEditTextInput nickNameInput = rootView.findViewById(id);
      if (nickNameInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      ProfileEditTextInput phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any container type is accepted as root, unlike the
      // dialog bindings that require a LinearLayout.
      return new EditProfileScreenBinding(rootView, birthDateColumnGuide, birthdateDivider,
          editProfileBackButton, editProfileBirthdateLayout, editProfileBirthdateTitle,
          editProfileGenderSpinner, editProfileGenderTitle, editProfileHeader, editProfilePhotoLabel,
          editProfilePhotoView, editProfileSaveButton, emailInput, firstNameInput, genderColumnGuide,
          genderDivider, instagramInput, lastNameInput, binding_loader, nickNameInput, phoneInput);
    }
    // Reports the first failing ID in lookup order. For example, if both emailInput and phoneInput
    // were missing, only emailInput would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
