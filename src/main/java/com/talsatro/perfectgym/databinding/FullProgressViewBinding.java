/*
 * Binds the nineteen views of the full_progress_view layout, eleven of them TextViews, to typed
 * fields. inflate requires a parent, expands the layout into it and hands the parent to bind, so
 * the binding's root is the parent rather than a view from the layout. bind resolves each ID in a
 * fixed order and throws at the first gap, so a binding only exists when the whole layout is
 * present.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.talsatro.perfectgym.widget.ProgressView;

import java.util.Objects;

public final class FullProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bottomLeftFrameView;

  @NonNull
  public final ImageView bottomLeftImageView;

  @NonNull
  public final TextView bottomLeftTextViewLine1;

  @NonNull
  public final TextView bottomLeftTextViewLine2;

  @NonNull
  public final ImageView bottomRightImageView;

  @NonNull
  public final LinearLayout fullProgressViewContent;

  @NonNull
  public final FrameLayout fullProgressViewOrnament;

  @NonNull
  public final ImageView fullProgressViewWreath;

  /**
   * Typed as plain View, so callers get only View methods here and any widget class under this ID
   * passes the lookup.
   */
  @NonNull
  public final View progressDividerView;

  @NonNull
  public final TextView progressTextView;

  /**
   * Uses the app's own ProgressView widget, so the lookup fails with ClassCastException if the
   * layout puts a different class under this ID.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView subtitleBottomTextView;

  @NonNull
  public final TextView subtitleLeftTextView;

  @NonNull
  public final TextView subtitleMiddleTextView;

  @NonNull
  public final TextView subtitleRightTextView;

  @NonNull
  public final TextView subtitleTopTextView;

  @NonNull
  public final TextView titleBottomTextView;

  @NonNull
  public final TextView titleMiddleTextView;

  @NonNull
  public final TextView titleTopTextView;

  /**
   * Has twenty parameters, eleven of them TextViews; since only bind calls it, changing the field
   * set means updating the parameter list, the assignments and bind's final call together.
   */
  private FullProgressViewBinding(@NonNull View rootView,
      @NonNull FrameLayout bottomLeftFrameView, @NonNull ImageView bottomLeftImageView,
      @NonNull TextView bottomLeftTextViewLine1, @NonNull TextView bottomLeftTextViewLine2,
      @NonNull ImageView bottomRightImageView, @NonNull LinearLayout fullProgressViewContent,
      @NonNull FrameLayout fullProgressViewOrnament, @NonNull ImageView fullProgressViewWreath,
      @NonNull View progressDividerView, @NonNull TextView progressTextView,
      @NonNull ProgressView progressView, @NonNull TextView subtitleBottomTextView,
      @NonNull TextView subtitleLeftTextView, @NonNull TextView subtitleMiddleTextView,
      @NonNull TextView subtitleRightTextView, @NonNull TextView subtitleTopTextView,
      @NonNull TextView titleBottomTextView, @NonNull TextView titleMiddleTextView,
      @NonNull TextView titleTopTextView) {
    this.rootView = rootView;
    this.bottomLeftFrameView = bottomLeftFrameView;
    this.bottomLeftImageView = bottomLeftImageView;
    this.bottomLeftTextViewLine1 = bottomLeftTextViewLine1;
    this.bottomLeftTextViewLine2 = bottomLeftTextViewLine2;
    this.bottomRightImageView = bottomRightImageView;
    this.fullProgressViewContent = fullProgressViewContent;
    this.fullProgressViewOrnament = fullProgressViewOrnament;
    this.fullProgressViewWreath = fullProgressViewWreath;
    this.progressDividerView = progressDividerView;
    this.progressTextView = progressTextView;
    this.progressView = progressView;
    this.subtitleBottomTextView = subtitleBottomTextView;
    this.subtitleLeftTextView = subtitleLeftTextView;
    this.subtitleMiddleTextView = subtitleMiddleTextView;
    this.subtitleRightTextView = subtitleRightTextView;
    this.subtitleTopTextView = subtitleTopTextView;
    this.titleBottomTextView = titleBottomTextView;
    this.titleMiddleTextView = titleMiddleTextView;
    this.titleTopTextView = titleTopTextView;
  }

  /**
   * Returns the view given to bind; after inflate that is the caller's parent, so it may hold
   * views outside this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message parent, before any inflation, instead of later inside
    // bind.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent because parent is non-null; nothing from the layout is
    // kept as a separate root.
    inflater.inflate(R.layout.full_progress_view, parent);
    // Searches parent's whole subtree, so a child parent already had with one of these IDs can be
    // returned in place of the newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static FullProgressViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups follow the alphabetical order of the field names, so when several views are missing
    // the error names only the first; with every view except titleTopTextView present, eighteen
    // lookups succeed and id ends as R.id.titleTopTextView.
    missingId: {
      id = R.id.bottomLeftFrameView;
      // A wrong widget class under an ID throws ClassCastException at the assignment, not the
      // missing-view error below.
      FrameLayout bottomLeftFrameView = rootView.findViewById(id);
      if (bottomLeftFrameView == null) {
        break missingId;
      }

      id = R.id.bottomLeftImageView;
      ImageView bottomLeftImageView = rootView.findViewById(id);
      if (bottomLeftImageView == null) {
        break missingId;
      }

      id = R.id.bottomLeftTextViewLine1;
      TextView bottomLeftTextViewLine1 = rootView.findViewById(id);
      if (bottomLeftTextViewLine1 == null) {
        break missingId;
      }

      id = R.id.bottomLeftTextViewLine2;
      TextView bottomLeftTextViewLine2 = rootView.findViewById(id);
      if (bottomLeftTextViewLine2 == null) {
        break missingId;
      }

      id = R.id.bottomRightImageView;
      ImageView bottomRightImageView = rootView.findViewById(id);
      if (bottomRightImageView == null) {
        break missingId;
      }

      id = R.id.fullProgressViewContent;
      LinearLayout fullProgressViewContent = rootView.findViewById(id);
      if (fullProgressViewContent == null) {
        break missingId;
      }

      id = R.id.fullProgressViewOrnament;
      FrameLayout fullProgressViewOrnament = rootView.findViewById(id);
      if (fullProgressViewOrnament == null) {
        break missingId;
      }

      id = R.id.fullProgressViewWreath;
      ImageView fullProgressViewWreath = rootView.findViewById(id);
      if (fullProgressViewWreath == null) {
        break missingId;
      }

      id = R.id.progressDividerView;
      // Any View subclass satisfies this assignment, so this is the one lookup here that cannot
      // fail on type.
      View progressDividerView = rootView.findViewById(id);
      if (progressDividerView == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.subtitleBottomTextView;
      TextView subtitleBottomTextView = rootView.findViewById(id);
      if (subtitleBottomTextView == null) {
        break missingId;
      }

      id = R.id.subtitleLeftTextView;
      TextView subtitleLeftTextView = rootView.findViewById(id);
      if (subtitleLeftTextView == null) {
        break missingId;
      }

      id = R.id.subtitleMiddleTextView;
      TextView subtitleMiddleTextView = rootView.findViewById(id);
      if (subtitleMiddleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleRightTextView;
      TextView subtitleRightTextView = rootView.findViewById(id);
      if (subtitleRightTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTopTextView;
      TextView subtitleTopTextView = rootView.findViewById(id);
      if (subtitleTopTextView == null) {
        break missingId;
      }

      id = R.id.titleBottomTextView;
      TextView titleBottomTextView = rootView.findViewById(id);
      if (titleBottomTextView == null) {
        break missingId;
      }

      id = R.id.titleMiddleTextView;
      TextView titleMiddleTextView = rootView.findViewById(id);
      if (titleMiddleTextView == null) {
        break missingId;
      }

      id = R.id.titleTopTextView;
      TextView titleTopTextView = rootView.findViewById(id);
      if (titleTopTextView == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups succeed; the arguments must stay in constructor
      // order because the many TextViews would accept a swap silently.
      return new FullProgressViewBinding(rootView, bottomLeftFrameView, bottomLeftImageView,
          bottomLeftTextViewLine1, bottomLeftTextViewLine2, bottomRightImageView,
          fullProgressViewContent, fullProgressViewOrnament, fullProgressViewWreath,
          progressDividerView, progressTextView, progressView, subtitleBottomTextView,
          subtitleLeftTextView, subtitleMiddleTextView, subtitleRightTextView, subtitleTopTextView,
          titleBottomTextView, titleMiddleTextView, titleTopTextView);
    }
    // Converts the ID left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause and must catch
    // NullPointerException to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
