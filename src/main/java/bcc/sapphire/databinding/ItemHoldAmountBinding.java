/*
 * Binds the item_hold_amount layout: a LinearLayout root holding five text views for block date,
 * blocked amount, city, country and transaction details. inflate creates the layout and passes its
 * root to bind. bind looks up each child and either returns an instance with all fields non-null
 * or throws NullPointerException naming the missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemHoldAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockDate;

  @NonNull
  public final TextView blockedAmount;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView transactionDetails;

  /**
   * Private; bind is the only caller and checks each argument for null first.
   */
  private ItemHoldAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView blockDate,
      @NonNull TextView blockedAmount, @NonNull TextView city, @NonNull TextView country,
      @NonNull TextView transactionDetails) {
    this.rootView = rootView;
    this.blockDate = blockDate;
    this.blockedAmount = blockedAmount;
    this.city = city;
    this.country = country;
    this.transactionDetails = transactionDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoldAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoldAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the new root rather than parent. It then
    // attaches by hand when asked. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hold_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoldAmountBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The lookups run in the order block_date, blocked_amount, city, country, transaction_details.
    // The first null ends the block, so with city and country both missing, only city is reported.
    missingId: {
      id = R.id.block_date;
      TextView blockDate = (TextView) rootView.findViewById(id);
      if (blockDate == null) {
        break missingId;
      }

      id = R.id.blocked_amount;
      TextView blockedAmount = (TextView) rootView.findViewById(id);
      if (blockedAmount == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = (TextView) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = (TextView) rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.transaction_details;
      TextView transactionDetails = (TextView) rootView.findViewById(id);
      if (transactionDetails == null) {
        break missingId;
      }

      return new ItemHoldAmountBinding((LinearLayout) rootView, blockDate, blockedAmount, city,
          country, transactionDetails);
    }
    // getResourceName turns the numeric id into its full resource name, so the message carries a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
