/*
 * Gives typed access to the detail rows and progress bar of the container_contibutions_information
 * layout, whose root is a RelativeLayout. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds fifteen children by id: seven value text views, each with a
 * separate LinearLayout row, plus a ProgressBar. It builds the holder or throws at the first child
 * not found, so a returned holder has every field set.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerContibutionsInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumber;

  /**
   * Looked up by its own id, apart from accountNumber, so the row container and its value text are
   * separate references; the other Item fields pair with their text views the same way.
   */
  @NonNull
  public final LinearLayout accountNumberItem;

  @NonNull
  public final TextView accumulatedInterest;

  @NonNull
  public final LinearLayout accumulatedInterestItem;

  @NonNull
  public final TextView activeInterestRate;

  @NonNull
  public final LinearLayout activeInterestRateItem;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final LinearLayout cardNumberItem;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final LinearLayout expirationDateItem;

  @NonNull
  public final TextView minBalance;

  @NonNull
  public final LinearLayout minBalanceItem;

  @NonNull
  public final TextView openingDate;

  @NonNull
  public final LinearLayout openingDateItem;

  /**
   * The only non-text, non-row child in this holder.
   */
  @NonNull
  public final ProgressBar progress;

  private ContainerContibutionsInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNumber, @NonNull LinearLayout accountNumberItem,
      @NonNull TextView accumulatedInterest, @NonNull LinearLayout accumulatedInterestItem,
      @NonNull TextView activeInterestRate, @NonNull LinearLayout activeInterestRateItem,
      @NonNull TextView cardNumber, @NonNull LinearLayout cardNumberItem,
      @NonNull TextView expirationDate, @NonNull LinearLayout expirationDateItem,
      @NonNull TextView minBalance, @NonNull LinearLayout minBalanceItem,
      @NonNull TextView openingDate, @NonNull LinearLayout openingDateItem,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberItem = accountNumberItem;
    this.accumulatedInterest = accumulatedInterest;
    this.accumulatedInterestItem = accumulatedInterestItem;
    this.activeInterestRate = activeInterestRate;
    this.activeInterestRateItem = activeInterestRateItem;
    this.cardNumber = cardNumber;
    this.cardNumberItem = cardNumberItem;
    this.expirationDate = expirationDate;
    this.expirationDateItem = expirationDateItem;
    this.minBalance = minBalance;
    this.minBalanceItem = minBalanceItem;
    this.openingDate = openingDate;
    this.openingDateItem = openingDateItem;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerContibutionsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerContibutionsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for attachToParent, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.container_contibutions_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerContibutionsInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Fifteen lookups run in this fixed order, each searching the root and its descendants. id
      // is reassigned before every lookup, so it names the one that just failed.
      id = R.id.account_number;
      TextView accountNumber = (TextView) rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_number_item;
      LinearLayout accountNumberItem = (LinearLayout) rootView.findViewById(id);
      if (accountNumberItem == null) {
        break missingId;
      }

      id = R.id.accumulated_interest;
      TextView accumulatedInterest = (TextView) rootView.findViewById(id);
      if (accumulatedInterest == null) {
        break missingId;
      }

      id = R.id.accumulated_interest_item;
      LinearLayout accumulatedInterestItem = (LinearLayout) rootView.findViewById(id);
      if (accumulatedInterestItem == null) {
        break missingId;
      }

      id = R.id.active_interest_rate;
      TextView activeInterestRate = (TextView) rootView.findViewById(id);
      if (activeInterestRate == null) {
        break missingId;
      }

      id = R.id.active_interest_rate_item;
      LinearLayout activeInterestRateItem = (LinearLayout) rootView.findViewById(id);
      if (activeInterestRateItem == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = (TextView) rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_item;
      LinearLayout cardNumberItem = (LinearLayout) rootView.findViewById(id);
      if (cardNumberItem == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = (TextView) rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expiration_date_item;
      LinearLayout expirationDateItem = (LinearLayout) rootView.findViewById(id);
      if (expirationDateItem == null) {
        break missingId;
      }

      id = R.id.min_balance;
      TextView minBalance = (TextView) rootView.findViewById(id);
      if (minBalance == null) {
        break missingId;
      }

      id = R.id.min_balance_item;
      LinearLayout minBalanceItem = (LinearLayout) rootView.findViewById(id);
      if (minBalanceItem == null) {
        break missingId;
      }

      id = R.id.opening_date;
      TextView openingDate = (TextView) rootView.findViewById(id);
      if (openingDate == null) {
        break missingId;
      }

      id = R.id.opening_date_item;
      LinearLayout openingDateItem = (LinearLayout) rootView.findViewById(id);
      if (openingDateItem == null) {
        break missingId;
      }

      // Looked up last, so a missing progress bar is reported only when all fourteen rows and text
      // views are present.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // All fifteen children were found; the cast of the root fails unless the layout's top view
      // is a RelativeLayout.
      return new ContainerContibutionsInformationBinding((RelativeLayout) rootView, accountNumber,
          accountNumberItem, accumulatedInterest, accumulatedInterestItem, activeInterestRate,
          activeInterestRateItem, cardNumber, cardNumberItem, expirationDate, expirationDateItem,
          minBalance, minBalanceItem, openingDate, openingDateItem, progress);
    }
    // The message names one id only. If min_balance_item and opening_date are both absent, it
    // names min_balance_item, since the block is left there and opening_date is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
