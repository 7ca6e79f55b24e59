/*
 * Wraps the popup_single_item layout, whose root must be a FrameLayout holding a TextView with id
 * valueTextView. It follows the same inflate-then-bind path, and fails the same way on a missing
 * id, as the larger page binding.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class PopupSingleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Private, so instances come only from bind after the single lookup has succeeded.
   */
  private PopupSingleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the FrameLayout root itself is returned for
    // bind to cast.
    View root = inflater.inflate(R.layout.popup_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleItemBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw below can still name the id after the break.
    int id;
    missingId: {
      id = R.id.valueTextView;
      TextView valueTextView = rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PopupSingleItemBinding((FrameLayout) rootView, valueTextView);
    }
    // Reached only when valueTextView is absent; the message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
