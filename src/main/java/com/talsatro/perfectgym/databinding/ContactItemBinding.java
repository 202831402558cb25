/*
 * Holds typed references to the three text views of the contact_item layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each required child by id and either returns a binding or throws, naming the first child it
 * could not find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  private ContactItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contactEmail,
      @NonNull TextView contactName, @NonNull TextView contactPhone) {
    this.rootView = rootView;
    this.contactEmail = contactEmail;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params, so the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than the
    // parent, and the parent only supplies layout params. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contactEmail;
      TextView contactEmail = rootView.findViewById(id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      return new ContactItemBinding((LinearLayout) rootView, contactEmail, contactName,
          contactPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
