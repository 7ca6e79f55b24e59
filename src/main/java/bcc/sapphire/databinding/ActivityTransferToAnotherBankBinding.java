/*
 * Binds the activity_transfer_to_another_bank layout to thirteen typed public fields plus a
 * LinearLayout root. inflate builds the view tree and delegates to bind, which can also take a
 * root inflated elsewhere. bind checks each required ID in a fixed order and throws on the first
 * one missing. Only after all checks pass does it call the private constructor, so a returned
 * binding always has every field set.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;
import bcc.sapphire.screens.common.AccountField;

public final class ActivityTransferToAnotherBankBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountNumberItem;

  @NonNull
  public final LinearLayout bankOfGetterItem;

  @NonNull
  public final LinearLayout binOfGetter;

  /**
   * The view under receiver_account must be an AccountField instance. A plain view with that ID
   * would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AccountField receiverAccount;

  @NonNull
  public final TextView receiverBank;

  @NonNull
  public final EditText receiverCode;

  @NonNull
  public final LinearLayout receiverCodeLayout;

  @NonNull
  public final EditText receiverIin;

  @NonNull
  public final EditText receiverName;

  @NonNull
  public final LinearLayout receiverNameLayout;

  @NonNull
  public final FrameLayout urgentTransferLayout;

  /**
   * A SwitchCompat is required here; a platform Switch with this ID would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final SwitchCompat urgentTransferSwitcher;

  @NonNull
  public final TextView where;

  /**
   * Reachable only from bind, which guarantees that none of the fourteen arguments is null.
   */
  private ActivityTransferToAnotherBankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountNumberItem, @NonNull LinearLayout bankOfGetterItem,
      @NonNull LinearLayout binOfGetter, @NonNull AccountField receiverAccount,
      @NonNull TextView receiverBank, @NonNull EditText receiverCode,
      @NonNull LinearLayout receiverCodeLayout, @NonNull EditText receiverIin,
      @NonNull EditText receiverName, @NonNull LinearLayout receiverNameLayout,
      @NonNull FrameLayout urgentTransferLayout, @NonNull SwitchCompat urgentTransferSwitcher,
      @NonNull TextView where) {
    this.rootView = rootView;
    this.accountNumberItem = accountNumberItem;
    this.bankOfGetterItem = bankOfGetterItem;
    this.binOfGetter = binOfGetter;
    this.receiverAccount = receiverAccount;
    this.receiverBank = receiverBank;
    this.receiverCode = receiverCode;
    this.receiverCodeLayout = receiverCodeLayout;
    this.receiverIin = receiverIin;
    this.receiverName = receiverName;
    this.receiverNameLayout = receiverNameLayout;
    this.urgentTransferLayout = urgentTransferLayout;
    this.urgentTransferSwitcher = urgentTransferSwitcher;
    this.where = where;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferToAnotherBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferToAnotherBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, even when a parent is given, keeps the returned view as the layout's
    // root. The parent still provides layout params, and attachment happens below only on request.
    View root = inflater.inflate(R.layout.activity_transfer_to_another_bank, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferToAnotherBankBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block with its ID.
    int id;
    // If a lookup fails, break leaves id naming the missing view. For example, a layout without
    // receiver_iin reaches the error path with id equal to R.id.receiver_iin, and none of the
    // views found so far are kept.
    missingId: {
      id = R.id.account_number_item;
      LinearLayout accountNumberItem = rootView.findViewById(id);
      if (accountNumberItem == null) {
        break missingId;
      }

      id = R.id.bank_of_getter_item;
      LinearLayout bankOfGetterItem = rootView.findViewById(id);
      if (bankOfGetterItem == null) {
        break missingId;
      }

      id = R.id.bin_of_getter;
      LinearLayout binOfGetter = rootView.findViewById(id);
      if (binOfGetter == null) {
        break missingId;
      }

      id = R.id.receiver_account;
      AccountField receiverAccount = rootView.findViewById(id);
      if (receiverAccount == null) {
        break missingId;
      }

      id = R.id.receiver_bank;
      TextView receiverBank = rootView.findViewById(id);
      if (receiverBank == null) {
        break missingId;
      }

      id = R.id.receiver_code;
      EditText receiverCode = rootView.findViewById(id);
      if (receiverCode == null) {
        break missingId;
      }

      id = R.id.receiver_code_layout;
      LinearLayout receiverCodeLayout = rootView.findViewById(id);
      if (receiverCodeLayout == null) {
        break missingId;
      }

      id = R.id.receiver_iin;
      EditText receiverIin = rootView.findViewById(id);
      if (receiverIin == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      EditText receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_name_layout;
      LinearLayout receiverNameLayout = rootView.findViewById(id);
      if (receiverNameLayout == null) {
        break missingId;
      }

      id = R.id.urgent_transfer_layout;
      FrameLayout urgentTransferLayout = rootView.findViewById(id);
      if (urgentTransferLayout == null) {
        break missingId;
      }

      id = R.id.urgent_transfer_switcher;
      SwitchCompat urgentTransferSwitcher = rootView.findViewById(id);
      if (urgentTransferSwitcher == null) {
        break missingId;
      }

      id = R.id.where;
      TextView where = rootView.findViewById(id);
      if (where == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout, independent of the child
      // checks above.
      return new ActivityTransferToAnotherBankBinding((LinearLayout) rootView, accountNumberItem,
          bankOfGetterItem, binOfGetter, receiverAccount, receiverBank, receiverCode,
          receiverCodeLayout, receiverIin, receiverName, receiverNameLayout, urgentTransferLayout,
          urgentTransferSwitcher, where);
    }
    // Only on failure is the numeric ID converted into its resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
