/*
 * Wraps the activity_info_news_item layout, giving typed access to its back button, date, title,
 * body text, scroll container, progress bar and toolbar. inflate creates the view tree and
 * delegates to bind. bind resolves each of the seven children once and builds the instance only
 * after all are found. A missing child aborts binding with an exception naming its resource ID, so
 * callers never get a partly filled binding.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityInfoNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views that are already checked; only bind calls it.
   */
  private ActivityInfoNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull TextView date, @NonNull TextView newsTitle,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scroll, @NonNull TextView text,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.date = date;
    this.newsTitle = newsTitle;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent for layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive the root's layout params from
    // it, while the actual addView waits for the check below.
    View root = inflater.inflate(R.layout.activity_info_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoNewsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found; for example, a missing scroll leaves id equal to R.id.scroll, and text and
    // toolbar are skipped.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a ConstraintLayout.
      return new ActivityInfoNewsItemBinding((ConstraintLayout) rootView, buttonBack, date,
          newsTitle, progressBar, scroll, text, toolbar);
    }
    // Converts the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
