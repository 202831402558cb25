/*
 * Wraps the classes_details_screen layout, which holds the screen's bottom navigation, scroll
 * area, swipe-to-refresh container, snack bar and several custom views from other packages. Unlike
 * the single-root bindings, inflate puts the layout into the caller's parent and then binds the
 * parent itself, so getRoot returns that parent and the root is never cast. bind checks all
 * fourteen required children in order and builds the binding only when every one is present.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.bottombar.BottomNavigationBar;
import com.talsatro.perfectgym.classes.ClassesDetailsBoxView;
import com.talsatro.perfectgym.classes.details.ClassesDetailsTrainerBoxView;
import com.talsatro.perfectgym.classes.details.participants.ParticipantsIcons;
import com.talsatro.perfectgym.views.SnackBarView;

public final class ClassesDetailsScreenBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever bind received. After inflate, it is the parent group
   * the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final TextView classesDetailsAboutInfo;

  @NonNull
  public final TextView classesDetailsAboutText;

  @NonNull
  public final ImageButton classesDetailsBackButton;

  @NonNull
  public final ClassesDetailsBoxView classesDetailsBox;

  @NonNull
  public final TextView classesDetailsCollapseText;

  @NonNull
  public final ImageView classesDetailsImage;

  @NonNull
  public final TextView classesDetailsParticipantsInfo;

  @NonNull
  public final TextView classesDetailsReadMoreText;

  @NonNull
  public final ScrollView classesDetailsScroll;

  @NonNull
  public final SnackBarView classesDetailsSnackBar;

  @NonNull
  public final ClassesDetailsTrainerBoxView classesDetailsTrainerBox;

  @NonNull
  public final ParticipantsIcons participantsIcons;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshClassesDetails;

  /**
   * Private. bind is the only caller, and it passes only views it has already found to be
   * non-null.
   */
  private ClassesDetailsScreenBinding(@NonNull View rootView,
      @NonNull BottomNavigationBar bottomNavigation,
      @NonNull TextView classesDetailsAboutInfo, @NonNull TextView classesDetailsAboutText,
      @NonNull ImageButton classesDetailsBackButton,
      @NonNull ClassesDetailsBoxView classesDetailsBox,
      @NonNull TextView classesDetailsCollapseText, @NonNull ImageView classesDetailsImage,
      @NonNull TextView classesDetailsParticipantsInfo,
      @NonNull TextView classesDetailsReadMoreText, @NonNull ScrollView classesDetailsScroll,
      @NonNull SnackBarView classesDetailsSnackBar,
      @NonNull ClassesDetailsTrainerBoxView classesDetailsTrainerBox,
      @NonNull ParticipantsIcons participantsIcons,
      @NonNull SwipeRefreshLayout swipeToRefreshClassesDetails) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.classesDetailsAboutInfo = classesDetailsAboutInfo;
    this.classesDetailsAboutText = classesDetailsAboutText;
    this.classesDetailsBackButton = classesDetailsBackButton;
    this.classesDetailsBox = classesDetailsBox;
    this.classesDetailsCollapseText = classesDetailsCollapseText;
    this.classesDetailsImage = classesDetailsImage;
    this.classesDetailsParticipantsInfo = classesDetailsParticipantsInfo;
    this.classesDetailsReadMoreText = classesDetailsReadMoreText;
    this.classesDetailsScroll = classesDetailsScroll;
    this.classesDetailsSnackBar = classesDetailsSnackBar;
    this.classesDetailsTrainerBox = classesDetailsTrainerBox;
    this.participantsIcons = participantsIcons;
    this.swipeToRefreshClassesDetails = swipeToRefreshClassesDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout must be inflated into an existing
   * group. The explicit check makes a null parent fail here with the message parent, before the
   * inflater is called.
   */
  @NonNull
  public static ClassesDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because the parent is non-null. The new views
    // become children of parent, so the call's return value is not needed.
    inflater.inflate(R.layout.classes_details_screen, parent);
    // Binding the parent means every lookup searches the parent's whole subtree, including any
    // children it held before this call. getRoot will also return the parent.
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree holds all fourteen ids. Nothing is cast, so the root's own type
   * is not checked, but each found view must match its field type or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static ClassesDetailsScreenBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // Recording id before each lookup keeps the failing id available after the break. For
      // example, if bottomNavigation is present but classesDetailsAboutInfo is absent, id is left
      // at R.id.classesDetailsAboutInfo and that name is reported.
      id = R.id.bottomNavigation;
      BottomNavigationBar bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.classesDetailsAboutInfo;
      TextView classesDetailsAboutInfo = rootView.findViewById(id);
      if (classesDetailsAboutInfo == null) {
        break missingId;
      }

      id = R.id.classesDetailsAboutText;
      TextView classesDetailsAboutText = rootView.findViewById(id);
      if (classesDetailsAboutText == null) {
        break missingId;
      }

      id = R.id.classesDetailsBackButton;
      ImageButton classesDetailsBackButton = rootView.findViewById(id);
      if (classesDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.classesDetailsBox;
      ClassesDetailsBoxView classesDetailsBox = rootView.findViewById(id);
      if (classesDetailsBox == null) {
        break missingId;
      }

      id = R.id.classesDetailsCollapseText;
      TextView classesDetailsCollapseText = rootView.findViewById(id);
      if (classesDetailsCollapseText == null) {
        break missingId;
      }

      id = R.id.classesDetailsImage;
      ImageView classesDetailsImage = rootView.findViewById(id);
      if (classesDetailsImage == null) {
        break missingId;
      }

      id = R.id.classesDetailsParticipantsInfo;
      TextView classesDetailsParticipantsInfo = rootView.findViewById(id);
      if (classesDetailsParticipantsInfo == null) {
        break missingId;
      }

      id = R.id.classesDetailsReadMoreText;
      TextView classesDetailsReadMoreText = rootView.findViewById(id);
      if (classesDetailsReadMoreText == null) {
        break missingId;
      }

      id = R.id.classesDetailsScroll;
      ScrollView classesDetailsScroll = rootView.findViewById(id);
      if (classesDetailsScroll == null) {
        break missingId;
      }

      id = R.id.classesDetailsSnackBar;
      SnackBarView classesDetailsSnackBar = rootView.findViewById(id);
      if (classesDetailsSnackBar == null) {
        break missingId;
      }

      id = R.id.classesDetailsTrainerBox;
      ClassesDetailsTrainerBoxView classesDetailsTrainerBox = rootView.findViewById(id);
      if (classesDetailsTrainerBox == null) {
        break missingId;
      }

      id = R.id.participantsIcons;
      ParticipantsIcons participantsIcons = rootView.findViewById(id);
      if (participantsIcons == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshClassesDetails;
      SwipeRefreshLayout swipeToRefreshClassesDetails = rootView.findViewById(id);
      if (swipeToRefreshClassesDetails == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is stored exactly as given.
      return new ClassesDetailsScreenBinding(rootView, bottomNavigation,
          classesDetailsAboutInfo, classesDetailsAboutText, classesDetailsBackButton,
          classesDetailsBox, classesDetailsCollapseText, classesDetailsImage,
          classesDetailsParticipantsInfo, classesDetailsReadMoreText, classesDetailsScroll,
          classesDetailsSnackBar, classesDetailsTrainerBox, participantsIcons,
          swipeToRefreshClassesDetails);
    }
    // The break leaves id at the first absent view. Its resource name goes into the
    // NullPointerException message, so the failure shows which id the tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
