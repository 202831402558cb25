/*
 * Binds the simple spinner item layout, whose root is a FrameLayout holding one text view. Unlike
 * bindings that insert into a parent, inflate here creates a separate root and adds it to parent
 * only on request. bind casts its argument to FrameLayout.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView simpleSpinnerItemText;

  private SimpleSpinnerItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView simpleSpinnerItemText) {
    this.rootView = rootView;
    this.simpleSpinnerItemText = simpleSpinnerItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only supplies layout params, and attaching happens separately below.
    // attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.simpleSpinnerItemText;
      TextView simpleSpinnerItemText = rootView.findViewById(id);
      if (simpleSpinnerItemText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other view type throws a ClassCastException here.
      return new SimpleSpinnerItemBinding((FrameLayout) rootView, simpleSpinnerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
