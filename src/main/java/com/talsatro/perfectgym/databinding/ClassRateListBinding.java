/*
 * Binds the views of the class_rate_list layout, which is inflated directly into a caller-supplied
 * parent rather than into a root of its own. Because inflate binds the parent itself, getRoot
 * returns that parent, and every lookup searches the parent's whole subtree. bind requires an
 * empty-state image, a title, a group and a RecyclerView, and throws naming the first id it cannot
 * find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ClassRateListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView classesToRateEmptyImage;

  @NonNull
  public final TextView classesToRateEmptyTitle;

  @NonNull
  public final Group noClassesToRateView;

  @NonNull
  public final RecyclerView rateClassRecycler;

  private ClassRateListBinding(@NonNull View rootView,
      @NonNull ImageView classesToRateEmptyImage, @NonNull TextView classesToRateEmptyTitle,
      @NonNull Group noClassesToRateView, @NonNull RecyclerView rateClassRecycler) {
    this.rootView = rootView;
    this.classesToRateEmptyImage = classesToRateEmptyImage;
    this.classesToRateEmptyTitle = classesToRateEmptyTitle;
    this.noClassesToRateView = noClassesToRateView;
    this.rateClassRecycler = rateClassRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the item bindings, there is no detached variant: the two-argument inflate adds the
   * inflated views to parent, so parent must not be null.
   */
  @NonNull
  public static ClassRateListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because @NonNull is only an annotation and does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.class_rate_list, parent);
    return bind(parent);
  }

  /**
   * rootView may be any View type; it is stored as-is with no cast, unlike in the item bindings.
   */
  @NonNull
  public static ClassRateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.classesToRateEmptyImage;
      ImageView classesToRateEmptyImage = (ImageView) rootView.findViewById(id);
      if (classesToRateEmptyImage == null) {
        break missingId;
      }

      id = R.id.classesToRateEmptyTitle;
      TextView classesToRateEmptyTitle = (TextView) rootView.findViewById(id);
      if (classesToRateEmptyTitle == null) {
        break missingId;
      }

      id = R.id.noClassesToRateView;
      Group noClassesToRateView = (Group) rootView.findViewById(id);
      if (noClassesToRateView == null) {
        break missingId;
      }

      id = R.id.rateClassRecycler;
      RecyclerView rateClassRecycler = (RecyclerView) rootView.findViewById(id);
      if (rateClassRecycler == null) {
        break missingId;
      }

      return new ClassRateListBinding(rootView, classesToRateEmptyImage, classesToRateEmptyTitle,
          noClassesToRateView, rateClassRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
