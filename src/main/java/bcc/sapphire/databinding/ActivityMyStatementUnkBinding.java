/*
 * Binds the activity_my_statement_unk layout in the same way. inflate builds the view tree and
 * hands its root to bind, which resolves 21 required ids under that root. bind then either returns
 * an instance holding them or throws, naming the first id that is missing. This layout adds a
 * RecyclerView, recycler_load_files_unk, lacks the interest, fee and balance views, and still
 * needs a CoordinatorLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Every field is final and set once by the private constructor, so an instance keeps pointing at
 * the same views for its whole life.
 */
public final class ActivityMyStatementUnkBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the incoming view to CoordinatorLayout,
     * so any other root type fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Every public field is non-null only because bind refuses to construct an instance while any
     * lookup returns null.
     */
    @NonNull
    public final TextView amountAndNds;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextView chiefAccountant;

    @NonNull
    public final LinearLayout chiefAccountantLv;

    @NonNull
    public final LinearLayout confirmLayout;

    @NonNull
    public final NestedScrollView confirmScrollContainer;

    @NonNull
    public final TextView director;

    @NonNull
    public final LinearLayout directorLv;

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

    /**
     * bind only locates this RecyclerView and sets no adapter or layout manager on it, so the
     * owning code must supply both before it can show items.
     */
    @NonNull
    public final RecyclerView recyclerLoadFilesUnk;

    @NonNull
    public final TextView senderCompany;

    @NonNull
    public final TextView transferType;

    @NonNull
    public final TextView unkFiles;

    @NonNull
    public final TextView valueDate;

    @NonNull
    public final LinearLayout valueDateLv;

    /**
     * Private, so bind is the only caller; parameters of the same type sit side by side, and a
     * reordering that still compiles would silently bind fields to the wrong views.
     */
    private ActivityMyStatementUnkBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView amountAndNds, @NonNull Button btnContinue,
            @NonNull TextView chiefAccountant, @NonNull LinearLayout chiefAccountantLv,
            @NonNull LinearLayout confirmLayout, @NonNull NestedScrollView confirmScrollContainer,
            @NonNull TextView director, @NonNull LinearLayout directorLv,
            @NonNull TextView docDataNameAccount, @NonNull TextView docDate,
            @NonNull LinearLayout docDateLayout, @NonNull TextView docNumber,
            @NonNull LinearLayout docNumberLv, @NonNull TextView errorReason,
            @NonNull TextView errorReasonText,
            @NonNull RecyclerView recyclerLoadFilesUnk, @NonNull TextView senderCompany,
            @NonNull TextView transferType, @NonNull TextView unkFiles,
            @NonNull TextView valueDate, @NonNull LinearLayout valueDateLv) {
        this.rootView = rootView;
        this.amountAndNds = amountAndNds;
        this.btnContinue = btnContinue;
        this.chiefAccountant = chiefAccountant;
        this.chiefAccountantLv = chiefAccountantLv;
        this.confirmLayout = confirmLayout;
        this.confirmScrollContainer = confirmScrollContainer;
        this.director = director;
        this.directorLv = directorLv;
        this.docDataNameAccount = docDataNameAccount;
        this.docDate = docDate;
        this.docDateLayout = docDateLayout;
        this.docNumber = docNumber;
        this.docNumberLv = docNumberLv;
        this.errorReason = errorReason;
        this.errorReasonText = errorReasonText;
        this.recyclerLoadFilesUnk = recyclerLoadFilesUnk;
        this.senderCompany = senderCompany;
        this.transferType = transferType;
        this.unkFiles = unkFiles;
        this.valueDate = valueDate;
        this.valueDateLv = valueDateLv;
    }

    /**
     * Returns the exact view bind was given, cast to CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, leaving placement of the root to the caller.
     */
    @NonNull
    public static ActivityMyStatementUnkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent makes parent.addView throw NullPointerException.
     */
    @NonNull
    public static ActivityMyStatementUnkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false: the parent only shapes the root's layout params here,
        // and attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_my_statement_unk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups search below the root, so whether it was attached does not affect binding; on
        // failure an attached root stays in the parent.
        return bind(root);
    }

    /**
     * Resolves each id under rootView in declaration order and stops at the first absence; a root
     * from any source works if it has every id and is a CoordinatorLayout.
     */
    @NonNull
    public static ActivityMyStatementUnkBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id kept in id.
        int id;
        // Every failed check breaks out of this block, and success returns from inside it, so the
        // code after the block runs only after a failed lookup.
        missingId: {
            // Example: if amount_and_nds and btn_continue are both absent, the break happens here
            // and only amount_and_nds is named in the error.
            id = R.id.amount_and_nds;
            TextView amountAndNds = rootView.findViewById(id);
            if (amountAndNds == null) {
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

            id = R.id.chief_accountant_lv;
            LinearLayout chiefAccountantLv = rootView.findViewById(id);
            if (chiefAccountantLv == null) {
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

            id = R.id.director_lv;
            LinearLayout directorLv = rootView.findViewById(id);
            if (directorLv == null) {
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

            // The implicit cast on assignment requires this view to be a RecyclerView or a
            // subclass, otherwise ClassCastException is thrown here.
            id = R.id.recycler_load_files_unk;
            RecyclerView recyclerLoadFilesUnk = rootView.findViewById(id);
            if (recyclerLoadFilesUnk == null) {
                break missingId;
            }

            id = R.id.sender_company;
            TextView senderCompany = rootView.findViewById(id);
            if (senderCompany == null) {
                break missingId;
            }

            id = R.id.transfer_type;
            TextView transferType = rootView.findViewById(id);
            if (transferType == null) {
                break missingId;
            }

            id = R.id.unk_files;
            TextView unkFiles = rootView.findViewById(id);
            if (unkFiles == null) {
                break missingId;
            }

            id = R.id.value_date;
            TextView valueDate = rootView.findViewById(id);
            if (valueDate == null) {
                break missingId;
            }

            id = R.id.value_date_lv;
            LinearLayout valueDateLv = rootView.findViewById(id);
            if (valueDateLv == null) {
                break missingId;
            }

            // Reached only after all 21 lookups succeed; the root's type is checked only by this
            // cast.
            return new ActivityMyStatementUnkBinding((CoordinatorLayout) rootView, amountAndNds,
                    btnContinue, chiefAccountant, chiefAccountantLv, confirmLayout,
                    confirmScrollContainer, director, directorLv, docDataNameAccount, docDate,
                    docDateLayout, docNumber, docNumberLv, errorReason, errorReasonText,
                    recyclerLoadFilesUnk, senderCompany, transferType, unkFiles, valueDate,
                    valueDateLv);
        }
        // Converts the numeric id to its package:type/entry name for the message; an id with no
        // name makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException whose message carries the missing view's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
