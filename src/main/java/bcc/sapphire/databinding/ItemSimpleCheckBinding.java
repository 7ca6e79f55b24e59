/*
 * Binds the item_simple_check layout, a LinearLayout with a checkbox, a RadioButton named value
 * and a valueDesc text. inflate creates the view and calls bind. bind looks up the three children
 * in order and throws a NullPointerException naming the first ID that is absent.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemSimpleCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Declared as RadioButton, so the view with ID value must be a RadioButton or the lookup
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton value;

  @NonNull
  public final TextView valueDesc;

  private ItemSimpleCheckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull RadioButton value,
      @NonNull TextView valueDesc) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.value = value;
    this.valueDesc = valueDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the returned binding wraps the item
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.value;
      RadioButton value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_desc;
      TextView valueDesc = rootView.findViewById(id);
      if (valueDesc == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all three lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new ItemSimpleCheckBinding((LinearLayout) rootView, checkbox, value, valueDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
