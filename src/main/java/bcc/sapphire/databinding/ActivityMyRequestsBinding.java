/*
 * Binds the requests layout, a LinearLayout root holding a RecyclerView, a SwipeRefreshLayout, a
 * ProgressBar, a filter container LinearLayout and a bottom action LinearLayout, plus two
 * TextViews. All are exposed as final fields. inflate builds the tree from the layout resource,
 * attaches it to a parent only on request, and passes it to bind. bind resolves the seven ids in a
 * fixed order and either builds the binding or throws a NullPointerException with the resource
 * name of the first missing view.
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

public final class ActivityMyRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed alongside deleteTextView and selectAllTextView, which bind looks up on their own from
   * the root rather than through this row.
   */
  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final LinearLayout filterItemContainer;

  @NonNull
  public final RecyclerView myAppsList;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final TextView selectAllTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor is private, so instances come only from bind once all seven lookups have
   * returned non-null views.
   */
  private ActivityMyRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomActionLayout, @NonNull TextView deleteTextView,
      @NonNull LinearLayout filterItemContainer, @NonNull RecyclerView myAppsList,
      @NonNull ProgressBar secondProgress, @NonNull TextView selectAllTextView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.deleteTextView = deleteTextView;
    this.filterItemContainer = filterItemContainer;
    this.myAppsList = myAppsList;
    this.secondProgress = secondProgress;
    this.selectAllTextView = selectAllTextView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and the addView below attaches it. When attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRequestsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The seven lookups run in this order, and the first null one decides which id is reported.
      // Reordering them changes the message when several views are missing, but not the result
      // when all are present.
      id = R.id.bottomActionLayout;
      LinearLayout bottomActionLayout = rootView.findViewById(id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = rootView.findViewById(id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.filter_item_container;
      LinearLayout filterItemContainer = rootView.findViewById(id);
      if (filterItemContainer == null) {
        break missingId;
      }

      id = R.id.my_apps_list;
      RecyclerView myAppsList = rootView.findViewById(id);
      if (myAppsList == null) {
        break missingId;
      }

      id = R.id.second_progress;
      ProgressBar secondProgress = rootView.findViewById(id);
      if (secondProgress == null) {
        break missingId;
      }

      id = R.id.selectAllTextView;
      TextView selectAllTextView = rootView.findViewById(id);
      if (selectAllTextView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is another type. The
      // argument order must match the constructor's parameters, several of which share a type.
      return new ActivityMyRequestsBinding((LinearLayout) rootView, bottomActionLayout,
          deleteTextView, filterItemContainer, myAppsList, secondProgress, selectAllTextView,
          swipeRefresh);
    }
    // Example: if all views up to my_apps_list exist but second_progress is missing, id holds
    // R.id.second_progress and getResourceName gives the name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
