/*
 * Wraps one inflated item_ordering_content view, a LinearLayout root, and keeps typed references
 * to its eight required children so callers can fill them without repeated lookups. Callers either
 * inflate through one of the inflate overloads, which end in bind, or pass an already inflated
 * view to bind directly. bind resolves every child once, in a fixed order, and either returns a
 * complete binding or throws, so a constructed instance never holds a null child.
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

public final class ItemOrderingContentBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; every child field lives inside this view's hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView byDate;

  @NonNull
  public final View errorMark;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final TextView transactionError;

  @NonNull
  public final ImageView transactionIcon;

  @NonNull
  public final TextView transactionTime;

  @NonNull
  public final TextView transactionType;

  private ItemOrderingContentBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView byDate, @NonNull View errorMark, @NonNull TextView receiver,
      @NonNull TextView transactionError, @NonNull ImageView transactionIcon,
      @NonNull TextView transactionTime, @NonNull TextView transactionType) {
    this.rootView = rootView;
    this.amount = amount;
    this.byDate = byDate;
    this.errorMark = errorMark;
    this.receiver = receiver;
    this.transactionError = transactionError;
    this.transactionIcon = transactionIcon;
    this.transactionTime = transactionTime;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater uses parent only to build layout params.
    // Attaching, if requested, happens in the next step through addView. With attachToParent true,
    // parent is dereferenced there, so it must be non-null.
    View root = inflater.inflate(R.layout.item_ordering_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderingContentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child not found. For example, if amount is present but by_date is absent, the block exits at
    // the second check, and the error names by_date even if later children are also missing.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.by_date;
      TextView byDate = rootView.findViewById(id);
      if (byDate == null) {
        break missingId;
      }

      id = R.id.error_mark;
      View errorMark = rootView.findViewById(id);
      if (errorMark == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = rootView.findViewById(id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.transaction_error;
      TextView transactionError = rootView.findViewById(id);
      if (transactionError == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      ImageView transactionIcon = rootView.findViewById(id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transaction_time;
      TextView transactionTime = rootView.findViewById(id);
      if (transactionTime == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      TextView transactionType = rootView.findViewById(id);
      if (transactionType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // passed view is not a LinearLayout.
      return new ItemOrderingContentBinding((LinearLayout) rootView, amount, byDate, errorMark,
          receiver, transactionError, transactionIcon, transactionTime, transactionType);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
