/*
 * Binds the item_currency_archive layout: a LinearLayout root holding three TextViews, currency,
 * currencyRate and date. inflate builds the tree and passes it to bind. bind finds the three
 * children in that order and returns the holder, or throws NullPointerException naming the first
 * ID it could not find. Instances are immutable, so callers update the views through the fields
 * but never swap the views themselves.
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

public final class ItemCurrencyArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currencyRate;

  @NonNull
  public final TextView date;

  private ItemCurrencyArchiveBinding(@NonNull LinearLayout rootView, @NonNull TextView currency,
      @NonNull TextView currencyRate, @NonNull TextView date) {
    this.rootView = rootView;
    this.currency = currency;
    this.currencyRate = currencyRate;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound. Manual
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_currency_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyArchiveBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id tracks the current lookup. For example, if currency_rate and date are both missing, the
    // search stops at currency_rate, the second check, and only that name is reported.
    missingId: {
      id = R.id.currency;
      TextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_rate;
      TextView currencyRate = rootView.findViewById(id);
      if (currencyRate == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemCurrencyArchiveBinding((LinearLayout) rootView, currency, currencyRate, date);
    }
    // getResourceName turns the integer ID into its package:id/name form, so the message names the
    // layout child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
