/*
 * Wraps the activity_unk_statement layout, whose ConstraintLayout root must contain a FrameLayout
 * with ID add_employee_container_unk. The inflate overloads inflate the layout and delegate to
 * bind, which looks that container up and throws if it is absent, so every instance holds both
 * references.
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

public final class ActivityUnkStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addEmployeeContainerUnk;

  private ActivityUnkStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addEmployeeContainerUnk) {
    this.rootView = rootView;
    this.addEmployeeContainerUnk = addEmployeeContainerUnk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnkStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnkStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unk_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnkStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, id can only hold add_employee_container_unk when the throw
      // below runs.
      id = R.id.add_employee_container_unk;
      FrameLayout addEmployeeContainerUnk = rootView.findViewById(id);
      if (addEmployeeContainerUnk == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityUnkStatementBinding((ConstraintLayout) rootView, addEmployeeContainerUnk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
