/*
 * Holds typed references for the ar_popup_single_item layout: a FrameLayout root and its
 * valueTextView. inflate creates the view and optionally adds it to a parent before calling bind.
 * bind either returns a full binding or throws NullPointerException with the resource name of the
 * missing id.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

public final class ArPopupSingleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView valueTextView;

  private ArPopupSingleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArPopupSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArPopupSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.ar_popup_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArPopupSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // The break path leaves id at R.id.valueTextView, so the thrown message names exactly that
    // view.
    missingId: {
      id = R.id.valueTextView;
      TextView valueTextView = rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      return new ArPopupSingleItemBinding((FrameLayout) rootView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
