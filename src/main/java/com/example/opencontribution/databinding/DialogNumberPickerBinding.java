/*
 * Binds the number picker dialog layout, exposing its arrow image, its button and its NumberPicker
 * under a LinearLayout root. Both inflate overloads end in bind, so a view built any other way can
 * be wrapped too, as long as it contains all three IDs.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class DialogNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDownImageView;

  @NonNull
  public final Button button;

  @NonNull
  public final NumberPicker numberPicker;

  private DialogNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDownImageView, @NonNull Button button,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.arrowDownImageView = arrowDownImageView;
    this.button = button;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attachment is done by hand. That way the view handed to
    // bind is the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root and its descendants. The first absent view breaks out with id
    // still set to it; for example, a missing numberPicker leaves id equal to R.id.numberPicker.
    missingId: {
      id = R.id.arrowDownImageView;
      ImageView arrowDownImageView = (ImageView) rootView.findViewById(id);
      if (arrowDownImageView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = (NumberPicker) rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      return new DialogNumberPickerBinding((LinearLayout) rootView, arrowDownImageView, button,
          numberPicker);
    }
    // Runs only after a break, converting the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
