/*
 * Gives typed access to the six text views of one deposit type item, laid out under a LinearLayout
 * root. Either inflate overload reads the layout and passes its root to bind. bind looks each
 * child up by ID and stops at the first one that is absent; otherwise it returns an object holding
 * all six. The fields are final, so a binding always refers to the views found at bind time.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class DepositTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final TextView depositTitleTextView;

  @NonNull
  public final TextView partialWithdrawalTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView remunerationTextView;

  @NonNull
  public final TextView replenishmentTextView;

  private DepositTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyTextView, @NonNull TextView depositTitleTextView,
      @NonNull TextView partialWithdrawalTextView, @NonNull TextView periodTextView,
      @NonNull TextView remunerationTextView, @NonNull TextView replenishmentTextView) {
    this.rootView = rootView;
    this.currencyTextView = currencyTextView;
    this.depositTitleTextView = depositTitleTextView;
    this.partialWithdrawalTextView = partialWithdrawalTextView;
    this.periodTextView = periodTextView;
    this.remunerationTextView = remunerationTextView;
    this.replenishmentTextView = replenishmentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. Attaching happens on the
    // next lines, so a null parent with attachToParent false works, while attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.deposit_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its ID in id, so a break leaves id naming the view
    // that was not found. Lookups run in field order, so if both currencyTextView and
    // periodTextView are absent, the message names currencyTextView.
    missingId: {
      id = R.id.currencyTextView;
      TextView currencyTextView = (TextView) rootView.findViewById(id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.depositTitleTextView;
      TextView depositTitleTextView = (TextView) rootView.findViewById(id);
      if (depositTitleTextView == null) {
        break missingId;
      }

      id = R.id.partialWithdrawalTextView;
      TextView partialWithdrawalTextView = (TextView) rootView.findViewById(id);
      if (partialWithdrawalTextView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = (TextView) rootView.findViewById(id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.remunerationTextView;
      TextView remunerationTextView = (TextView) rootView.findViewById(id);
      if (remunerationTextView == null) {
        break missingId;
      }

      id = R.id.replenishmentTextView;
      TextView replenishmentTextView = (TextView) rootView.findViewById(id);
      if (replenishmentTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view is not a LinearLayout. A child with
      // a matching ID but another type likewise fails at its own cast, not at the null check.
      return new DepositTypeItemBinding((LinearLayout) rootView, currencyTextView,
          depositTitleTextView, partialWithdrawalTextView, periodTextView, remunerationTextView,
          replenishmentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
