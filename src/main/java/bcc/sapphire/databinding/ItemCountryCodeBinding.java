/*
 * Binds the item_country_code layout: a LinearLayout root with two TextViews, countryCode and
 * countryName. Both inflate overloads pass the new tree to bind. bind resolves country_code and
 * then country_name, and builds the holder only when both exist; otherwise it throws
 * NullPointerException naming the missing ID.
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

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  private ItemCountryCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView countryCode,
      @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // country_code is checked before country_name, so if both are missing the error names
    // country_code.
    missingId: {
      id = R.id.country_code;
      TextView countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException on this cast.
      return new ItemCountryCodeBinding((LinearLayout) rootView, countryCode, countryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
