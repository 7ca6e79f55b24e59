/*
 * Binds the item_information layout, whose LinearLayout root holds two text views and a nested
 * LinearLayout. inflate and bind both return a binding whose three fields are non-null, since bind
 * throws naming the first id it fails to find.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView valueTextView;

  private ItemInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView keyTextView,
      @NonNull LinearLayout linearLayout, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.keyTextView = keyTextView;
    this.linearLayout = linearLayout;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters on the XML root are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters; the view is attached
    // only afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.keyTextView;
      TextView keyTextView = rootView.findViewById(id);
      if (keyTextView == null) {
        break missingId;
      }

      // linearLayout is a nested LinearLayout found by its own id, separate from the root that
      // getRoot returns.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast here concerns only the root element, which must be a LinearLayout just as the
      // nested linearLayout is.
      return new ItemInformationBinding((LinearLayout) rootView, keyTextView, linearLayout,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
