/*
 * Gives typed access to the company view layout: its container, logo, title and subtitle. inflate
 * attaches the layout to a parent and binds from there, and bind checks all four IDs before it
 * builds the binding.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

import java.util.Objects;

public final class CompanyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout companyViewLayout;

  @NonNull
  public final ImageView companyViewLogo;

  @NonNull
  public final TextView companyViewSubtitle;

  @NonNull
  public final TextView companyViewTitle;

  private CompanyViewBinding(@NonNull View rootView, @NonNull LinearLayout companyViewLayout,
      @NonNull ImageView companyViewLogo, @NonNull TextView companyViewSubtitle,
      @NonNull TextView companyViewTitle) {
    this.rootView = rootView;
    this.companyViewLayout = companyViewLayout;
    this.companyViewLogo = companyViewLogo;
    this.companyViewSubtitle = companyViewSubtitle;
    this.companyViewTitle = companyViewTitle;
  }

  /**
   * Returns the view that bind was given. After inflate this is the caller's parent, not a
   * separate root made by the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Objects.requireNonNull fails at once with the message "parent", because the layout has
    // nowhere else to attach.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.company_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CompanyViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first missing ID.
    int id;
    missingId: {
      id = R.id.companyViewLayout;
      LinearLayout companyViewLayout = rootView.findViewById(id);
      if (companyViewLayout == null) {
        break missingId;
      }

      id = R.id.companyViewLogo;
      ImageView companyViewLogo = rootView.findViewById(id);
      if (companyViewLogo == null) {
        break missingId;
      }

      id = R.id.companyViewSubtitle;
      TextView companyViewSubtitle = rootView.findViewById(id);
      if (companyViewSubtitle == null) {
        break missingId;
      }

      id = R.id.companyViewTitle;
      TextView companyViewTitle = rootView.findViewById(id);
      if (companyViewTitle == null) {
        break missingId;
      }

      return new CompanyViewBinding(rootView, companyViewLayout, companyViewLogo,
          companyViewSubtitle, companyViewTitle);
    }
    // This point is reached only through a break, so id holds the ID of the first view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
