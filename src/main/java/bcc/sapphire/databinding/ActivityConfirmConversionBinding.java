/*
 * Holds typed references to the views of the activity_confirm_conversion layout: a
 * CoordinatorLayout root, a NestedScrollView wrapping a LinearLayout, a continue button and
 * sixteen TextViews. Both inflate overloads end in bind, and callers can also use bind directly on
 * an existing tree. bind looks up each ID in a fixed order, throws at the first view it cannot
 * find, and only calls the private constructor once every view has been found, so no field is ever
 * null.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityConfirmConversionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to CoordinatorLayout,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountCredit;

  @NonNull
  public final TextView accountDebt;

  @NonNull
  public final TextView bank;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView chiefAccountant;

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout confirmLayout;

  /**
   * The scroll container and the layout inside it are exposed alongside their child text views. A
   * caller can scroll or change the container while still reaching each child through its own
   * field.
   */
  @NonNull
  public final NestedScrollView confirmScrollContainer;

  @NonNull
  public final TextView conversionCurrencyInfo;

  @NonNull
  public final TextView dealTarget;

  @NonNull
  public final TextView director;

  @NonNull
  public final TextView docDate;

  @NonNull
  public final TextView docNumber;

  @NonNull
  public final TextView indNumber;

  @NonNull
  public final TextView senderCompany;

  @NonNull
  public final TextView sentToBank;

  @NonNull
  public final TextView valueDate;

  /**
   * Stores the references in the order bind resolves them. With sixteen TextView parameters, the
   * argument order in bind is the only thing tying each view to its field.
   */
  private ActivityConfirmConversionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView account, @NonNull TextView accountCredit, @NonNull TextView accountDebt,
      @NonNull TextView bank, @NonNull Button btnContinue, @NonNull TextView chiefAccountant,
      @NonNull TextView code, @NonNull LinearLayout confirmLayout,
      @NonNull NestedScrollView confirmScrollContainer,
      @NonNull TextView conversionCurrencyInfo, @NonNull TextView dealTarget,
      @NonNull TextView director, @NonNull TextView docDate, @NonNull TextView docNumber,
      @NonNull TextView indNumber, @NonNull TextView senderCompany, @NonNull TextView sentToBank,
      @NonNull TextView valueDate) {
    this.rootView = rootView;
    this.account = account;
    this.accountCredit = accountCredit;
    this.accountDebt = accountDebt;
    this.bank = bank;
    this.btnContinue = btnContinue;
    this.chiefAccountant = chiefAccountant;
    this.code = code;
    this.confirmLayout = confirmLayout;
    this.confirmScrollContainer = confirmScrollContainer;
    this.conversionCurrencyInfo = conversionCurrencyInfo;
    this.dealTarget = dealTarget;
    this.director = director;
    this.docDate = docDate;
    this.docNumber = docNumber;
    this.indNumber = indNumber;
    this.senderCompany = senderCompany;
    this.sentToBank = sentToBank;
    this.valueDate = valueDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens by hand afterwards.
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_confirm_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmConversionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the exception after the labeled block names the
    // first view that was missing.
    int id;
    missingId: {
      id = R.id.account;
      // findViewById searches rootView and its descendants. A view found with a type that does not
      // fit the variable fails the cast on assignment instead of being treated as missing.
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_credit;
      TextView accountCredit = rootView.findViewById(id);
      if (accountCredit == null) {
        break missingId;
      }

      id = R.id.account_debt;
      TextView accountDebt = rootView.findViewById(id);
      if (accountDebt == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chief_accountant;
      TextView chiefAccountant = rootView.findViewById(id);
      if (chiefAccountant == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      LinearLayout confirmLayout = rootView.findViewById(id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.confirm_scroll_container;
      // Lookups are by ID anywhere under the root, so views nested inside this scroll container
      // are found the same way as direct children.
      NestedScrollView confirmScrollContainer = rootView.findViewById(id);
      if (confirmScrollContainer == null) {
        break missingId;
      }

      id = R.id.conversion_currency_info;
      TextView conversionCurrencyInfo = rootView.findViewById(id);
      if (conversionCurrencyInfo == null) {
        break missingId;
      }

      id = R.id.deal_target;
      TextView dealTarget = rootView.findViewById(id);
      if (dealTarget == null) {
        break missingId;
      }

      id = R.id.director;
      TextView director = rootView.findViewById(id);
      if (director == null) {
        break missingId;
      }

      id = R.id.doc_date;
      TextView docDate = rootView.findViewById(id);
      if (docDate == null) {
        break missingId;
      }

      id = R.id.doc_number;
      TextView docNumber = rootView.findViewById(id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.ind_number;
      TextView indNumber = rootView.findViewById(id);
      if (indNumber == null) {
        break missingId;
      }

      id = R.id.sender_company;
      TextView senderCompany = rootView.findViewById(id);
      if (senderCompany == null) {
        break missingId;
      }

      id = R.id.sent_to_bank;
      TextView sentToBank = rootView.findViewById(id);
      if (sentToBank == null) {
        break missingId;
      }

      id = R.id.value_date;
      TextView valueDate = rootView.findViewById(id);
      if (valueDate == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new ActivityConfirmConversionBinding((CoordinatorLayout) rootView, account,
          accountCredit, accountDebt, bank, btnContinue, chiefAccountant, code, confirmLayout,
          confirmScrollContainer, conversionCurrencyInfo, dealTarget, director, docDate, docNumber,
          indNumber, senderCompany, sentToBank, valueDate);
    }
    // Example: if doc_date is missing, id still holds R.id.doc_date, the message ends with a name
    // of the form package:id/doc_date, and the lookups from doc_number onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
