/*
 * Binds the activity_transaction_search layout: a LinearLayout root with back and clear
 * ImageViews, a hint TextView, a RecyclerView, a ProgressBar and an EditText for the query.
 * Callers get an instance from either inflate overload, or from bind on an existing view. bind
 * fails with an exception naming the first of these six views it cannot find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityTransactionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView orderingList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText searchQuery;

  /**
   * This constructor is private, so the only way to get an instance is through bind, after every
   * lookup has succeeded.
   */
  private ActivityTransactionSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView clearSearch, @NonNull TextView hint,
      @NonNull RecyclerView orderingList, @NonNull ProgressBar progress,
      @NonNull EditText searchQuery) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clearSearch = clearSearch;
    this.hint = hint;
    this.orderingList = orderingList;
    this.progress = progress;
    this.searchQuery = searchQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_search, parent, false);
    // With the flag set, parent must be non-null or addView throws NullPointerException. The root
    // is added once, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters only for reporting. If btn_back and clear_search exist but hint does not, id
    // is R.id.hint when the block exits, and the exception names hint.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = (ImageView) rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ordering_list;
      RecyclerView orderingList = (RecyclerView) rootView.findViewById(id);
      if (orderingList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.search_query;
      // The cast requires the search_query view to be an EditText or a subclass of it; any other
      // view type throws ClassCastException here.
      EditText searchQuery = (EditText) rootView.findViewById(id);
      if (searchQuery == null) {
        break missingId;
      }

      return new ActivityTransactionSearchBinding((LinearLayout) rootView, btnBack, clearSearch,
          hint, orderingList, progress, searchQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
