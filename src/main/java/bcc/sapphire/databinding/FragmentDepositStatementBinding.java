/*
 * Gives typed access to the deposit statement form: a LinearLayout root and 46 child views. These
 * are 17 AppCompatTextViews, 12 AppCompatEditTexts, 8 TextInputLayouts, 3 Buttons, 2 check boxes,
 * 2 nested LinearLayouts, one TextView and one SeekBarCustomView. inflate loads
 * R.layout.fragment_deposit_statement and delegates to bind. bind looks up every id in the same
 * sorted order as the fields and constructor, and returns an instance only after all 46 are found.
 * A single absent id aborts the whole binding with a NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;
import bcc.sapphire.screens.common.SeekBarCustomView;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDepositStatementBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after all 46 lookups succeed; a root of another class
   * throws ClassCastException at that point, not the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields run in alphabetical order of name, which is also the order bind checks
   * them in and the order the constructor receives them.
   */
  @NonNull
  public final AppCompatTextView additionalFees;

  /**
   * amount, depositDate, nextDocNumber, specialConditions and the two interest-rate edit texts
   * have no similarly named TextInputLayout field. bik, bin, code, organizationName and the debit
   * and return account edit texts each have one.
   */
  @NonNull
  public final AppCompatEditText amount;

  /**
   * annualInterestRate and annualInterestRateEditText are distinct views with distinct ids, and
   * the binding keeps no link between them, so updating one never changes the other. interestRate
   * and interestRateEditText are split the same way.
   */
  @NonNull
  public final AppCompatTextView annualInterestRate;

  @NonNull
  public final AppCompatEditText annualInterestRateEditText;

  /**
   * Held as a container only. bind searches all of rootView's descendants for each id, so a view
   * nested inside this layout is found the same way as any other.
   */
  @NonNull
  public final LinearLayout anotherBankAccountLinearLayout;

  @NonNull
  public final AppCompatEditText bik;

  /**
   * bikLayout is a TextInputLayout and bik an AppCompatEditText, bound independently under
   * separate ids.
   */
  @NonNull
  public final TextInputLayout bikLayout;

  @NonNull
  public final AppCompatEditText bin;

  /**
   * Despite the Tv suffix this is a TextInputLayout, as are codeTv and organizationNameTv. Only
   * contributionDetailsTv and statementDetailsTv are text views.
   */
  @NonNull
  public final TextInputLayout binTv;

  @NonNull
  public final AppCompatTextView capitalization;

  /**
   * checkBoxAgree and individualRateCheckBox are AppCompatCheckBox; the binding sets no checked
   * state or listener on either.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxAgree;

  @NonNull
  public final AppCompatTextView chiefAccountant;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final TextInputLayout codeTv;

  @NonNull
  public final AppCompatTextView contributionDetailsTv;

  @NonNull
  public final AppCompatTextView currency;

  /**
   * debitAccount is a text view, debitAccountEditText an edit text and debitAccountLayout a
   * TextInputLayout: three views under three ids. returnAmountAccount follows the same three-part
   * split.
   */
  @NonNull
  public final AppCompatTextView debitAccount;

  @NonNull
  public final AppCompatEditText debitAccountEditText;

  @NonNull
  public final TextInputLayout debitAccountLayout;

  /**
   * One of three Buttons, along with depositDetails and saveButton; no click handlers are attached
   * in this class.
   */
  @NonNull
  public final Button depositCalculatorBtn;

  @NonNull
  public final AppCompatEditText depositDate;

  @NonNull
  public final Button depositDetails;

  @NonNull
  public final AppCompatTextView depositType;

  @NonNull
  public final AppCompatTextView director;

  @NonNull
  public final AppCompatCheckBox individualRateCheckBox;

  @NonNull
  public final AppCompatTextView interestRate;

  @NonNull
  public final AppCompatEditText interestRateEditText;

  /**
   * Bound from the camelCase id R.id.linearLayout, unlike most ids here, which are snake_case;
   * monthSeekBar is the other such id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView minimumBalance;

  /**
   * monthOrDayText and monthSeekBar are separate views; the binding does not keep the label in
   * step with the seek bar.
   */
  @NonNull
  public final AppCompatTextView monthOrDayText;

  /**
   * Typed as the app's SeekBarCustomView. A view under R.id.monthSeekBar that is not that class or
   * a subclass fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final SeekBarCustomView monthSeekBar;

  @NonNull
  public final AppCompatEditText nextDocNumber;

  @NonNull
  public final AppCompatEditText organizationName;

  @NonNull
  public final TextInputLayout organizationNameTv;

  /**
   * Text views such as partialSeizures, settlementBase and thresholdAmount are only referenced
   * here; the binding writes no text to them.
   */
  @NonNull
  public final AppCompatTextView partialSeizures;

  @NonNull
  public final AppCompatTextView returnAmountAccount;

  @NonNull
  public final AppCompatEditText returnAmountAccountEditText;

  @NonNull
  public final TextInputLayout returnAmountAccountLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final AppCompatTextView settlementBase;

  @NonNull
  public final AppCompatEditText specialConditions;

  @NonNull
  public final AppCompatTextView specialRewardAmount;

  /**
   * The only field typed as plain TextView; its cast in bind accepts any TextView subclass,
   * AppCompatTextView included.
   */
  @NonNull
  public final TextView statementDetailsTv;

  /**
   * textInputLayout and textInputLayout1 come from the ids text_input_layout and
   * text_input_layout1; the trailing 1 is part of the id, not an index.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final AppCompatTextView thresholdAmount;

  /**
   * Private, so instances come only from bind, after every view has passed its null check. Many
   * parameters share a type, so swapping two arguments in the call from bind would still compile
   * and bind views to the wrong fields. Keep the argument order matched to this parameter list.
   */
  private FragmentDepositStatementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView additionalFees, @NonNull AppCompatEditText amount,
      @NonNull AppCompatTextView annualInterestRate,
      @NonNull AppCompatEditText annualInterestRateEditText,
      @NonNull LinearLayout anotherBankAccountLinearLayout, @NonNull AppCompatEditText bik,
      @NonNull TextInputLayout bikLayout, @NonNull AppCompatEditText bin,
      @NonNull TextInputLayout binTv, @NonNull AppCompatTextView capitalization,
      @NonNull AppCompatCheckBox checkBoxAgree, @NonNull AppCompatTextView chiefAccountant,
      @NonNull AppCompatEditText code, @NonNull TextInputLayout codeTv,
      @NonNull AppCompatTextView contributionDetailsTv, @NonNull AppCompatTextView currency,
      @NonNull AppCompatTextView debitAccount, @NonNull AppCompatEditText debitAccountEditText,
      @NonNull TextInputLayout debitAccountLayout, @NonNull Button depositCalculatorBtn,
      @NonNull AppCompatEditText depositDate, @NonNull Button depositDetails,
      @NonNull AppCompatTextView depositType, @NonNull AppCompatTextView director,
      @NonNull AppCompatCheckBox individualRateCheckBox, @NonNull AppCompatTextView interestRate,
      @NonNull AppCompatEditText interestRateEditText, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView minimumBalance, @NonNull AppCompatTextView monthOrDayText,
      @NonNull SeekBarCustomView monthSeekBar, @NonNull AppCompatEditText nextDocNumber,
      @NonNull AppCompatEditText organizationName, @NonNull TextInputLayout organizationNameTv,
      @NonNull AppCompatTextView partialSeizures, @NonNull AppCompatTextView returnAmountAccount,
      @NonNull AppCompatEditText returnAmountAccountEditText,
      @NonNull TextInputLayout returnAmountAccountLayout, @NonNull Button saveButton,
      @NonNull AppCompatTextView settlementBase, @NonNull AppCompatEditText specialConditions,
      @NonNull AppCompatTextView specialRewardAmount, @NonNull TextView statementDetailsTv,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout1,
      @NonNull AppCompatTextView thresholdAmount) {
    // Each assignment stores a reference, so the fields and the on-screen layout share the same
    // view objects; changes made through a field show in the layout.
    this.rootView = rootView;
    this.additionalFees = additionalFees;
    this.amount = amount;
    this.annualInterestRate = annualInterestRate;
    this.annualInterestRateEditText = annualInterestRateEditText;
    this.anotherBankAccountLinearLayout = anotherBankAccountLinearLayout;
    this.bik = bik;
    this.bikLayout = bikLayout;
    this.bin = bin;
    this.binTv = binTv;
    this.capitalization = capitalization;
    this.checkBoxAgree = checkBoxAgree;
    this.chiefAccountant = chiefAccountant;
    this.code = code;
    this.codeTv = codeTv;
    this.contributionDetailsTv = contributionDetailsTv;
    this.currency = currency;
    this.debitAccount = debitAccount;
    this.debitAccountEditText = debitAccountEditText;
    this.debitAccountLayout = debitAccountLayout;
    this.depositCalculatorBtn = depositCalculatorBtn;
    this.depositDate = depositDate;
    this.depositDetails = depositDetails;
    this.depositType = depositType;
    this.director = director;
    this.individualRateCheckBox = individualRateCheckBox;
    this.interestRate = interestRate;
    this.interestRateEditText = interestRateEditText;
    this.linearLayout = linearLayout;
    this.minimumBalance = minimumBalance;
    this.monthOrDayText = monthOrDayText;
    this.monthSeekBar = monthSeekBar;
    this.nextDocNumber = nextDocNumber;
    this.organizationName = organizationName;
    this.organizationNameTv = organizationNameTv;
    this.partialSeizures = partialSeizures;
    this.returnAmountAccount = returnAmountAccount;
    this.returnAmountAccountEditText = returnAmountAccountEditText;
    this.returnAmountAccountLayout = returnAmountAccountLayout;
    this.saveButton = saveButton;
    this.settlementBase = settlementBase;
    this.specialConditions = specialConditions;
    this.specialRewardAmount = specialRewardAmount;
    this.statementDetailsTv = statementDetailsTv;
    this.textInputLayout = textInputLayout;
    this.textInputLayout1 = textInputLayout1;
    this.thresholdAmount = thresholdAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentDepositStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach: the root has no parent layout params and is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false regardless of attachToParent; parent is passed only so the
    // inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_deposit_statement, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. When attachToParent is true, parent must be non-null or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup calls findViewById on rootView, which matches rootView itself or any descendant.
   * The first null result breaks out of the labeled block, so later ids are never checked.
   */
  @NonNull
  public static FragmentDepositStatementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error below names the missing view.
    int id;
    missingId: {
      // A matching view of the wrong class is not treated as missing: the cast throws
      // ClassCastException before the null check runs.
      id = R.id.additional_fees;
      AppCompatTextView additionalFees = (AppCompatTextView) rootView.findViewById(id);
      if (additionalFees == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatEditText amount = (AppCompatEditText) rootView.findViewById(id);
      if (amount == null) {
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

      id = R.id.bin;
      AppCompatEditText bin = (AppCompatEditText) rootView.findViewById(id);
      if (bin == null) {
        break missingId;
      }

      id = R.id.bin_tv;
      TextInputLayout binTv = (TextInputLayout) rootView.findViewById(id);
      if (binTv == null) {
        break missingId;
      }

      id = R.id.capitalization;
      AppCompatTextView capitalization = (AppCompatTextView) rootView.findViewById(id);
      if (capitalization == null) {
        break missingId;
      }

      id = R.id.check_box_agree;
      AppCompatCheckBox checkBoxAgree = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.chief_accountant;
      AppCompatTextView chiefAccountant = (AppCompatTextView) rootView.findViewById(id);
      if (chiefAccountant == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatEditText code = (AppCompatEditText) rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextInputLayout codeTv = (TextInputLayout) rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.contribution_details_tv;
      AppCompatTextView contributionDetailsTv = (AppCompatTextView) rootView.findViewById(id);
      if (contributionDetailsTv == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatTextView currency = (AppCompatTextView) rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.debit_account;
      AppCompatTextView debitAccount = (AppCompatTextView) rootView.findViewById(id);
      if (debitAccount == null) {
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

      id = R.id.deposit_calculator_btn;
      Button depositCalculatorBtn = (Button) rootView.findViewById(id);
      if (depositCalculatorBtn == null) {
        break missingId;
      }

      id = R.id.deposit_date;
      AppCompatEditText depositDate = (AppCompatEditText) rootView.findViewById(id);
      if (depositDate == null) {
        break missingId;
      }

      id = R.id.deposit_details;
      Button depositDetails = (Button) rootView.findViewById(id);
      if (depositDetails == null) {
        break missingId;
      }

      id = R.id.deposit_type;
      AppCompatTextView depositType = (AppCompatTextView) rootView.findViewById(id);
      if (depositType == null) {
        break missingId;
      }

      id = R.id.director;
      AppCompatTextView director = (AppCompatTextView) rootView.findViewById(id);
      if (director == null) {
        break missingId;
      }

      // Checked between director and interestRate; if director and this box are both absent, the
      // error names director because it is tested first.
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

      id = R.id.month_or_day_text;
      AppCompatTextView monthOrDayText = (AppCompatTextView) rootView.findViewById(id);
      if (monthOrDayText == null) {
        break missingId;
      }

      id = R.id.monthSeekBar;
      SeekBarCustomView monthSeekBar = (SeekBarCustomView) rootView.findViewById(id);
      if (monthSeekBar == null) {
        break missingId;
      }

      id = R.id.next_doc_number;
      AppCompatEditText nextDocNumber = (AppCompatEditText) rootView.findViewById(id);
      if (nextDocNumber == null) {
        break missingId;
      }

      id = R.id.organization_name;
      AppCompatEditText organizationName = (AppCompatEditText) rootView.findViewById(id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.organization_name_tv;
      TextInputLayout organizationNameTv = (TextInputLayout) rootView.findViewById(id);
      if (organizationNameTv == null) {
        break missingId;
      }

      id = R.id.partial_seizures;
      AppCompatTextView partialSeizures = (AppCompatTextView) rootView.findViewById(id);
      if (partialSeizures == null) {
        break missingId;
      }

      id = R.id.return_amount_account;
      AppCompatTextView returnAmountAccount = (AppCompatTextView) rootView.findViewById(id);
      if (returnAmountAccount == null) {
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

      id = R.id.special_conditions;
      AppCompatEditText specialConditions = (AppCompatEditText) rootView.findViewById(id);
      if (specialConditions == null) {
        break missingId;
      }

      id = R.id.special_reward_amount;
      AppCompatTextView specialRewardAmount = (AppCompatTextView) rootView.findViewById(id);
      if (specialRewardAmount == null) {
        break missingId;
      }

      id = R.id.statement_details_tv;
      // Unlike the AppCompatTextView lookups around it, this cast targets TextView, so an
      // AppCompatTextView under this id also passes.
      TextView statementDetailsTv = (TextView) rootView.findViewById(id);
      if (statementDetailsTv == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Checked after text_input_layout; if both are absent, the message names text_input_layout.
      id = R.id.text_input_layout1;
      TextInputLayout textInputLayout1 = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      // Last of the 46 lookups; passing it is the only way to reach the constructor call below.
      id = R.id.threshold_amount;
      AppCompatTextView thresholdAmount = (AppCompatTextView) rootView.findViewById(id);
      if (thresholdAmount == null) {
        break missingId;
      }

      // The arguments follow the same alphabetical order as the constructor parameters. rootView
      // is cast here, so a root that is not a LinearLayout fails only after all 46 lookups have
      // succeeded.
      return new FragmentDepositStatementBinding((LinearLayout) rootView, additionalFees, amount,
          annualInterestRate, annualInterestRateEditText, anotherBankAccountLinearLayout, bik,
          bikLayout, bin, binTv, capitalization, checkBoxAgree, chiefAccountant, code, codeTv,
          contributionDetailsTv, currency, debitAccount, debitAccountEditText, debitAccountLayout,
          depositCalculatorBtn, depositDate, depositDetails, depositType, director,
          individualRateCheckBox, interestRate, interestRateEditText, linearLayout, minimumBalance,
          monthOrDayText, monthSeekBar, nextDocNumber, organizationName, organizationNameTv,
          partialSeizures, returnAmountAccount, returnAmountAccountEditText,
          returnAmountAccountLayout, saveButton, settlementBase, specialConditions,
          specialRewardAmount, statementDetailsTv, textInputLayout, textInputLayout1,
          thresholdAmount);
    }
    // Example: if bik and bin are both absent, bik is tested first, so getResourceName returns
    // bik's package-qualified name of the form package:id/bik, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure surfaces as this NullPointerException carrying the id name; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
