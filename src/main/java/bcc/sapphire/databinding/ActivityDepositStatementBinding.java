/*
 * Turns the activity_deposit_statement layout, a ConstraintLayout root with one required
 * FrameLayout, into a typed object. inflate builds the tree, and bind returns a binding only when
 * that FrameLayout is found by id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityDepositStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addEmployeeContainer;

  private ActivityDepositStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addEmployeeContainer) {
    this.rootView = rootView;
    this.addEmployeeContainer = addEmployeeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositStatementBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a missing view is reported in place, with
    // the resource name of add_employee_container.
    int id = R.id.add_employee_container;
    FrameLayout addEmployeeContainer = rootView.findViewById(id);
    if (addEmployeeContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds, so a missing container is reported before a
    // wrong root class would be.
    return new ActivityDepositStatementBinding((ConstraintLayout) rootView,
        addEmployeeContainer);
  }
}
