/*
 * Holds typed references to the views of the item_calc_period layout so callers avoid repeated
 * lookups. inflate creates the view tree, bind finds the three TextViews under its LinearLayout
 * root, and the instance keeps them as final fields. Both inflate overloads end in bind, so each
 * instance comes from a tree where all three children were found.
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

public final class ItemCalcPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountOfReward;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView period;

  /**
   * Private, so instances come only from bind, which passes it a non-null reference for every
   * child.
   */
  private ItemCalcPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountOfReward,
      @NonNull TextView balance,
      @NonNull TextView period) {
    this.rootView = rootView;
    this.amountOfReward = amountOfReward;
    this.balance = balance;
    this.period = period;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalcPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalcPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so LayoutInflater returns the inflated root rather than the
    // parent. The parent still supplies layout params, and the view is attached by hand below.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_calc_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalcPeriodBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id always holds the ID last tried, so a break names the first missing view in the order
    // amount_of_reward, balance, period. If balance and period are both absent, only balance is
    // reported.
    missingId: {
      id = R.id.amount_of_reward;
      TextView amountOfReward = rootView.findViewById(id);
      if (amountOfReward == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemCalcPeriodBinding((LinearLayout) rootView, amountOfReward, balance, period);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
