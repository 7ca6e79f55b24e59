/*
 * Binds the item_purpose view, a LinearLayout root with two required TextViews. inflate hands the
 * new view to bind, which resolves both children in order. It either builds the binding or throws,
 * naming the first missing ID.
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

public final class ItemPurposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView purposeCode;

  @NonNull
  public final TextView purposeDesc;

  private ItemPurposeBinding(@NonNull LinearLayout rootView, @NonNull TextView purposeCode,
      @NonNull TextView purposeDesc) {
    this.rootView = rootView;
    this.purposeCode = purposeCode;
    this.purposeDesc = purposeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurposeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // purpose_code is checked before purpose_desc, so when both are absent the error names
    // purpose_code.
    missingId: {
      id = R.id.purpose_code;
      TextView purposeCode = rootView.findViewById(id);
      if (purposeCode == null) {
        break missingId;
      }

      id = R.id.purpose_desc;
      TextView purposeDesc = rootView.findViewById(id);
      if (purposeDesc == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws.
      return new ItemPurposeBinding((LinearLayout) rootView, purposeCode, purposeDesc);
    }
    // id still holds the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
