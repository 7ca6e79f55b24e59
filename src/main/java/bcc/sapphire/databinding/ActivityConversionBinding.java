/*
 * Binds the views of the activity_conversion layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout, may add it to a parent, and pass
 * the new root to bind. bind looks up each ID under that root in a fixed order and calls the
 * private constructor only when every lookup succeeds. The constructor copies the views into final
 * fields. The first absent ID instead ends the lookups and raises a NullPointerException that
 * names it. An instance holds no other state, and getRoot returns the root given to bind.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Final, and its only constructor is private, so instances come only from bind or the inflate
 * overloads that call it. Each instance wraps exactly one inflated root.
 */
public final class ActivityConversionBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared nullable, yet bind calls the constructor only after each lookup returned a view. Any
   * instance built through bind therefore holds a view in this field and in every other view
   * field.
   */
  @Nullable
  public final TextView account1;

  @Nullable
  public final TextView account2;

  @Nullable
  public final LinearLayout accountLayout;

  @Nullable
  public final LinearLayout accountLayout1;

  @Nullable
  public final LinearLayout accountLayout2;

  @Nullable
  public final TextView accountTypeLabel1;

  @Nullable
  public final TextView accountTypeLabel2;

  /**
   * These three are EditText, so the generic result of findViewById is cast to EditText where bind
   * assigns it. A view of another class under the same ID fails with ClassCastException rather
   * than the missing-view exception.
   */
  @Nullable
  public final EditText amount;

  @Nullable
  public final EditText amount1;

  @Nullable
  public final EditText amount2;

  @Nullable
  public final TextView amountLabel;

  @Nullable
  public final TextView amountLabel1;

  @Nullable
  public final TextView amountLabel2;

  @Nullable
  public final TextView buyLabel;

  /**
   * The two radio buttons and their group are exposed as separate fields. This class sets no
   * listeners and no checked state, so selection handling stays with the caller.
   */
  @Nullable
  public final RadioButton buyRadioButton;

  @Nullable
  public final RadioGroup buySellRadioGroup;

  /**
   * Looked up as AppCompatSpinner, as director is below, so the layout must declare these IDs on
   * that class or a subclass for the cast in bind to pass.
   */
  @Nullable
  public final AppCompatSpinner chiefAccountant;

  @Nullable
  public final TextView conversionTypeDesc;

  @Nullable
  public final TextView conversionTypeDescTwo;

  @Nullable
  public final TextView creditContract;

  @Nullable
  public final LinearLayout creditContractLayout;

  @Nullable
  public final TextView currency;

  @Nullable
  public final TextView currency1;

  @Nullable
  public final TextView currency2;

  @Nullable
  public final TextView currencyContract;

  @Nullable
  public final LinearLayout currencyContractLayout;

  @Nullable
  public final LinearLayout currencyLayout;

  @Nullable
  public final TextView dealTarget;

  @Nullable
  public final LinearLayout dealTargetLayout;

  @Nullable
  public final TextView dealType;

  @Nullable
  public final LinearLayout dealTypeLayout;

  @Nullable
  public final AppCompatSpinner director;

  @Nullable
  public final EditText docDate;

  /**
   * Unlike the other container fields, this one is typed as RelativeLayout, and bind casts to that
   * type.
   */
  @Nullable
  public final RelativeLayout docDateLayout;

  @Nullable
  public final EditText docNumber;

  @Nullable
  public final TextView fixedRateLabel;

  @Nullable
  public final LinearLayout fixedRateLayout;

  @Nullable
  public final TextView labelDocDate;

  @Nullable
  public final TextView sellLabel;

  @Nullable
  public final RadioButton sellRadioButton;

  @Nullable
  public final EditText specialConditions;

  /**
   * Typed as ScrollView, which the lookup in bind depends on.
   */
  @Nullable
  public final ScrollView transferFieldsScrollContainer;

  @Nullable
  public final TextView valueDate;

  /**
   * Arguments are matched by position to bind's call. Many neighbouring parameters share a type,
   * so swapping two TextViews here or there still compiles but binds the wrong views.
   */
  private ActivityConversionBinding(@NonNull LinearLayout rootView, @Nullable TextView account1,
      @Nullable TextView account2, @Nullable LinearLayout accountLayout,
      @Nullable LinearLayout accountLayout1, @Nullable LinearLayout accountLayout2,
      @Nullable TextView accountTypeLabel1, @Nullable TextView accountTypeLabel2,
      @Nullable EditText amount, @Nullable EditText amount1, @Nullable EditText amount2,
      @Nullable TextView amountLabel, @Nullable TextView amountLabel1,
      @Nullable TextView amountLabel2, @Nullable TextView buyLabel,
      @Nullable RadioButton buyRadioButton, @Nullable RadioGroup buySellRadioGroup,
      @Nullable AppCompatSpinner chiefAccountant, @Nullable TextView conversionTypeDesc,
      @Nullable TextView conversionTypeDescTwo, @Nullable TextView creditContract,
      @Nullable LinearLayout creditContractLayout, @Nullable TextView currency,
      @Nullable TextView currency1, @Nullable TextView currency2,
      @Nullable TextView currencyContract, @Nullable LinearLayout currencyContractLayout,
      @Nullable LinearLayout currencyLayout, @Nullable TextView dealTarget,
      @Nullable LinearLayout dealTargetLayout, @Nullable TextView dealType,
      @Nullable LinearLayout dealTypeLayout, @Nullable AppCompatSpinner director,
      @Nullable EditText docDate, @Nullable RelativeLayout docDateLayout,
      @Nullable EditText docNumber, @Nullable TextView fixedRateLabel,
      @Nullable LinearLayout fixedRateLayout, @Nullable TextView labelDocDate,
      @Nullable TextView sellLabel, @Nullable RadioButton sellRadioButton,
      @Nullable EditText specialConditions, @Nullable ScrollView transferFieldsScrollContainer,
      @Nullable TextView valueDate) {
    // Assignments only, with no checks; every lookup and validation happens in bind first.
    this.rootView = rootView;
    this.account1 = account1;
    this.account2 = account2;
    this.accountLayout = accountLayout;
    this.accountLayout1 = accountLayout1;
    this.accountLayout2 = accountLayout2;
    this.accountTypeLabel1 = accountTypeLabel1;
    this.accountTypeLabel2 = accountTypeLabel2;
    this.amount = amount;
    this.amount1 = amount1;
    this.amount2 = amount2;
    this.amountLabel = amountLabel;
    this.amountLabel1 = amountLabel1;
    this.amountLabel2 = amountLabel2;
    this.buyLabel = buyLabel;
    this.buyRadioButton = buyRadioButton;
    this.buySellRadioGroup = buySellRadioGroup;
    this.chiefAccountant = chiefAccountant;
    this.conversionTypeDesc = conversionTypeDesc;
    this.conversionTypeDescTwo = conversionTypeDescTwo;
    this.creditContract = creditContract;
    this.creditContractLayout = creditContractLayout;
    this.currency = currency;
    this.currency1 = currency1;
    this.currency2 = currency2;
    this.currencyContract = currencyContract;
    this.currencyContractLayout = currencyContractLayout;
    this.currencyLayout = currencyLayout;
    this.dealTarget = dealTarget;
    this.dealTargetLayout = dealTargetLayout;
    this.dealType = dealType;
    this.dealTypeLayout = dealTypeLayout;
    this.director = director;
    this.docDate = docDate;
    this.docDateLayout = docDateLayout;
    this.docNumber = docNumber;
    this.fixedRateLabel = fixedRateLabel;
    this.fixedRateLayout = fixedRateLayout;
    this.labelDocDate = labelDocDate;
    this.sellLabel = sellLabel;
    this.sellRadioButton = sellRadioButton;
    this.specialConditions = specialConditions;
    this.transferFieldsScrollContainer = transferFieldsScrollContainer;
    this.valueDate = valueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build LayoutParams, so the
    // root's layout_ attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the addView call below would otherwise
   * throw a NullPointerException.
   */
  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given. The parent still supplies
    // LayoutParams, but inflate then returns the layout's own root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_conversion, parent, false);
    if (attachToParent) {
      // Adding by hand attaches the root to the end of the parent's children, using the
      // LayoutParams from inflation.
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception from bind, after the root may already be
    // attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every required ID. Otherwise this throws
   * NullPointerException for an absent ID, or ClassCastException for a view of the wrong type.
   */
  @NonNull
  public static ActivityConversionBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    // The label names the exit path, not the local String declared after it. A break jumps past
    // the return to the error code, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so it always names the view just searched for. Example:
      // if account_1 and account_2 are found but account_layout is not, id holds
      // R.id.account_layout at the break, and the message names that entry.
      id = R.id.account_1;
      // findViewById checks rootView itself and then its descendants, returning the first match or
      // null.
      TextView account1 = rootView.findViewById(id);
      if (account1 == null) {
        break missingId;
      }

      id = R.id.account_2;
      TextView account2 = rootView.findViewById(id);
      if (account2 == null) {
        break missingId;
      }

      id = R.id.account_layout;
      LinearLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_layout_1;
      LinearLayout accountLayout1 = rootView.findViewById(id);
      if (accountLayout1 == null) {
        break missingId;
      }

      id = R.id.account_layout_2;
      LinearLayout accountLayout2 = rootView.findViewById(id);
      if (accountLayout2 == null) {
        break missingId;
      }

      id = R.id.account_type_label_1;
      TextView accountTypeLabel1 = rootView.findViewById(id);
      if (accountTypeLabel1 == null) {
        break missingId;
      }

      id = R.id.account_type_label_2;
      TextView accountTypeLabel2 = rootView.findViewById(id);
      if (accountTypeLabel2 == null) {
        break missingId;
      }

      // The lookup order follows the constructor's parameter order. When several views are absent,
      // only the earliest in this sequence is reported.
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_1;
      EditText amount1 = rootView.findViewById(id);
      if (amount1 == null) {
        break missingId;
      }

      id = R.id.amount_2;
      EditText amount2 = rootView.findViewById(id);
      if (amount2 == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = rootView.findViewById(id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_label_1;
      TextView amountLabel1 = rootView.findViewById(id);
      if (amountLabel1 == null) {
        break missingId;
      }

      id = R.id.amount_label_2;
      TextView amountLabel2 = rootView.findViewById(id);
      if (amountLabel2 == null) {
        break missingId;
      }

      id = R.id.buy_label;
      TextView buyLabel = rootView.findViewById(id);
      if (buyLabel == null) {
        break missingId;
      }

      id = R.id.buy_radio_button;
      RadioButton buyRadioButton = rootView.findViewById(id);
      if (buyRadioButton == null) {
        break missingId;
      }

      id = R.id.buy_sell_radio_group;
      RadioGroup buySellRadioGroup = rootView.findViewById(id);
      if (buySellRadioGroup == null) {
        break missingId;
      }

      // The generic findViewById result is cast to AppCompatSpinner on assignment.
      id = R.id.chief_accountant;
      AppCompatSpinner chiefAccountant = rootView.findViewById(id);
      if (chiefAccountant == null) {
        break missingId;
      }

      id = R.id.conversion_type_desc;
      TextView conversionTypeDesc = rootView.findViewById(id);
      if (conversionTypeDesc == null) {
        break missingId;
      }

      id = R.id.conversion_type_desc_two;
      TextView conversionTypeDescTwo = rootView.findViewById(id);
      if (conversionTypeDescTwo == null) {
        break missingId;
      }

      id = R.id.credit_contract;
      TextView creditContract = rootView.findViewById(id);
      if (creditContract == null) {
        break missingId;
      }

      id = R.id.credit_contract_layout;
      LinearLayout creditContractLayout = rootView.findViewById(id);
      if (creditContractLayout == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_1;
      TextView currency1 = rootView.findViewById(id);
      if (currency1 == null) {
        break missingId;
      }

      id = R.id.currency_2;
      TextView currency2 = rootView.findViewById(id);
      if (currency2 == null) {
        break missingId;
      }

      id = R.id.currency_contract;
      TextView currencyContract = rootView.findViewById(id);
      if (currencyContract == null) {
        break missingId;
      }

      id = R.id.currency_contract_layout;
      LinearLayout currencyContractLayout = rootView.findViewById(id);
      if (currencyContractLayout == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      LinearLayout currencyLayout = rootView.findViewById(id);
      if (currencyLayout == null) {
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

      // doc_date and doc_date_layout are looked up on their own from the root, with no dependence
      // on one being inside the other.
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

      id = R.id.fixed_rate_label;
      TextView fixedRateLabel = rootView.findViewById(id);
      if (fixedRateLabel == null) {
        break missingId;
      }

      id = R.id.fixed_rate_layout;
      LinearLayout fixedRateLayout = rootView.findViewById(id);
      if (fixedRateLayout == null) {
        break missingId;
      }

      id = R.id.label_doc_date;
      TextView labelDocDate = rootView.findViewById(id);
      if (labelDocDate == null) {
        break missingId;
      }

      id = R.id.sell_label;
      TextView sellLabel = rootView.findViewById(id);
      if (sellLabel == null) {
        break missingId;
      }

      id = R.id.sell_radio_button;
      RadioButton sellRadioButton = rootView.findViewById(id);
      if (sellRadioButton == null) {
        break missingId;
      }

      id = R.id.special_conditions;
      EditText specialConditions = rootView.findViewById(id);
      if (specialConditions == null) {
        break missingId;
      }

      id = R.id.transfer_fields_scroll_container;
      ScrollView transferFieldsScrollContainer = rootView.findViewById(id);
      if (transferFieldsScrollContainer == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means every lookup above found a view.
      id = R.id.value_date;
      TextView valueDate = rootView.findViewById(id);
      if (valueDate == null) {
        break missingId;
      }

      // The cast is unchecked until run time: a root of another ViewGroup type throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityConversionBinding((LinearLayout) rootView, account1, account2,
          accountLayout, accountLayout1, accountLayout2, accountTypeLabel1, accountTypeLabel2,
          amount, amount1, amount2, amountLabel, amountLabel1, amountLabel2, buyLabel,
          buyRadioButton, buySellRadioGroup, chiefAccountant, conversionTypeDesc,
          conversionTypeDescTwo, creditContract, creditContractLayout, currency, currency1,
          currency2, currencyContract, currencyContractLayout, currencyLayout, dealTarget,
          dealTargetLayout, dealType, dealTypeLayout, director, docDate, docDateLayout, docNumber,
          fixedRateLabel, fixedRateLayout, labelDocDate, sellLabel, sellRadioButton,
          specialConditions, transferFieldsScrollContainer, valueDate);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its qualified
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a layout missing a view, so callers see it as a binding
    // failure rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
