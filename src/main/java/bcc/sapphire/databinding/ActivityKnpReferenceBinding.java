/*
 * Wraps the activity_knp_reference layout: a search field with a clear button, a ListView of
 * entries, a LinearLayout and a SwipeRefreshLayout, all under a LinearLayout root. Callers inflate
 * the layout or bind an existing tree. bind looks up the five children in order and constructs the
 * instance only when all are present. The first absent child makes bind throw a
 * NullPointerException carrying its resource name, so every public field of a returned binding is
 * non-null.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityKnpReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ListView knpList;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText querySearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshProgress;

  /**
   * Only bind calls this, with views it has already checked.
   */
  private ActivityKnpReferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearch, @NonNull ListView knpList,
      @NonNull LinearLayout linearLayout, @NonNull EditText querySearch,
      @NonNull SwipeRefreshLayout swipeRefreshProgress) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.knpList = knpList;
    this.linearLayout = linearLayout;
    this.querySearch = querySearch;
    this.swipeRefreshProgress = swipeRefreshProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnpReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnpReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only borrows the parent for layout params; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_knp_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnpReferenceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress; if knp_list is missing, the break leaves id at
    // R.id.knp_list and the remaining three lookups are skipped.
    missingId: {
      id = R.id.clear_search;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.knp_list;
      ListView knpList = rootView.findViewById(id);
      if (knpList == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.query_search;
      EditText querySearch = rootView.findViewById(id);
      if (querySearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_progress;
      SwipeRefreshLayout swipeRefreshProgress = rootView.findViewById(id);
      if (swipeRefreshProgress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityKnpReferenceBinding((LinearLayout) rootView, clearSearch, knpList,
          linearLayout, querySearch, swipeRefreshProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
