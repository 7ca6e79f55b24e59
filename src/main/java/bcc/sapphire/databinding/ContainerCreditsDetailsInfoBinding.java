/*
 * Wraps the view tree of the container_credits_details_info layout, a LinearLayout whose nine text
 * views carry account and card details such as number, rates, dates, balance and schedule.
 * Inflation flows through bind, which fetches each text view by ID in a fixed order, stops at the
 * first absent one with a NullPointerException naming it, and otherwise returns a holder whose
 * final fields point into the tree. The holder keeps no other state; the views stay owned by the
 * tree under getRoot.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerCreditsDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accumulatedInterest;

  @NonNull
  public final TextView activeInterestRate;

  /**
   * Same LinearLayout as rootView; bind casts the root into this field instead of finding a child
   * by ID.
   */
  @NonNull
  public final LinearLayout cardDetailsContainer;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView minBalance;

  @NonNull
  public final TextView openingDate;

  @NonNull
  public final TextView paymentSchedule;

  @NonNull
  public final TextView requisites;

  private ContainerCreditsDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumber, @NonNull TextView accumulatedInterest,
      @NonNull TextView activeInterestRate, @NonNull LinearLayout cardDetailsContainer,
      @NonNull TextView cardType, @NonNull TextView expirationDate, @NonNull TextView minBalance,
      @NonNull TextView openingDate, @NonNull TextView paymentSchedule,
      @NonNull TextView requisites) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accumulatedInterest = accumulatedInterest;
    this.activeInterestRate = activeInterestRate;
    this.cardDetailsContainer = cardDetailsContainer;
    this.cardType = cardType;
    this.expirationDate = expirationDate;
    this.minBalance = minBalance;
    this.openingDate = openingDate;
    this.paymentSchedule = paymentSchedule;
    this.requisites = requisites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCreditsDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCreditsDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only shapes layout params; the addView below attaches,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.container_credits_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCreditsDetailsInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest:
    // with account_number and card_type both missing, only account_number is reported.
    missingId: {
      id = R.id.account_number;
      TextView accountNumber = (TextView) rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accumulated_interest;
      TextView accumulatedInterest = (TextView) rootView.findViewById(id);
      if (accumulatedInterest == null) {
        break missingId;
      }

      id = R.id.active_interest_rate;
      TextView activeInterestRate = (TextView) rootView.findViewById(id);
      if (activeInterestRate == null) {
        break missingId;
      }

      // Taken without a lookup, so no ID check applies; a root that is not a LinearLayout makes
      // this cast throw ClassCastException instead.
      LinearLayout cardDetailsContainer = (LinearLayout) rootView;

      id = R.id.card_type;
      TextView cardType = (TextView) rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = (TextView) rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.min_balance;
      TextView minBalance = (TextView) rootView.findViewById(id);
      if (minBalance == null) {
        break missingId;
      }

      id = R.id.opening_date;
      TextView openingDate = (TextView) rootView.findViewById(id);
      if (openingDate == null) {
        break missingId;
      }

      id = R.id.payment_schedule;
      TextView paymentSchedule = (TextView) rootView.findViewById(id);
      if (paymentSchedule == null) {
        break missingId;
      }

      id = R.id.requisites;
      TextView requisites = (TextView) rootView.findViewById(id);
      if (requisites == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object as
      // cardDetailsContainer.
      return new ContainerCreditsDetailsInfoBinding((LinearLayout) rootView, accountNumber,
          accumulatedInterest, activeInterestRate, cardDetailsContainer, cardType, expirationDate,
          minBalance, openingDate, paymentSchedule, requisites);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
