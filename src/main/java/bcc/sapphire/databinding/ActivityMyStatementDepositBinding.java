/*
 * Holds typed references to the views of the activity_my_statement_deposit layout, so callers
 * reach each view through a field instead of looking it up each time. An instance comes from
 * inflate, which inflates the layout and passes its root to bind, or from bind directly with a
 * root inflated elsewhere. bind looks up every required id under that root in a fixed order. It
 * then either builds the object with all of them or throws, naming the first id it could not find.
 * After that the object only hands back the stored references; the root must be a
 * CoordinatorLayout and each id must resolve to the widget type of its field.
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

/**
 * Implements ViewBinding, whose single method getRoot is provided below; every field is final and
 * set once by the private constructor, so an instance never changes which views it points to.
 */
public final class ActivityMyStatementDepositBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed only through getRoot; bind casts the view it
     * receives to CoordinatorLayout, so a layout with any other root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field below is final and assigned once in the constructor; the NonNull marks
     * hold because bind only creates an instance after every lookup has returned a non-null view.
     */
    @NonNull
    public final TextView account;

    /**
     * Paired fields such as account and accountLv are separate views with separate ids; bind
     * checks each one on its own, so removing either from the layout makes binding fail.
     */
    @NonNull
    public final LinearLayout accountLv;

    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final LinearLayout accountNumberLv;

    @NonNull
    public final TextView additionalFees;

    @NonNull
    public final LinearLayout additionalFeesLv;

    @NonNull
    public final TextView amountAndNds;

    @NonNull
    public final TextView annualInterestRate;

    @NonNull
    public final LinearLayout annualInterestRateLv;

    /**
     * The only Button here; bind assigns the result for btn_continue to a Button variable, so the
     * view with that id must be a Button or a subclass, or that assignment throws
     * ClassCastException.
     */
    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextView capitalization;

    @NonNull
    public final LinearLayout capitalizationLv;

    @NonNull
    public final TextView chiefAccountant;

    @NonNull
    public final TextView code;

    @NonNull
    public final LinearLayout confirmLayout;

    /**
     * The view with confirm_scroll_container must be a NestedScrollView, by the same assignment
     * cast in bind that applies to every field.
     */
    @NonNull
    public final NestedScrollView confirmScrollContainer;

    /**
     * Its id, contributionPeriodLinearLayout, is written in camel case, unlike most ids here; the
     * R.id reference in bind must match the id exactly as the layout spells it.
     */
    @NonNull
    public final LinearLayout contributionPeriodLinearLayout;

    @NonNull
    public final TextView contributionPeriodTextView;

    @NonNull
    public final TextView depositType;

    @NonNull
    public final TextView detailsView;

    @NonNull
    public final TextView director;

    @NonNull
    public final TextView docDataNameAccount;

    @NonNull
    public final TextView docDate;

    @NonNull
    public final LinearLayout docDateLayout;

    @NonNull
    public final TextView docNumber;

    @NonNull
    public final LinearLayout docNumberLv;

    @NonNull
    public final TextView errorReason;

    @NonNull
    public final TextView errorReasonText;

    @NonNull
    public final TextView indNumber;

    @NonNull
    public final TextView interestRate;

    @NonNull
    public final LinearLayout interestRateLv;

    @NonNull
    public final TextView minimumBalance;

    @NonNull
    public final LinearLayout minimumBalanceLv;

    @NonNull
    public final TextView partialSeizures;

    @NonNull
    public final LinearLayout partialSeizuresLv;

    @NonNull
    public final TextView purposeDesc;

    @NonNull
    public final TextView purposeTextView;

    @NonNull
    public final TextView register;

    @NonNull
    public final TextView senderCompany;

    @NonNull
    public final TextView settlementBase;

    @NonNull
    public final LinearLayout settlementBaseLv;

    @NonNull
    public final TextView specialRewardAmount;

    @NonNull
    public final LinearLayout specialRewardAmountLv;

    @NonNull
    public final TextView thresholdAmount;

    @NonNull
    public final LinearLayout thresholdAmountLv;

    @NonNull
    public final TextView transferType;

    @NonNull
    public final TextView valueDate;

    @NonNull
    public final LinearLayout viewDetails;

    /**
     * Private, so bind is the only way to create an instance. Many neighbouring parameters share a
     * type, so the argument list in bind must keep exactly this order: a swap would still compile
     * and silently attach a field to the wrong view.
     */
    private ActivityMyStatementDepositBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView account,
            @NonNull LinearLayout accountLv, @NonNull TextView accountNumber,
            @NonNull LinearLayout accountNumberLv, @NonNull TextView additionalFees,
            @NonNull LinearLayout additionalFeesLv, @NonNull TextView amountAndNds,
            @NonNull TextView annualInterestRate, @NonNull LinearLayout annualInterestRateLv,
            @NonNull Button btnContinue, @NonNull TextView capitalization,
            @NonNull LinearLayout capitalizationLv, @NonNull TextView chiefAccountant,
            @NonNull TextView code, @NonNull LinearLayout confirmLayout,
            @NonNull NestedScrollView confirmScrollContainer,
            @NonNull LinearLayout contributionPeriodLinearLayout,
            @NonNull TextView contributionPeriodTextView, @NonNull TextView depositType,
            @NonNull TextView detailsView, @NonNull TextView director,
            @NonNull TextView docDataNameAccount, @NonNull TextView docDate,
            @NonNull LinearLayout docDateLayout, @NonNull TextView docNumber,
            @NonNull LinearLayout docNumberLv, @NonNull TextView errorReason,
            @NonNull TextView errorReasonText, @NonNull TextView indNumber,
            @NonNull TextView interestRate, @NonNull LinearLayout interestRateLv,
            @NonNull TextView minimumBalance, @NonNull LinearLayout minimumBalanceLv,
            @NonNull TextView partialSeizures, @NonNull LinearLayout partialSeizuresLv,
            @NonNull TextView purposeDesc, @NonNull TextView purposeTextView,
            @NonNull TextView register, @NonNull TextView senderCompany,
            @NonNull TextView settlementBase, @NonNull LinearLayout settlementBaseLv,
            @NonNull TextView specialRewardAmount, @NonNull LinearLayout specialRewardAmountLv,
            @NonNull TextView thresholdAmount, @NonNull LinearLayout thresholdAmountLv,
            @NonNull TextView transferType, @NonNull TextView valueDate,
            @NonNull LinearLayout viewDetails) {
        // Plain assignments with no checks of their own; bind has already made sure that none of
        // these arguments is null.
        this.rootView = rootView;
        this.account = account;
        this.accountLv = accountLv;
        this.accountNumber = accountNumber;
        this.accountNumberLv = accountNumberLv;
        this.additionalFees = additionalFees;
        this.additionalFeesLv = additionalFeesLv;
        this.amountAndNds = amountAndNds;
        this.annualInterestRate = annualInterestRate;
        this.annualInterestRateLv = annualInterestRateLv;
        this.btnContinue = btnContinue;
        this.capitalization = capitalization;
        this.capitalizationLv = capitalizationLv;
        this.chiefAccountant = chiefAccountant;
        this.code = code;
        this.confirmLayout = confirmLayout;
        this.confirmScrollContainer = confirmScrollContainer;
        this.contributionPeriodLinearLayout = contributionPeriodLinearLayout;
        this.contributionPeriodTextView = contributionPeriodTextView;
        this.depositType = depositType;
        this.detailsView = detailsView;
        this.director = director;
        this.docDataNameAccount = docDataNameAccount;
        this.docDate = docDate;
        this.docDateLayout = docDateLayout;
        this.docNumber = docNumber;
        this.docNumberLv = docNumberLv;
        this.errorReason = errorReason;
        this.errorReasonText = errorReasonText;
        this.indNumber = indNumber;
        this.interestRate = interestRate;
        this.interestRateLv = interestRateLv;
        this.minimumBalance = minimumBalance;
        this.minimumBalanceLv = minimumBalanceLv;
        this.partialSeizures = partialSeizures;
        this.partialSeizuresLv = partialSeizuresLv;
        this.purposeDesc = purposeDesc;
        this.purposeTextView = purposeTextView;
        this.register = register;
        this.senderCompany = senderCompany;
        this.settlementBase = settlementBase;
        this.settlementBaseLv = settlementBaseLv;
        this.specialRewardAmount = specialRewardAmount;
        this.specialRewardAmountLv = specialRewardAmountLv;
        this.thresholdAmount = thresholdAmount;
        this.thresholdAmountLv = thresholdAmountLv;
        this.transferType = transferType;
        this.valueDate = valueDate;
        this.viewDetails = viewDetails;
    }

    /**
     * Returns the same view that bind received, now typed as CoordinatorLayout; after the
     * attaching inflate this is the view that was added to the parent.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching, so LayoutInflater has no parent to build the
     * root's layout params against, and the caller decides where the returned root goes.
     */
    @NonNull
    public static ActivityMyStatementDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityMyStatementDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: passing parent still lets LayoutInflater build the
        // root's layout params for that parent, while the actual attaching is left to the addView
        // step below.
        View root = inflater.inflate(R.layout.activity_my_statement_deposit, parent, false);
        // Attaching happens before bind, so on a binding failure the inflated root has already
        // been added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached; its lookups search only below the root,
        // so attaching does not change what is found.
        return bind(root);
    }

    /**
     * Takes a root from any source, as long as it is a CoordinatorLayout and contains every
     * required id. It finds each view under rootView in the same order the fields are declared,
     * and stops at the first one that is absent.
     */
    @NonNull
    public static ActivityMyStatementDepositBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        // The labelled block lets each failed check jump straight past the return with break,
        // while a complete set returns from inside the block; reaching the code after the block
        // therefore always means a lookup failed.
        missingId: {
            // Example: if account is present but account_lv is absent, this check passes, id is
            // then set to R.id.account_lv, that lookup returns null, and the error names
            // account_lv. When several ids are missing, only the first in this order is reported.
            id = R.id.account;
            // findViewById searches rootView itself and all its descendants, so a view nested at
            // any depth is found; the implicit cast on assignment requires the view to be a
            // TextView.
            TextView account = rootView.findViewById(id);
            if (account == null) {
                break missingId;
            }

            id = R.id.account_lv;
            LinearLayout accountLv = rootView.findViewById(id);
            if (accountLv == null) {
                break missingId;
            }

            id = R.id.account_number;
            TextView accountNumber = rootView.findViewById(id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.account_number_lv;
            LinearLayout accountNumberLv = rootView.findViewById(id);
            if (accountNumberLv == null) {
                break missingId;
            }

            id = R.id.additional_fees;
            TextView additionalFees = rootView.findViewById(id);
            if (additionalFees == null) {
                break missingId;
            }

            id = R.id.additional_fees_lv;
            LinearLayout additionalFeesLv = rootView.findViewById(id);
            if (additionalFeesLv == null) {
                break missingId;
            }

            id = R.id.amount_and_nds;
            TextView amountAndNds = rootView.findViewById(id);
            if (amountAndNds == null) {
                break missingId;
            }

            id = R.id.annual_interest_rate;
            TextView annualInterestRate = rootView.findViewById(id);
            if (annualInterestRate == null) {
                break missingId;
            }

            id = R.id.annual_interest_rate_lv;
            LinearLayout annualInterestRateLv = rootView.findViewById(id);
            if (annualInterestRateLv == null) {
                break missingId;
            }

            // Reporting depends on id being set before each lookup; a new check added without its
            // own id assignment would report the previous view's id on failure.
            id = R.id.btn_continue;
            Button btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.capitalization;
            TextView capitalization = rootView.findViewById(id);
            if (capitalization == null) {
                break missingId;
            }

            id = R.id.capitalization_lv;
            LinearLayout capitalizationLv = rootView.findViewById(id);
            if (capitalizationLv == null) {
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
            NestedScrollView confirmScrollContainer = rootView.findViewById(id);
            if (confirmScrollContainer == null) {
                break missingId;
            }

            id = R.id.contributionPeriodLinearLayout;
            LinearLayout contributionPeriodLinearLayout = rootView.findViewById(id);
            if (contributionPeriodLinearLayout == null) {
                break missingId;
            }

            id = R.id.contributionPeriodTextView;
            TextView contributionPeriodTextView = rootView.findViewById(id);
            if (contributionPeriodTextView == null) {
                break missingId;
            }

            id = R.id.deposit_type;
            TextView depositType = rootView.findViewById(id);
            if (depositType == null) {
                break missingId;
            }

            id = R.id.details_view;
            TextView detailsView = rootView.findViewById(id);
            if (detailsView == null) {
                break missingId;
            }

            id = R.id.director;
            TextView director = rootView.findViewById(id);
            if (director == null) {
                break missingId;
            }

            id = R.id.doc_data_name_account;
            TextView docDataNameAccount = rootView.findViewById(id);
            if (docDataNameAccount == null) {
                break missingId;
            }

            id = R.id.doc_date;
            TextView docDate = rootView.findViewById(id);
            if (docDate == null) {
                break missingId;
            }

            id = R.id.doc_date_layout;
            LinearLayout docDateLayout = rootView.findViewById(id);
            if (docDateLayout == null) {
                break missingId;
            }

            id = R.id.doc_number;
            TextView docNumber = rootView.findViewById(id);
            if (docNumber == null) {
                break missingId;
            }

            id = R.id.doc_number_lv;
            LinearLayout docNumberLv = rootView.findViewById(id);
            if (docNumberLv == null) {
                break missingId;
            }

            id = R.id.error_reason;
            TextView errorReason = rootView.findViewById(id);
            if (errorReason == null) {
                break missingId;
            }

            id = R.id.error_reason_text;
            TextView errorReasonText = rootView.findViewById(id);
            if (errorReasonText == null) {
                break missingId;
            }

            id = R.id.ind_number;
            TextView indNumber = rootView.findViewById(id);
            if (indNumber == null) {
                break missingId;
            }

            id = R.id.interest_rate;
            TextView interestRate = rootView.findViewById(id);
            if (interestRate == null) {
                break missingId;
            }

            id = R.id.interest_rate_lv;
            LinearLayout interestRateLv = rootView.findViewById(id);
            if (interestRateLv == null) {
                break missingId;
            }

            id = R.id.minimum_balance;
            TextView minimumBalance = rootView.findViewById(id);
            if (minimumBalance == null) {
                break missingId;
            }

            id = R.id.minimum_balance_lv;
            LinearLayout minimumBalanceLv = rootView.findViewById(id);
            if (minimumBalanceLv == null) {
                break missingId;
            }

            id = R.id.partial_seizures;
            TextView partialSeizures = rootView.findViewById(id);
            if (partialSeizures == null) {
                break missingId;
            }

            id = R.id.partial_seizures_lv;
            LinearLayout partialSeizuresLv = rootView.findViewById(id);
            if (partialSeizuresLv == null) {
                break missingId;
            }

            id = R.id.purpose_desc;
            TextView purposeDesc = rootView.findViewById(id);
            if (purposeDesc == null) {
                break missingId;
            }

            id = R.id.purposeTextView;
            TextView purposeTextView = rootView.findViewById(id);
            if (purposeTextView == null) {
                break missingId;
            }

            id = R.id.register;
            TextView register = rootView.findViewById(id);
            if (register == null) {
                break missingId;
            }

            id = R.id.sender_company;
            TextView senderCompany = rootView.findViewById(id);
            if (senderCompany == null) {
                break missingId;
            }

            id = R.id.settlement_base;
            TextView settlementBase = rootView.findViewById(id);
            if (settlementBase == null) {
                break missingId;
            }

            id = R.id.settlement_base_lv;
            LinearLayout settlementBaseLv = rootView.findViewById(id);
            if (settlementBaseLv == null) {
                break missingId;
            }

            id = R.id.special_reward_amount;
            TextView specialRewardAmount = rootView.findViewById(id);
            if (specialRewardAmount == null) {
                break missingId;
            }

            id = R.id.special_reward_amount_lv;
            LinearLayout specialRewardAmountLv = rootView.findViewById(id);
            if (specialRewardAmountLv == null) {
                break missingId;
            }

            id = R.id.threshold_amount;
            TextView thresholdAmount = rootView.findViewById(id);
            if (thresholdAmount == null) {
                break missingId;
            }

            id = R.id.threshold_amount_lv;
            LinearLayout thresholdAmountLv = rootView.findViewById(id);
            if (thresholdAmountLv == null) {
                break missingId;
            }

            id = R.id.transfer_type;
            TextView transferType = rootView.findViewById(id);
            if (transferType == null) {
                break missingId;
            }

            id = R.id.value_date;
            TextView valueDate = rootView.findViewById(id);
            if (valueDate == null) {
                break missingId;
            }

            // The last required lookup; a new field needs a lookup like these, a constructor
            // parameter and an argument in the call below, all in matching positions.
            id = R.id.view_details;
            LinearLayout viewDetails = rootView.findViewById(id);
            if (viewDetails == null) {
                break missingId;
            }

            // Reached only when all 48 lookups succeeded. The lookups do not check the root's
            // type, so this cast throws ClassCastException for a root that is not a
            // CoordinatorLayout.
            return new ActivityMyStatementDepositBinding((CoordinatorLayout) rootView, account,
                    accountLv, accountNumber, accountNumberLv, additionalFees, additionalFeesLv,
                    amountAndNds, annualInterestRate, annualInterestRateLv, btnContinue,
                    capitalization, capitalizationLv, chiefAccountant, code, confirmLayout,
                    confirmScrollContainer, contributionPeriodLinearLayout,
                    contributionPeriodTextView, depositType, detailsView, director,
                    docDataNameAccount, docDate, docDateLayout, docNumber, docNumberLv, errorReason,
                    errorReasonText, indNumber, interestRate, interestRateLv, minimumBalance,
                    minimumBalanceLv, partialSeizures, partialSeizuresLv, purposeDesc,
                    purposeTextView, register, senderCompany, settlementBase, settlementBaseLv,
                    specialRewardAmount, specialRewardAmountLv, thresholdAmount, thresholdAmountLv,
                    transferType, valueDate, viewDetails);
        }
        // getResourceName turns the numeric id back into its full name in package:type/entry form,
        // so the message shows the layout id rather than a number; it throws
        // Resources.NotFoundException for an id with no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException whose message ends with the full name; for the
        // account_lv example it ends in id/account_lv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
