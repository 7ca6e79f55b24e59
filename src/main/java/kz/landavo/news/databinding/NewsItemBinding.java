/*
 * Binds the three TextViews of the news_item layout, which hold a date, a seen marker and a title,
 * under a ConstraintLayout root. inflate delegates to bind, and bind returns an instance only when
 * all three views are found. Otherwise it throws, so callers never get a binding with null fields.
 */
package kz.landavo.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.news.R;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsDateTextView;

  @NonNull
  public final TextView newsSeenTextView;

  @NonNull
  public final TextView newsTitleTextView;

  /**
   * Private; bind calls it only after all three views have been found.
   */
  private NewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newsDateTextView,
      @NonNull TextView newsSeenTextView, @NonNull TextView newsTitleTextView) {
    this.rootView = rootView;
    this.newsDateTextView = newsDateTextView;
    this.newsSeenTextView = newsSeenTextView;
    this.newsTitleTextView = newsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the new root is returned. The parent, if given, only supplies
    // layout params; attaching happens below with addView.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks here with id still set to that view's ID. For example, if
    // newsSeenTextView is absent, the date view is found, the loop stops, and newsSeenTextView is
    // the one named.
    missingId: {
      id = R.id.newsDateTextView;
      TextView newsDateTextView = rootView.findViewById(id);
      if (newsDateTextView == null) {
        break missingId;
      }

      id = R.id.newsSeenTextView;
      TextView newsSeenTextView = rootView.findViewById(id);
      if (newsSeenTextView == null) {
        break missingId;
      }

      id = R.id.newsTitleTextView;
      TextView newsTitleTextView = rootView.findViewById(id);
      if (newsTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NewsItemBinding((ConstraintLayout) rootView, newsDateTextView, newsSeenTextView,
          newsTitleTextView);
    }
    // The full package:id/entry name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
