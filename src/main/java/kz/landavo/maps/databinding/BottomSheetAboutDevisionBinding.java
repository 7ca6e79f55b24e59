/*
 * Binds the bottom_sheet_about_devision layout, whose root is a LinearLayout, to ten typed view
 * fields. inflate builds the tree, may add it to a parent, then calls bind. bind resolves each
 * child by id in a fixed order and builds the instance only when all are present; the first absent
 * id ends in a NullPointerException that names it. PageMapBinding calls this bind on an included
 * copy of the layout, so the same checks run there.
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
import androidx.viewbinding.ViewBinding;

import kz.landavo.maps.R;

public final class BottomSheetAboutDevisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final TextView addressTextView;

  /**
   * Same object as rootView: this anchor is the layout's root, not a child.
   */
  @NonNull
  public final LinearLayout bottomSheetAnchorLinearLayout;

  @NonNull
  public final TextView callActionTextView;

  @NonNull
  public final LinearLayout distanceLinearLayout;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView divisionTitleTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final ImageView timeImageView;

  @NonNull
  public final TextView timeTextView;

  private BottomSheetAboutDevisionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutTextView, @NonNull TextView addressTextView,
      @NonNull LinearLayout bottomSheetAnchorLinearLayout, @NonNull TextView callActionTextView,
      @NonNull LinearLayout distanceLinearLayout, @NonNull TextView distanceTextView,
      @NonNull TextView divisionTitleTextView, @NonNull TextView phoneNumberTextView,
      @NonNull ImageView timeImageView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.aboutTextView = aboutTextView;
    this.addressTextView = addressTextView;
    this.bottomSheetAnchorLinearLayout = bottomSheetAnchorLinearLayout;
    this.callActionTextView = callActionTextView;
    this.distanceLinearLayout = distanceLinearLayout;
    this.distanceTextView = distanceTextView;
    this.divisionTitleTextView = divisionTitleTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.timeImageView = timeImageView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAboutDevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAboutDevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own LinearLayout; if the inflater
    // attached it, it would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.bottom_sheet_about_devision, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAboutDevisionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id holds the failing id after each break. For instance, a missing timeImageView is reported
    // after the seven lookups before it succeeded.
    missingId: {
      id = R.id.aboutTextView;
      TextView aboutTextView = (TextView) rootView.findViewById(id);
      if (aboutTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = (TextView) rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      // No lookup or null check here, since the anchor is the root itself, cast to LinearLayout;
      // id keeps addressTextView's value until the next assignment.
      LinearLayout bottomSheetAnchorLinearLayout = (LinearLayout) rootView;

      id = R.id.callActionTextView;
      TextView callActionTextView = (TextView) rootView.findViewById(id);
      if (callActionTextView == null) {
        break missingId;
      }

      id = R.id.distanceLinearLayout;
      LinearLayout distanceLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (distanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = (TextView) rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.divisionTitleTextView;
      TextView divisionTitleTextView = (TextView) rootView.findViewById(id);
      if (divisionTitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = (TextView) rootView.findViewById(id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.timeImageView;
      ImageView timeImageView = (ImageView) rootView.findViewById(id);
      if (timeImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as bottomSheetAnchorLinearLayout, so
      // both fields refer to one view.
      return new BottomSheetAboutDevisionBinding((LinearLayout) rootView, aboutTextView,
          addressTextView, bottomSheetAnchorLinearLayout, callActionTextView, distanceLinearLayout,
          distanceTextView, divisionTitleTextView, phoneNumberTextView, timeImageView, timeTextView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
