/*
 * Gives typed access to the activity_credit_limit layout, whose root must be a ConstraintLayout
 * holding a credit_limit_container FrameLayout. inflate builds the tree and calls bind, which
 * checks that single id and either returns the binding or throws an exception that names it.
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

public final class ActivityCreditLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout creditLimitContainer;

  private ActivityCreditLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout creditLimitContainer) {
    this.rootView = rootView;
    this.creditLimitContainer = creditLimitContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditLimitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.credit_limit_container;
      // findViewById checks the root and all of its descendants, so the container can sit at any
      // depth below it.
      FrameLayout creditLimitContainer = rootView.findViewById(id);
      if (creditLimitContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException.
      return new ActivityCreditLimitBinding((ConstraintLayout) rootView, creditLimitContainer);
    }
    // Reached only when the container lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
