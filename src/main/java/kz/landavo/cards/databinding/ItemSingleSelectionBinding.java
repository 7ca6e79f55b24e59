/*
 * Wraps a view inflated from R.layout.item_single_selection, which has a FrameLayout root and one
 * required TextView child. Inflation goes through the three-argument inflate into bind, which
 * checks that the child exists before building the holder.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

public final class ItemSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView valueTextView;

  private ItemSingleSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectionBinding bind(@NonNull View rootView) {
    // With a single required child, no label or shared id variable is needed; a missing view is
    // reported directly by its resource name in package:type/entry form.
    TextView valueTextView = rootView.findViewById(R.id.valueTextView);
    if (valueTextView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.valueTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a FrameLayout, or the cast throws ClassCastException.
    return new ItemSingleSelectionBinding((FrameLayout) rootView, valueTextView);
  }
}
