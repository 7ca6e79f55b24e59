/*
 * Binds the kls_item layout, a ConstraintLayout holding a single AppCompatTextView, and exposes
 * that text view as klsText. inflate creates the view and passes it to bind, which throws if
 * klsText is absent.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class KlsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView klsText;

  private KlsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView klsText) {
    this.rootView = rootView;
    this.klsText = klsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returning the inflated root (attachToRoot false) lets bind receive the item rather than the
    // parent. With attachToParent true, a null parent throws in addView.
    View root = inflater.inflate(R.layout.kls_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.klsText;
      AppCompatTextView klsText = rootView.findViewById(id);
      if (klsText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here.
      return new KlsItemBinding((ConstraintLayout) rootView, klsText);
    }
    // Only reached when klsText was not found, so id is always R.id.klsText at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
