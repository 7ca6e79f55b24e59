/*
 * Gives typed access to the period spinner in the rate_period_card layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks the spinner up once and builds the
 * binding only if the spinner is found. getRoot returns that root as a CardView.
 */
package kz.landavo.rates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.rates.R;

/**
 * Typed access to rate_period_card (generated-style ViewBinding; the rates module shipped none).
 */
public final class RatePeriodCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Spinner periodSpinner;

  private RatePeriodCardBinding(@NonNull CardView rootView, @NonNull Spinner periodSpinner) {
    this.rootView = rootView;
    this.periodSpinner = periodSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatePeriodCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatePeriodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the parent only supplies layout params.
    // When attachToParent is true, the root is added afterwards with addView.
    View root = inflater.inflate(R.layout.rate_period_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatePeriodCardBinding bind(@NonNull View rootView) {
    int id;
    // If the spinner is missing, control breaks out of this labelled block to the shared error
    // path. There the id assigned inside the block is turned into its resource name for the
    // exception message.
    missingId: {
      id = R.id.periodSpinner;
      Spinner periodSpinner = rootView.findViewById(id);
      if (periodSpinner == null) {
        break missingId;
      }

      // The root passed to bind must itself be a CardView, or this cast throws.
      return new RatePeriodCardBinding((CardView) rootView, periodSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
