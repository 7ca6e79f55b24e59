/*
 * Binds the tax committee list layout: a progress bar, a hint TextView, a SwipeRefreshLayout and a
 * RecyclerView under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_tax_committee and calls bind. bind looks up the four ids in order and stops at
 * the first missing one with a NullPointerException that names it.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityTaxCommitteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView hint;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Returned without an adapter or layout manager; the binding sets neither.
   */
  @NonNull
  public final RecyclerView taxCommitteeList;

  /**
   * Private; reached only from bind after all four views are found.
   */
  private ActivityTaxCommitteeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull TextView hint,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView taxCommitteeList) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.hint = hint;
    this.swipeRefresh = swipeRefresh;
    this.taxCommitteeList = taxCommitteeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxCommitteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxCommitteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so that inflate returns the layout root, which bind casts.
    View root = inflater.inflate(R.layout.activity_tax_committee, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxCommitteeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if download_progress is present but hint is missing, the break leaves id at
    // R.id.hint and the message ends with id/hint.
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tax_committee_list;
      RecyclerView taxCommitteeList = rootView.findViewById(id);
      if (taxCommitteeList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTaxCommitteeBinding((LinearLayout) rootView, downloadProgress, hint,
          swipeRefresh, taxCommitteeList);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
