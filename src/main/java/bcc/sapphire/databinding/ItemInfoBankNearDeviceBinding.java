/*
 * Binds the item_info_bank_near_device layout, whose root is a CardView. The root holds four text
 * views, a LinearLayout around the distance, an ImageView, and a ConstraintLayout. inflate builds
 * the layout and passes the root to bind. bind finds every child by id in a fixed order. A
 * successful bind fills all seven fields with non-null views; the first missing id ends in a
 * NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemInfoBankNearDeviceBinding implements ViewBinding {
  /**
   * Kept as CardView so getRoot can return the concrete type with no cast by the caller.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView takeOffATMnumber;

  @NonNull
  public final TextView takeOffAddress;

  @NonNull
  public final TextView takeOffDistance;

  @NonNull
  public final LinearLayout takeOffDistanceLayout;

  @NonNull
  public final ImageView takeOffMoneyIcon;

  @NonNull
  public final ConstraintLayout takeOffMoneyLayout;

  @NonNull
  public final TextView takeOffMoneyText;

  /**
   * Private; bind is the only caller, and each view argument has passed a null check first.
   */
  private ItemInfoBankNearDeviceBinding(@NonNull CardView rootView,
      @NonNull TextView takeOffATMnumber, @NonNull TextView takeOffAddress,
      @NonNull TextView takeOffDistance, @NonNull LinearLayout takeOffDistanceLayout,
      @NonNull ImageView takeOffMoneyIcon, @NonNull ConstraintLayout takeOffMoneyLayout,
      @NonNull TextView takeOffMoneyText) {
    this.rootView = rootView;
    this.takeOffATMnumber = takeOffATMnumber;
    this.takeOffAddress = takeOffAddress;
    this.takeOffDistance = takeOffDistance;
    this.takeOffDistanceLayout = takeOffDistanceLayout;
    this.takeOffMoneyIcon = takeOffMoneyIcon;
    this.takeOffMoneyLayout = takeOffMoneyLayout;
    this.takeOffMoneyText = takeOffMoneyText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBankNearDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBankNearDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, so bind receives
    // the card. Attaching is done by hand afterwards. With attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_info_bank_near_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBankNearDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // findViewById searches rootView and all its descendants. The order runs takeOffATMnumber,
    // takeOffAddress, takeOffDistance, takeOffDistanceLayout, takeOffMoneyIcon,
    // takeOffMoneyLayout, takeOffMoneyText. If takeOffDistance and takeOffMoneyText are both
    // missing, only takeOffDistance is reported.
    missingId: {
      id = R.id.takeOffATMnumber;
      TextView takeOffATMnumber = (TextView) rootView.findViewById(id);
      if (takeOffATMnumber == null) {
        break missingId;
      }

      id = R.id.takeOffAddress;
      TextView takeOffAddress = (TextView) rootView.findViewById(id);
      if (takeOffAddress == null) {
        break missingId;
      }

      id = R.id.takeOffDistance;
      TextView takeOffDistance = (TextView) rootView.findViewById(id);
      if (takeOffDistance == null) {
        break missingId;
      }

      id = R.id.takeOffDistanceLayout;
      LinearLayout takeOffDistanceLayout = (LinearLayout) rootView.findViewById(id);
      if (takeOffDistanceLayout == null) {
        break missingId;
      }

      id = R.id.takeOffMoneyIcon;
      ImageView takeOffMoneyIcon = (ImageView) rootView.findViewById(id);
      if (takeOffMoneyIcon == null) {
        break missingId;
      }

      // A view with this id that is not a ConstraintLayout fails the cast with ClassCastException
      // instead of reaching the null check.
      id = R.id.takeOffMoneyLayout;
      ConstraintLayout takeOffMoneyLayout = (ConstraintLayout) rootView.findViewById(id);
      if (takeOffMoneyLayout == null) {
        break missingId;
      }

      id = R.id.takeOffMoneyText;
      TextView takeOffMoneyText = (TextView) rootView.findViewById(id);
      if (takeOffMoneyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a CardView.
      return new ItemInfoBankNearDeviceBinding((CardView) rootView, takeOffATMnumber, takeOffAddress,
          takeOffDistance, takeOffDistanceLayout, takeOffMoneyIcon, takeOffMoneyLayout,
          takeOffMoneyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
