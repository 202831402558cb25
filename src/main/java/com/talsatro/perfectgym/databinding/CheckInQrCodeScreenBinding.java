/*
 * Binds the views of the check-in QR code screen layout, which is inflated straight into a
 * required parent container. inflate attaches the layout's views to that parent and then runs bind
 * on the parent itself, so getRoot returns the container the caller supplied. bind resolves each
 * required id in a fixed order, wraps the included loader view in a LoaderBinding, and throws on
 * the first id it cannot find, naming it in the message.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class CheckInQrCodeScreenBinding implements ViewBinding {
  /**
   * The container bind searched; after inflate it is the caller's parent, which can also hold
   * views it had before this layout was added.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView clubAddressView;

  @NonNull
  public final AppCompatTextView clubNameView;

  @NonNull
  public final ImageView endOfValidityIcon;

  @NonNull
  public final TextView endOfValidityLabel;

  @NonNull
  public final TextView endOfValidityView;

  @NonNull
  public final Button generateNewCodeButton;

  /**
   * Nested binding for the included loader layout, not a direct widget reference.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final FrameLayout qrCodeLay;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final Toolbar toolbar;

  private CheckInQrCodeScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView clubAddressView, @NonNull AppCompatTextView clubNameView,
      @NonNull ImageView endOfValidityIcon, @NonNull TextView endOfValidityLabel,
      @NonNull TextView endOfValidityView, @NonNull Button generateNewCodeButton,
      @NonNull LoaderBinding loader, @NonNull FrameLayout qrCodeLay, @NonNull ImageView qrCodeView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clubAddressView = clubAddressView;
    this.clubNameView = clubNameView;
    this.endOfValidityIcon = endOfValidityIcon;
    this.endOfValidityLabel = endOfValidityLabel;
    this.endOfValidityView = endOfValidityView;
    this.generateNewCodeButton = generateNewCodeButton;
    this.loader = loader;
    this.qrCodeLay = qrCodeLay;
    this.qrCodeView = qrCodeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInQrCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since both the inflation
    // and the later bind use it as the root.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated content to parent; the return value is ignored because binding is done
    // against parent.
    inflater.inflate(R.layout.check_in_qr_code_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckInQrCodeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    // A break leaves this block with id still set to the failed lookup; on success the block
    // returns, so the error path below runs only after a break.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clubAddressView;
      TextView clubAddressView = rootView.findViewById(id);
      if (clubAddressView == null) {
        break missingId;
      }

      id = R.id.clubNameView;
      // findViewById's result is cast to the declared type here, as in every lookup, so a view of
      // another class under this id fails with ClassCastException rather than the missing-id
      // message.
      AppCompatTextView clubNameView = rootView.findViewById(id);
      if (clubNameView == null) {
        break missingId;
      }

      id = R.id.endOfValidityIcon;
      ImageView endOfValidityIcon = rootView.findViewById(id);
      if (endOfValidityIcon == null) {
        break missingId;
      }

      id = R.id.endOfValidityLabel;
      TextView endOfValidityLabel = rootView.findViewById(id);
      if (endOfValidityLabel == null) {
        break missingId;
      }

      id = R.id.endOfValidityView;
      TextView endOfValidityView = rootView.findViewById(id);
      if (endOfValidityView == null) {
        break missingId;
      }

      id = R.id.generateNewCodeButton;
      Button generateNewCodeButton = rootView.findViewById(id);
      if (generateNewCodeButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // Wrapped immediately, before qrCodeLay, qrCodeView and toolbar are checked, so
      // LoaderBinding.bind runs even when one of those later ids is missing.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.qrCodeLay;
      FrameLayout qrCodeLay = rootView.findViewById(id);
      if (qrCodeLay == null) {
        break missingId;
      }

      id = R.id.qrCodeView;
      ImageView qrCodeView = rootView.findViewById(id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CheckInQrCodeScreenBinding(rootView, appBarLayout, clubAddressView, clubNameView,
          endOfValidityIcon, endOfValidityLabel, endOfValidityView, generateNewCodeButton,
          binding_loader, qrCodeLay, qrCodeView, toolbar);
    }
    // Builds the message from the resource name; for example, a missing generateNewCodeButton
    // yields that id's full name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
