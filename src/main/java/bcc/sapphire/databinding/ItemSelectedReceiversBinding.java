/*
 * Gives typed access to a row built from item_selected_receivers: the amount, receiverIin,
 * receiverName and receiverPeriod text views, the deleteReceiver image and the editRegister
 * container. Both inflate overloads end in bind, which walks the six IDs in declaration order. It
 * exits the labelled block on the first null result and throws a NullPointerException carrying
 * that ID's resource name. Only a fully resolved set of views reaches the private constructor, so
 * the public fields are non-null once a binding exists.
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

public final class ItemSelectedReceiversBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView deleteReceiver;

  /**
   * Held as a LinearLayout, so the view under edit_register must be a LinearLayout or the
   * assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout editRegister;

  @NonNull
  public final TextView receiverIin;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverPeriod;

  private ItemSelectedReceiversBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView deleteReceiver, @NonNull LinearLayout editRegister,
      @NonNull TextView receiverIin, @NonNull TextView receiverName,
      @NonNull TextView receiverPeriod) {
    this.rootView = rootView;
    this.amount = amount;
    this.deleteReceiver = deleteReceiver;
    this.editRegister = editRegister;
    this.receiverIin = receiverIin;
    this.receiverName = receiverName;
    this.receiverPeriod = receiverPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the row root while letting the inflater derive
    // layout params from parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_selected_receivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedReceiversBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ItemReceiversHeaderIiBinding also looks up the amount ID. Each binding searches only
      // beneath its own root, so the two lookups do not interfere.
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.delete_receiver;
      ImageView deleteReceiver = rootView.findViewById(id);
      if (deleteReceiver == null) {
        break missingId;
      }

      id = R.id.edit_register;
      LinearLayout editRegister = rootView.findViewById(id);
      if (editRegister == null) {
        break missingId;
      }

      id = R.id.receiver_iin;
      TextView receiverIin = rootView.findViewById(id);
      if (receiverIin == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_period;
      TextView receiverPeriod = rootView.findViewById(id);
      if (receiverPeriod == null) {
        break missingId;
      }

      return new ItemSelectedReceiversBinding((RelativeLayout) rootView, amount, deleteReceiver,
          editRegister, receiverIin, receiverName, receiverPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
