/*
 * Binds page_map, a CoordinatorLayout screen holding a map view, a floating action button, an app
 * bar with toolbar, a progress bar and an included bottom sheet. inflate builds the tree, may add
 * it to a parent, then calls bind, which resolves the children by id in order. The included sheet
 * is found as a plain View and passed to BottomSheetAboutDevisionBinding.bind, so its ten fields
 * are checked and exposed as a nested binding. Any missing view ends in a NullPointerException
 * that names its id.
 */
package kz.landavo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.mapkit.mapview.MapView;

import kz.landavo.maps.R;

public final class PageMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton currentFloatingActionButton;

  /**
   * Nested binding over the included sheet; its views are reached through this field, for example
   * divisionBottomSheetInclude.timeTextView.
   */
  @NonNull
  public final BottomSheetAboutDevisionBinding divisionBottomSheetInclude;

  @NonNull
  public final MapView instancesMapView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppBarLayout titleAppBarLayout;

  @NonNull
  public final Toolbar titleToolbar;

  private PageMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton currentFloatingActionButton,
      @NonNull BottomSheetAboutDevisionBinding divisionBottomSheetInclude,
      @NonNull MapView instancesMapView, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppBarLayout titleAppBarLayout, @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.currentFloatingActionButton = currentFloatingActionButton;
    this.divisionBottomSheetInclude = divisionBottomSheetInclude;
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
  public static PageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the CoordinatorLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.page_map, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.currentFloatingActionButton;
      FloatingActionButton currentFloatingActionButton = (FloatingActionButton) rootView.findViewById(id);
      if (currentFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.divisionBottomSheetInclude;
      // Found as a plain View without a cast, because the nested bind casts its own root to
      // LinearLayout.
      View divisionBottomSheetInclude = rootView.findViewById(id);
      if (divisionBottomSheetInclude == null) {
        break missingId;
      }
      // If a view inside the included sheet is missing, the nested bind throws its own
      // NullPointerException naming that inner id. The error path below is then not reached, and
      // the remaining lookups are not attempted.
      BottomSheetAboutDevisionBinding binddivisionBottomSheetInclude = BottomSheetAboutDevisionBinding.bind(divisionBottomSheetInclude);

      id = R.id.instancesMapView;
      MapView instancesMapView = (MapView) rootView.findViewById(id);
      if (instancesMapView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.titleAppBarLayout;
      AppBarLayout titleAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (titleAppBarLayout == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new PageMapBinding((CoordinatorLayout) rootView, currentFloatingActionButton,
          binddivisionBottomSheetInclude, instancesMapView, loadingProgressBar, titleAppBarLayout,
          titleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
