/*
 * Maps the activity_transfer_to_another_bank_commit layout onto fifteen typed public fields plus
 * its LinearLayout root. Callers inflate through either inflate overload, or pass an existing root
 * to bind. bind resolves the children one by one, stops at the first missing ID with a
 * NullPointerException naming it, and otherwise builds an instance whose fields are all non-null.
 * Some IDs also appear in activity_transfer_conversion with a different view type, and each
 * binding casts to the type its own layout uses.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityTransferToAnotherBankCommitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the root passed to bind after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView commission;

  @NonNull
  public final EditText dns;

  /**
   * In this layout, doc_date names a ConstraintLayout, while the conversion binding reads the same
   * ID as an EditText. The type here must match this layout, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout docDate;

  /**
   * Here doc_number is a LinearLayout container, not an editable field, so its text is not read
   * directly through this reference.
   */
  @NonNull
  public final LinearLayout docNumber;

  @NonNull
  public final LinearLayout ndsLayout;

  @NonNull
  public final EditText purpose;

  @NonNull
  public final EditText purposeCode;

  @NonNull
  public final RelativeLayout purposeCodeLayout;

  @NonNull
  public final SwitchCompat saveToSwitch;

  @NonNull
  public final LinearLayout saveToTemplate;

  @NonNull
  public final TextView switcherLabel;

  /**
   * Must be the AndroidX Toolbar; a platform toolbar with this ID would fail the typed assignment
   * in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Like docDate, value_date is a ConstraintLayout in this layout, but a TextView in the
   * conversion layout.
   */
  @NonNull
  public final ConstraintLayout valueDate;

  /**
   * Private, and called only after every lookup in bind has succeeded, so all fields of an
   * instance are non-null.
   */
  private ActivityTransferToAnotherBankCommitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amount, @NonNull LinearLayout amountLayout, @NonNull TextView commission,
      @NonNull EditText dns, @NonNull ConstraintLayout docDate, @NonNull LinearLayout docNumber,
      @NonNull LinearLayout ndsLayout, @NonNull EditText purpose, @NonNull EditText purposeCode,
      @NonNull RelativeLayout purposeCodeLayout, @NonNull SwitchCompat saveToSwitch,
      @NonNull LinearLayout saveToTemplate, @NonNull TextView switcherLabel,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout valueDate) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.commission = commission;
    this.dns = dns;
    this.docDate = docDate;
    this.docNumber = docNumber;
    this.ndsLayout = ndsLayout;
    this.purpose = purpose;
    this.purposeCode = purposeCode;
    this.purposeCodeLayout = purposeCodeLayout;
    this.saveToSwitch = saveToSwitch;
    this.saveToTemplate = saveToTemplate;
    this.switcherLabel = switcherLabel;
    this.toolbar = toolbar;
    this.valueDate = valueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferToAnotherBankCommitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferToAnotherBankCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when a parent is given. That way the parent only contributes layout
    // params, and the returned view stays this layout's root for bind.
    View root = inflater.inflate(R.layout.activity_transfer_to_another_bank_commit, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferToAnotherBankCommitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    // Lookups run in field order, and a break leaves id naming the ID that failed. For example, a
    // layout missing nds_layout exits with id equal to R.id.nds_layout, after the first six views
    // were found.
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

      id = R.id.commission;
      TextView commission = rootView.findViewById(id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.dns;
      EditText dns = rootView.findViewById(id);
      if (dns == null) {
        break missingId;
      }

      id = R.id.doc_date;
      ConstraintLayout docDate = rootView.findViewById(id);
      if (docDate == null) {
        break missingId;
      }

      id = R.id.doc_number;
      LinearLayout docNumber = rootView.findViewById(id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.nds_layout;
      LinearLayout ndsLayout = rootView.findViewById(id);
      if (ndsLayout == null) {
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

      id = R.id.save_to_switch;
      SwitchCompat saveToSwitch = rootView.findViewById(id);
      if (saveToSwitch == null) {
        break missingId;
      }

      id = R.id.save_to_template;
      LinearLayout saveToTemplate = rootView.findViewById(id);
      if (saveToTemplate == null) {
        break missingId;
      }

      id = R.id.switcher_label;
      TextView switcherLabel = rootView.findViewById(id);
      if (switcherLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value_date;
      ConstraintLayout valueDate = rootView.findViewById(id);
      if (valueDate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a LinearLayout, even
      // after every child was found.
      return new ActivityTransferToAnotherBankCommitBinding((LinearLayout) rootView, amount,
          amountLayout, commission, dns, docDate, docNumber, ndsLayout, purpose, purposeCode,
          purposeCodeLayout, saveToSwitch, saveToTemplate, switcherLabel, toolbar, valueDate);
    }
    // The int ID is turned into its resource name only on this failure path, so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
