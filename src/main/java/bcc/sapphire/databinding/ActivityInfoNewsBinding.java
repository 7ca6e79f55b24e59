/*
 * Wraps the activity_info_news layout: a back button, a news RecyclerView, a progress bar and a
 * toolbar under a ConstraintLayout root. Callers inflate the layout or bind an existing tree. bind
 * checks each child in order and only then builds the instance, so every public field is non-null
 * afterward. A missing view ends binding with a NullPointerException naming its ID.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityInfoNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInfoNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull RecyclerView newsList,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.newsList = newsList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_info_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoNewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported: with both news_list and toolbar missing, only
    // news_list is named, since the break happens before toolbar is tried.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.news_list;
      RecyclerView newsList = rootView.findViewById(id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityInfoNewsBinding((ConstraintLayout) rootView, buttonBack, newsList,
          progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
