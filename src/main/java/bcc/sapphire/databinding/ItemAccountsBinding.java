/*
 * Gives typed access to the account row in R.layout.item_accounts: a RadioButton and two text
 * views under a LinearLayout root. inflate creates the row and delegates to bind, which finds the
 * three children by id and throws if any is missing. The binding holds only these references.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RadioButton in the layout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton account;

  @NonNull
  public final TextView accountCurrency;

  @NonNull
  public final TextView accountType;

  private ItemAccountsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton account,
      @NonNull TextView accountCurrency, @NonNull TextView accountType) {
    this.rootView = rootView;
    this.account = account;
    this.accountCurrency = accountCurrency;
    this.accountType = accountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens below so bind gets the row root, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in order, and a break leaves id naming the first one that returned
    // null.
    missingId: {
      id = R.id.account;
      RadioButton account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_currency;
      TextView accountCurrency = rootView.findViewById(id);
      if (accountCurrency == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      // Reached when all three views were found. The root must be a LinearLayout.
      return new ItemAccountsBinding((LinearLayout) rootView, account, accountCurrency,
          accountType);
    }
    // For example, a missing account_currency view yields a message ending in
    // bcc.sapphire:id/account_currency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
