/*
 * Binds fragment_info_bank_atm_map: inflate builds the tree and bind finds a Yandex MapKit
 * MapView, a geo-permission FrameLayout and a progress bar under a FrameLayout root. Each required
 * child is checked in turn, and the first absent one ends binding with an exception naming its id.
 * Otherwise every field is set once and never changes.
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

public final class FragmentInfoBankAtmMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held only as a view reference; the binding calls no MapView method beyond the cast in bind.
   */
  @NonNull
  public final MapView infoYandexMapView;

  @NonNull
  public final FrameLayout noGeoPermissionLayout;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentInfoBankAtmMapBinding(@NonNull FrameLayout rootView,
      @NonNull MapView infoYandexMapView, @NonNull FrameLayout noGeoPermissionLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.infoYandexMapView = infoYandexMapView;
    this.noGeoPermissionLayout = noGeoPermissionLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBankAtmMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBankAtmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params. attachToParent true
    // adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_bank_atm_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBankAtmMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoYandexMapView;
      // The cast assumes this id belongs to a MapView in the layout. A view of another type with
      // this id throws ClassCastException instead of the missing-view error.
      MapView infoYandexMapView = (MapView) rootView.findViewById(id);
      if (infoYandexMapView == null) {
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

      return new FragmentInfoBankAtmMapBinding((FrameLayout) rootView, infoYandexMapView,
          noGeoPermissionLayout, progressBar);
    }
    // id holds whichever lookup failed. With the map view present but noGeoPermissionLayout
    // absent, the message names noGeoPermissionLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
