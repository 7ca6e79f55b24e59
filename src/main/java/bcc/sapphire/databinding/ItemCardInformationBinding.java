/*
 * Wraps the item_card_information layout, whose root is a RelativeLayout holding six TextViews.
 * The path runs from inflate to bind to the private constructor, so a returned instance has all
 * six references set. getRoot exposes the RelativeLayout itself, typed as such, for adding to or
 * measuring in a container.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemCardInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardAccount;

  @NonNull
  public final TextView cardAmount;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardPeriod;

  @NonNull
  public final TextView cardType;

  /**
   * Private; its only caller is bind, once all six lookups have succeeded.
   */
  private ItemCardInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardAccount, @NonNull TextView cardAmount, @NonNull TextView cardDesc,
      @NonNull TextView cardNumber, @NonNull TextView cardPeriod, @NonNull TextView cardType) {
    this.rootView = rootView;
    this.cardAccount = cardAccount;
    this.cardAmount = cardAmount;
    this.cardDesc = cardDesc;
    this.cardNumber = cardNumber;
    this.cardPeriod = cardPeriod;
    this.cardType = cardType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root that bind expects. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardInformationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Six lookups run in a fixed order. The first null breaks out with id naming that view, and
    // the later IDs are not checked at all.
    missingId: {
      id = R.id.card_account;
      TextView cardAccount = rootView.findViewById(id);
      if (cardAccount == null) {
        break missingId;
      }

      id = R.id.card_amount;
      TextView cardAmount = rootView.findViewById(id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.card_desc;
      TextView cardDesc = rootView.findViewById(id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_period;
      TextView cardPeriod = rootView.findViewById(id);
      if (cardPeriod == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      // Requires the bound root to be a RelativeLayout; binding a view of another type fails with
      // ClassCastException.
      return new ItemCardInformationBinding((RelativeLayout) rootView, cardAccount, cardAmount,
          cardDesc, cardNumber, cardPeriod, cardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
