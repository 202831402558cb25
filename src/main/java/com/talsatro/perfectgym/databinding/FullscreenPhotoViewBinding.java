/*
 * Binds the back button and photo pager of the fullscreen_photo_view layout. inflate expands the
 * layout into a required parent and binds that parent, and bind throws naming the first of the two
 * IDs it cannot find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class FullscreenPhotoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ViewPager photosViewPager;

  /**
   * Only bind calls this, once both lookups returned non-null.
   */
  private FullscreenPhotoViewBinding(@NonNull View rootView, @NonNull ImageButton backButton,
      @NonNull ViewPager photosViewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.photosViewPager = photosViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.fullscreen_photo_view, parent);
    // Binding parent means getRoot returns the caller's container, not a view from the layout.
    return bind(parent);
  }

  @NonNull
  public static FullscreenPhotoViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // If backButton is missing, photosViewPager is never looked up, so the error names backButton
    // even when both are absent.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.photosViewPager;
      ViewPager photosViewPager = rootView.findViewById(id);
      if (photosViewPager == null) {
        break missingId;
      }

      return new FullscreenPhotoViewBinding(rootView, backButton, photosViewPager);
    }
    // The ID's package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
