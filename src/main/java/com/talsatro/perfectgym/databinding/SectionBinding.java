/*
 * Binds the section layout: a name text, a description text with a separator view, and a content
 * frame, all found under one root. inflate puts the layout into a parent the caller must supply
 * and binds that parent, while bind works on any view that already contains these ids. A missing
 * view ends binding with a NullPointerException that names it.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class SectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View descriptionSeparatorView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final FrameLayout sectionContent;

  private SectionBinding(@NonNull View rootView, @NonNull View descriptionSeparatorView,
      @NonNull TextView descriptionView, @NonNull TextView nameView,
      @NonNull FrameLayout sectionContent) {
    this.rootView = rootView;
    this.descriptionSeparatorView = descriptionSeparatorView;
    this.descriptionView = descriptionView;
    this.nameView = nameView;
    this.sectionContent = sectionContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" on null, before the inflater is used.
    Objects.requireNonNull(parent, "parent");
    // Because the layout's views are added into parent, parent itself serves as the root, and
    // getRoot returns it.
    inflater.inflate(R.layout.section, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order separator, description, name, content; the first one that returns
    // null breaks out, with id still set to that view.
    missingId: {
      id = R.id.descriptionSeparatorView;
      View descriptionSeparatorView = rootView.findViewById(id);
      if (descriptionSeparatorView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.sectionContent;
      FrameLayout sectionContent = rootView.findViewById(id);
      if (sectionContent == null) {
        break missingId;
      }

      return new SectionBinding(rootView, descriptionSeparatorView, descriptionView, nameView,
          sectionContent);
    }
    // Example: a root holding every view but descriptionView stops at the second lookup, so the
    // message names descriptionView even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
