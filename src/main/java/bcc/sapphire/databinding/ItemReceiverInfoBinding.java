/*
 * Binds the item_receiver_info view, a LinearLayout root with an editable amount field and three
 * TextViews. inflate builds the view and passes it to bind, which looks up all four children in
 * order. It returns the binding, or throws with the resource name of the first child missing.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemReceiverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText here, while other bindings in this package hold an amount ID as a TextView;
   * each looks it up only inside its own root.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView receiverIin;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverPeriod;

  private ItemReceiverInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView receiverIin, @NonNull TextView receiverName,
      @NonNull TextView receiverPeriod) {
    this.rootView = rootView;
    this.amount = amount;
    this.receiverIin = receiverIin;
    this.receiverName = receiverName;
    this.receiverPeriod = receiverPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches the view afterwards when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_receiver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // amount is checked first, so if it is absent the error names amount regardless of the
    // receiver fields.
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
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

      // All four children were found; the root must be a LinearLayout for this cast.
      return new ItemReceiverInfoBinding((LinearLayout) rootView, amount, receiverIin, receiverName,
          receiverPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
