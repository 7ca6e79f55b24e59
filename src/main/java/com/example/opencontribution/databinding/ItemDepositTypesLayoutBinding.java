/*
 * Gives typed, non-null references to the views of the item_deposit_types_layout resource. Both
 * inflate overloads end in bind, which finds each child view by ID and passes them to the private
 * constructor, so an instance exists only when every required view was found. The root
 * LinearLayout serves twice: as getRoot and as depositTypeBackground.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;

public final class ItemDepositTypesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyTextView;

  /**
   * Holds the same object as rootView, not a separate child; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout depositTypeBackground;

  @NonNull
  public final RadioButton depositTypeRadioButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView minAmountTextView;

  private ItemDepositTypesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyTextView, @NonNull LinearLayout depositTypeBackground,
      @NonNull RadioButton depositTypeRadioButton, @NonNull TextView descriptionTextView,
      @NonNull TextView minAmountTextView) {
    this.rootView = rootView;
    this.currencyTextView = currencyTextView;
    this.depositTypeBackground = depositTypeBackground;
    this.depositTypeRadioButton = depositTypeRadioButton;
    this.descriptionTextView = descriptionTextView;
    this.minAmountTextView = minAmountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositTypesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand when attachToParent is true;
   * parent must then be non-null, since addView is called on it. Passing parent to inflate still
   * lets the root's layout attributes be resolved against it.
   */
  @NonNull
  public static ItemDepositTypesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deposit_types_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositTypesLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.currencyTextView;
      TextView currencyTextView = (TextView) rootView.findViewById(id);
      if (currencyTextView == null) {
        break missingId;
      }

      // Unlike the other fields this is not looked up by ID, so it can never trigger the
      // missing-view exception; a root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout depositTypeBackground = (LinearLayout) rootView;

      id = R.id.depositTypeRadioButton;
      RadioButton depositTypeRadioButton = (RadioButton) rootView.findViewById(id);
      if (depositTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.minAmountTextView;
      TextView minAmountTextView = (TextView) rootView.findViewById(id);
      if (minAmountTextView == null) {
        break missingId;
      }

      return new ItemDepositTypesLayoutBinding((LinearLayout) rootView, currencyTextView,
          depositTypeBackground, depositTypeRadioButton, descriptionTextView, minAmountTextView);
    }
    // id still holds the last ID tried, so a missing descriptionTextView yields its full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
