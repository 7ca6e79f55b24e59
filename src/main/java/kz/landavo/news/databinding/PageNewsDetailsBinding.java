/*
 * Finds the five views of the page_news_details layout under a ConstraintLayout root: a body text,
 * a progress bar, an app bar, a date text and a toolbar. It stores them in final fields. inflate
 * produces the root view and hands it to bind, which checks each view in turn. bind returns a
 * filled binding only if every view exists and the root has the expected type; otherwise it
 * throws.
 */
package kz.landavo.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import kz.landavo.news.R;

public final class PageNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppBarLayout newsAppBarLayout;

  @NonNull
  public final TextView newsDateTextView;

  @NonNull
  public final Toolbar titleToolbar;

  /**
   * Called only from bind, after all five lookups have returned views.
   */
  private PageNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull AppBarLayout newsAppBarLayout, @NonNull TextView newsDateTextView,
      @NonNull Toolbar titleToolbar) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.newsAppBarLayout = newsAppBarLayout;
    this.newsDateTextView = newsDateTextView;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params are applied to the root, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the inflater returns the new root and bind gets the view it
    // expects. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.page_news_details, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNewsDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null result breaks out of this labeled block, and id keeps the ID of that view. If
    // bodyTextView is missing, no further lookups run and bodyTextView is reported.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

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

      id = R.id.newsDateTextView;
      TextView newsDateTextView = rootView.findViewById(id);
      if (newsDateTextView == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new PageNewsDetailsBinding((ConstraintLayout) rootView, bodyTextView,
          loadingProgressBar, newsAppBarLayout, newsDateTextView, titleToolbar);
    }
    // Looks up the package:id/entry name of the missing view so the message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
