/*
 * Gives typed access to the views of the container_bank_card layout, whose root is a CardView.
 * Either inflate overload builds the tree and passes its root to bind. bind searches the root's
 * subtree for eleven required children, failing on the first one not found, and wraps them with
 * the root in one holder. The holder always has every field set once it is returned.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerBankCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankLabel;

  /**
   * Same object as rootView: bind takes the root itself rather than searching by id, so this field
   * and getRoot() give the same CardView.
   */
  @NonNull
  public final CardView beneficiaryCard;

  @NonNull
  public final TextView indNumber;

  @NonNull
  public final TextView indNumberLabel;

  @NonNull
  public final TextView kbe;

  @NonNull
  public final TextView kbeLabel;

  @NonNull
  public final TextView receiverName;

  /**
   * An ImageView, unlike the other children, which are all TextViews.
   */
  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView whereTo;

  private ContainerBankCardBinding(@NonNull CardView rootView, @NonNull TextView account,
      @NonNull TextView accountLabel, @NonNull TextView bank, @NonNull TextView bankLabel,
      @NonNull CardView beneficiaryCard, @NonNull TextView indNumber,
      @NonNull TextView indNumberLabel, @NonNull TextView kbe, @NonNull TextView kbeLabel,
      @NonNull TextView receiverName, @NonNull ImageView remove, @NonNull TextView whereTo) {
    this.rootView = rootView;
    this.account = account;
    this.accountLabel = accountLabel;
    this.bank = bank;
    this.bankLabel = bankLabel;
    this.beneficiaryCard = beneficiaryCard;
    this.indNumber = indNumber;
    this.indNumberLabel = indNumberLabel;
    this.kbe = kbe;
    this.kbeLabel = kbeLabel;
    this.receiverName = receiverName;
    this.remove = remove;
    this.whereTo = whereTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root pick up layout params from that parent
    // while attaching stays under attachToParent. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.container_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one, so it always holds
      // the id that was just searched when the block is left.
      id = R.id.account;
      TextView account = (TextView) rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = (TextView) rootView.findViewById(id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = (TextView) rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_label;
      TextView bankLabel = (TextView) rootView.findViewById(id);
      if (bankLabel == null) {
        break missingId;
      }

      // No lookup or null check here, since the root is the card; id is not changed, but the next
      // lookup sets it again before it can be reported.
      CardView beneficiaryCard = (CardView) rootView;

      id = R.id.ind_number;
      TextView indNumber = (TextView) rootView.findViewById(id);
      if (indNumber == null) {
        break missingId;
      }

      id = R.id.ind_number_label;
      TextView indNumberLabel = (TextView) rootView.findViewById(id);
      if (indNumberLabel == null) {
        break missingId;
      }

      id = R.id.kbe;
      TextView kbe = (TextView) rootView.findViewById(id);
      if (kbe == null) {
        break missingId;
      }

      id = R.id.kbe_label;
      TextView kbeLabel = (TextView) rootView.findViewById(id);
      if (kbeLabel == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = (TextView) rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = (ImageView) rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.where_to;
      TextView whereTo = (TextView) rootView.findViewById(id);
      if (whereTo == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a CardView.
      return new ContainerBankCardBinding((CardView) rootView, account, accountLabel, bank,
          bankLabel, beneficiaryCard, indNumber, indNumberLabel, kbe, kbeLabel, receiverName,
          remove, whereTo);
    }
    // Only the first missing view is named: if both kbe and where_to are absent, the message names
    // kbe, and where_to is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
