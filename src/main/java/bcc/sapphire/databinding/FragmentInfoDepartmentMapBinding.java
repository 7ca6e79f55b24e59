/*
 * Binds fragment_info_department_map: inflate builds the tree and bind resolves a Yandex MapKit
 * MapView, a geo-permission FrameLayout and a progress bar under a FrameLayout root. The three
 * lookups run in a fixed order, and the first absent one ends binding with an exception naming its
 * id. When all are found they are stored once in final fields, and getRoot hands back the root.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.yandex.mapkit.mapview.MapView;

public final class FragmentInfoDepartmentMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held only as a view reference; no MapView method is called here beyond the cast in bind.
   */
  @NonNull
  public final MapView departmentsYandexMapView;

  @NonNull
  public final FrameLayout noGeoPermissionLayout;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentInfoDepartmentMapBinding(@NonNull FrameLayout rootView,
      @NonNull MapView departmentsYandexMapView, @NonNull FrameLayout noGeoPermissionLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.departmentsYandexMapView = departmentsYandexMapView;
    this.noGeoPermissionLayout = noGeoPermissionLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDepartmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDepartmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The view is added to it below
    // only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_department_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDepartmentMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the child that was absent.
    missingId: {
      id = R.id.departmentsYandexMapView;
      MapView departmentsYandexMapView = (MapView) rootView.findViewById(id);
      if (departmentsYandexMapView == null) {
        break missingId;
      }

      id = R.id.noGeoPermissionLayout;
      FrameLayout noGeoPermissionLayout = (FrameLayout) rootView.findViewById(id);
      if (noGeoPermissionLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only now, after every child is found. A root other than a FrameLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentInfoDepartmentMapBinding((FrameLayout) rootView,
          departmentsYandexMapView, noGeoPermissionLayout, progressBar);
    }
    // For example, with the map view and noGeoPermissionLayout present but progress_bar absent, id
    // is R.id.progress_bar. getResourceName then gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
