/*
 * Binds the container_user_card layout, whose root is a CardView, to two TextViews, an ImageView
 * and a field holding the card root. bind finds the children by ID, reuses the root for the
 * userCard field, and either constructs the binding or throws a NullPointerException naming the
 * first child ID it could not find.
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

public final class ContainerUserCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final ImageView iconCardType;

  @NonNull
  public final CardView userCard;

  @NonNull
  public final TextView userName;

  private ContainerUserCardBinding(@NonNull CardView rootView, @NonNull TextView cardType,
      @NonNull ImageView iconCardType, @NonNull CardView userCard, @NonNull TextView userName) {
    // Only bind calls this, after every lookup has succeeded, so no field is null.
    this.rootView = rootView;
    this.cardType = cardType;
    this.iconCardType = iconCardType;
    this.userCard = userCard;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root to a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.container_user_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerUserCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.card_type;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.icon_card_type;
      ImageView iconCardType = rootView.findViewById(id);
      if (iconCardType == null) {
        break missingId;
      }

      // The card root is reused instead of looked up. Because this cast sits between lookups, a
      // root that is not a CardView throws ClassCastException before user_name is checked.
      CardView userCard = (CardView) rootView;

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // userCard and the first argument are the same object, so getRoot() and userCard refer to
      // one view.
      return new ContainerUserCardBinding((CardView) rootView, cardType, iconCardType, userCard,
          userName);
    }
    // If user_name alone is missing, card_type and icon_card_type pass, id is R.id.user_name, and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
