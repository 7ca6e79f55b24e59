/*
 * Gives typed access to the views of the page_credits layout: an app bar, a RecyclerView, a
 * ProgressBar, a TextView and a Toolbar under a CoordinatorLayout root. inflate builds the tree
 * and optionally adds it to a parent. bind then looks up the five views by id, returning the
 * binding when all are found or throwing with the resource name of the first missing id.
 */
package kz.landavo.creditsandguarantees.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.landavo.creditsandguarantees.R;

public final class PageCreditsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout creditsAppBarLayout;

  @NonNull
  public final RecyclerView creditsRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView organizationTextView;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * Private, and only bind calls it after all five lookups succeed, so no field is null.
   */
  private PageCreditsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout creditsAppBarLayout, @NonNull RecyclerView creditsRecyclerView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView organizationTextView,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.creditsAppBarLayout = creditsAppBarLayout;
    this.creditsRecyclerView = creditsRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.organizationTextView = organizationTextView;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent. The parent still supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.page_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCreditsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null. If creditsRecyclerView is missing, the later three are not
    // searched and its id is the one reported.
    missingId: {
      id = R.id.creditsAppBarLayout;
      AppBarLayout creditsAppBarLayout = rootView.findViewById(id);
      if (creditsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.creditsRecyclerView;
      // A view with this id that is not a RecyclerView makes this assignment throw
      // ClassCastException rather than break out.
      RecyclerView creditsRecyclerView = rootView.findViewById(id);
      if (creditsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.organizationTextView;
      TextView organizationTextView = rootView.findViewById(id);
      if (organizationTextView == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout.
      return new PageCreditsBinding((CoordinatorLayout) rootView, creditsAppBarLayout,
          creditsRecyclerView, loadingProgressBar, organizationTextView, titleToolbar);
    }
    // id still holds the failed lookup, and getResourceName turns it into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
