/*
 * Wraps the between-accounts layout: inflate builds R.layout.activity_between_accounts, optionally
 * attaches it to parent, and passes the root to bind. bind finds three RadioButtons and their
 * RadioGroup by ID and returns a binding holding them with the LinearLayout root. bind checks only
 * that each ID resolves under the root, not that the buttons sit inside the group.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityBetweenAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton card;

  @NonNull
  public final RadioButton currentAccount;

  @NonNull
  public final RadioButton deposit;

  @NonNull
  public final RadioGroup groupAccountType;

  private ActivityBetweenAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton card, @NonNull RadioButton currentAccount,
      @NonNull RadioButton deposit, @NonNull RadioGroup groupAccountType) {
    this.rootView = rootView;
    this.card = card;
    this.currentAccount = currentAccount;
    this.deposit = deposit;
    this.groupAccountType = groupAccountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetweenAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetweenAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_between_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetweenAccountsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run card, current_account, deposit, group_account_type; if card and deposit are both
    // missing, id still holds R.id.card when the block is left, so only card is reported.
    missingId: {
      id = R.id.card;
      RadioButton card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.current_account;
      RadioButton currentAccount = rootView.findViewById(id);
      if (currentAccount == null) {
        break missingId;
      }

      id = R.id.deposit;
      RadioButton deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.group_account_type;
      RadioGroup groupAccountType = rootView.findViewById(id);
      if (groupAccountType == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a root of another class throws ClassCastException
      // after all four lookups succeed.
      return new ActivityBetweenAccountsBinding((LinearLayout) rootView, card, currentAccount,
          deposit, groupAccountType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
