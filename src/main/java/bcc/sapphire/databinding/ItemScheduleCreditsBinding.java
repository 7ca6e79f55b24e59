/*
 * Binds the item_schedule_credits layout, exposing its money and month text views as fields
 * alongside a LinearLayout root. inflate builds the view and delegates to bind. bind throws a
 * NullPointerException naming the absent ID when either text view cannot be found beneath the
 * root.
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

public final class ItemScheduleCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyInfoTv;

  @NonNull
  public final TextView monthInfoTv;

  private ItemScheduleCreditsBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyInfoTv,
      @NonNull TextView monthInfoTv) {
    this.rootView = rootView;
    this.moneyInfoTv = moneyInfoTv;
    this.monthInfoTv = monthInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item's own root. With attachToParent true, the
    // caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_schedule_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleCreditsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.money_info_tv;
      TextView moneyInfoTv = rootView.findViewById(id);
      if (moneyInfoTv == null) {
        break missingId;
      }

      // If money_info_tv is missing, the block exits before this lookup, so the error reports that
      // ID and not this one.
      id = R.id.month_info_tv;
      TextView monthInfoTv = rootView.findViewById(id);
      if (monthInfoTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new ItemScheduleCreditsBinding((LinearLayout) rootView, moneyInfoTv, monthInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
