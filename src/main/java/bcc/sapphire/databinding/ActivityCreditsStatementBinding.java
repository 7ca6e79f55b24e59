/*
 * Wraps the activity_credits_statement layout, whose ConstraintLayout root must contain a
 * FrameLayout with id add_employee_container. inflate builds the tree and calls bind, which looks
 * up that one id and throws a NullPointerException naming it if it is absent.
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

public final class ActivityCreditsStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addEmployeeContainer;

  private ActivityCreditsStatementBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCreditsStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by addView rather than by inflate, so the returned view is always
    // the layout root; a null parent with attachToParent set throws at addView.
    View root = inflater.inflate(R.layout.activity_credits_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditsStatementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_employee_container;
      FrameLayout addEmployeeContainer = rootView.findViewById(id);
      if (addEmployeeContainer == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
      return new ActivityCreditsStatementBinding((ConstraintLayout) rootView,
          addEmployeeContainer);
    }
    // Only reached when add_employee_container was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
