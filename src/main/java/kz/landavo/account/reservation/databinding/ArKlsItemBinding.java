/*
 * Binds the ar_kls_item layout: a FrameLayout root holding one required TextView. inflate builds
 * the view and may attach it to a parent, then bind finds the TextView by id, throwing a
 * NullPointerException that names the resource if it is missing.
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

public final class ArKlsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView klsTextView;

  private ArKlsItemBinding(@NonNull FrameLayout rootView, @NonNull TextView klsTextView) {
    this.rootView = rootView;
    this.klsTextView = klsTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArKlsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArKlsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; with attachToParent true, a non-null parent is required.
    View root = inflater.inflate(R.layout.ar_kls_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArKlsItemBinding bind(@NonNull View rootView) {
    int id;
    // The only way out of this block other than the return is the break, which leads to the
    // missing-view error for klsTextView.
    missingId: {
      id = R.id.klsTextView;
      TextView klsTextView = rootView.findViewById(id);
      if (klsTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ArKlsItemBinding((FrameLayout) rootView, klsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
