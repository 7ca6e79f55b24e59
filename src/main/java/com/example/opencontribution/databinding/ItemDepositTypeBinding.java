/*
 * Binds one deposit type item: a LinearLayout root with six text views for a header, description,
 * minimum amount, period, remuneration and detailed text. Either inflate overload reads the layout
 * and passes its root to bind, which looks up each child by ID in field order. The binding is
 * returned only when all six are found; otherwise a NullPointerException names the first one
 * missing.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class ItemDepositTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView detailedTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView minimumAmountTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView remunerationTextView;

  private ItemDepositTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView detailedTextView,
      @NonNull TextView headerTextView, @NonNull TextView minimumAmountTextView,
      @NonNull TextView periodTextView, @NonNull TextView remunerationTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.detailedTextView = detailedTextView;
    this.headerTextView = headerTextView;
    this.minimumAmountTextView = minimumAmountTextView;
    this.periodTextView = periodTextView;
    this.remunerationTextView = remunerationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, so the returned root is free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before calling findViewById, so a break reaches the error path with
    // the right ID. For instance, if minimumAmountTextView is absent, three lookups pass and id
    // equals R.id.minimumAmountTextView; periodTextView and remunerationTextView are never looked
    // up.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.detailedTextView;
      TextView detailedTextView = (TextView) rootView.findViewById(id);
      if (detailedTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.minimumAmountTextView;
      TextView minimumAmountTextView = (TextView) rootView.findViewById(id);
      if (minimumAmountTextView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = (TextView) rootView.findViewById(id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.remunerationTextView;
      TextView remunerationTextView = (TextView) rootView.findViewById(id);
      if (remunerationTextView == null) {
        break missingId;
      }

      // Reached only after six successful lookups. The root cast needs a LinearLayout and each
      // child cast needs the matching view type; otherwise ClassCastException is thrown instead of
      // the NullPointerException below.
      return new ItemDepositTypeBinding((LinearLayout) rootView, descriptionTextView,
          detailedTextView, headerTextView, minimumAmountTextView, periodTextView,
          remunerationTextView);
    }
    // Converts the saved ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
