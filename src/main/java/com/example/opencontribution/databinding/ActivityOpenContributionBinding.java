/*
 * Wraps the activity layout, whose root is itself a FragmentContainerView, in a typed object.
 * inflate builds the view tree and hands it to bind, which casts the root and stores that one view
 * twice: once as the root and once under its field name.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class ActivityOpenContributionBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityOpenContributionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenContributionBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java and would otherwise yield a binding
    // whose fields are null; this way the failure names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityOpenContributionBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
