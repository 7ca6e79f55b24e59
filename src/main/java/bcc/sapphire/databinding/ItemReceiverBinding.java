/*
 * Binds the item_receiver view, a RelativeLayout root holding eight required children: four
 * TextViews, two ImageViews, a CheckBox and a nested RelativeLayout. Callers inflate through
 * either overload, which ends in bind, or bind an existing view. bind resolves the children once
 * in a fixed order and either returns a binding with every field set or throws, naming the first
 * missing ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final ImageView deleteReceiver;

  @NonNull
  public final CheckBox receiverCheck;

  @NonNull
  public final TextView receiverName;

  /**
   * Found by the relative_Layout ID inside the root, and held apart from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private ItemReceiverBinding(@NonNull RelativeLayout rootView, @NonNull TextView account,
      @NonNull TextView amount, @NonNull TextView birthday, @NonNull ImageView cardType,
      @NonNull ImageView deleteReceiver, @NonNull CheckBox receiverCheck,
      @NonNull TextView receiverName, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.account = account;
    this.amount = amount;
    this.birthday = birthday;
    this.cardType = cardType;
    this.deleteReceiver = deleteReceiver;
    this.receiverCheck = receiverCheck;
    this.receiverName = receiverName;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; it only uses parent for layout params. addView
    // below attaches the view when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run account, amount, birthday, card_type, delete_receiver, receiver_check,
    // receiver_name, relative_Layout. With the first three found and card_type absent, the break
    // leaves id at card_type, and later children are never searched.
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.card_type;
      ImageView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.delete_receiver;
      ImageView deleteReceiver = rootView.findViewById(id);
      if (deleteReceiver == null) {
        break missingId;
      }

      id = R.id.receiver_check;
      CheckBox receiverCheck = rootView.findViewById(id);
      if (receiverCheck == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.relative_Layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only with all eight children found; the cast throws if the root is not a
      // RelativeLayout.
      return new ItemReceiverBinding((RelativeLayout) rootView, account, amount, birthday, cardType,
          deleteReceiver, receiverCheck, receiverName, relativeLayout);
    }
    // The resource name of the failing ID is appended to the message so the missing child can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
