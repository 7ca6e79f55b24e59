/*
 * Holds typed references to the views of the list layout: a LinearLayout root with a RecyclerView,
 * a TextView, a SwipeRefreshLayout and a Toolbar. Callers reach these through final fields instead
 * of repeating lookups. Both inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind checks each child by id in a fixed order, then either builds the binding
 * or throws with the name of the first id it could not find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noDebt;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView noDebt, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.noDebt = noDebt;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can work out layout parameters from it, and the
    // tree is still built detached. Attaching happens separately below, so when attachToParent is
    // true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_debt;
      TextView noDebt = rootView.findViewById(id);
      if (noDebt == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view tree with another root type throws
      // ClassCastException here even when all four children were found.
      return new ActivityListBinding((LinearLayout) rootView, list, noDebt, swipeRefresh, toolbar);
    }
    // Reached only through a break. For example, if the list is present but no_debt is missing, id
    // still holds R.id.no_debt and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
