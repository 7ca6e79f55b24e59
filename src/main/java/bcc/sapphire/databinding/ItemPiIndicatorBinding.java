/*
 * Binds the item_pi_indicator view, which has no bound children; the binding only holds the root
 * as a plain View.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemPiIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemPiIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPiIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPiIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView runs when attachToParent is true and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pi_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPiIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because the root is kept as a generic View, so any non-null view is
    // accepted.
    return new ItemPiIndicatorBinding(rootView);
  }
}
