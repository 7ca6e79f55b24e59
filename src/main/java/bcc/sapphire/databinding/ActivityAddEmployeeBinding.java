/*
 * Binds the activity_add_employee layout, giving typed access to its add_employee_container frame
 * and a shadow view. inflate builds the tree and finishes in bind, so callers get a binding only
 * when both views were found, otherwise a NullPointerException naming the first one missing.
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

public final class ActivityAddEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addEmployeeContainer;

  /**
   * Typed as a plain View, so a view of any class under the shadow id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  private ActivityAddEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addEmployeeContainer, @NonNull View shadow) {
    this.rootView = rootView;
    this.addEmployeeContainer = addEmployeeContainer;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_add_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEmployeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing the message reports add_employee_container.
      id = R.id.add_employee_container;
      FrameLayout addEmployeeContainer = rootView.findViewById(id);
      if (addEmployeeContainer == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      // The cast restricts bind to ConstraintLayout roots; any other type throws
      // ClassCastException.
      return new ActivityAddEmployeeBinding((ConstraintLayout) rootView, addEmployeeContainer,
          shadow);
    }
    // id is left at the failed lookup, and getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
