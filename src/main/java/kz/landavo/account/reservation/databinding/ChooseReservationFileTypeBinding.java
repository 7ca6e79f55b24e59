/*
 * Binds the choose_reservation_file_type layout, which offers three LinearLayout choices (camera,
 * gallery and PDF) inside a LinearLayout root. inflate creates the view, attaches it only on
 * request, and defers to bind. bind looks up the three choices in order and throws on the first
 * that is missing. The text1 field gets no lookup of its own.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

public final class ChooseReservationFileTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseCameraLinearLayout;

  @NonNull
  public final LinearLayout chooseGalleryLinearLayout;

  @NonNull
  public final LinearLayout choosePdfLinearLayout;

  /**
   * Refers to the same object as rootView rather than to a child view.
   */
  @NonNull
  public final LinearLayout text1;

  private ChooseReservationFileTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseCameraLinearLayout,
      @NonNull LinearLayout chooseGalleryLinearLayout, @NonNull LinearLayout choosePdfLinearLayout,
      @NonNull LinearLayout text1) {
    this.rootView = rootView;
    this.chooseCameraLinearLayout = chooseCameraLinearLayout;
    this.chooseGalleryLinearLayout = chooseGalleryLinearLayout;
    this.choosePdfLinearLayout = choosePdfLinearLayout;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseReservationFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseReservationFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.choose_reservation_file_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseReservationFileTypeBinding bind(@NonNull View rootView) {
    // Lookups run camera, gallery, then PDF. If both gallery and PDF were missing, only
    // R.id.chooseGalleryLinearLayout would be reported, because the first break ends the block.
    int id;
    missingId: {
      id = R.id.chooseCameraLinearLayout;
      LinearLayout chooseCameraLinearLayout = rootView.findViewById(id);
      if (chooseCameraLinearLayout == null) {
        break missingId;
      }

      id = R.id.chooseGalleryLinearLayout;
      LinearLayout chooseGalleryLinearLayout = rootView.findViewById(id);
      if (chooseGalleryLinearLayout == null) {
        break missingId;
      }

      id = R.id.choosePdfLinearLayout;
      LinearLayout choosePdfLinearLayout = rootView.findViewById(id);
      if (choosePdfLinearLayout == null) {
        break missingId;
      }

      // The root view itself carries the text1 id
      LinearLayout text1 = (LinearLayout) rootView;

      // text1 and rootView are passed as the same LinearLayout, so both fields alias one view.
      return new ChooseReservationFileTypeBinding((LinearLayout) rootView,
          chooseCameraLinearLayout, chooseGalleryLinearLayout, choosePdfLinearLayout, text1);
    }
    // getResourceName turns the integer id back into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
