/*
 * Binds the gray_divider layout, which exposes no child views, only its LinearLayout root.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

public final class GrayDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GrayDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrayDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrayDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.gray_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrayDividerBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only checks are this null test and the LinearLayout cast below,
    // which throws ClassCastException if the layout root is of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GrayDividerBinding((LinearLayout) rootView);
  }
}
