/*
 * Gives typed access to the four text views of the account card layout
 * R.layout.item_account_card_info, whose root is a RelativeLayout. inflate creates the views and
 * passes the root to bind. bind finds each text view by id and throws if any is missing. Callers
 * then set text on the fields and use getRoot as the item's view.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemAccountCardInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountAmount;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountPeriod;

  @NonNull
  public final TextView accountType;

  /**
   * Private, so every instance comes from bind with all four text views already found.
   */
  private ItemAccountCardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountAmount, @NonNull TextView accountNumber,
      @NonNull TextView accountPeriod, @NonNull TextView accountType) {
    this.rootView = rootView;
    this.accountAmount = accountAmount;
    this.accountNumber = accountNumber;
    this.accountPeriod = accountPeriod;
    this.accountType = accountType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so bind receives the
    // card's own root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_account_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing id, which stays in id for the error message.
    missingId: {
      id = R.id.account_amount;
      TextView accountAmount = rootView.findViewById(id);
      if (accountAmount == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_period;
      TextView accountPeriod = rootView.findViewById(id);
      if (accountPeriod == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      // Reached when all four views were found. The root must be a RelativeLayout.
      return new ItemAccountCardInfoBinding((RelativeLayout) rootView, accountAmount, accountNumber,
          accountPeriod, accountType);
    }
    // For example, if account_period is absent, the message ends with
    // bcc.sapphire:id/account_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
