/*
 * Binds the products_bought_item layout, whose root must be a LinearLayout. It holds a name text
 * view plus four groups (club, expire, purchase, quantity), each with a ConstraintLayout
 * container, an icon and two text views. inflate builds the layout detached, optionally adds it to
 * a parent, and binds its root. bind looks up all seventeen ids in a fixed order under that root
 * and either returns a binding with every field set or throws for the first id it does not find.
 */
package com.talsatro.perfectgym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatro.perfectgym.R;

public final class ProductsBoughtItemBinding implements ViewBinding {
  /**
   * Also the view every lookup in bind starts from; bind casts it, so only a LinearLayout root
   * yields a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productsBoughtItemClubIcon;

  @NonNull
  public final TextView productsBoughtItemClubName;

  @NonNull
  public final TextView productsBoughtItemClubText;

  /**
   * Like the other three container fields, this is found from the root rather than looked up
   * inside anything else; bind does not check that the views whose names share its prefix actually
   * sit inside it.
   */
  @NonNull
  public final ConstraintLayout productsBoughtItemClubView;

  @NonNull
  public final TextView productsBoughtItemExpireDate;

  @NonNull
  public final ImageView productsBoughtItemExpireIcon;

  @NonNull
  public final TextView productsBoughtItemExpireText;

  @NonNull
  public final ConstraintLayout productsBoughtItemExpireView;

  /**
   * The only field outside the four groups; it is checked between the expire and purchase groups,
   * because the lookups follow the alphabetical order of the ids.
   */
  @NonNull
  public final TextView productsBoughtItemName;

  @NonNull
  public final TextView productsBoughtItemPurchaseDate;

  @NonNull
  public final ImageView productsBoughtItemPurchaseIcon;

  @NonNull
  public final TextView productsBoughtItemPurchaseText;

  @NonNull
  public final ConstraintLayout productsBoughtItemPurchaseView;

  @NonNull
  public final ImageView productsBoughtItemQuantityIcon;

  @NonNull
  public final TextView productsBoughtItemQuantityText;

  @NonNull
  public final TextView productsBoughtItemQuantityValue;

  @NonNull
  public final ConstraintLayout productsBoughtItemQuantityView;

