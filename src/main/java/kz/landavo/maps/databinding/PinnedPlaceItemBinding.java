/*
 * Binds the six views of the pinned_place_item layout to public final fields in a single pass. The
 * root is a ConstraintLayout that holds the distance, address, number, title and image views. Both
 * inflate overloads lead to bind. bind is the only code that calls the private constructor, so
 * every field of an existing instance is non-null. A missing view or a root of the wrong type
 * makes bind throw instead of returning.
 */
package kz.landavo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.maps.R;

public final class PinnedPlaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout distanceLinearLayout;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView takeOffAddressTextView;

  @NonNull
  public final ImageView takeOffImageView;

  @NonNull
  public final TextView takeOffNumberTextView;

  @NonNull
  public final TextView takeOffTitleTextView;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private PinnedPlaceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout distanceLinearLayout, @NonNull TextView distanceTextView,
      @NonNull TextView takeOffAddressTextView, @NonNull ImageView takeOffImageView,
      @NonNull TextView takeOffNumberTextView, @NonNull TextView takeOffTitleTextView) {
    this.rootView = rootView;
    this.distanceLinearLayout = distanceLinearLayout;
    this.distanceTextView = distanceTextView;
    this.takeOffAddressTextView = takeOffAddressTextView;
    this.takeOffImageView = takeOffImageView;
    this.takeOffNumberTextView = takeOffNumberTextView;
    this.takeOffTitleTextView = takeOffTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the return value is the layout's own root. Passing a parent
    // with attachToParent false gives the root the parent's layout params without adding it to the
    // parent.
    View root = inflater.inflate(R.layout.pinned_place_item, parent, false);
    // Requires a non-null parent here; a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedPlaceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On each failed lookup, break leaves this block early and the return below is never reached.
    // The throw after the block then reports whatever id holds at that point. Because lookups
    // follow the field order, a layout missing both distanceTextView and takeOffImageView reports
    // distanceTextView.
    missingId: {
      id = R.id.distanceLinearLayout;
      LinearLayout distanceLinearLayout = rootView.findViewById(id);
      if (distanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.takeOffAddressTextView;
      TextView takeOffAddressTextView = rootView.findViewById(id);
      if (takeOffAddressTextView == null) {
        break missingId;
      }

      id = R.id.takeOffImageView;
      ImageView takeOffImageView = rootView.findViewById(id);
      if (takeOffImageView == null) {
        break missingId;
      }

      id = R.id.takeOffNumberTextView;
      TextView takeOffNumberTextView = rootView.findViewById(id);
      if (takeOffNumberTextView == null) {
        break missingId;
      }

      id = R.id.takeOffTitleTextView;
      TextView takeOffTitleTextView = rootView.findViewById(id);
      if (takeOffTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new PinnedPlaceItemBinding((ConstraintLayout) rootView, distanceLinearLayout,
          distanceTextView, takeOffAddressTextView, takeOffImageView, takeOffNumberTextView,
          takeOffTitleTextView);
    }
    // Gives the resource name in the form package:id/entry instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
