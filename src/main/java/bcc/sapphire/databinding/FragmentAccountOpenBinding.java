/*
 * Holds typed, non-null references to the views of R.layout.fragment_account_open, so a screen can
 * read and fill its form without looking up each view itself. An instance can be created in two
 * ways: inflate builds the view tree and passes its root to bind, or bind is called on a tree that
 * already exists. bind searches the tree for each required ID in a fixed order and calls the
 * private constructor only after all of them are found, so every public field is set and non-null
 * for the object's whole life. A missing view stops the bind with an exception naming the first
 * absent ID, and no partial binding is ever returned.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * All fields are final and set once in the constructor, so while a binding object is held, every
 * view it names stays reachable.
 */
public final class FragmentAccountOpenBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout, or bind fails with ClassCastException before the constructor
   * runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below matches one ID lookup in bind, and its declared type is the cast
   * used there. If a layout element's class changes but this field's type does not, bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView additionalFees;

  @NonNull
  public final AppCompatTextView amountAccountTextView;

  @NonNull
  public final AppCompatTextView annualInterestRate;

  @NonNull
  public final AppCompatEditText annualInterestRateEditText;

  @NonNull
  public final LinearLayout anotherBankAccountLinearLayout;

  @NonNull
  public final AppCompatEditText bik;

  @NonNull
  public final TextInputLayout bikLayout;

  @NonNull
  public final AppCompatTextView capitalization;

  @NonNull
  public final AppCompatTextView chiefAccountantErrorTextView;

  @NonNull
  public final AppCompatTextView chiefAccountantTextView;

  @NonNull
  public final AppCompatTextView currencyErrorTextView;

  @NonNull
  public final AppCompatTextView currencyTextView;

  @NonNull
  public final AppCompatEditText debitAccountEditText;

  @NonNull
  public final TextInputLayout debitAccountLayout;

  @NonNull
  public final Button depositCalculatorBtn;

  @NonNull
  public final AppCompatTextView directorErrorTextView;

  @NonNull
  public final AppCompatTextView directorTextView;

  @NonNull
  public final AppCompatCheckBox individualRateCheckBox;

  @NonNull
  public final AppCompatTextView interestRate;

  @NonNull
  public final AppCompatEditText interestRateEditText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView minimumBalance;

  @NonNull
  public final AppCompatEditText nextDocNumberEditText;

  @NonNull
  public final AppCompatTextView partialSeizures;

  @NonNull
  public final AppCompatEditText returnAmountAccountEditText;

  @NonNull
  public final TextInputLayout returnAmountAccountLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final AppCompatTextView settlementBase;

  @NonNull
  public final AppCompatEditText specialConditionsEditText;

  @NonNull
  public final AppCompatTextView specialRewardAmount;

  /**
   * textInputLayout and textInputLayout1 are two separate views, found by R.id.text_input_layout
   * and R.id.text_input_layout1. The trailing 1 is part of the ID, not an index.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final AppCompatTextView thresholdAmount;

  @NonNull
  public final AppCompatTextView typePkoTextView;

  @NonNull
  public final AppCompatEditText valueDateEditText;

  /**
   * Private, so instances only come from bind, which has already checked every argument. Many
   * parameters share a type, so the parameter order must match the argument order in bind's return
   * statement: a swap would still compile but would bind the wrong view.
   */
  private FragmentAccountOpenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView additionalFees, @NonNull AppCompatTextView amountAccountTextView,
      @NonNull AppCompatTextView annualInterestRate,
      @NonNull AppCompatEditText annualInterestRateEditText,
      @NonNull LinearLayout anotherBankAccountLinearLayout, @NonNull AppCompatEditText bik,
      @NonNull TextInputLayout bikLayout, @NonNull AppCompatTextView capitalization,
      @NonNull AppCompatTextView chiefAccountantErrorTextView,
      @NonNull AppCompatTextView chiefAccountantTextView,
      @NonNull AppCompatTextView currencyErrorTextView,
      @NonNull AppCompatTextView currencyTextView, @NonNull AppCompatEditText debitAccountEditText,
      @NonNull TextInputLayout debitAccountLayout, @NonNull Button depositCalculatorBtn,
      @NonNull AppCompatTextView directorErrorTextView,
      @NonNull AppCompatTextView directorTextView,
      @NonNull AppCompatCheckBox individualRateCheckBox, @NonNull AppCompatTextView interestRate,
      @NonNull AppCompatEditText interestRateEditText, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView minimumBalance, @NonNull AppCompatEditText nextDocNumberEditText,
      @NonNull AppCompatTextView partialSeizures,
      @NonNull AppCompatEditText returnAmountAccountEditText,
      @NonNull TextInputLayout returnAmountAccountLayout, @NonNull Button saveButton,
      @NonNull AppCompatTextView settlementBase,
      @NonNull AppCompatEditText specialConditionsEditText,
      @NonNull AppCompatTextView specialRewardAmount, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout1, @NonNull AppCompatTextView thresholdAmount,
      @NonNull AppCompatTextView typePkoTextView, @NonNull AppCompatEditText valueDateEditText) {
    // Plain assignments with no checks; the @NonNull promise on each field rests entirely on bind
    // having tested each value before this call.
    this.rootView = rootView;
    this.additionalFees = additionalFees;
    this.amountAccountTextView = amountAccountTextView;
    this.annualInterestRate = annualInterestRate;
    this.annualInterestRateEditText = annualInterestRateEditText;
    this.anotherBankAccountLinearLayout = anotherBankAccountLinearLayout;
    this.bik = bik;
    this.bikLayout = bikLayout;
    this.capitalization = capitalization;
    this.chiefAccountantErrorTextView = chiefAccountantErrorTextView;
    this.chiefAccountantTextView = chiefAccountantTextView;
    this.currencyErrorTextView = currencyErrorTextView;
    this.currencyTextView = currencyTextView;
    this.debitAccountEditText = debitAccountEditText;
    this.debitAccountLayout = debitAccountLayout;
    this.depositCalculatorBtn = depositCalculatorBtn;
    this.directorErrorTextView = directorErrorTextView;
    this.directorTextView = directorTextView;
    this.individualRateCheckBox = individualRateCheckBox;
    this.interestRate = interestRate;
    this.interestRateEditText = interestRateEditText;
    this.linearLayout = linearLayout;
    this.minimumBalance = minimumBalance;
    this.nextDocNumberEditText = nextDocNumberEditText;
    this.partialSeizures = partialSeizures;
    this.returnAmountAccountEditText = returnAmountAccountEditText;
    this.returnAmountAccountLayout = returnAmountAccountLayout;
    this.saveButton = saveButton;
    this.settlementBase = settlementBase;
    this.specialConditionsEditText = specialConditionsEditText;
    this.specialRewardAmount = specialRewardAmount;
    this.textInputLayout = textInputLayout;
    this.textInputLayout1 = textInputLayout1;
    this.thresholdAmount = thresholdAmount;
    this.typePkoTextView = typePkoTextView;
    this.valueDateEditText = valueDateEditText;
  }

  /**
   * Returns the same object that bind received, now typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root gets no layout parameters from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAccountOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false, because
   * attaching calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentAccountOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build matching layout
    // parameters for the root without adding it. Attaching, when requested, is done by hand just
    // below.
    View root = inflater.inflate(R.layout.fragment_account_open, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs, so if bind then throws, the
      // view is left attached.
      parent.addView(root);
    }
    // Both inflate overloads end here, so every newly inflated tree goes through the same checks
    // as a direct bind call.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. Each call returns a new object, so
   * binding the same tree twice gives two bindings that point at the same views.
   */
  @NonNull
  public static FragmentAccountOpenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message needs.
    int id;
    // The labeled block serves as an early exit: any null lookup jumps past the return to the
    // throw at the end of the method. Reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error names only the
      // earliest absent ID even when several are missing. For example, if both bik and save_button
      // are absent, id is left at R.id.bik and the message names bik alone.
      id = R.id.additional_fees;
      AppCompatTextView additionalFees = (AppCompatTextView) rootView.findViewById(id);
      if (additionalFees == null) {
        break missingId;
      }

      id = R.id.amountAccountTextView;
      AppCompatTextView amountAccountTextView = (AppCompatTextView) rootView.findViewById(id);
      if (amountAccountTextView == null) {
        break missingId;
      }

      id = R.id.annual_interest_rate;
      AppCompatTextView annualInterestRate = (AppCompatTextView) rootView.findViewById(id);
      if (annualInterestRate == null) {
        break missingId;
      }

      id = R.id.annual_interest_rate_edit_text;
      AppCompatEditText annualInterestRateEditText = (AppCompatEditText) rootView.findViewById(id);
      if (annualInterestRateEditText == null) {
        break missingId;
      }

      id = R.id.another_bank_account_linear_layout;
      LinearLayout anotherBankAccountLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (anotherBankAccountLinearLayout == null) {
        break missingId;
      }

      id = R.id.bik;
      AppCompatEditText bik = (AppCompatEditText) rootView.findViewById(id);
      if (bik == null) {
        break missingId;
      }

      id = R.id.bik_layout;
      TextInputLayout bikLayout = (TextInputLayout) rootView.findViewById(id);
      if (bikLayout == null) {
        break missingId;
      }

      id = R.id.capitalization;
      AppCompatTextView capitalization = (AppCompatTextView) rootView.findViewById(id);
      if (capitalization == null) {
        break missingId;
      }

      id = R.id.chiefAccountantErrorTextView;
      AppCompatTextView chiefAccountantErrorTextView = (AppCompatTextView) rootView.findViewById(id);
      if (chiefAccountantErrorTextView == null) {
        break missingId;
      }

      id = R.id.chiefAccountantTextView;
      AppCompatTextView chiefAccountantTextView = (AppCompatTextView) rootView.findViewById(id);
      if (chiefAccountantTextView == null) {
        break missingId;
      }

      id = R.id.currencyErrorTextView;
      AppCompatTextView currencyErrorTextView = (AppCompatTextView) rootView.findViewById(id);
      if (currencyErrorTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      AppCompatTextView currencyTextView = (AppCompatTextView) rootView.findViewById(id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.debit_account_edit_text;
      AppCompatEditText debitAccountEditText = (AppCompatEditText) rootView.findViewById(id);
      if (debitAccountEditText == null) {
        break missingId;
      }

      id = R.id.debit_account_layout;
      TextInputLayout debitAccountLayout = (TextInputLayout) rootView.findViewById(id);
      if (debitAccountLayout == null) {
        break missingId;
      }

      // A view that has the right ID but the wrong class fails differently. For example, a plain
      // TextView at deposit_calculator_btn is not a Button, so this cast throws ClassCastException
      // instead of reaching the missing-view exception.
      id = R.id.deposit_calculator_btn;
      Button depositCalculatorBtn = (Button) rootView.findViewById(id);
      if (depositCalculatorBtn == null) {
        break missingId;
      }

      id = R.id.directorErrorTextView;
      AppCompatTextView directorErrorTextView = (AppCompatTextView) rootView.findViewById(id);
      if (directorErrorTextView == null) {
        break missingId;
      }

      id = R.id.directorTextView;
      AppCompatTextView directorTextView = (AppCompatTextView) rootView.findViewById(id);
      if (directorTextView == null) {
        break missingId;
      }

      id = R.id.individual_rate_check_box;
      AppCompatCheckBox individualRateCheckBox = (AppCompatCheckBox) rootView.findViewById(id);
      if (individualRateCheckBox == null) {
        break missingId;
      }

      id = R.id.interest_rate;
      AppCompatTextView interestRate = (AppCompatTextView) rootView.findViewById(id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.interest_rate_edit_text;
      AppCompatEditText interestRateEditText = (AppCompatEditText) rootView.findViewById(id);
      if (interestRateEditText == null) {
        break missingId;
      }

      // findViewById returns the first match it finds, so if an ID appears more than once in the
      // tree, only one of those views is bound here.
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.minimum_balance;
      AppCompatTextView minimumBalance = (AppCompatTextView) rootView.findViewById(id);
      if (minimumBalance == null) {
        break missingId;
      }

      id = R.id.nextDocNumberEditText;
      AppCompatEditText nextDocNumberEditText = (AppCompatEditText) rootView.findViewById(id);
      if (nextDocNumberEditText == null) {
        break missingId;
      }

      id = R.id.partial_seizures;
      AppCompatTextView partialSeizures = (AppCompatTextView) rootView.findViewById(id);
      if (partialSeizures == null) {
        break missingId;
      }

      id = R.id.return_amount_account_edit_text;
      AppCompatEditText returnAmountAccountEditText = (AppCompatEditText) rootView.findViewById(id);
      if (returnAmountAccountEditText == null) {
        break missingId;
      }

      id = R.id.return_amount_account_layout;
      TextInputLayout returnAmountAccountLayout = (TextInputLayout) rootView.findViewById(id);
      if (returnAmountAccountLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settlement_base;
      AppCompatTextView settlementBase = (AppCompatTextView) rootView.findViewById(id);
      if (settlementBase == null) {
        break missingId;
      }

      id = R.id.specialConditionsEditText;
      AppCompatEditText specialConditionsEditText = (AppCompatEditText) rootView.findViewById(id);
      if (specialConditionsEditText == null) {
        break missingId;
      }

      id = R.id.special_reward_amount;
      AppCompatTextView specialRewardAmount = (AppCompatTextView) rootView.findViewById(id);
      if (specialRewardAmount == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_layout1;
      TextInputLayout textInputLayout1 = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.threshold_amount;
      AppCompatTextView thresholdAmount = (AppCompatTextView) rootView.findViewById(id);
      if (thresholdAmount == null) {
        break missingId;
      }

      id = R.id.typePkoTextView;
      AppCompatTextView typePkoTextView = (AppCompatTextView) rootView.findViewById(id);
      if (typePkoTextView == null) {
        break missingId;
      }

      id = R.id.valueDateEditText;
      AppCompatEditText valueDateEditText = (AppCompatEditText) rootView.findViewById(id);
      if (valueDateEditText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is the last
      // check and throws ClassCastException if the top view is not a LinearLayout.
      return new FragmentAccountOpenBinding((LinearLayout) rootView, additionalFees,
          amountAccountTextView, annualInterestRate, annualInterestRateEditText,
          anotherBankAccountLinearLayout, bik, bikLayout, capitalization,
          chiefAccountantErrorTextView, chiefAccountantTextView, currencyErrorTextView,
          currencyTextView, debitAccountEditText, debitAccountLayout, depositCalculatorBtn,
          directorErrorTextView, directorTextView, individualRateCheckBox, interestRate,
          interestRateEditText, linearLayout, minimumBalance, nextDocNumberEditText,
          partialSeizures, returnAmountAccountEditText, returnAmountAccountLayout, saveButton,
          settlementBase, specialConditionsEditText, specialRewardAmount, textInputLayout,
          textInputLayout1, thresholdAmount, typePkoTextView, valueDateEditText);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so a caller that can go on
    // without the view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
