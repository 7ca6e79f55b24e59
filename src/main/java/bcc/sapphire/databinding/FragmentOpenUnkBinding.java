/*
 * Holds typed references to the views of the fragment_open_unk layout, so callers can reach them
 * without repeated lookups. The one-argument inflate delegates to the three-argument one, which
 * builds the view tree and hands its root to bind. Callers can also call bind directly on a tree
 * that is already inflated. Bind finds thirty-four child views by id and creates an instance
 * through the private constructor only when every one is present, so each public field is
 * non-null. A missing child ends binding with a NullPointerException naming the first absent id,
 * and a root that is not a LinearLayout fails the final cast.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so code that works with any binding can fetch the root through getRoot
 * without knowing this class's fields.
 */
public final class FragmentOpenUnkBinding implements ViewBinding {
    /**
     * The root passed to bind, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView accOwnCr;

    @NonNull
    public final AppCompatEditText accOwnDb;

    @NonNull
    public final AppCompatTextView accountCom;

    @NonNull
    public final AppCompatEditText amount;

    @NonNull
    public final AppCompatTextView amountCom;

    @NonNull
    public final AppCompatEditText contractNumm;

    @NonNull
    public final AppCompatTextView contractType;

    @NonNull
    public final AppCompatTextView contractTypeEi;

    @NonNull
    public final AppCompatTextView crCliCode;

    /**
     * Declared as plain TextView rather than an AppCompat class, so the view carrying date_from
     * only needs to be a TextView or a subclass for bind to accept it.
     */
    @NonNull
    public final TextView dateFrom;

    @NonNull
    public final ConstraintLayout dateFromLayout;

    @NonNull
    public final TextView dateFromTv;

    @NonNull
    public final TextView dateTo;

    @NonNull
    public final ConstraintLayout dateToLayout;

    @NonNull
    public final AppCompatTextView director;

    @NonNull
    public final AppCompatTextView idnDb;

    @NonNull
    public final TextView labelDateFrom;

    @NonNull
    public final TextView labelDateTo;

    @NonNull
    public final AppCompatEditText querySearch;

    @NonNull
    public final AppCompatEditText repatriationDay;

    @NonNull
    public final AppCompatEditText repatriationYear;

    @NonNull
    public final AppCompatEditText sappType;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final AppCompatTextView scountry;

    @NonNull
    public final AppCompatTextView scurrencyContr;

    @NonNull
    public final AppCompatTextView scurrencyPay;

    @NonNull
    public final AppCompatTextView tariffShow;

    @NonNull
    public final TextView unkDate;

    @NonNull
    public final ConstraintLayout unkDateCv;

    @NonNull
    public final AppCompatEditText unkNum;

    /**
     * Despite the name, this is a TextInputLayout, and the view found for unk_num_tv must be one.
     */
    @NonNull
    public final TextInputLayout unkNumTv;

    @NonNull
    public final AppCompatTextView unkType;

    @NonNull
    public final AppCompatEditText valueDate;

    /**
     * Typed as plain View, so a view of any class carrying the view_gone id satisfies the lookup
     * in bind without a cast that could fail.
     */
    @NonNull
    public final View viewGone;

