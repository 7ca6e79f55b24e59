/*
 * Wraps the approve-my-requests layout: inflate builds R.layout.activity_approve_my_requests and
 * passes the root to bind, which requires one child, confirm_layout, and returns a binding holding
 * it and the root. The root must be a CoordinatorLayout, since bind casts it.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityApproveMyRequestsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout confirmLayout;

  private ActivityApproveMyRequestsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout confirmLayout) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApproveMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach is the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_approve_my_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveMyRequestsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of the block with id set to R.id.confirm_layout, so the throw below
    // names that ID.
    missingId: {
      id = R.id.confirm_layout;
      LinearLayout confirmLayout = rootView.findViewById(id);
      if (confirmLayout == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException if the inflated root is of another
      // class.
      return new ActivityApproveMyRequestsBinding((CoordinatorLayout) rootView, confirmLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
