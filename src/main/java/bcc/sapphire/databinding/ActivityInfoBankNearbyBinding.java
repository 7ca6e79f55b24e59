/*
 * Wraps the activity_info_bank_nearby layout so callers get each of its eight child views as a
 * typed, non-null field instead of repeated lookups. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind on a view tree inflated elsewhere. bind resolves
 * every child once, in a fixed order. It then either returns a fully populated instance or throws,
 * so no field of a returned binding is null.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityInfoBankNearbyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is private, so callers reach it only through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout atm;

  @NonNull
  public final RelativeLayout departments;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RecyclerView nearDevicesList;

  @NonNull
  public final TextView noGeoPermission;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityInfoBankNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout atm, @NonNull RelativeLayout departments,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull RecyclerView nearDevicesList,
      @NonNull TextView noGeoPermission, @NonNull ProgressBar progress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.atm = atm;
    this.departments = departments;
    this.image1 = image1;
    this.image2 = image2;
    this.nearDevicesList = nearDevicesList;
    this.noGeoPermission = noGeoPermission;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBankNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBankNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it, while the attaching itself is left to the next step.
    View root = inflater.inflate(R.layout.activity_info_bank_nearby, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBankNearbyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed; for
    // example, if atm is found but departments is not, the code below reports the departments ID.
    missingId: {
      id = R.id.atm;
      RelativeLayout atm = rootView.findViewById(id);
      if (atm == null) {
        break missingId;
      }

      id = R.id.departments;
      RelativeLayout departments = rootView.findViewById(id);
      if (departments == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.near_devices_list;
      RecyclerView nearDevicesList = rootView.findViewById(id);
      if (nearDevicesList == null) {
        break missingId;
      }

      id = R.id.noGeoPermission;
      TextView noGeoPermission = rootView.findViewById(id);
      if (noGeoPermission == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root view of another type
      // makes it throw ClassCastException.
      return new ActivityInfoBankNearbyBinding((ConstraintLayout) rootView, atm, departments,
          image1, image2, nearDevicesList, noGeoPermission, progress, toolbar);
    }
    // getResourceName turns the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
