/*
 * Binds the item_corporate_card layout, whose LinearLayout root holds one ImageView, cardBgImage.
 * inflate builds the tree and passes it to bind, which throws NullPointerException naming
 * card_bg_image if that view is absent.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemCorporateCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardBgImage;

  private ItemCorporateCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardBgImage) {
    this.rootView = rootView;
    this.cardBgImage = cardBgImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than the parent. Attaching is
    // done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_corporate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporateCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_bg_image;
      // findViewById checks the root itself as well as its descendants. The result is assigned as
      // an ImageView, so another view type under this ID throws ClassCastException.
      ImageView cardBgImage = rootView.findViewById(id);
      if (cardBgImage == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other types fail on this cast.
      return new ItemCorporateCardBinding((LinearLayout) rootView, cardBgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
