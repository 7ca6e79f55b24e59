/*
 * Binds the item_deposit_type_layout layout: a radio button, three text views, and a background
 * that is the root LinearLayout itself. inflate creates the layout and passes the root to bind.
 * bind looks up each child in a fixed order and stops at the first one not found, naming that id
 * in a NullPointerException.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemDepositTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton chooseDepositType;

  @NonNull
  public final TextView currency;

  @NonNull
  public final LinearLayout depositTypeBackground;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView minAmount;

  /**
   * Private, so instances come only from bind. rootView and depositTypeBackground are always
   * passed the same object.
   */
  private ItemDepositTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton chooseDepositType, @NonNull TextView currency,
      @NonNull LinearLayout depositTypeBackground, @NonNull TextView description,
      @NonNull TextView minAmount) {
    this.rootView = rootView;
    this.chooseDepositType = chooseDepositType;
    this.currency = currency;
    this.depositTypeBackground = depositTypeBackground;
    this.description = description;
    this.minAmount = minAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, which bind requires.
    // Attaching happens afterwards by hand. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deposit_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositTypeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The lookup order decides which id is reported. If both currency and min_amount are absent,
    // the loop breaks at currency, so the message names currency and never reaches min_amount.
    missingId: {
      id = R.id.choose_deposit_type;
      RadioButton chooseDepositType = (RadioButton) rootView.findViewById(id);
      if (chooseDepositType == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = (TextView) rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      // The root serves as the background with no lookup and no null check, so this step cannot
      // fail. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout depositTypeBackground = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.min_amount;
      TextView minAmount = (TextView) rootView.findViewById(id);
      if (minAmount == null) {
        break missingId;
      }

      return new ItemDepositTypeLayoutBinding((LinearLayout) rootView, chooseDepositType, currency,
          depositTypeBackground, description, minAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
