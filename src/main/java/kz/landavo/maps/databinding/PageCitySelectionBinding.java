/*
 * Binds page_city_selection, a ConstraintLayout screen, to its RecyclerView, progress bar, app bar
 * and toolbar. inflate builds the tree and may attach it to a parent before calling bind. bind
 * resolves the four children by id in order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package kz.landavo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.landavo.maps.R;

public final class PageCitySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView divisionRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppBarLayout titleAppBarLayout;

  @NonNull
  public final Toolbar titleToolbar;

  private PageCitySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView divisionRecyclerView, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppBarLayout titleAppBarLayout, @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.divisionRecyclerView = divisionRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.titleAppBarLayout = titleAppBarLayout;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the layout's own view; when attaching is asked for,
    // addView below does it.
    View root = inflater.inflate(R.layout.page_city_selection, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCitySelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id always matches the last lookup attempted. For example, a missing titleToolbar is reported
    // only after the three lookups before it all returned views.
    missingId: {
      id = R.id.divisionRecyclerView;
      RecyclerView divisionRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (divisionRecyclerView == null) {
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

      // A layout whose root is not a ConstraintLayout throws ClassCastException here instead of
      // the missing-view error.
      return new PageCitySelectionBinding((ConstraintLayout) rootView, divisionRecyclerView,
          loadingProgressBar, titleAppBarLayout, titleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
