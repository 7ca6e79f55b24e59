/*
 * Wraps the item_currency layout so callers can reach its root LinearLayout and its currency
 * TextView without looking them up. Both inflate overloads end in bind. bind is the only place an
 * instance is built, so an instance either holds non-null views or is never created.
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

public final class ItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currency;

  private ItemCurrencyBinding(@NonNull LinearLayout rootView, @NonNull TextView currency) {
    this.rootView = rootView;
    this.currency = currency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the call returns the new root rather than parent, which is
   * the view bind needs. parent still supplies the layout params. If attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.currency;
      TextView currency = (TextView) rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even though the
      // currency lookup succeeded.
      return new ItemCurrencyBinding((LinearLayout) rootView, currency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
