/*
 * Binds the statement layout, a CoordinatorLayout root holding twenty-one views, and exposes them
 * as final fields. These are a continue Button, a NestedScrollView, three LinearLayouts and
 * sixteen TextViews. inflate turns the layout resource into a detached view tree, adds it to a
 * parent only when asked, and passes it to bind. bind resolves all twenty-one ids in field order.
 * It builds the binding only if every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first id that returned null.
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

public final class ActivityMyStatementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amountAndNds;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView chiefAccountant;

  @NonNull
  public final TextView code;

  /**
   * confirmLayout and confirmScrollContainer are separate required lookups, so finding one says
   * nothing about the other, and bind fails if either is absent.
   */
  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final NestedScrollView confirmScrollContainer;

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

  /**
   * errorReason and errorReasonText are two distinct views with their own ids, and both are
   * required. A layout that drops either one makes bind throw.
   */
  @NonNull
  public final TextView errorReason;

  @NonNull
  public final TextView errorReasonText;

  @NonNull
  public final TextView indNumber;

  @NonNull
  public final TextView purposeDesc;

  @NonNull
  public final TextView purposeTextView;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView senderCompany;

  @NonNull
  public final TextView transferType;

  @NonNull
  public final TextView valueDate;

  /**
   * Private, with twenty-two positional parameters in field order. Many share the TextView type,
   * so swapping two arguments in the call below would still compile but point fields at the wrong
   * views.
   */
  private ActivityMyStatementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amountAndNds, @NonNull Button btnContinue,
      @NonNull TextView chiefAccountant, @NonNull TextView code,
      @NonNull LinearLayout confirmLayout, @NonNull NestedScrollView confirmScrollContainer,
      @NonNull TextView director, @NonNull TextView docDataNameAccount, @NonNull TextView docDate,
      @NonNull LinearLayout docDateLayout, @NonNull TextView docNumber,
      @NonNull LinearLayout docNumberLv, @NonNull TextView errorReason,
      @NonNull TextView errorReasonText, @NonNull TextView indNumber,
      @NonNull TextView purposeDesc, @NonNull TextView purposeTextView,
      @NonNull TextView register, @NonNull TextView senderCompany,
      @NonNull TextView transferType, @NonNull TextView valueDate) {
    this.rootView = rootView;
    this.amountAndNds = amountAndNds;
    this.btnContinue = btnContinue;
    this.chiefAccountant = chiefAccountant;
    this.code = code;
    this.confirmLayout = confirmLayout;
    this.confirmScrollContainer = confirmScrollContainer;
    this.director = director;
    this.docDataNameAccount = docDataNameAccount;
    this.docDate = docDate;
    this.docDateLayout = docDateLayout;
    this.docNumber = docNumber;
    this.docNumberLv = docNumberLv;
    this.errorReason = errorReason;
    this.errorReasonText = errorReasonText;
    this.indNumber = indNumber;
    this.purposeDesc = purposeDesc;
    this.purposeTextView = purposeTextView;
    this.register = register;
    this.senderCompany = senderCompany;
    this.transferType = transferType;
    this.valueDate = valueDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, the view a caller sets as content or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityMyStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStatementBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first of twenty-one lookups. Each successful one leaves its id in place until
      // the next assignment, so on a miss id names exactly the failing view.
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

      // doc_number_lv is checked after doc_number, so if both are missing the message reports
      // doc_number.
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

      id = R.id.purpose_desc;
      TextView purposeDesc = rootView.findViewById(id);
      if (purposeDesc == null) {
        break missingId;
      }

      // purposeTextView is the only camelCase id in this list. The R.id name must match the
      // layout's spelling exactly, or this lookup returns null.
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

      // The argument order here must mirror the constructor's parameter order. The cast to
      // CoordinatorLayout throws ClassCastException if the layout root is another type.
      return new ActivityMyStatementBinding((CoordinatorLayout) rootView, amountAndNds, btnContinue,
          chiefAccountant, code, confirmLayout, confirmScrollContainer, director, docDataNameAccount,
          docDate, docDateLayout, docNumber, docNumberLv, errorReason, errorReasonText, indNumber,
          purposeDesc, purposeTextView, register, senderCompany, transferType, valueDate);
    }
    // Example: with the first eight views present and doc_date missing, id equals R.id.doc_date
    // here. getResourceName returns its full resource name, and the twelve lookups after it are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
