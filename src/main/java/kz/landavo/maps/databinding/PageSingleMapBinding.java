/*
 * Holds the six views of the page_single_map layout, among them a Yandex MapKit MapView and two
 * CheckBoxes, in final fields that are set once. Both inflate overloads go through bind, which
 * looks each view up and passes them to the private constructor. bind either returns a complete
 * binding or throws, and it expects the root to be a CoordinatorLayout.
 */
package kz.landavo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.yandex.mapkit.mapview.MapView;

import kz.landavo.maps.R;

public final class PageSingleMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox atmsCheckBox;

  @NonNull
  public final CheckBox branchesCheckBox;

  @NonNull
  public final MapView instancesMapView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppBarLayout titleAppBarLayout;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * Reachable only from bind, after all six lookups have returned non-null views.
   */
  private PageSingleMapBinding(@NonNull CoordinatorLayout rootView, @NonNull CheckBox atmsCheckBox,
      @NonNull CheckBox branchesCheckBox, @NonNull MapView instancesMapView,
      @NonNull ProgressBar loadingProgressBar, @NonNull AppBarLayout titleAppBarLayout,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.atmsCheckBox = atmsCheckBox;
    this.branchesCheckBox = branchesCheckBox;
    this.instancesMapView = instancesMapView;
    this.loadingProgressBar = loadingProgressBar;
    this.titleAppBarLayout = titleAppBarLayout;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSingleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are dropped and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSingleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so the call always returns the new root instead of the
    // parent. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.page_single_map, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSingleMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this labeled block skips the constructor call. Control then reaches the throw
    // below with id set to the view that could not be found. For example, if instancesMapView is
    // missing, the two CheckBoxes are found, the loop stops at the MapView, and its ID is the one
    // reported.
    missingId: {
      id = R.id.atmsCheckBox;
      CheckBox atmsCheckBox = rootView.findViewById(id);
      if (atmsCheckBox == null) {
        break missingId;
      }

      id = R.id.branchesCheckBox;
      CheckBox branchesCheckBox = rootView.findViewById(id);
      if (branchesCheckBox == null) {
        break missingId;
      }

      id = R.id.instancesMapView;
      MapView instancesMapView = rootView.findViewById(id);
      if (instancesMapView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.titleAppBarLayout;
      AppBarLayout titleAppBarLayout = rootView.findViewById(id);
      if (titleAppBarLayout == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even when all children
      // are present.
      return new PageSingleMapBinding((CoordinatorLayout) rootView, atmsCheckBox, branchesCheckBox,
          instancesMapView, loadingProgressBar, titleAppBarLayout, titleToolbar);
    }
    // Turns the failed ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
