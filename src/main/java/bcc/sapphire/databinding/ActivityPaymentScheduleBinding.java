/*
 * Binds the activity_payment_schedule layout to a LinearLayout root and five views: two TextViews,
 * a RecyclerView, a ProgressBar and an appcompat Toolbar. inflate builds the tree and calls bind.
 * bind resolves each id in turn and either constructs the binding or throws a NullPointerException
 * naming the first id not found. Nothing is configured here, so filling the list, text and
 * progress is left to the caller.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityPaymentScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the bound view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Only the view reference is stored. No adapter or layout manager is attached here, so the
   * caller must supply them before the list shows anything.
   */
  @NonNull
  public final RecyclerView paymentScheduleList;

  @NonNull
  public final ProgressBar periodProgress;

  @NonNull
  public final TextView remainsPay;

  /**
   * Declared as the androidx.appcompat Toolbar. A view of another type under this id makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityPaymentScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull RecyclerView paymentScheduleList, @NonNull ProgressBar periodProgress,
      @NonNull TextView remainsPay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.paymentScheduleList = paymentScheduleList;
    this.periodProgress = periodProgress;
    this.remainsPay = remainsPay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A missing view breaks to the throw after the block. Lookups follow the order amount,
    // payment_schedule_list, period_progress, remains_pay, toolbar, so if both amount and toolbar
    // were absent, amount is named.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.payment_schedule_list;
      RecyclerView paymentScheduleList = rootView.findViewById(id);
      if (paymentScheduleList == null) {
        break missingId;
      }

      id = R.id.period_progress;
      ProgressBar periodProgress = rootView.findViewById(id);
      if (periodProgress == null) {
        break missingId;
      }

      id = R.id.remains_pay;
      TextView remainsPay = rootView.findViewById(id);
      if (remainsPay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast is the remaining way this can
      // fail.
      return new ActivityPaymentScheduleBinding((LinearLayout) rootView, amount, paymentScheduleList,
          periodProgress, remainsPay, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
