/*
 * Binds the activity_transaction_details layout, a LinearLayout root holding eight TextViews and
 * one ImageView that are looked up by id. Both inflate overloads create the root and pass it to
 * bind. bind is also the entry point for a view inflated elsewhere, and it returns a binding only
 * when all nine views are found with the expected types.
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

public final class ActivityTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView knpInfo;

  @NonNull
  public final TextView purposeInfo;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView sender;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final ImageView transactionTypeIco;

  /**
   * This constructor is private, so every instance is built by bind after all lookups succeed; the
   * fields are assigned only here and are final.
   */
  private ActivityTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull TextView amount, @NonNull TextView knpInfo,
      @NonNull TextView purposeInfo, @NonNull TextView receiver, @NonNull TextView sender,
      @NonNull TextView transactionDate, @NonNull TextView transactionType,
      @NonNull ImageView transactionTypeIco) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.knpInfo = knpInfo;
    this.purposeInfo = purposeInfo;
    this.receiver = receiver;
    this.sender = sender;
    this.transactionDate = transactionDate;
    this.transactionType = transactionType;
    this.transactionTypeIco = transactionTypeIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is created detached, without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The root is added by addView below instead, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if account and
    // amount are found but knp_info is not, id still holds R.id.knp_info when the block is left,
    // and the exception names that resource.
    missingId: {
      id = R.id.account;
      TextView account = (TextView) rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = (TextView) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.knp_info;
      TextView knpInfo = (TextView) rootView.findViewById(id);
      if (knpInfo == null) {
        break missingId;
      }

      id = R.id.purpose_info;
      TextView purposeInfo = (TextView) rootView.findViewById(id);
      if (purposeInfo == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = (TextView) rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = (TextView) rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = (TextView) rootView.findViewById(id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      TextView transactionType = (TextView) rootView.findViewById(id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.transaction_type_ico;
      // If a view found under this id is not an ImageView, the cast throws ClassCastException
      // instead of reaching the missing-view report; the same holds for every cast in this method.
      ImageView transactionTypeIco = (ImageView) rootView.findViewById(id);
      if (transactionTypeIco == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new ActivityTransactionDetailsBinding((LinearLayout) rootView, account, amount,
          knpInfo, purposeInfo, receiver, sender, transactionDate, transactionType,
          transactionTypeIco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
