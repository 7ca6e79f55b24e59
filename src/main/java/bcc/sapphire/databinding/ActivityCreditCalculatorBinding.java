/*
 * Binds the activity_credit_calculator layout to five typed child views plus its LinearLayout
 * root. The inflate overloads build the tree and hand it to bind, which checks each id in turn and
 * throws a NullPointerException naming the first missing one, so a partly filled binding is never
 * returned.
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

public final class ActivityCreditCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calcContainer;

  @NonNull
  public final TextView capitalization;

  @NonNull
  public final TextView gasRate;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView rate;

  private ActivityCreditCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calcContainer, @NonNull TextView capitalization,
      @NonNull TextView gasRate, @NonNull TextView period, @NonNull TextView rate) {
    this.rootView = rootView;
    this.calcContainer = calcContainer;
    this.capitalization = capitalization;
    this.gasRate = gasRate;
    this.period = period;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, which leaves the caller to place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so that inflate returns the layout root
    // rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_credit_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCalculatorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order calc_container, capitalization, gas_rate, period, rate; if only period
    // is absent, the first three pass and the message names period.
    missingId: {
      id = R.id.calc_container;
      LinearLayout calcContainer = rootView.findViewById(id);
      if (calcContainer == null) {
        break missingId;
      }

      id = R.id.capitalization;
      TextView capitalization = rootView.findViewById(id);
      if (capitalization == null) {
        break missingId;
      }

      id = R.id.gas_rate;
      TextView gasRate = rootView.findViewById(id);
      if (gasRate == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout, even after all five
      // lookups have passed.
      return new ActivityCreditCalculatorBinding((LinearLayout) rootView, calcContainer,
          capitalization, gasRate, period, rate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
