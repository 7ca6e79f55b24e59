/*
 * Gives typed, ready-found access to every named view of the activity_transfer_conversion layout,
 * so screen code never calls findViewById itself. Both inflate overloads inflate the layout and
 * then hand its root to bind. A root inflated elsewhere can go straight to bind. bind resolves the
 * twenty required children, fails on the first one that is absent, and passes them all to the
 * private constructor. That constructor stores them in final fields. getRoot then yields the
 * LinearLayout root for the caller to show or attach.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityTransferConversionBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout. Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once in the constructor and cannot be null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView accountCredit;

  @NonNull
  public final TextView accountCreditLabel;

  @NonNull
  public final TextView accountDebt;

  @NonNull
  public final TextView accountDebtLabel;

  /**
   * The view under this ID, and the one under director, must be an AppCompatSpinner or a subclass
   * of it. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner chiefAccountant;

  @NonNull
  public final TextView dealTarget;

  @NonNull
  public final LinearLayout dealTargetLayout;

  @NonNull
  public final TextView dealType;

  @NonNull
  public final LinearLayout dealTypeLayout;

  @NonNull
  public final AppCompatSpinner director;

  /**
   * Both the EditText and its RelativeLayout container (docDateLayout) have their own IDs, and
   * both must exist in the layout.
   */
  @NonNull
  public final EditText docDate;

  @NonNull
  public final RelativeLayout docDateLayout;

  @NonNull
  public final EditText docNumber;

  @NonNull
  public final TextView fromCurrency;

  @NonNull
  public final TextView labelDocDate;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final EditText specialConditions;

  @NonNull
  public final TextView toCurrency;

  @NonNull
  public final ScrollView transferFieldsScrollContainer;

  @NonNull
  public final TextView valueDate;

  /**
   * Only bind calls this private constructor, so no instance exists with an unresolved view. The
   * arguments follow the same order as the lookups in bind.
   */
  private ActivityTransferConversionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCredit, @NonNull TextView accountCreditLabel,
      @NonNull TextView accountDebt, @NonNull TextView accountDebtLabel,
      @NonNull AppCompatSpinner chiefAccountant, @NonNull TextView dealTarget,
      @NonNull LinearLayout dealTargetLayout, @NonNull TextView dealType,
      @NonNull LinearLayout dealTypeLayout, @NonNull AppCompatSpinner director,
      @NonNull EditText docDate, @NonNull RelativeLayout docDateLayout, @NonNull EditText docNumber,
      @NonNull TextView fromCurrency, @NonNull TextView labelDocDate, @NonNull ImageView remove,
      @NonNull EditText specialConditions, @NonNull TextView toCurrency,
      @NonNull ScrollView transferFieldsScrollContainer, @NonNull TextView valueDate) {
    this.rootView = rootView;
    this.accountCredit = accountCredit;
    this.accountCreditLabel = accountCreditLabel;
    this.accountDebt = accountDebt;
    this.accountDebtLabel = accountDebtLabel;
    this.chiefAccountant = chiefAccountant;
    this.dealTarget = dealTarget;
    this.dealTargetLayout = dealTargetLayout;
    this.dealType = dealType;
    this.dealTypeLayout = dealTypeLayout;
    this.director = director;
    this.docDate = docDate;
    this.docDateLayout = docDateLayout;
    this.docNumber = docNumber;
    this.fromCurrency = fromCurrency;
    this.labelDocDate = labelDocDate;
    this.remove = remove;
    this.specialConditions = specialConditions;
    this.toCurrency = toCurrency;
    this.transferFieldsScrollContainer = transferFieldsScrollContainer;
    this.valueDate = valueDate;
  }

  /**
   * Returns the same LinearLayout on every call, whether it came from inflate or was passed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached, and the layout_* attributes of the
    // root element get no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply LayoutParams while the view stays detached. It
    // also makes inflate return the layout's own root rather than parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_transfer_conversion, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferConversionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    // Each break skips the return, so control reaches the error path with id still set to the ID
    // that failed. For example, if doc_date is absent, the views already found are dropped and id
    // equals R.id.doc_date.
    missingId: {
      id = R.id.account_credit;
      TextView accountCredit = rootView.findViewById(id);
      if (accountCredit == null) {
        break missingId;
      }

      id = R.id.account_credit_label;
      TextView accountCreditLabel = rootView.findViewById(id);
      if (accountCreditLabel == null) {
        break missingId;
      }

      id = R.id.account_debt;
      TextView accountDebt = rootView.findViewById(id);
      if (accountDebt == null) {
        break missingId;
      }

      id = R.id.account_debt_label;
      TextView accountDebtLabel = rootView.findViewById(id);
      if (accountDebtLabel == null) {
        break missingId;
      }

      id = R.id.chief_accountant;
      AppCompatSpinner chiefAccountant = rootView.findViewById(id);
      if (chiefAccountant == null) {
        break missingId;
      }

      id = R.id.deal_target;
      TextView dealTarget = rootView.findViewById(id);
      if (dealTarget == null) {
        break missingId;
      }

      id = R.id.deal_target_layout;
      LinearLayout dealTargetLayout = rootView.findViewById(id);
      if (dealTargetLayout == null) {
        break missingId;
      }

      id = R.id.deal_type;
      TextView dealType = rootView.findViewById(id);
      if (dealType == null) {
        break missingId;
      }

      id = R.id.deal_type_layout;
      LinearLayout dealTypeLayout = rootView.findViewById(id);
      if (dealTypeLayout == null) {
        break missingId;
      }

      id = R.id.director;
      AppCompatSpinner director = rootView.findViewById(id);
      if (director == null) {
        break missingId;
      }

      id = R.id.doc_date;
      EditText docDate = rootView.findViewById(id);
      if (docDate == null) {
        break missingId;
      }

      id = R.id.doc_date_layout;
      RelativeLayout docDateLayout = rootView.findViewById(id);
      if (docDateLayout == null) {
        break missingId;
      }

      id = R.id.doc_number;
      EditText docNumber = rootView.findViewById(id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.from_currency;
      TextView fromCurrency = rootView.findViewById(id);
      if (fromCurrency == null) {
        break missingId;
      }

      id = R.id.label_doc_date;
      TextView labelDocDate = rootView.findViewById(id);
      if (labelDocDate == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.special_conditions;
      EditText specialConditions = rootView.findViewById(id);
      if (specialConditions == null) {
        break missingId;
      }

      id = R.id.to_currency;
      TextView toCurrency = rootView.findViewById(id);
      if (toCurrency == null) {
        break missingId;
      }

      id = R.id.transfer_fields_scroll_container;
      ScrollView transferFieldsScrollContainer = rootView.findViewById(id);
      if (transferFieldsScrollContainer == null) {
        break missingId;
      }

      id = R.id.value_date;
      TextView valueDate = rootView.findViewById(id);
      if (valueDate == null) {
        break missingId;
      }

      // Even when all children are found, a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ActivityTransferConversionBinding((LinearLayout) rootView, accountCredit,
          accountCreditLabel, accountDebt, accountDebtLabel, chiefAccountant, dealTarget,
          dealTargetLayout, dealType, dealTypeLayout, director, docDate, docDateLayout, docNumber,
          fromCurrency, labelDocDate, remove, specialConditions, toCurrency,
          transferFieldsScrollContainer, valueDate);
    }
    // The resource name is looked up only on failure, turning the int ID into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a view fail at bind time rather than at the first
    // use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
