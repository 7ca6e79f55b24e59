/*
 * Wraps the fragment_from_deposit layout, whose root is a NestedScrollView with no children
 * exposed by id, so bind only checks and casts the root and getRoot returns it.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentFromDepositBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentFromDepositBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFromDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFromDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_from_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFromDepositBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only checks are this explicit null test and the cast.
    // The cast throws ClassCastException if the root is not a NestedScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFromDepositBinding((NestedScrollView) rootView);
  }
}
