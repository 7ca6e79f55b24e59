/*
 * Wraps the activity_account_requisite layout and exposes its requisites_root frame as a field.
 * inflate creates the tree and always finishes through bind, so a binding exists only when the
 * frame was found. A missing frame ends in a NullPointerException whose message names that id.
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

public final class ActivityAccountRequisiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout requisitesRoot;

  private ActivityAccountRequisiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout requisitesRoot) {
    this.rootView = rootView;
    this.requisitesRoot = requisitesRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRequisiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_requisite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRequisiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.requisites_root;
      FrameLayout requisitesRoot = rootView.findViewById(id);
      if (requisitesRoot == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only roots of that type; any other type
      // throws ClassCastException.
      return new ActivityAccountRequisiteBinding((ConstraintLayout) rootView, requisitesRoot);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
