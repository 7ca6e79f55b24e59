/*
 * Holds typed references to the 22 child views of the activity_transfer_to_budget layout, so
 * callers can reach them without repeated lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind. They can also call bind directly
 * on a view tree already inflated from that layout. bind resolves every required child by ID
 * before it builds the object, so no instance ever holds a null view reference. getRoot returns
 * the top-level LinearLayout, for use as the content view or for adding to a parent.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The other accessors are the public final
 * fields, each set once in the constructor and never reassigned.
 */
public final class ActivityTransferToBudgetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final EditText docDate;

  @NonNull
  public final RelativeLayout docDateLayout;

  @NonNull
  public final EditText docNumber;

  @NonNull
  public final TextView finesPaymentAmount;

  @NonNull
  public final LinearLayout finesPaymentAmountLayout;

  @NonNull
  public final TextView kbkCode;

  @NonNull
  public final TextView kbkDesc;

  @NonNull
  public final LinearLayout kbkLayout;

  @NonNull
  public final ImageView knpReference;

  @NonNull
  public final TextView labelDocDate;

  @NonNull
  public final TextView labelPurposeCode;

  @NonNull
  public final TextView labelValueDate;

  @NonNull
  public final EditText purpose;

  @NonNull
  public final EditText purposeCode;

  @NonNull
  public final RelativeLayout purposeCodeLayout;

  @NonNull
  public final TextView purposeDesc;

  @NonNull
  public final TextView textFinesPaymentAmount;

  @NonNull
  public final LinearLayout textFinesPaymentAmountLayout;

  @NonNull
  public final EditText valueDate;

  @NonNull
  public final RelativeLayout valueDateLayout;

  /**
   * Private, so an instance can only be built through bind, and each argument has therefore
   * already been found in the view tree. Arguments arrive in the same order that bind looks them
   * up.
   */
  private ActivityTransferToBudgetBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull LinearLayout amountLayout, @NonNull EditText docDate,
      @NonNull RelativeLayout docDateLayout, @NonNull EditText docNumber,
      @NonNull TextView finesPaymentAmount, @NonNull LinearLayout finesPaymentAmountLayout,
      @NonNull TextView kbkCode, @NonNull TextView kbkDesc, @NonNull LinearLayout kbkLayout,
      @NonNull ImageView knpReference, @NonNull TextView labelDocDate,
      @NonNull TextView labelPurposeCode, @NonNull TextView labelValueDate,
      @NonNull EditText purpose, @NonNull EditText purposeCode,
      @NonNull RelativeLayout purposeCodeLayout, @NonNull TextView purposeDesc,
      @NonNull TextView textFinesPaymentAmount, @NonNull LinearLayout textFinesPaymentAmountLayout,
      @NonNull EditText valueDate, @NonNull RelativeLayout valueDateLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.docDate = docDate;
    this.docDateLayout = docDateLayout;
    this.docNumber = docNumber;
    this.finesPaymentAmount = finesPaymentAmount;
    this.finesPaymentAmountLayout = finesPaymentAmountLayout;
    this.kbkCode = kbkCode;
    this.kbkDesc = kbkDesc;
    this.kbkLayout = kbkLayout;
    this.knpReference = knpReference;
    this.labelDocDate = labelDocDate;
    this.labelPurposeCode = labelPurposeCode;
    this.labelValueDate = labelValueDate;
    this.purpose = purpose;
    this.purposeCode = purposeCode;
    this.purposeCodeLayout = purposeCodeLayout;
    this.purposeDesc = purposeDesc;
    this.textFinesPaymentAmount = textFinesPaymentAmount;
    this.textFinesPaymentAmountLayout = textFinesPaymentAmountLayout;
    this.valueDate = valueDate;
    this.valueDateLayout = valueDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferToBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
    // against any container and the result stays detached. The caller must add it, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferToBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent is used only to
    // generate layout parameters for the root, and the returned view is the inflated root itself
    // rather than the parent. The attach happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_transfer_to_budget, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null parent
      // here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferToBudgetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which the error message below reports.
    int id;
    // Each lookup sets id first, then searches rootView and its descendants. The first null result
    // breaks out of the block, so later IDs are never checked and a call reports only one missing
    // view. For example, if the tree lacks doc_number, the four lookups before it succeed, id
    // becomes R.id.doc_number, findViewById returns null, and control jumps past the return to the
    // throw.
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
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

      id = R.id.fines_payment_amount;
      // The assignment casts the found view to TextView, so a view with this ID but an unrelated
      // class throws ClassCastException here instead of the missing-view exception.
      TextView finesPaymentAmount = rootView.findViewById(id);
      if (finesPaymentAmount == null) {
        break missingId;
      }

      id = R.id.fines_payment_amount_layout;
      LinearLayout finesPaymentAmountLayout = rootView.findViewById(id);
      if (finesPaymentAmountLayout == null) {
        break missingId;
      }

      id = R.id.kbk_code;
      TextView kbkCode = rootView.findViewById(id);
      if (kbkCode == null) {
        break missingId;
      }

      id = R.id.kbk_desc;
      TextView kbkDesc = rootView.findViewById(id);
      if (kbkDesc == null) {
        break missingId;
      }

      id = R.id.kbk_layout;
      LinearLayout kbkLayout = rootView.findViewById(id);
      if (kbkLayout == null) {
        break missingId;
      }

      id = R.id.knp_reference;
      ImageView knpReference = rootView.findViewById(id);
      if (knpReference == null) {
        break missingId;
      }

      id = R.id.label_doc_date;
      TextView labelDocDate = rootView.findViewById(id);
      if (labelDocDate == null) {
        break missingId;
      }

      id = R.id.label_purpose_code;
      TextView labelPurposeCode = rootView.findViewById(id);
      if (labelPurposeCode == null) {
        break missingId;
      }

      id = R.id.label_value_date;
      TextView labelValueDate = rootView.findViewById(id);
      if (labelValueDate == null) {
        break missingId;
      }

      id = R.id.purpose;
      EditText purpose = rootView.findViewById(id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.purpose_code;
      EditText purposeCode = rootView.findViewById(id);
      if (purposeCode == null) {
        break missingId;
      }

      id = R.id.purpose_code_layout;
      RelativeLayout purposeCodeLayout = rootView.findViewById(id);
      if (purposeCodeLayout == null) {
        break missingId;
      }

      id = R.id.purpose_desc;
      TextView purposeDesc = rootView.findViewById(id);
      if (purposeDesc == null) {
        break missingId;
      }

      id = R.id.text_fines_payment_amount;
      TextView textFinesPaymentAmount = rootView.findViewById(id);
      if (textFinesPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_fines_payment_amount_layout;
      LinearLayout textFinesPaymentAmountLayout = rootView.findViewById(id);
      if (textFinesPaymentAmountLayout == null) {
        break missingId;
      }

      id = R.id.value_date;
      EditText valueDate = rootView.findViewById(id);
      if (valueDate == null) {
        break missingId;
      }

      id = R.id.value_date_layout;
      RelativeLayout valueDateLayout = rootView.findViewById(id);
      if (valueDateLayout == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast assumes rootView is a LinearLayout; a
      // root of another type throws ClassCastException even if it contains every ID.
      return new ActivityTransferToBudgetBinding((LinearLayout) rootView, amount, amountLayout,
          docDate, docDateLayout, docNumber, finesPaymentAmount, finesPaymentAmountLayout, kbkCode,
          kbkDesc, kbkLayout, knpReference, labelDocDate, labelPurposeCode, labelValueDate, purpose,
          purposeCode, purposeCodeLayout, purposeDesc, textFinesPaymentAmount,
          textFinesPaymentAmountLayout, valueDate, valueDateLayout);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/doc_number, so the
    // message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, in line with the @NonNull return type, so a layout
    // mismatch fails at bind time rather than through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
