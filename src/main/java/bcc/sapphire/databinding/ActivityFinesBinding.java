/*
 * Turns the activity_fines layout, a LinearLayout root with a container, a RecyclerView, a
 * SwipeRefreshLayout and a toolbar, into a typed object. inflate creates the tree and bind finds
 * those four by id. It returns a binding only when all four are present, otherwise it throws with
 * the missing id's resource name.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityFinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterItemContainer;

  @NonNull
  public final RecyclerView finesList;

  /**
   * findViewById searches the whole subtree from the root, so this view and finesList are found
   * however they are nested in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFinesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterItemContainer, @NonNull RecyclerView finesList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.filterItemContainer = filterItemContainer;
    this.finesList = finesList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.activity_fines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_item_container;
      LinearLayout filterItemContainer = rootView.findViewById(id);
      if (filterItemContainer == null) {
        break missingId;
      }

      id = R.id.fines_list;
      RecyclerView finesList = rootView.findViewById(id);
      if (finesList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFinesBinding((LinearLayout) rootView, filterItemContainer, finesList,
          swipeRefreshLayout, toolbar);
    }
    // For example, if swipe_refresh_layout is absent, filter_item_container and fines_list pass
    // first, id holds R.id.swipe_refresh_layout, and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
