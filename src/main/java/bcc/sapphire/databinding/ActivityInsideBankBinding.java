/*
 * Wraps the activity_inside_bank layout, which holds a radio group with account and card choices
 * plus receiver fields for an account number, a card number and an identifier input. Besides
 * platform widgets it exposes two project view types, AccountField and MaskedEditText, so the
 * layout must declare those exact classes under the matching IDs. Callers inflate the layout or
 * bind an existing tree. bind looks up all eleven children in a fixed order and returns only a
 * fully populated instance. The first child that cannot be found stops binding with a
 * NullPointerException naming its ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;
import bcc.sapphire.screens.common.AccountField;
import bcc.sapphire.utils.mask.MaskedEditText;

public final class ActivityInsideBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final RadioGroup accountTypeRbg;

  @NonNull
  public final LinearLayout cardNumberLayout;

  @NonNull
  public final RadioButton rbAccount;

  @NonNull
  public final RadioButton rbCard;

  /**
   * Typed as the project's AccountField, so the view found under this ID must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AccountField receiverAccount;

  @NonNull
  public final ImageView receiverAccountDesc;

  @NonNull
  public final RelativeLayout receiverAccountLayout;

  /**
   * Likewise typed as MaskedEditText rather than a plain EditText, with the same class requirement
   * on the layout.
   */
  @NonNull
  public final MaskedEditText receiverCardNumber;

  @NonNull
  public final LinearLayout receiverIinLayout;

  @NonNull
  public final EditText receiverIn;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private ActivityInsideBankBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull RadioGroup accountTypeRbg, @NonNull LinearLayout cardNumberLayout,
      @NonNull RadioButton rbAccount, @NonNull RadioButton rbCard,
      @NonNull AccountField receiverAccount, @NonNull ImageView receiverAccountDesc,
      @NonNull RelativeLayout receiverAccountLayout, @NonNull MaskedEditText receiverCardNumber,
      @NonNull LinearLayout receiverIinLayout, @NonNull EditText receiverIn) {
    this.rootView = rootView;
    this.account = account;
    this.accountTypeRbg = accountTypeRbg;
    this.cardNumberLayout = cardNumberLayout;
    this.rbAccount = rbAccount;
    this.rbCard = rbCard;
    this.receiverAccount = receiverAccount;
    this.receiverAccountDesc = receiverAccountDesc;
    this.receiverAccountLayout = receiverAccountLayout;
    this.receiverCardNumber = receiverCardNumber;
    this.receiverIinLayout = receiverIinLayout;
    this.receiverIn = receiverIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsideBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsideBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inside_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsideBankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID there; if
    // receiver_account resolves but receiver_account_desc does not, the message names
    // receiver_account_desc and the last four views are never searched.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_type_rbg;
      RadioGroup accountTypeRbg = rootView.findViewById(id);
      if (accountTypeRbg == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      LinearLayout cardNumberLayout = rootView.findViewById(id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.rb_account;
      RadioButton rbAccount = rootView.findViewById(id);
      if (rbAccount == null) {
        break missingId;
      }

      id = R.id.rb_card;
      RadioButton rbCard = rootView.findViewById(id);
      if (rbCard == null) {
        break missingId;
      }

      id = R.id.receiver_account;
      // The assignment casts the found view to AccountField, so a different widget under this ID
      // fails here with ClassCastException rather than at the null check.
      AccountField receiverAccount = rootView.findViewById(id);
      if (receiverAccount == null) {
        break missingId;
      }

      id = R.id.receiver_account_desc;
      ImageView receiverAccountDesc = rootView.findViewById(id);
      if (receiverAccountDesc == null) {
        break missingId;
      }

      id = R.id.receiver_account_layout;
      RelativeLayout receiverAccountLayout = rootView.findViewById(id);
      if (receiverAccountLayout == null) {
        break missingId;
      }

      id = R.id.receiver_card_number;
      MaskedEditText receiverCardNumber = rootView.findViewById(id);
      if (receiverCardNumber == null) {
        break missingId;
      }

      id = R.id.receiver_iin_layout;
      LinearLayout receiverIinLayout = rootView.findViewById(id);
      if (receiverIinLayout == null) {
        break missingId;
      }

      id = R.id.receiver_in;
      EditText receiverIn = rootView.findViewById(id);
      if (receiverIn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since this cast throws ClassCastException otherwise.
      return new ActivityInsideBankBinding((LinearLayout) rootView, account, accountTypeRbg,
          cardNumberLayout, rbAccount, rbCard, receiverAccount, receiverAccountDesc,
          receiverAccountLayout, receiverCardNumber, receiverIinLayout, receiverIn);
    }
    // Reached only through a break; resolves the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
