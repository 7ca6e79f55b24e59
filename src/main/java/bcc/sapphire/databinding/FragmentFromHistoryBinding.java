/*
 * Binds the fragment_from_history layout: inflate creates the tree and bind finds the history_list
 * RecyclerView under a SwipeRefreshLayout root. The refresh layout is not looked up by id; it is
 * the root itself, so swipeRefreshHistory and getRoot return the same object.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class FragmentFromHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Same object as rootView, held under its own name so callers can reach the refresh view without
   * going through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshHistory;

  private FragmentFromHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView historyList, @NonNull SwipeRefreshLayout swipeRefreshHistory) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.swipeRefreshHistory = swipeRefreshHistory;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFromHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFromHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_from_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFromHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // history_list is the only lookup that can fail, so a missing-view exception from this
      // method always names it.
      id = R.id.history_list;
      RecyclerView historyList = (RecyclerView) rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, because the layout's root is the refresh view. A
      // different root type fails here with ClassCastException instead of the missing-view
      // message.
      SwipeRefreshLayout swipeRefreshHistory = (SwipeRefreshLayout) rootView;

      return new FragmentFromHistoryBinding((SwipeRefreshLayout) rootView, historyList,
          swipeRefreshHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
