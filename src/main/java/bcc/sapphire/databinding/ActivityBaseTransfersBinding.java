/*
 * Wraps the base-transfers layout, whose root is itself the only referenced view: bind performs no
 * child lookup and stores the root CoordinatorLayout in both rootView and transfersContainer.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityBaseTransfersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final CoordinatorLayout transfersContainer;

  private ActivityBaseTransfersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout transfersContainer) {
    this.rootView = rootView;
    this.transfersContainer = transfersContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTransfersBinding bind(@NonNull View rootView) {
    // The check is explicit because casting null succeeds in Java, so without it a null root would
    // reach the constructor instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here, before any binding is built.
    CoordinatorLayout transfersContainer = (CoordinatorLayout) rootView;

    return new ActivityBaseTransfersBinding((CoordinatorLayout) rootView, transfersContainer);
  }
}
