/*
 * Binds layout_ordering_item, a LinearLayout row showing one transaction's amount, receiver, type,
 * time, icon, an error text and an error mark. inflate creates the view tree and hands it to bind.
 * bind checks eight child ids in order and stops at the first absent one with a
 * NullPointerException naming it. When all are present, it builds a holder whose final fields give
 * direct typed access, so callers can fill a row without further lookups.
 */
package bcc.sapphire.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.orders.R;

public final class LayoutOrderingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView byDateTextView;

  /**
   * Exposed only as a plain View, so callers can toggle or colour it but get no widget-specific
   * API.
   */
  @NonNull
  public final View errorMarkView;

  /**
   * The row's root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout orderingLinearLayout;

  @NonNull
  public final TextView receiverTextView;

  @NonNull
  public final TextView transactionErrorTextView;

  @NonNull
  public final ImageView transactionIconImageView;

  @NonNull
  public final TextView transactionTimeTextView;

  @NonNull
  public final TextView transactionTypeTextView;

  private LayoutOrderingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView byDateTextView,
      @NonNull View errorMarkView, @NonNull LinearLayout orderingLinearLayout,
      @NonNull TextView receiverTextView, @NonNull TextView transactionErrorTextView,
      @NonNull ImageView transactionIconImageView, @NonNull TextView transactionTimeTextView,
      @NonNull TextView transactionTypeTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.byDateTextView = byDateTextView;
    this.errorMarkView = errorMarkView;
    this.orderingLinearLayout = orderingLinearLayout;
    this.receiverTextView = receiverTextView;
    this.transactionErrorTextView = transactionErrorTextView;
    this.transactionIconImageView = transactionIconImageView;
    this.transactionTimeTextView = transactionTimeTextView;
    this.transactionTypeTextView = transactionTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ordering_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.byDateTextView;
      TextView byDateTextView = rootView.findViewById(id);
      if (byDateTextView == null) {
        break missingId;
      }

      id = R.id.errorMarkView;
      View errorMarkView = rootView.findViewById(id);
      if (errorMarkView == null) {
        break missingId;
      }

      // The cast sits between lookups without touching id, so id keeps R.id.errorMarkView until
      // the receiver lookup. A root of another type throws ClassCastException rather than the
      // named error.
      LinearLayout orderingLinearLayout = (LinearLayout) rootView;

      id = R.id.receiverTextView;
      TextView receiverTextView = rootView.findViewById(id);
      if (receiverTextView == null) {
        break missingId;
      }

      id = R.id.transactionErrorTextView;
      TextView transactionErrorTextView = rootView.findViewById(id);
      if (transactionErrorTextView == null) {
        break missingId;
      }

      id = R.id.transactionIconImageView;
      ImageView transactionIconImageView = rootView.findViewById(id);
      if (transactionIconImageView == null) {
        break missingId;
      }

      id = R.id.transactionTimeTextView;
      TextView transactionTimeTextView = rootView.findViewById(id);
      if (transactionTimeTextView == null) {
        break missingId;
      }

      id = R.id.transactionTypeTextView;
      TextView transactionTypeTextView = rootView.findViewById(id);
      if (transactionTypeTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Most arguments are
      // TextViews, so a swap would still compile but bind the wrong view to a field.
      return new LayoutOrderingItemBinding((LinearLayout) rootView, amountTextView, byDateTextView,
          errorMarkView, orderingLinearLayout, receiverTextView, transactionErrorTextView,
          transactionIconImageView, transactionTimeTextView, transactionTypeTextView);
    }
    // For example, if transactionTimeTextView is absent, id holds R.id.transactionTimeTextView,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
