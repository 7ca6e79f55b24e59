/*
 * Wraps the inflated activity_to_budget layout in an object holding typed references to its root
 * LinearLayout, two radio buttons, a radio group and two nested container bindings. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or call bind
 * directly on a view inflated elsewhere. bind looks up each view by id once, and the fields then
 * stay fixed for the life of the binding.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ActivityToBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that ContainerPaymentOfFinesBinding.bind returned for the
   * payment_of_fines_layout view, not the view itself; toBudgetLayout is built the same way.
   */
  @NonNull
  public final ContainerPaymentOfFinesBinding paymentOfFinesLayout;

  @NonNull
  public final RadioButton rbPaymentOfFines;

  @NonNull
  public final RadioButton rbToBudget;

  @NonNull
  public final ContainerToBudgetBinding toBudgetLayout;

  @NonNull
  public final RadioGroup transferPayTypeRbg;

  private ActivityToBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerPaymentOfFinesBinding paymentOfFinesLayout,
      @NonNull RadioButton rbPaymentOfFines, @NonNull RadioButton rbToBudget,
      @NonNull ContainerToBudgetBinding toBudgetLayout,
      @NonNull RadioGroup transferPayTypeRbg) {
    this.rootView = rootView;
    this.paymentOfFinesLayout = paymentOfFinesLayout;
    this.rbPaymentOfFines = rbPaymentOfFines;
    this.rbToBudget = rbToBudget;
    this.toBudgetLayout = toBudgetLayout;
    this.transferPayTypeRbg = transferPayTypeRbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating unattached lets the parent supply layout parameters for
    // the root, and attaching happens separately below. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_to_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToBudgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block at the first view that is not found. Only the return at
    // its end exits it normally, so reaching the lines after the block means a lookup failed.
    missingId: {
      id = R.id.payment_of_fines_layout;
      View paymentOfFinesLayout = rootView.findViewById(id);
      if (paymentOfFinesLayout == null) {
        break missingId;
      }
      ContainerPaymentOfFinesBinding binding_paymentOfFinesLayout = ContainerPaymentOfFinesBinding.bind(paymentOfFinesLayout);

      id = R.id.rb_payment_of_fines;
      RadioButton rbPaymentOfFines = (RadioButton) rootView.findViewById(id);
      if (rbPaymentOfFines == null) {
        break missingId;
      }

      id = R.id.rb_to_budget;
      RadioButton rbToBudget = (RadioButton) rootView.findViewById(id);
      if (rbToBudget == null) {
        break missingId;
      }

      id = R.id.to_budget_layout;
      View toBudgetLayout = rootView.findViewById(id);
      if (toBudgetLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, before
      // the remaining lookups run.
      ContainerToBudgetBinding binding_toBudgetLayout = ContainerToBudgetBinding.bind(toBudgetLayout);

      id = R.id.transfer_pay_type_rbg;
      RadioGroup transferPayTypeRbg = (RadioGroup) rootView.findViewById(id);
      if (transferPayTypeRbg == null) {
        break missingId;
      }

      return new ActivityToBudgetBinding((LinearLayout) rootView, binding_paymentOfFinesLayout,
          rbPaymentOfFines, rbToBudget, binding_toBudgetLayout, transferPayTypeRbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
