/*
 * Holds typed references to the views of the activity_confirm_transfer layout, so callers reach
 * them without their own findViewById lookups. Both inflate overloads build that layout and pass
 * its root to bind. bind looks up each required child by resource id in a fixed order and hands
 * all of them to the private constructor. A binding exists only when every one of those views was
 * found; otherwise bind throws a NullPointerException naming the first id that was absent. Every
 * field is final and set once, so an instance stays tied to the view tree it was built from.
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
 * Представляет собой View binding -представление активити ConfirmTransferBinding
 */
public final class ActivityConfirmTransferBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind sets it by casting the view it receives
     * to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView account;

    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView amountAndNds;

    @NonNull
    public final TextView bank;

    /**
     * The only Button among the bound views, looked up under R.id.btn_continue; every other leaf
     * field is a TextView.
     */
    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextView cardNumber;

    /**
     * Typed as LinearLayout rather than TextView, so callers can act on the whole container found
     * under R.id.card_number_layout, for example its visibility, separately from the cardNumber
     * text view.
     */
    @NonNull
    public final LinearLayout cardNumberLayout;

    @NonNull
    public final TextView cardType;

    @NonNull
    public final LinearLayout cardTypeLayout;

    @NonNull
    public final TextView chiefAccountant;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView commission;

    @NonNull
    public final LinearLayout confirmLayout;

    /**
     * The NestedScrollView found under R.id.confirm_scroll_container; it is bound like any child
     * and is not the root, which is the CoordinatorLayout.
     */
    @NonNull
    public final NestedScrollView confirmScrollContainer;

    @NonNull
    public final TextView director;

    @NonNull
    public final TextView docDate;

    @NonNull
    public final TextView docNumber;

    @NonNull
    public final TextView errorReason;

    @NonNull
    public final TextView errorReasonText;

    @NonNull
    public final TextView fioAndId;

    @NonNull
    public final TextView indNumber;

    @NonNull
    public final TextView paymentHistoryDateTextView;

    /**
     * Looked up under the id with exactly this spelling, R.id.paymentHistoryDesciptionTextView, so
     * the field, the id and the layout entry must change together or bind will report the id as
     * missing.
     */
    @NonNull
    public final TextView paymentHistoryDesciptionTextView;

    @NonNull
    public final LinearLayout paymentHistoryLinearLayout;

    @NonNull
    public final TextView paymentHistoryReferenceTextView;

    @NonNull
    public final TextView purposeCodeDesc;

    @NonNull
    public final TextView purposeDesc;

    @NonNull
    public final TextView register;

    @NonNull
    public final TextView senderCompany;

    @NonNull
    public final TextView transactionCode;

    @NonNull
    public final TextView transferType;

    @NonNull
    public final TextView valueDate;

    /**
     * Private, so instances come only from bind, which passes a non-null reference for every
     * argument; the constructor just stores the references and changes no view.
     */
    private ActivityConfirmTransferBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView account,
                                           @NonNull TextView accountNumber, @NonNull TextView amount, @NonNull TextView amountAndNds,
                                           @NonNull TextView bank, @NonNull Button btnContinue, @NonNull TextView cardNumber,
                                           @NonNull LinearLayout cardNumberLayout, @NonNull TextView cardType,
                                           @NonNull LinearLayout cardTypeLayout, @NonNull TextView chiefAccountant, @NonNull TextView code,
                                           @NonNull TextView commission, @NonNull LinearLayout confirmLayout,
                                           @NonNull NestedScrollView confirmScrollContainer, @NonNull TextView director,
                                           @NonNull TextView docDate, @NonNull TextView docNumber, @NonNull TextView errorReason,
                                           @NonNull TextView errorReasonText, @NonNull TextView fioAndId, @NonNull TextView indNumber, @NonNull TextView paymentHistoryDateTextView, @NonNull TextView paymentHistoryDesciptionTextView, @NonNull LinearLayout paymentHistoryLinearLayout, @NonNull TextView paymentHistoryReferenceTextView, @NonNull TextView purposeCodeDesc,
                                           @NonNull TextView purposeDesc, @NonNull TextView register,
                                           @NonNull TextView senderCompany, @NonNull TextView transactionCode,
                                           @NonNull TextView transferType, @NonNull TextView valueDate) {
        this.rootView = rootView;
        this.account = account;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.amountAndNds = amountAndNds;
        this.bank = bank;
        this.btnContinue = btnContinue;
        this.cardNumber = cardNumber;
        this.cardNumberLayout = cardNumberLayout;
        this.cardType = cardType;
        this.cardTypeLayout = cardTypeLayout;
        this.chiefAccountant = chiefAccountant;
        this.code = code;
        this.commission = commission;
        this.confirmLayout = confirmLayout;
        this.confirmScrollContainer = confirmScrollContainer;
        this.director = director;
        this.docDate = docDate;
        this.docNumber = docNumber;
        this.errorReason = errorReason;
        this.errorReasonText = errorReasonText;
        this.fioAndId = fioAndId;
        this.indNumber = indNumber;
        this.paymentHistoryDateTextView = paymentHistoryDateTextView;
        this.paymentHistoryDesciptionTextView = paymentHistoryDesciptionTextView;
        this.paymentHistoryLinearLayout = paymentHistoryLinearLayout;
        this.paymentHistoryReferenceTextView = paymentHistoryReferenceTextView;
        this.purposeCodeDesc = purposeCodeDesc;
        this.purposeDesc = purposeDesc;
        this.register = register;
        this.senderCompany = senderCompany;
        this.transactionCode = transactionCode;
        this.transferType = transferType;
        this.valueDate = valueDate;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }


    /**
     * Delegates with a null parent and false, so the root gets no LayoutParams from a parent and
     * stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityConfirmTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because this method calls
     * parent.addView itself.
     */
    @NonNull
    public static ActivityConfirmTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams that suit the parent's type. Passing
        // false makes inflate return the layout root itself rather than parent, and bind needs
        // that root.
        View root = inflater.inflate(bcc.sapphire.R.layout.activity_confirm_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown after
        // the root has already been attached to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains all the ids below. rootView itself must be a
     * CoordinatorLayout, or the cast at construction throws ClassCastException after every lookup
     * has succeeded.
     */
    @NonNull
    public static ActivityConfirmTransferBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // The labeled block gives a single failure exit: each failed lookup breaks out while id
        // still holds the failing id, and the success path returns from inside the block. As a
        // result, the code after the block runs only on failure.
        missingId:
        {
            // The order of the lookups decides which id is reported when several are missing. For
            // example, if both account and bank are absent, id is still R.id.account at the first
            // break, so only account is named.
            id = R.id.account;
            // findViewById searches rootView and its descendants. Its result is cast to the
            // declared variable type, so a view of a different class under this id throws
            // ClassCastException instead of taking the missing-view path.
            TextView account = rootView.findViewById(id);
            if (account == null) {
                break missingId;
            }

            id = R.id.account_number;
            TextView accountNumber = rootView.findViewById(id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.amount;
            TextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_and_nds;
            TextView amountAndNds = rootView.findViewById(id);
            if (amountAndNds == null) {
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

            id = R.id.card_number;
            TextView cardNumber = rootView.findViewById(id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.card_number_layout;
            LinearLayout cardNumberLayout = rootView.findViewById(id);
            if (cardNumberLayout == null) {
                break missingId;
            }

            id = R.id.card_type;
            TextView cardType = rootView.findViewById(id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.card_type_layout;
            LinearLayout cardTypeLayout = rootView.findViewById(id);
            if (cardTypeLayout == null) {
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

            id = R.id.commission;
            TextView commission = rootView.findViewById(id);
            if (commission == null) {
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

            id = R.id.fio_and_id;
            TextView fioAndId = rootView.findViewById(id);
            if (fioAndId == null) {
                break missingId;
            }

            id = R.id.ind_number;
            TextView indNumber = rootView.findViewById(id);
            if (indNumber == null) {
                break missingId;
            }

            id = R.id.paymentHistoryDateTextView;
            TextView paymentHistoryDateTextView = rootView.findViewById(id);
            if (paymentHistoryDateTextView == null) {
                break missingId;
            }

            id = R.id.paymentHistoryDesciptionTextView;
            TextView paymentHistoryDesciptionTextView = rootView.findViewById(id);
            if (paymentHistoryDesciptionTextView == null) {
                break missingId;
            }

            id = R.id.paymentHistoryLinearLayout;
            LinearLayout paymentHistoryLinearLayout = rootView.findViewById(id);
            if (paymentHistoryLinearLayout == null) {
                break missingId;
            }

            id = R.id.paymentHistoryReferenceTextView;
            TextView paymentHistoryReferenceTextView = rootView.findViewById(id);
            if (paymentHistoryReferenceTextView == null) {
                break missingId;
            }

            id = R.id.purpose_code_desc;
            TextView purposeCodeDesc = rootView.findViewById(id);
            if (purposeCodeDesc == null) {
                break missingId;
            }

            id = R.id.purpose_desc;
            TextView purposeDesc = rootView.findViewById(id);
            if (purposeDesc == null) {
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

            id = R.id.transaction_code;
            TextView transactionCode = rootView.findViewById(id);
            if (transactionCode == null) {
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

            // All lookups succeeded at this point; the cast of rootView is the last check that can
            // fail.
            return new ActivityConfirmTransferBinding((CoordinatorLayout) rootView, account,
                    accountNumber, amount, amountAndNds, bank, btnContinue, cardNumber,
                    cardNumberLayout, cardType, cardTypeLayout, chiefAccountant, code, commission,
                    confirmLayout, confirmScrollContainer, director, docDate, docNumber, errorReason,
                    errorReasonText, fioAndId, indNumber, paymentHistoryDateTextView, paymentHistoryDesciptionTextView, paymentHistoryLinearLayout, paymentHistoryReferenceTextView, purposeCodeDesc, purposeDesc, register,
                    senderCompany, transactionCode, transferType, valueDate);
        }
        // getResourceName turns the int id into its package:type/entry name, for example a name
        // ending in id/account for R.id.account, so the message shows a readable id instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // This path never returns, so a caller gets either a complete binding or this exception,
        // with the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
