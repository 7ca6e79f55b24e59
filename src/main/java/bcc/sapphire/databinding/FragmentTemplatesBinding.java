/*
 * Binds the fragment_templates layout, whose LinearLayout root holds a progress bar, a
 * swipe-to-refresh container and a RecyclerView. The inflate overloads create the view tree and
 * then call bind, which looks up the three views and fails fast on the first one it can't find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTemplate;

  @NonNull
  public final RecyclerView templatesList;

  private FragmentTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull SwipeRefreshLayout swipeRefreshTemplate,
      @NonNull RecyclerView templatesList) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.swipeRefreshTemplate = swipeRefreshTemplate;
    this.templatesList = templatesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root gets parent-derived layout
    // params and bind receives the root itself; attaching happens only on request, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.fragment_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatesBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order. Example: if only templates_list were absent, the first
    // two lookups succeed, the third breaks with id set to R.id.templates_list, and that name
    // appears in the message.
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = (ProgressBar) rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_template;
      SwipeRefreshLayout swipeRefreshTemplate = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshTemplate == null) {
        break missingId;
      }

      id = R.id.templates_list;
      RecyclerView templatesList = (RecyclerView) rootView.findViewById(id);
      if (templatesList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentTemplatesBinding((LinearLayout) rootView, downloadProgress,
          swipeRefreshTemplate, templatesList);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
