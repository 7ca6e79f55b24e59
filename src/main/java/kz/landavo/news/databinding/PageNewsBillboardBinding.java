/*
 * Binds the four views of the page_news_billboard layout under a ConstraintLayout root: a progress
 * bar, an app bar, a RecyclerView and a Toolbar. Both inflate overloads go through bind, which
 * finds each view in order. bind then either builds the binding through the private constructor or
 * throws, naming the first view it could not find.
 */
package kz.landavo.news.databinding;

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

import kz.landavo.news.R;

public final class PageNewsBillboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppBarLayout newsAppBarLayout;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private PageNewsBillboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull AppBarLayout newsAppBarLayout,
      @NonNull RecyclerView newsRecyclerView, @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.newsAppBarLayout = newsAppBarLayout;
    this.newsRecyclerView = newsRecyclerView;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewsBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewsBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the result is the inflated root instead
    // of the parent. Attaching, if requested, is done below.
    View root = inflater.inflate(R.layout.page_news_billboard, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewsBillboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Breaking out of this labeled block skips the return and leads to the throw, with id holding
    // the view that was not found. If newsRecyclerView and titleToolbar are both missing, the
    // RecyclerView is reported because it is looked up first.
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.newsAppBarLayout;
      AppBarLayout newsAppBarLayout = rootView.findViewById(id);
      if (newsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = rootView.findViewById(id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // every child was found.
      return new PageNewsBillboardBinding((ConstraintLayout) rootView, loadingProgressBar,
          newsAppBarLayout, newsRecyclerView, titleToolbar);
    }
    // Converts the integer ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
