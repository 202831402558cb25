/*
 * Holds direct references to the five views of the classes_list_view layout so callers need no
 * repeated lookups. inflate adds the layout's views into the supplied parent and passes that
 * parent to bind. bind finds each view by id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. The parent given to inflate is therefore the root
 * that getRoot returns.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class ClassesListViewBinding implements ViewBinding {
  /**
   * The view that bind searched; each bound view is this view or one of its descendants, since
   * findViewById also matches the view it is called on.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView classesRecyclerView;

  @NonNull
  public final TextView emptyClassesDescription;

  @NonNull
  public final ImageView emptyClassesImage;

  @NonNull
  public final TextView emptyClassesTitle;

  @NonNull
  public final Group noMatchesGroup;

  /**
   * Private, so an instance exists only after bind has found all five views non-null.
   */
  private ClassesListViewBinding(@NonNull View rootView, @NonNull RecyclerView classesRecyclerView,
      @NonNull TextView emptyClassesDescription, @NonNull ImageView emptyClassesImage,
      @NonNull TextView emptyClassesTitle, @NonNull Group noMatchesGroup) {
    this.rootView = rootView;
    this.classesRecyclerView = classesRecyclerView;
    this.emptyClassesDescription = emptyClassesDescription;
    this.emptyClassesImage = emptyClassesImage;
    this.emptyClassesTitle = emptyClassesTitle;
    this.noMatchesGroup = noMatchesGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ClassesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is inflated straight into parent, which then becomes the
    // root; there is no variant without a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.classes_list_view, parent);
    return bind(parent);
  }

  @NonNull
  @CheckResult
  public static ClassesListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing id. With
    // several views missing, only the first in this order is reported.
    missingId: {
      id = R.id.classesRecyclerView;
      RecyclerView classesRecyclerView = rootView.findViewById(id);
      if (classesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyClassesDescription;
      TextView emptyClassesDescription = rootView.findViewById(id);
      if (emptyClassesDescription == null) {
        break missingId;
      }

      id = R.id.emptyClassesImage;
      ImageView emptyClassesImage = rootView.findViewById(id);
      if (emptyClassesImage == null) {
        break missingId;
      }

      id = R.id.emptyClassesTitle;
      TextView emptyClassesTitle = rootView.findViewById(id);
      if (emptyClassesTitle == null) {
        break missingId;
      }

      id = R.id.noMatchesGroup;
      Group noMatchesGroup = rootView.findViewById(id);
      if (noMatchesGroup == null) {
        break missingId;
      }

      return new ClassesListViewBinding(rootView, classesRecyclerView, emptyClassesDescription,
          emptyClassesImage, emptyClassesTitle, noMatchesGroup);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
