/*
 * Gives typed access to the nine child views of the item_card_file layout: eight TextViews and one
 * nested LinearLayout, placementDateLayout. inflate creates the tree from the layout resource and
 * passes it to bind. bind looks up each child by ID under the root and builds the immutable holder
 * only when all nine exist. Callers then read the public final fields and getRoot instead of
 * calling findViewById themselves.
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

public final class ItemCardFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bik;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView docNumber;

  @NonNull
  public final TextView iik;

  @NonNull
  public final TextView paymentQueue;

  @NonNull
  public final TextView placementDate;

  /**
   * The only child that is a LinearLayout rather than a TextView. It is looked up last and is
   * required like the rest, so a tree without it fails in bind.
   */
  @NonNull
  public final LinearLayout placementDateLayout;

  /**
   * Private; bind is its only caller and calls it only after all nine lookups succeed.
   */
  private ItemCardFileBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView bik, @NonNull TextView clientName, @NonNull TextView currency,
      @NonNull TextView docNumber, @NonNull TextView iik, @NonNull TextView paymentQueue,
      @NonNull TextView placementDate, @NonNull LinearLayout placementDateLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.bik = bik;
    this.clientName = clientName;
    this.currency = currency;
    this.docNumber = docNumber;
    this.iik = iik;
    this.paymentQueue = paymentQueue;
    this.placementDate = placementDate;
    this.placementDateLayout = placementDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root, not the parent. Attaching is
    // done separately when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_card_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFileBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so the exception below
    // reports the first ID that findViewById could not resolve. For example, if only doc_number
    // and iik are absent, doc_number is named.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bik;
      TextView bik = rootView.findViewById(id);
      if (bik == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.doc_number;
      TextView docNumber = rootView.findViewById(id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.iik;
      TextView iik = rootView.findViewById(id);
      if (iik == null) {
        break missingId;
      }

      id = R.id.payment_queue;
      TextView paymentQueue = rootView.findViewById(id);
      if (paymentQueue == null) {
        break missingId;
      }

      id = R.id.placement_date;
      TextView placementDate = rootView.findViewById(id);
      if (placementDate == null) {
        break missingId;
      }

      id = R.id.placement_date_layout;
      // The generic findViewById takes its type from this assignment, so a view with this ID that
      // is not a LinearLayout throws ClassCastException instead of returning null.
      LinearLayout placementDateLayout = rootView.findViewById(id);
      if (placementDateLayout == null) {
        break missingId;
      }

      return new ItemCardFileBinding((LinearLayout) rootView, amount, bik, clientName, currency,
          docNumber, iik, paymentQueue, placementDate, placementDateLayout);
    }
    // Reached only through a break. The resource name has the form package:id/name, so the message
    // points to the exact layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