  /**
   * Private: instances come only from bind, which supplies every argument after its null checks.
   */
  private ProductsBoughtItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productsBoughtItemClubIcon,
      @NonNull TextView productsBoughtItemClubName,
      @NonNull TextView productsBoughtItemClubText,
      @NonNull ConstraintLayout productsBoughtItemClubView,
      @NonNull TextView productsBoughtItemExpireDate,
      @NonNull ImageView productsBoughtItemExpireIcon,
      @NonNull TextView productsBoughtItemExpireText,
      @NonNull ConstraintLayout productsBoughtItemExpireView,
      @NonNull TextView productsBoughtItemName,
      @NonNull TextView productsBoughtItemPurchaseDate,
      @NonNull ImageView productsBoughtItemPurchaseIcon,
      @NonNull TextView productsBoughtItemPurchaseText,
      @NonNull ConstraintLayout productsBoughtItemPurchaseView,
      @NonNull ImageView productsBoughtItemQuantityIcon,
      @NonNull TextView productsBoughtItemQuantityText,
      @NonNull TextView productsBoughtItemQuantityValue,
      @NonNull ConstraintLayout productsBoughtItemQuantityView) {
    this.rootView = rootView;
    this.productsBoughtItemClubIcon = productsBoughtItemClubIcon;
    this.productsBoughtItemClubName = productsBoughtItemClubName;
    this.productsBoughtItemClubText = productsBoughtItemClubText;
    this.productsBoughtItemClubView = productsBoughtItemClubView;
    this.productsBoughtItemExpireDate = productsBoughtItemExpireDate;
    this.productsBoughtItemExpireIcon = productsBoughtItemExpireIcon;
    this.productsBoughtItemExpireText = productsBoughtItemExpireText;
    this.productsBoughtItemExpireView = productsBoughtItemExpireView;
    this.productsBoughtItemName = productsBoughtItemName;
    this.productsBoughtItemPurchaseDate = productsBoughtItemPurchaseDate;
    this.productsBoughtItemPurchaseIcon = productsBoughtItemPurchaseIcon;
    this.productsBoughtItemPurchaseText = productsBoughtItemPurchaseText;
    this.productsBoughtItemPurchaseView = productsBoughtItemPurchaseView;
    this.productsBoughtItemQuantityIcon = productsBoughtItemQuantityIcon;
    this.productsBoughtItemQuantityText = productsBoughtItemQuantityText;
    this.productsBoughtItemQuantityValue = productsBoughtItemQuantityValue;
    this.productsBoughtItemQuantityView = productsBoughtItemQuantityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBoughtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped, so a caller that needs them
    // should pass a parent through the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsBoughtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the view is added by hand below, and a
    // null parent at that point throws from addView.
    View root = inflater.inflate(R.layout.products_bought_item, parent, false);
    if (attachToParent) {
      // addView keeps the layout parameters the root already carries, which are the ones built for
      // this parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsBoughtItemBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the error below can name it; each successful lookup overwrites
    // it with the next id.
    int id;
    missingId: {
      id = R.id.productsBoughtItemClubIcon;
      ImageView productsBoughtItemClubIcon = rootView.findViewById(id);
      if (productsBoughtItemClubIcon == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemClubName;
      TextView productsBoughtItemClubName = rootView.findViewById(id);
      if (productsBoughtItemClubName == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemClubText;
      TextView productsBoughtItemClubText = rootView.findViewById(id);
      if (productsBoughtItemClubText == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemClubView;
      ConstraintLayout productsBoughtItemClubView = rootView.findViewById(id);
      if (productsBoughtItemClubView == null) {
        break missingId;
      }

      // Example: if productsBoughtItemExpireDate is absent, the four club lookups succeed, the
      // break leaves id set to this resource, and the twelve lookups after it never run.
      id = R.id.productsBoughtItemExpireDate;
      TextView productsBoughtItemExpireDate = rootView.findViewById(id);
      if (productsBoughtItemExpireDate == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemExpireIcon;
      ImageView productsBoughtItemExpireIcon = rootView.findViewById(id);
      if (productsBoughtItemExpireIcon == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemExpireText;
      TextView productsBoughtItemExpireText = rootView.findViewById(id);
      if (productsBoughtItemExpireText == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemExpireView;
      ConstraintLayout productsBoughtItemExpireView = rootView.findViewById(id);
      if (productsBoughtItemExpireView == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemName;
      TextView productsBoughtItemName = rootView.findViewById(id);
      if (productsBoughtItemName == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemPurchaseDate;
      TextView productsBoughtItemPurchaseDate = rootView.findViewById(id);
      if (productsBoughtItemPurchaseDate == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemPurchaseIcon;
      ImageView productsBoughtItemPurchaseIcon = rootView.findViewById(id);
      if (productsBoughtItemPurchaseIcon == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemPurchaseText;
      TextView productsBoughtItemPurchaseText = rootView.findViewById(id);
      if (productsBoughtItemPurchaseText == null) {
        break missingId;
      }

      // Lookups go by id alone, so if two views in the layout shared an id, findViewById would
      // return whichever one its search reaches first.
      id = R.id.productsBoughtItemPurchaseView;
      ConstraintLayout productsBoughtItemPurchaseView = rootView.findViewById(id);
      if (productsBoughtItemPurchaseView == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemQuantityIcon;
      ImageView productsBoughtItemQuantityIcon = rootView.findViewById(id);
      if (productsBoughtItemQuantityIcon == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemQuantityText;
      TextView productsBoughtItemQuantityText = rootView.findViewById(id);
      if (productsBoughtItemQuantityText == null) {
        break missingId;
      }

      id = R.id.productsBoughtItemQuantityValue;
      TextView productsBoughtItemQuantityValue = rootView.findViewById(id);
      if (productsBoughtItemQuantityValue == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor only after it succeeds, so no
      // field of a returned binding is null.
      id = R.id.productsBoughtItemQuantityView;
      ConstraintLayout productsBoughtItemQuantityView = rootView.findViewById(id);
      if (productsBoughtItemQuantityView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all seventeen lookups, so a root of another type with
      // every id present throws ClassCastException rather than the missing-view error.
      return new ProductsBoughtItemBinding((LinearLayout) rootView, productsBoughtItemClubIcon,
          productsBoughtItemClubName, productsBoughtItemClubText, productsBoughtItemClubView,
          productsBoughtItemExpireDate, productsBoughtItemExpireIcon, productsBoughtItemExpireText,
          productsBoughtItemExpireView, productsBoughtItemName, productsBoughtItemPurchaseDate,
          productsBoughtItemPurchaseIcon, productsBoughtItemPurchaseText,
          productsBoughtItemPurchaseView, productsBoughtItemQuantityIcon,
          productsBoughtItemQuantityText, productsBoughtItemQuantityValue,
          productsBoughtItemQuantityView);
    }
    // getResourceName turns the int id into its package:type/name string, and it can itself throw
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
