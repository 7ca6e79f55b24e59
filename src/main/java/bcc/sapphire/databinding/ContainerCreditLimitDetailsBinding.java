/*
 * Wraps the view tree of the container_credit_limit_details layout: a LinearLayout root holding
 * nine text views whose IDs name limit amounts, fees, terms, an interest rate, a purpose and a
 * details link. The inflate overloads build the tree and pass it to bind, which looks each text
 * view up by ID and, once all are found, stores them with the root in final fields. Any missing
 * view stops binding with a NullPointerException naming that ID, so a holder is never returned
 * half-filled.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerCreditLimitDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView availableLimitAmount;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout creditLimitDetails;

  @NonNull
  public final AppCompatTextView financingTermWithinLimit;

  @NonNull
  public final AppCompatTextView limitManagementFee;

  @NonNull
  public final AppCompatTextView limitSettingFee;

  @NonNull
  public final AppCompatTextView limitTerm;

  @NonNull
  public final AppCompatTextView maxLimitAmount;

  @NonNull
  public final AppCompatTextView moreDetailsUrl;

  @NonNull
  public final AppCompatTextView nominalInterestRate;

  @NonNull
  public final AppCompatTextView specialPurpose;

  private ContainerCreditLimitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView availableLimitAmount, @NonNull LinearLayout creditLimitDetails,
      @NonNull AppCompatTextView financingTermWithinLimit,
      @NonNull AppCompatTextView limitManagementFee, @NonNull AppCompatTextView limitSettingFee,
      @NonNull AppCompatTextView limitTerm, @NonNull AppCompatTextView maxLimitAmount,
      @NonNull AppCompatTextView moreDetailsUrl, @NonNull AppCompatTextView nominalInterestRate,
      @NonNull AppCompatTextView specialPurpose) {
    this.rootView = rootView;
    this.availableLimitAmount = availableLimitAmount;
    this.creditLimitDetails = creditLimitDetails;
    this.financingTermWithinLimit = financingTermWithinLimit;
    this.limitManagementFee = limitManagementFee;
    this.limitSettingFee = limitSettingFee;
    this.limitTerm = limitTerm;
    this.maxLimitAmount = maxLimitAmount;
    this.moreDetailsUrl = moreDetailsUrl;
    this.nominalInterestRate = nominalInterestRate;
    this.specialPurpose = specialPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCreditLimitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCreditLimitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false gives the root layout params for that
    // parent, and the explicit addView below does the attaching; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.container_credit_limit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCreditLimitDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A break here jumps over the return to the code after the block, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.available_limit_amount;
      AppCompatTextView availableLimitAmount = (AppCompatTextView) rootView.findViewById(id);
      if (availableLimitAmount == null) {
        break missingId;
      }

      // The root is taken as is rather than looked up; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout creditLimitDetails = (LinearLayout) rootView;

      id = R.id.financing_term_within_limit;
      AppCompatTextView financingTermWithinLimit = (AppCompatTextView) rootView.findViewById(id);
      if (financingTermWithinLimit == null) {
        break missingId;
      }

      id = R.id.limit_management_fee;
      AppCompatTextView limitManagementFee = (AppCompatTextView) rootView.findViewById(id);
      if (limitManagementFee == null) {
        break missingId;
      }

      id = R.id.limit_setting_fee;
      AppCompatTextView limitSettingFee = (AppCompatTextView) rootView.findViewById(id);
      if (limitSettingFee == null) {
        break missingId;
      }

      id = R.id.limit_term;
      AppCompatTextView limitTerm = (AppCompatTextView) rootView.findViewById(id);
      if (limitTerm == null) {
        break missingId;
      }

      id = R.id.max_limit_amount;
      AppCompatTextView maxLimitAmount = (AppCompatTextView) rootView.findViewById(id);
      if (maxLimitAmount == null) {
        break missingId;
      }

      id = R.id.more_details_url;
      AppCompatTextView moreDetailsUrl = (AppCompatTextView) rootView.findViewById(id);
      if (moreDetailsUrl == null) {
        break missingId;
      }

      id = R.id.nominal_interest_rate;
      AppCompatTextView nominalInterestRate = (AppCompatTextView) rootView.findViewById(id);
      if (nominalInterestRate == null) {
        break missingId;
      }

      id = R.id.special_purpose;
      AppCompatTextView specialPurpose = (AppCompatTextView) rootView.findViewById(id);
      if (specialPurpose == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; arguments follow the constructor's
      // parameter order.
      return new ContainerCreditLimitDetailsBinding((LinearLayout) rootView, availableLimitAmount,
          creditLimitDetails, financingTermWithinLimit, limitManagementFee, limitSettingFee,
          limitTerm, maxLimitAmount, moreDetailsUrl, nominalInterestRate, specialPurpose);
    }
    // getResourceName gives the full package:type/entry name, so a missing limit_term is reported
    // as the package followed by id/limit_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
