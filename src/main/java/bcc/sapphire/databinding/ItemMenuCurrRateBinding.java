/*
 * Binds a currency-rate row in a ConstraintLayout and exposes its title, description, image,
 * purchase and sell values and their two indicator images. The inflate overloads feed the inflated
 * view to bind. bind resolves seven ids in a fixed order, from cur_rate_desc through
 * sell_indicator, and hands them to the private constructor. The first id that cannot be found
 * stops the sequence, and a NullPointerException reports its resource name. The resulting fields
 * are final references into that one view tree.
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
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemMenuCurrRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView curRateDesc;

  @NonNull
  public final TextView curRateTitle;

  @NonNull
  public final ImageView currRateImg;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final ImageView purchaseIndicator;

  @NonNull
  public final TextView sell;

  @NonNull
  public final ImageView sellIndicator;

  /**
   * Private, so the only way to obtain a binding is through bind, after all seven views have been
   * found.
   */
  private ItemMenuCurrRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView curRateDesc, @NonNull TextView curRateTitle,
      @NonNull ImageView currRateImg, @NonNull TextView purchase,
      @NonNull ImageView purchaseIndicator, @NonNull TextView sell,
      @NonNull ImageView sellIndicator) {
    this.rootView = rootView;
    this.curRateDesc = curRateDesc;
    this.curRateTitle = curRateTitle;
    this.currRateImg = currRateImg;
    this.purchase = purchase;
    this.purchaseIndicator = purchaseIndicator;
    this.sell = sell;
    this.sellIndicator = sellIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCurrRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCurrRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The explicit addView does it, so bind always gets the row
    // root rather than the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_curr_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCurrRateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cur_rate_desc;
      TextView curRateDesc = rootView.findViewById(id);
      if (curRateDesc == null) {
        break missingId;
      }

      id = R.id.cur_rate_title;
      TextView curRateTitle = rootView.findViewById(id);
      if (curRateTitle == null) {
        break missingId;
      }

      id = R.id.curr_rate_img;
      ImageView currRateImg = rootView.findViewById(id);
      if (currRateImg == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.purchase_indicator;
      ImageView purchaseIndicator = rootView.findViewById(id);
      if (purchaseIndicator == null) {
        break missingId;
      }

      id = R.id.sell;
      TextView sell = rootView.findViewById(id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.sell_indicator;
      ImageView sellIndicator = rootView.findViewById(id);
      if (sellIndicator == null) {
        break missingId;
      }

      // All seven lookups succeeded, and the root is cast to ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ItemMenuCurrRateBinding((ConstraintLayout) rootView, curRateDesc, curRateTitle,
          currRateImg, purchase, purchaseIndicator, sell, sellIndicator);
    }
    // This runs only after a break. The id set just before the failed lookup becomes the full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
