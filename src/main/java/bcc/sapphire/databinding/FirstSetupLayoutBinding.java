/*
 * Binds the first_setup_layout coordinator root to a single FrameLayout with id
 * first_setup_fragment, exposed as firstSetupFragment. bind requires that view to exist and the
 * root to be a CoordinatorLayout.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FirstSetupLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout firstSetupFragment;

  private FirstSetupLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout firstSetupFragment) {
    this.rootView = rootView;
    this.firstSetupFragment = firstSetupFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstSetupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs only the root's layout parameters and attaching is done manually, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.first_setup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstSetupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_setup_fragment;
      FrameLayout firstSetupFragment = rootView.findViewById(id);
      if (firstSetupFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new FirstSetupLayoutBinding((CoordinatorLayout) rootView, firstSetupFragment);
    }
    // There is only one lookup, so a failure here always names first_setup_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
