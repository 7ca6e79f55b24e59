/*
 * Binds the item_corporate_card_opportunity layout, whose root is itself a single TextView, so
 * rootView and cardOpportunity point to the same object. bind looks nothing up by ID; it only
 * checks for null and casts.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemCorporateCardOpportunityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cardOpportunity;

  private ItemCorporateCardOpportunityBinding(@NonNull TextView rootView,
      @NonNull TextView cardOpportunity) {
    this.rootView = rootView;
    this.cardOpportunity = cardOpportunity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorporateCardOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorporateCardOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView root is returned instead of the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_corporate_card_opportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorporateCardOpportunityBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what turns a null root into an
    // immediate NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById call, because the layout root is the TextView itself. A root of
    // another type throws ClassCastException here.
    TextView cardOpportunity = (TextView) rootView;

    return new ItemCorporateCardOpportunityBinding((TextView) rootView, cardOpportunity);
  }
}
