/*
 * Gives typed access to the card detail views of the container_card_information layout, whose root
 * is a LinearLayout. Each inflate overload builds the view tree and passes its root to bind. bind
 * searches that tree for eleven required children of several view types, and reuses the root as
 * the details container. It then builds the holder, or throws at the first child it cannot find.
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

public final class ContainerCardInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardAccount;

  @NonNull
  public final TextView cardDesc;

  /**
   * Same object as rootView: bind casts the root rather than searching by id, so this field and
   * getRoot() are one view.
   */
  @NonNull
  public final LinearLayout cardDetailsContainer;

  @NonNull
  public final ImageView cardIco;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView cardValidDate;

  @NonNull
  public final TextView creditLimit;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView holdAmount;

  /**
   * A RelativeLayout, unlike the root, so its children are placed by relative rules rather than in
   * a line.
   */
  @NonNull
  public final RelativeLayout holdAmountLayout;

  @NonNull
  public final TextView subdivision;

  private ContainerCardInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardAccount, @NonNull TextView cardDesc,
      @NonNull LinearLayout cardDetailsContainer, @NonNull ImageView cardIco,
      @NonNull TextView cardNumber, @NonNull TextView cardType, @NonNull TextView cardValidDate,
      @NonNull TextView creditLimit, @NonNull TextView currency, @NonNull TextView holdAmount,
      @NonNull RelativeLayout holdAmountLayout, @NonNull TextView subdivision) {
    this.rootView = rootView;
    this.cardAccount = cardAccount;
    this.cardDesc = cardDesc;
    this.cardDetailsContainer = cardDetailsContainer;
    this.cardIco = cardIco;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.cardValidDate = cardValidDate;
    this.creditLimit = creditLimit;
    this.currency = currency;
    this.holdAmount = holdAmount;
    this.holdAmountLayout = holdAmountLayout;
    this.subdivision = subdivision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false gives the root layout params from that parent without
    // attaching it; attaching depends on attachToParent, and needs a non-null parent when it is
    // true.
    View root = inflater.inflate(R.layout.container_card_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCardInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Every lookup first stores its id in id, so a failed check leaves the block with exactly
      // the id that was not found.
      id = R.id.card_account;
      TextView cardAccount = (TextView) rootView.findViewById(id);
      if (cardAccount == null) {
        break missingId;
      }

      id = R.id.card_desc;
      TextView cardDesc = (TextView) rootView.findViewById(id);
      if (cardDesc == null) {
        break missingId;
      }

      // No null check: the root is taken as is, and the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      LinearLayout cardDetailsContainer = (LinearLayout) rootView;

      id = R.id.card_ico;
      ImageView cardIco = (ImageView) rootView.findViewById(id);
      if (cardIco == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = (TextView) rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = (TextView) rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.card_valid_date;
      TextView cardValidDate = (TextView) rootView.findViewById(id);
      if (cardValidDate == null) {
        break missingId;
      }

      id = R.id.credit_limit;
      TextView creditLimit = (TextView) rootView.findViewById(id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = (TextView) rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.hold_amount;
      TextView holdAmount = (TextView) rootView.findViewById(id);
      if (holdAmount == null) {
        break missingId;
      }

      id = R.id.hold_amount_layout;
      // The cast must match the layout: if hold_amount_layout is some other view type, this throws
      // ClassCastException rather than reporting a missing view.
      RelativeLayout holdAmountLayout = (RelativeLayout) rootView.findViewById(id);
      if (holdAmountLayout == null) {
        break missingId;
      }

      id = R.id.subdivision;
      TextView subdivision = (TextView) rootView.findViewById(id);
      if (subdivision == null) {
        break missingId;
      }

      // All eleven lookups succeeded by now, so every field of the holder is non-null.
      return new ContainerCardInformationBinding((LinearLayout) rootView, cardAccount, cardDesc,
          cardDetailsContainer, cardIco, cardNumber, cardType, cardValidDate, creditLimit, currency,
          holdAmount, holdAmountLayout, subdivision);
    }
    // Only the first gap is reported. With credit_limit and subdivision both missing, the message
    // names credit_limit, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
