/*
 * Binds one account item layout: a ConstraintLayout root with text views for amount, number and
 * type. inflate passes the inflated root to bind, which looks up the three children by ID. It
 * returns a binding only if all are present; otherwise it throws NullPointerException with the
 * missing view's resource name.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountAmountTextView;

  @NonNull
  public final TextView accountNumberTextView;

  @NonNull
  public final TextView accountTypeTextView;

  private ItemAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountAmountTextView, @NonNull TextView accountNumberTextView,
      @NonNull TextView accountTypeTextView) {
    this.rootView = rootView;
    this.accountAmountTextView = accountAmountTextView;
    this.accountNumberTextView = accountNumberTextView;
    this.accountTypeTextView = accountTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent only lends layout parameters.
    // addView runs next only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. If accountNumberTextView is missing,
    // accountTypeTextView is never searched and the message names accountNumberTextView.
    missingId: {
      id = R.id.accountAmountTextView;
      TextView accountAmountTextView = (TextView) rootView.findViewById(id);
      if (accountAmountTextView == null) {
        break missingId;
      }

      id = R.id.accountNumberTextView;
      TextView accountNumberTextView = (TextView) rootView.findViewById(id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.accountTypeTextView;
      TextView accountTypeTextView = (TextView) rootView.findViewById(id);
      if (accountTypeTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemAccountBinding((ConstraintLayout) rootView, accountAmountTextView,
          accountNumberTextView, accountTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
