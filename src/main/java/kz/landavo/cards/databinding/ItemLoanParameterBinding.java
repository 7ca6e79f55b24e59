/*
 * Wraps a view inflated from R.layout.item_loan_parameter, whose root is a LinearLayout with a
 * description TextView and a value TextView. Both inflate overloads pass the inflated root to
 * bind. bind looks up each child by id and builds the holder only when both are present; otherwise
 * it throws, naming the first missing id.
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

public final class ItemLoanParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView valueTextView;

  private ItemLoanParameterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root itself is returned and parent only supplies
    // layout params; because addView follows, parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_loan_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanParameterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If descriptionTextView is found but valueTextView is not, the break leaves id at
    // R.id.valueTextView, so the message names that view.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = rootView.findViewById(id);
      if (valueTextView == null) {
        break missingId;
      }

      // The bound root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLoanParameterBinding((LinearLayout) rootView, descriptionTextView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
