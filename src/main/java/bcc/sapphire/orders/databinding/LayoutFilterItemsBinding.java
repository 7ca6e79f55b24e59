/*
 * Binds the layout_filter_items layout, a LinearLayout row with account, currency and period
 * conditions, each with a text view, a container and a remove icon. Both inflate overloads end in
 * bind, which looks up nine children by id in a fixed order. Only if every one is found does it
 * build a holder whose final public fields let callers set text and click handlers directly. A
 * missing child aborts with a NullPointerException naming the resource, so bind never returns a
 * partly filled binding.
 */
package bcc.sapphire.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.orders.R;

public final class LayoutFilterItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountConditionTextView;

  @NonNull
  public final LinearLayout accountLinearLayout;

  @NonNull
  public final TextView currencyConditionTextView;

  @NonNull
  public final LinearLayout currencyLinearLayout;

  /**
   * Same object as rootView: bind assigns the cast root here, so this is never a distinct nested
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView periodConditionTextView;

  @NonNull
  public final LinearLayout periodLinearLayout;

  @NonNull
  public final ImageView removeAccountImageView;

  @NonNull
  public final ImageView removeCurrencyImageView;

  @NonNull
  public final ImageView removePeriodImageView;

  private LayoutFilterItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountConditionTextView, @NonNull LinearLayout accountLinearLayout,
      @NonNull TextView currencyConditionTextView, @NonNull LinearLayout currencyLinearLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView periodConditionTextView,
      @NonNull LinearLayout periodLinearLayout, @NonNull ImageView removeAccountImageView,
      @NonNull ImageView removeCurrencyImageView, @NonNull ImageView removePeriodImageView) {
    this.rootView = rootView;
    this.accountConditionTextView = accountConditionTextView;
    this.accountLinearLayout = accountLinearLayout;
    this.currencyConditionTextView = currencyConditionTextView;
    this.currencyLinearLayout = currencyLinearLayout;
    this.linearLayout = linearLayout;
    this.periodConditionTextView = periodConditionTextView;
    this.periodLinearLayout = periodLinearLayout;
    this.removeAccountImageView = removeAccountImageView;
    this.removeCurrencyImageView = removeCurrencyImageView;
    this.removePeriodImageView = removePeriodImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the returned root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by the explicit addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_filter_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view already inflated by other means. rootView must be the LinearLayout top
   * of this layout, because the cast below assumes that type.
   */
  @NonNull
  public static LayoutFilterItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accountConditionTextView;
      TextView accountConditionTextView = rootView.findViewById(id);
      if (accountConditionTextView == null) {
        break missingId;
      }

      id = R.id.accountLinearLayout;
      LinearLayout accountLinearLayout = rootView.findViewById(id);
      if (accountLinearLayout == null) {
        break missingId;
      }

      id = R.id.currencyConditionTextView;
      TextView currencyConditionTextView = rootView.findViewById(id);
      if (currencyConditionTextView == null) {
        break missingId;
      }

      id = R.id.currencyLinearLayout;
      LinearLayout currencyLinearLayout = rootView.findViewById(id);
      if (currencyLinearLayout == null) {
        break missingId;
      }

      // The cast needs no id, so id still holds the currency container's value. A root of the
      // wrong type throws ClassCastException here rather than reaching the named-error path.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.periodConditionTextView;
      TextView periodConditionTextView = rootView.findViewById(id);
      if (periodConditionTextView == null) {
        break missingId;
      }

      id = R.id.periodLinearLayout;
      LinearLayout periodLinearLayout = rootView.findViewById(id);
      if (periodLinearLayout == null) {
        break missingId;
      }

      id = R.id.removeAccountImageView;
      ImageView removeAccountImageView = rootView.findViewById(id);
      if (removeAccountImageView == null) {
        break missingId;
      }

      id = R.id.removeCurrencyImageView;
      ImageView removeCurrencyImageView = rootView.findViewById(id);
      if (removeCurrencyImageView == null) {
        break missingId;
      }

      id = R.id.removePeriodImageView;
      ImageView removePeriodImageView = rootView.findViewById(id);
      if (removePeriodImageView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both it and linearLayout point at
      // one object.
      return new LayoutFilterItemsBinding((LinearLayout) rootView, accountConditionTextView,
          accountLinearLayout, currencyConditionTextView, currencyLinearLayout, linearLayout,
          periodConditionTextView, periodLinearLayout, removeAccountImageView,
          removeCurrencyImageView, removePeriodImageView);
    }
    // For example, if removeCurrencyImageView is absent, the last assignment was
    // R.id.removeCurrencyImageView. That name is reported even though the seven lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
