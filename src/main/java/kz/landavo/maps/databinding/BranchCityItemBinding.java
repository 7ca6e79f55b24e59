/*
 * Wraps the branch_city_item layout, whose whole tree is a single TextView, so the binding holds
 * only that root and bind does no child lookups. inflate builds the view, may add it to a parent,
 * and returns the wrapped root.
 */
package kz.landavo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.maps.R;

public final class BranchCityItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BranchCityItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchCityItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no findViewById call would fail on a null root; the
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView for this cast to succeed.
    return new BranchCityItemBinding((TextView) rootView);
  }
}
