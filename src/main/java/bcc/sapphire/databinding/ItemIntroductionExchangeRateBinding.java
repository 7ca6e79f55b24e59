/*
 * Wraps one inflated exchange-rate row so callers reach its child views through typed final fields
 * instead of repeated lookups. Callers either inflate the row layout with one of the two inflate
 * overloads or pass an already-inflated view to bind. Both paths end in bind, which resolves each
 * required id and builds the instance through the private constructor. The instance holds fixed
 * references, so it is valid only for the view tree it was bound to. A missing id stops binding
 * with a NullPointerException that names the resource.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemIntroductionExchangeRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as the root view. bind fills it by casting the root, not by searching
   * for a child, so anything done to it affects the whole row.
   */
  @NonNull
  public final ConstraintLayout langRu;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameCode;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView purchaseCoast;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView saleCoast;

  /**
   * Private, so every instance comes through bind, which has already checked that each view
   * argument is present.
   */
  private ItemIntroductionExchangeRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView image,
      @NonNull ConstraintLayout langRu, @NonNull TextView name, @NonNull TextView nameCode,
      @NonNull TextView purchase, @NonNull TextView purchaseCoast, @NonNull TextView sale,
      @NonNull TextView saleCoast) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.image = image;
    this.langRu = langRu;
    this.name = name;
    this.nameCode = nameCode;
    this.purchase = purchase;
    this.purchaseCoast = purchaseCoast;
    this.sale = sale;
    this.saleCoast = saleCoast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroductionExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroductionExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching. Inflating with true would return the parent
    // rather than the row root that bind needs, so parent only supplies layout params here and the
    // addView below does the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_introduction_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroductionExchangeRateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root itself serves as langRu.
      ConstraintLayout langRu = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_code;
      TextView nameCode = rootView.findViewById(id);
      if (nameCode == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.purchase_coast;
      TextView purchaseCoast = rootView.findViewById(id);
      if (purchaseCoast == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.sale_coast;
      TextView saleCoast = rootView.findViewById(id);
      if (saleCoast == null) {
        break missingId;
      }

      return new ItemIntroductionExchangeRateBinding((ConstraintLayout) rootView, guideline1,
          guideline2, image, langRu, name, nameCode, purchase, purchaseCoast, sale, saleCoast);
    }
    // Reached only through a break. id still holds the last id tried, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
