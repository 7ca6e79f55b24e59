/*
 * Binds the item_calc_total layout, whose LinearLayout root holds a single TextView found by the
 * ID total. inflate builds the tree and hands it to bind, which either returns the binding or
 * throws an exception naming the missing ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemCalcTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView total;

  private ItemCalcTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView total) {
    this.rootView = rootView;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalcTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalcTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent. Attaching
    // happens afterwards and only when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_calc_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalcTotalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // still set to the ID that was not found.
    missingId: {
      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type throws ClassCastException on this
      // cast.
      return new ItemCalcTotalBinding((LinearLayout) rootView, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
