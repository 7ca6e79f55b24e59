/*
 * Finds the eight child views of the page_map_menu layout once and keeps them in public final
 * fields, so callers can reach them without calling findViewById again. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. As a result, an instance exists
 * only after every lookup has succeeded, and none of its view fields is null. The layout's root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package kz.landavo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.landavo.maps.R;

public final class PageMapMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView byCitiesTextView;

  @NonNull
  public final TextView byDistanceTextView;

  @NonNull
  public final TextView byMapTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LinearLayout nearByLinearLayout;

  @NonNull
  public final TextView noGeolocationTextView;

  @NonNull
  public final AppBarLayout titleAppBarLayout;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * Private, so the only way to get an instance is through bind, after all eight views have been
   * found.
   */
  private PageMapMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView byCitiesTextView,
      @NonNull TextView byDistanceTextView, @NonNull TextView byMapTextView,
      @NonNull ProgressBar loadingProgressBar, @NonNull LinearLayout nearByLinearLayout,
      @NonNull TextView noGeolocationTextView, @NonNull AppBarLayout titleAppBarLayout,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.byCitiesTextView = byCitiesTextView;
    this.byDistanceTextView = byDistanceTextView;
    this.byMapTextView = byMapTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.nearByLinearLayout = nearByLinearLayout;
    this.noGeolocationTextView = noGeolocationTextView;
    this.titleAppBarLayout = titleAppBarLayout;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied and nothing is attached;
    // the caller adds the root itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the new root, and bind needs the root. A
    // non-null parent still provides the layout params.
    View root = inflater.inflate(R.layout.page_map_menu, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMapMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. id still holds the
    // ID that failed, and the code after the block names it. Lookups run in field order, so if
    // both byCitiesTextView and titleToolbar are missing, only byCitiesTextView is reported.
    missingId: {
      id = R.id.byCitiesTextView;
      TextView byCitiesTextView = rootView.findViewById(id);
      if (byCitiesTextView == null) {
        break missingId;
      }

      id = R.id.byDistanceTextView;
      TextView byDistanceTextView = rootView.findViewById(id);
      if (byDistanceTextView == null) {
        break missingId;
      }

      id = R.id.byMapTextView;
      TextView byMapTextView = rootView.findViewById(id);
      if (byMapTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.nearByLinearLayout;
      LinearLayout nearByLinearLayout = rootView.findViewById(id);
      if (nearByLinearLayout == null) {
        break missingId;
      }

      id = R.id.noGeolocationTextView;
      TextView noGeolocationTextView = rootView.findViewById(id);
      if (noGeolocationTextView == null) {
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

      // Even when every child view is found, this cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new PageMapMenuBinding((ConstraintLayout) rootView, byCitiesTextView,
          byDistanceTextView, byMapTextView, loadingProgressBar, nearByLinearLayout,
          noGeolocationTextView, titleAppBarLayout, titleToolbar);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal: the caller gets an exception and never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
