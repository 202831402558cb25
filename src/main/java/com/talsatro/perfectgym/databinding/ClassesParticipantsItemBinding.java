/*
 * Wraps the classes_participants_item layout, whose root must be a ConstraintLayout, together with
 * its name text and its CircleImageView photo. Either inflate overload creates a detached view and
 * attaches it only when asked. Both end in bind, which finds the two children or throws naming the
 * missing one.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClassesParticipantsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classesParticipantName;

  @NonNull
  public final CircleImageView classesParticipantPhoto;

  private ClassesParticipantsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classesParticipantName,
      @NonNull CircleImageView classesParticipantPhoto) {
    this.rootView = rootView;
    this.classesParticipantName = classesParticipantName;
    this.classesParticipantPhoto = classesParticipantPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ClassesParticipantsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the item root, and the caller
    // must add the result to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ClassesParticipantsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the item root rather than parent, while
    // parent still lets layout params be built for it. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.classes_participants_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ClassesParticipantsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order, so if both views are missing, the name view is the one reported.
      id = R.id.classesParticipantName;
      TextView classesParticipantName = rootView.findViewById(id);
      if (classesParticipantName == null) {
        break missingId;
      }

      id = R.id.classesParticipantPhoto;
      CircleImageView classesParticipantPhoto = rootView.findViewById(id);
      if (classesParticipantPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes bind
      // fail with ClassCastException.
      return new ClassesParticipantsItemBinding((ConstraintLayout) rootView,
          classesParticipantName, classesParticipantPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
