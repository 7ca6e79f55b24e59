/*
 * Gives typed access to a selectable account row from R.layout.item_account_select. The row has
 * two text views, an image view, a second type text view and a LinearLayout, all under a
 * RelativeLayout root. inflate creates the row and passes its root to bind, which is also the
 * entry point for rows inflated elsewhere. bind looks up each of the five children by id and
 * throws on the first missing one, so the constructor only receives found views. No state is kept
 * beyond the references.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemAccountSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountAmount;

  @NonNull
  public final TextView accountNumber;

  /**
   * The view found under R.id.account_selected_ind. It must be an ImageView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView accountSelectedInd;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final LinearLayout accountTypeLayout;

  private ItemAccountSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountAmount, @NonNull TextView accountNumber,
      @NonNull ImageView accountSelectedInd, @NonNull TextView accountType,
      @NonNull LinearLayout accountTypeLayout) {
    this.rootView = rootView;
    this.accountAmount = accountAmount;
    this.accountNumber = accountNumber;
    this.accountSelectedInd = accountSelectedInd;
    this.accountType = accountType;
    this.accountTypeLayout = accountTypeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the row root; parent only supplies layout params.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching. After a break, id names the first absent view,
    // and any lookups after it never run.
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

      id = R.id.account_selected_ind;
      ImageView accountSelectedInd = rootView.findViewById(id);
      if (accountSelectedInd == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.account_type_layout;
      LinearLayout accountTypeLayout = rootView.findViewById(id);
      if (accountTypeLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires a RelativeLayout root.
      return new ItemAccountSelectBinding((RelativeLayout) rootView, accountAmount, accountNumber,
          accountSelectedInd, accountType, accountTypeLayout);
    }
    // The message carries the resource name, for example bcc.sapphire:id/account_type_layout when
    // that view is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
