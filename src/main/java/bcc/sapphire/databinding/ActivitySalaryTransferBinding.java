/*
 * Builds a holder for the views of the activity_salary_transfer layout, either by inflating that
 * layout or by taking an existing view tree. Both inflate overloads end in bind. bind fetches
 * fifteen views by id in a fixed order, stops at the first one it cannot find and throws with that
 * id's resource name, and otherwise passes all of them to the private constructor. Callers then
 * read the public final fields and display getRoot, the layout's LinearLayout root.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;
import bcc.sapphire.screens.common.AccountField;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view that was actually found.
 */
public final class ActivitySalaryTransferBinding implements ViewBinding {
  /**
   * This is the root passed to bind, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a root of any other type throws ClassCastException even after every lookup
   * succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankBin;

  @NonNull
  public final LinearLayout beneficiaryLayout1;

  @NonNull
  public final LinearLayout beneficiaryLayout2;

  @NonNull
  public final RadioGroup groupSalaryTarget;

  /**
   * Typed as the project's AccountField, so bind's cast succeeds only if the view with this id is
   * that class or a subclass.
   */
  @NonNull
  public final AccountField receiverAccountNumber;

  @NonNull
  public final TextView receiverBank;

  @NonNull
  public final LinearLayout receiverBankLayout;

  @NonNull
  public final EditText receiverIin;

  @NonNull
  public final EditText receiverKbe;

  @NonNull
  public final EditText receiverName;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final ScrollView spsDataScrollContainer;

  /**
   * The three radio buttons are held apart from groupSalaryTarget. bind only checks that each id
   * resolves somewhere under the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton toAnotherBankCard;

  @NonNull
  public final RadioButton toBccCard;

  @NonNull
  public final RadioButton toDepositAccount;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which
   * reaches this call only after every lookup has returned a view.
   */
  private ActivitySalaryTransferBinding(@NonNull LinearLayout rootView, @NonNull EditText bankBin,
      @NonNull LinearLayout beneficiaryLayout1, @NonNull LinearLayout beneficiaryLayout2,
      @NonNull RadioGroup groupSalaryTarget, @NonNull AccountField receiverAccountNumber,
      @NonNull TextView receiverBank, @NonNull LinearLayout receiverBankLayout,
      @NonNull EditText receiverIin, @NonNull EditText receiverKbe, @NonNull EditText receiverName,
      @NonNull LinearLayout registerLayout, @NonNull ScrollView spsDataScrollContainer,
      @NonNull RadioButton toAnotherBankCard, @NonNull RadioButton toBccCard,
      @NonNull RadioButton toDepositAccount) {
    this.rootView = rootView;
    this.bankBin = bankBin;
    this.beneficiaryLayout1 = beneficiaryLayout1;
    this.beneficiaryLayout2 = beneficiaryLayout2;
    this.groupSalaryTarget = groupSalaryTarget;
    this.receiverAccountNumber = receiverAccountNumber;
    this.receiverBank = receiverBank;
    this.receiverBankLayout = receiverBankLayout;
    this.receiverIin = receiverIin;
    this.receiverKbe = receiverKbe;
    this.receiverName = receiverName;
    this.registerLayout = registerLayout;
    this.spsDataScrollContainer = spsDataScrollContainer;
    this.toAnotherBankCard = toAnotherBankCard;
    this.toBccCard = toBccCard;
    this.toDepositAccount = toDepositAccount;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; this is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any parent, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySalaryTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySalaryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without adding
    // it. The add is done separately below so that bind receives the layout's own root, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_salary_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself. A view whose class does not fit a field makes the
   * cast throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivitySalaryTransferBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Example: if bank_bin is found but beneficiary_layout_1 is not, id still holds
    // R.id.beneficiary_layout_1 when the break fires. The remaining thirteen lookups are skipped,
    // and the message below names beneficiary_layout_1.
    missingId: {
      id = R.id.bank_bin;
      EditText bankBin = (EditText) rootView.findViewById(id);
      if (bankBin == null) {
        break missingId;
      }

      // Lookup order only decides which view is reported when several are absent; when all are
      // present, the order does not change the result.
      id = R.id.beneficiary_layout_1;
      LinearLayout beneficiaryLayout1 = (LinearLayout) rootView.findViewById(id);
      if (beneficiaryLayout1 == null) {
        break missingId;
      }

      id = R.id.beneficiary_layout_2;
      LinearLayout beneficiaryLayout2 = (LinearLayout) rootView.findViewById(id);
      if (beneficiaryLayout2 == null) {
        break missingId;
      }

      id = R.id.group_salary_target;
      RadioGroup groupSalaryTarget = (RadioGroup) rootView.findViewById(id);
      if (groupSalaryTarget == null) {
        break missingId;
      }

      id = R.id.receiver_account_number;
      AccountField receiverAccountNumber = (AccountField) rootView.findViewById(id);
      if (receiverAccountNumber == null) {
        break missingId;
      }

      id = R.id.receiver_bank;
      TextView receiverBank = (TextView) rootView.findViewById(id);
      if (receiverBank == null) {
        break missingId;
      }

      id = R.id.receiver_bank_layout;
      LinearLayout receiverBankLayout = (LinearLayout) rootView.findViewById(id);
      if (receiverBankLayout == null) {
        break missingId;
      }

      id = R.id.receiver_iin;
      EditText receiverIin = (EditText) rootView.findViewById(id);
      if (receiverIin == null) {
        break missingId;
      }

      id = R.id.receiver_kbe;
      EditText receiverKbe = (EditText) rootView.findViewById(id);
      if (receiverKbe == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      EditText receiverName = (EditText) rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.register_layout;
      LinearLayout registerLayout = (LinearLayout) rootView.findViewById(id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.sps_data_scroll_container;
      ScrollView spsDataScrollContainer = (ScrollView) rootView.findViewById(id);
      if (spsDataScrollContainer == null) {
        break missingId;
      }

      id = R.id.to_another_bank_card;
      RadioButton toAnotherBankCard = (RadioButton) rootView.findViewById(id);
      if (toAnotherBankCard == null) {
        break missingId;
      }

      id = R.id.to_bcc_card;
      RadioButton toBccCard = (RadioButton) rootView.findViewById(id);
      if (toBccCard == null) {
        break missingId;
      }

      id = R.id.to_deposit_account;
      RadioButton toDepositAccount = (RadioButton) rootView.findViewById(id);
      if (toDepositAccount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null.
      return new ActivitySalaryTransferBinding((LinearLayout) rootView, bankBin, beneficiaryLayout1,
          beneficiaryLayout2, groupSalaryTarget, receiverAccountNumber, receiverBank,
          receiverBankLayout, receiverIin, receiverKbe, receiverName, registerLayout,
          spsDataScrollContainer, toAnotherBankCard, toBccCard, toDepositAccount);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind or inflate; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
