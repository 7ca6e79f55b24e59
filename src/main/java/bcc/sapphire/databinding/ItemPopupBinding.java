/*
 * Binds the item_popup view, a LinearLayout root with one required TextView child. bind looks that
 * child up once and either returns the binding or throws with the child's resource name.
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

public final class ItemPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView value;

  private ItemPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below through addView rather than by the inflater, so parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its ID.
    int id;
    // The single lookup still goes through the labeled block, so a missing value child reaches the
    // shared exception path and is reported by its resource name.
    missingId: {
      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemPopupBinding((LinearLayout) rootView, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