    /**
     * Private, so bind is the only way an instance is made; it stores each reference as given and
     * relies on bind having already rejected nulls.
     */
    private FragmentOpenUnkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView accOwnCr,
                                   @NonNull AppCompatEditText accOwnDb, @NonNull AppCompatTextView accountCom,
                                   @NonNull AppCompatEditText amount, @NonNull AppCompatTextView amountCom,
                                   @NonNull AppCompatEditText contractNumm, @NonNull AppCompatTextView contractType,
                                   @NonNull AppCompatTextView contractTypeEi, @NonNull AppCompatTextView crCliCode,
                                   @NonNull TextView dateFrom, @NonNull ConstraintLayout dateFromLayout,
                                   @NonNull TextView dateFromTv, @NonNull TextView dateTo,
                                   @NonNull ConstraintLayout dateToLayout, @NonNull AppCompatTextView director,
                                   @NonNull AppCompatTextView idnDb, @NonNull TextView labelDateFrom,
                                   @NonNull TextView labelDateTo, @NonNull AppCompatEditText querySearch,
                                   @NonNull AppCompatEditText repatriationDay, @NonNull AppCompatEditText repatriationYear,
                                   @NonNull AppCompatEditText sappType, @NonNull Button saveButton, @NonNull AppCompatTextView scountry,
                                   @NonNull AppCompatTextView scurrencyContr, @NonNull AppCompatTextView scurrencyPay,
                                   @NonNull AppCompatTextView tariffShow, @NonNull TextView unkDate,
                                   @NonNull ConstraintLayout unkDateCv, @NonNull AppCompatEditText unkNum,
                                   @NonNull TextInputLayout unkNumTv, @NonNull AppCompatTextView unkType,
                                   @NonNull AppCompatEditText valueDate, @NonNull View viewGone) {
        this.rootView = rootView;
        this.accOwnCr = accOwnCr;
        this.accOwnDb = accOwnDb;
        this.accountCom = accountCom;
        this.amount = amount;
        this.amountCom = amountCom;
        this.contractNumm = contractNumm;
        this.contractType = contractType;
        this.contractTypeEi = contractTypeEi;
        this.crCliCode = crCliCode;
        this.dateFrom = dateFrom;
        this.dateFromLayout = dateFromLayout;
        this.dateFromTv = dateFromTv;
        this.dateTo = dateTo;
        this.dateToLayout = dateToLayout;
        this.director = director;
        this.idnDb = idnDb;
        this.labelDateFrom = labelDateFrom;
        this.labelDateTo = labelDateTo;
        this.querySearch = querySearch;
        this.repatriationDay = repatriationDay;
        this.repatriationYear = repatriationYear;
        this.sappType = sappType;
        this.saveButton = saveButton;
        this.scountry = scountry;
        this.scurrencyContr = scurrencyContr;
        this.scurrencyPay = scurrencyPay;
        this.tariffShow = tariffShow;
        this.unkDate = unkDate;
        this.unkDateCv = unkDateCv;
        this.unkNum = unkNum;
        this.unkNumTv = unkNumTv;
        this.unkType = unkType;
        this.valueDate = valueDate;
        this.viewGone = viewGone;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
     * concrete root class without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout_* attributes on the XML root are not resolved against any
     * container, and the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentOpenUnkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout parameters for the root from that parent's
     * type even though the root stays detached during inflation.
     */
    @NonNull
    public static FragmentOpenUnkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done separately below, so
        // the root is fully inflated before it joins parent.
        View root = inflater.inflate(R.layout.fragment_open_unk, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws
        // NullPointerException, so a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Uses findViewById, which searches the root and its descendants, to look up each child in a
     * fixed order; the first null result breaks out of the labelled block. For example, if
     * acc_own_cr and acc_own_db are found but account_com is not, id holds R.id.account_com at the
     * break, the exception names that entry, and later ids are never checked.
     */
    @NonNull
    public static FragmentOpenUnkBinding bind(@NonNull View rootView) {
        // Declared outside the block so that the value assigned last survives the break and
        // identifies the view that was not found.
        int id;
        // The block either returns a binding or is left by break; falling out of it always leads
        // to the exception below.
        missingId: {
            // Each id is stored before its lookup, so id always matches the view being checked
            // when a null ends the block.
            id = R.id.acc_own_cr;
            // findViewById's generic result is cast to the declared variable type, so a view with
            // this id but an unrelated class raises ClassCastException here rather than the
            // missing-view error.
            AppCompatTextView accOwnCr = rootView.findViewById(id);
            if (accOwnCr == null) {
                break missingId;
            }

            id = R.id.acc_own_db;
            AppCompatEditText accOwnDb = rootView.findViewById(id);
            if (accOwnDb == null) {
                break missingId;
            }

            id = R.id.account_com;
            AppCompatTextView accountCom = rootView.findViewById(id);
            if (accountCom == null) {
                break missingId;
            }

            id = R.id.amount;
            AppCompatEditText amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_com;
            AppCompatTextView amountCom = rootView.findViewById(id);
            if (amountCom == null) {
                break missingId;
            }

            id = R.id.contract_numm;
            AppCompatEditText contractNumm = rootView.findViewById(id);
            if (contractNumm == null) {
                break missingId;
            }

            id = R.id.contract_type;
            AppCompatTextView contractType = rootView.findViewById(id);
            if (contractType == null) {
                break missingId;
            }

            id = R.id.contract_type_ei;
            AppCompatTextView contractTypeEi = rootView.findViewById(id);
            if (contractTypeEi == null) {
                break missingId;
            }

            id = R.id.cr_cli_code;
            AppCompatTextView crCliCode = rootView.findViewById(id);
            if (crCliCode == null) {
                break missingId;
            }

            id = R.id.date_from;
            TextView dateFrom = rootView.findViewById(id);
            if (dateFrom == null) {
                break missingId;
            }

            id = R.id.date_from_layout;
            ConstraintLayout dateFromLayout = rootView.findViewById(id);
            if (dateFromLayout == null) {
                break missingId;
            }

            id = R.id.date_from_tv;
            TextView dateFromTv = rootView.findViewById(id);
            if (dateFromTv == null) {
                break missingId;
            }

            id = R.id.date_to;
            TextView dateTo = rootView.findViewById(id);
            if (dateTo == null) {
                break missingId;
            }

            id = R.id.date_to_layout;
            ConstraintLayout dateToLayout = rootView.findViewById(id);
            if (dateToLayout == null) {
                break missingId;
            }

            id = R.id.director;
            AppCompatTextView director = rootView.findViewById(id);
            if (director == null) {
                break missingId;
            }

            id = R.id.idn_db;
            AppCompatTextView idnDb = rootView.findViewById(id);
            if (idnDb == null) {
                break missingId;
            }

            id = R.id.label_date_from;
            TextView labelDateFrom = rootView.findViewById(id);
            if (labelDateFrom == null) {
                break missingId;
            }

            id = R.id.label_date_to;
            TextView labelDateTo = rootView.findViewById(id);
            if (labelDateTo == null) {
                break missingId;
            }

            id = R.id.query_search;
            AppCompatEditText querySearch = rootView.findViewById(id);
            if (querySearch == null) {
                break missingId;
            }

            id = R.id.repatriation_day;
            AppCompatEditText repatriationDay = rootView.findViewById(id);
            if (repatriationDay == null) {
                break missingId;
            }

            id = R.id.repatriation_year;
            AppCompatEditText repatriationYear = rootView.findViewById(id);
            if (repatriationYear == null) {
                break missingId;
            }

            id = R.id.sapp_type;
            AppCompatEditText sappType = rootView.findViewById(id);
            if (sappType == null) {
                break missingId;
            }

            // The found view must be a Button or a subclass; a view of a different class with this
            // id fails the assignment's cast.
            id = R.id.save_button;
            Button saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.scountry;
            AppCompatTextView scountry = rootView.findViewById(id);
            if (scountry == null) {
                break missingId;
            }

            id = R.id.scurrency_contr;
            AppCompatTextView scurrencyContr = rootView.findViewById(id);
            if (scurrencyContr == null) {
                break missingId;
            }

            id = R.id.scurrency_pay;
            AppCompatTextView scurrencyPay = rootView.findViewById(id);
            if (scurrencyPay == null) {
                break missingId;
            }

            id = R.id.tariff_show;
            AppCompatTextView tariffShow = rootView.findViewById(id);
            if (tariffShow == null) {
                break missingId;
            }

            id = R.id.unk_date;
            TextView unkDate = rootView.findViewById(id);
            if (unkDate == null) {
                break missingId;
            }

            id = R.id.unk_date_cv;
            ConstraintLayout unkDateCv = rootView.findViewById(id);
            if (unkDateCv == null) {
                break missingId;
            }

            id = R.id.unk_num;
            AppCompatEditText unkNum = rootView.findViewById(id);
            if (unkNum == null) {
                break missingId;
            }

            id = R.id.unk_num_tv;
            TextInputLayout unkNumTv = rootView.findViewById(id);
            if (unkNumTv == null) {
                break missingId;
            }

            id = R.id.unk_type;
            AppCompatTextView unkType = rootView.findViewById(id);
            if (unkType == null) {
                break missingId;
            }

            id = R.id.value_date;
            AppCompatEditText valueDate = rootView.findViewById(id);
            if (valueDate == null) {
                break missingId;
            }

            // Found as a plain View, so this lookup can fail only by absence, never by class.
            id = R.id.view_gone;
            View viewGone = rootView.findViewById(id);
            if (viewGone == null) {
                break missingId;
            }

            // Succeeds only when the root passed in is a LinearLayout; any other root class throws
            // ClassCastException even after every child was found.
            return new FragmentOpenUnkBinding((LinearLayout) rootView, accOwnCr, accOwnDb, accountCom, amount,
                    amountCom, contractNumm, contractType, contractTypeEi, crCliCode, dateFrom, dateFromLayout,
                    dateFromTv, dateTo, dateToLayout, director, idnDb, labelDateFrom, labelDateTo, querySearch,
                    repatriationDay, repatriationYear, sappType, saveButton, scountry, scurrencyContr, scurrencyPay,
                    tariffShow, unkDate, unkDateCv, unkNum, unkNumTv, unkType, valueDate, viewGone);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable; it throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
