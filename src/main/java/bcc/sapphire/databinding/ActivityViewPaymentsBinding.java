/*
 * Binds the activity_view_payments layout. Its views are a toolbar, a search field with a clear
 * icon, a counter, an approve button, a LinearLayout named multiApproveLayout, a
 * SwipeRefreshLayout and a RecyclerView. Either inflate overload inflates the layout and passes
 * the root to bind, which finds all eight views by ID and throws on the first one absent. Because
 * the fields are resolved once here, callers can use them repeatedly without further findViewById
 * calls. getRoot returns the root LinearLayout.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ActivityViewPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final TextView counter;

  @NonNull
  public final LinearLayout multiApproveLayout;

  @NonNull
  public final EditText querySearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView viewPaymentsList;

  private ActivityViewPaymentsBinding(@NonNull LinearLayout rootView, @NonNull Button btnApprove,
      @NonNull ImageView clearSearch, @NonNull TextView counter,
      @NonNull LinearLayout multiApproveLayout, @NonNull EditText querySearch,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull RecyclerView viewPaymentsList) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.clearSearch = clearSearch;
    this.counter = counter;
    this.multiApproveLayout = multiApproveLayout;
    this.querySearch = querySearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.viewPaymentsList = viewPaymentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is always
    // the layout's own root. This is what bind must receive.
    View root = inflater.inflate(R.layout.activity_view_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order from btn_approve to view_payments_list. The block exits through
    // the return only when none is null. Otherwise control falls to the throw, with id naming the
    // view that failed.
    missingId: {
      id = R.id.btn_approve;
      Button btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.multi_approve_layout;
      LinearLayout multiApproveLayout = rootView.findViewById(id);
      if (multiApproveLayout == null) {
        break missingId;
      }

      id = R.id.query_search;
      EditText querySearch = rootView.findViewById(id);
      if (querySearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // findViewById infers its type from the assignment. A view with ID toolbar that is not an
      // androidx.appcompat.widget.Toolbar therefore fails with ClassCastException here, not with
      // the missing-view exception.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_payments_list;
      RecyclerView viewPaymentsList = rootView.findViewById(id);
      if (viewPaymentsList == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires rootView itself to be a
      // LinearLayout.
      return new ActivityViewPaymentsBinding((LinearLayout) rootView, btnApprove, clearSearch,
          counter, multiApproveLayout, querySearch, swipeRefreshLayout, toolbar, viewPaymentsList);
    }
    // The resource name of the failing ID, for example one ending in id/query_search, is appended
    // to the message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
