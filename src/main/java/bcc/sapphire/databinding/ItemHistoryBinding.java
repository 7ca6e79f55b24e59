/*
 * Binds the item_history layout: a LinearLayout root with four text views and one image view.
 * inflate builds the views and passes the root to bind. bind finds each child by id, and any
 * absent child ends in a NullPointerException naming it. On success, every field is set and
 * non-null for the life of the instance.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView transferDate;

  @NonNull
  public final ImageView transferIco;

  @NonNull
  public final TextView transferType;

  /**
   * Private; only bind calls it, after each view argument has passed its null check.
   */
  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView receiver, @NonNull TextView transferDate, @NonNull ImageView transferIco,
      @NonNull TextView transferType) {
    this.rootView = rootView;
    this.amount = amount;
    this.receiver = receiver;
    this.transferDate = transferDate;
    this.transferIco = transferIco;
    this.transferType = transferType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from returning parent, so bind always gets the new root.
    // Adding to parent happens afterwards. Calling with attachToParent true and no parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The ids are checked in the order amount, receiver, transfer_date, transfer_ico,
    // transfer_type. The message names the first one missing, so if receiver and transfer_type are
    // both absent, only receiver is reported.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = (TextView) rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.transfer_date;
      TextView transferDate = (TextView) rootView.findViewById(id);
      if (transferDate == null) {
        break missingId;
      }

      id = R.id.transfer_ico;
      // The cast throws ClassCastException if a view with this id exists but is not an ImageView.
      ImageView transferIco = (ImageView) rootView.findViewById(id);
      if (transferIco == null) {
        break missingId;
      }

      id = R.id.transfer_type;
      TextView transferType = (TextView) rootView.findViewById(id);
      if (transferType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, amount, receiver, transferDate,
          transferIco, transferType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
