/*
 * Binds the url_icon_item layout, whose root is itself a CircleImageView. bind does no id lookup,
 * and its one field is simply the root under another name.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class UrlIconItemBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView urlButton;

  private UrlIconItemBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView urlButton) {
    this.rootView = rootView;
    this.urlButton = urlButton;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UrlIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrlIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns the CircleImageView itself; addView
    // attaches it afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.url_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrlIconItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, rather than at
    // the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // urlButton and rootView end up as the same object. A root of any other type throws
    // ClassCastException at this cast.
    CircleImageView urlButton = (CircleImageView) rootView;

    return new UrlIconItemBinding((CircleImageView) rootView, urlButton);
  }
}
