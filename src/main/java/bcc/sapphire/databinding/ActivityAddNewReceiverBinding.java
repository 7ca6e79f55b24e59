/*
 * Wraps the add-new-receiver layout in typed view references. inflate builds the tree from
 * R.layout.activity_add_new_receiver, attaches it to a parent only on request, and passes the root
 * to bind. bind looks up twenty-one child views by ID and hands them, with the root, to the
 * private constructor. The constructor is reached only after every lookup has returned a view, so
 * each public field of a returned binding points at a non-null view inside getRoot(). Instances
 * share no state, and each bind call makes its own.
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
import bcc.sapphire.screens.common.AccountField;
import bcc.sapphire.utils.mask.MaskedEditText;

public final class ActivityAddNewReceiverBinding implements ViewBinding {
  /**
   * Root handed to bind, stored after the cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AccountField is a project view type, and bind assigns the R.id.account_number lookup to it, so
   * a view of another class under that ID fails with ClassCastException.
   */
  @NonNull
  public final AccountField accountNumber;

  @NonNull
  public final LinearLayout accountNumberLayout;

  @NonNull
  public final EditText amount;

  /**
   * Both this field and cardNumber are MaskedEditText, so the views under R.id.birthday and
   * R.id.card_number must be of that class for bind to succeed.
   */
  @NonNull
  public final MaskedEditText birthday;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final MaskedEditText cardNumber;

  @NonNull
  public final LinearLayout cardNumberLayout;

  @NonNull
  public final EditText fio;

  @NonNull
  public final LinearLayout fioLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final EditText iin;

  @NonNull
  public final TextView labelAccountAmount;

  @NonNull
  public final TextView labelPeriod;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout lastNameLayout;

  @NonNull
  public final EditText middleName;

  @NonNull
  public final LinearLayout middleNameLayout;

  @NonNull
  public final EditText period;

  @NonNull
  public final ImageView selectPeriod;

  @NonNull
  public final RelativeLayout selectPeriodLayout;

  /**
   * Only bind calls this, after its null checks; it stores references and does no lookups or
   * checks of its own.
   */
  private ActivityAddNewReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull AccountField accountNumber, @NonNull LinearLayout accountNumberLayout,
      @NonNull EditText amount, @NonNull MaskedEditText birthday,
      @NonNull LinearLayout birthdayLayout, @NonNull MaskedEditText cardNumber,
      @NonNull LinearLayout cardNumberLayout, @NonNull EditText fio, @NonNull LinearLayout fioLayout,
      @NonNull EditText firstName, @NonNull LinearLayout firstNameLayout, @NonNull EditText iin,
      @NonNull TextView labelAccountAmount, @NonNull TextView labelPeriod,
      @NonNull EditText lastName, @NonNull LinearLayout lastNameLayout,
      @NonNull EditText middleName, @NonNull LinearLayout middleNameLayout,
      @NonNull EditText period, @NonNull ImageView selectPeriod,
      @NonNull RelativeLayout selectPeriodLayout) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberLayout = accountNumberLayout;
    this.amount = amount;
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.fio = fio;
    this.fioLayout = fioLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.iin = iin;
    this.labelAccountAmount = labelAccountAmount;
    this.labelPeriod = labelPeriod;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.middleName = middleName;
    this.middleNameLayout = middleNameLayout;
    this.period = period;
    this.selectPeriod = selectPeriod;
    this.selectPeriodLayout = selectPeriodLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // here and the attach happens in the addView below; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_new_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewReceiverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return with id still holding the ID
    // just tried. For example, if the layout lacks R.id.amount, the first two lookups succeed, the
    // third returns null, and control leaves the block with id equal to R.id.amount.
    missingId: {
      // Lookups go in field-name order, which decides which ID is reported when several are
      // missing.
      id = R.id.account_number;
      // findViewById searches rootView and its descendants and returns the first match; its
      // generic result is cast on assignment, so a wrong view class throws ClassCastException
      // rather than yielding null.
      AccountField accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_number_layout;
      LinearLayout accountNumberLayout = rootView.findViewById(id);
      if (accountNumberLayout == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.birthday;
      MaskedEditText birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_layout;
      LinearLayout birthdayLayout = rootView.findViewById(id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.card_number;
      MaskedEditText cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_layout;
      LinearLayout cardNumberLayout = rootView.findViewById(id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.fio;
      EditText fio = rootView.findViewById(id);
      if (fio == null) {
        break missingId;
      }

      id = R.id.fio_layout;
      LinearLayout fioLayout = rootView.findViewById(id);
      if (fioLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      LinearLayout firstNameLayout = rootView.findViewById(id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.iin;
      EditText iin = rootView.findViewById(id);
      if (iin == null) {
        break missingId;
      }

      id = R.id.label_account_amount;
      TextView labelAccountAmount = rootView.findViewById(id);
      if (labelAccountAmount == null) {
        break missingId;
      }

      id = R.id.label_period;
      TextView labelPeriod = rootView.findViewById(id);
      if (labelPeriod == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      LinearLayout lastNameLayout = rootView.findViewById(id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.middle_name;
      EditText middleName = rootView.findViewById(id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.middle_name_layout;
      LinearLayout middleNameLayout = rootView.findViewById(id);
      if (middleNameLayout == null) {
        break missingId;
      }

      id = R.id.period;
      EditText period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.select_period;
      ImageView selectPeriod = rootView.findViewById(id);
      if (selectPeriod == null) {
        break missingId;
      }

      id = R.id.select_period_layout;
      RelativeLayout selectPeriodLayout = rootView.findViewById(id);
      if (selectPeriodLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another class fails after every
      // child lookup has passed.
      return new ActivityAddNewReceiverBinding((LinearLayout) rootView, accountNumber,
          accountNumberLayout, amount, birthday, birthdayLayout, cardNumber, cardNumberLayout, fio,
          fioLayout, firstName, firstNameLayout, iin, labelAccountAmount, labelPeriod, lastName,
          lastNameLayout, middleName, middleNameLayout, period, selectPeriod, selectPeriodLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
