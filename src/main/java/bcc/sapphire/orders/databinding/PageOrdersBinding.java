/*
 * Inflates the page_orders layout and collects references to its toolbar, search field, filter
 * strip, order list, refresh wrapper and two nested sub-layout bindings into one holder of final
 * fields. Callers either use one of the two inflate methods or pass an existing view to bind, and
 * both paths end in bind. bind looks up every required child by id and throws a
 * NullPointerException naming the first one it cannot find. The root view must be a LinearLayout,
 * and the holder exposes that same object through getRoot and through the linearLayout field.
 */
package bcc.sapphire.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.orders.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class PageOrdersBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes this same object in as
   * linearLayout as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final HorizontalScrollView filterItemContainerHorizontalScrollView;

  /**
   * Nested binding for the included filter-items layout, built by LayoutFilterItemsBinding.bind on
   * the view found under the filterItemContainerLayout id.
   */
  @NonNull
  public final LayoutFilterItemsBinding filterItemContainerLayout;

  /**
   * Not a separate child view: bind fills this with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView orderingListRecyclerView;

  /**
   * Nested binding built from the view with id saldo_layout, so the Java name differs from the
   * resource id.
   */
  @NonNull
  public final ContainerSaldowBinding saldoLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, and only after every lookup has
   * succeeded.
   */
  private PageOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView filterImageView,
      @NonNull HorizontalScrollView filterItemContainerHorizontalScrollView,
      @NonNull LayoutFilterItemsBinding filterItemContainerLayout,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView orderingListRecyclerView,
      @NonNull ContainerSaldowBinding saldoLayout, @NonNull EditText searchEditText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.filterImageView = filterImageView;
    this.filterItemContainerHorizontalScrollView = filterItemContainerHorizontalScrollView;
    this.filterItemContainerLayout = filterItemContainerLayout;
    this.linearLayout = linearLayout;
    this.orderingListRecyclerView = orderingListRecyclerView;
    this.saldoLayout = saldoLayout;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static PageOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the returned view is the layout root and not the
    // parent. Passing the parent still lets the inflater build layout params for the root, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.page_orders, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed and skips the
    // return inside it. The code after the block is reached only when a view is missing.
    missingId: {
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      ImageView filterImageView = rootView.findViewById(id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filterItemContainerHorizontalScrollView;
      HorizontalScrollView filterItemContainerHorizontalScrollView = rootView.findViewById(id);
      if (filterItemContainerHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.filterItemContainerLayout;
      View filterItemContainerLayout = rootView.findViewById(id);
      if (filterItemContainerLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind, which runs its own lookups inside the included
      // view and can throw for those children.
      LayoutFilterItemsBinding binding_filterItemContainerLayout = LayoutFilterItemsBinding.bind(filterItemContainerLayout);

      // Casts the root instead of looking up a child, so a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.orderingListRecyclerView;
      RecyclerView orderingListRecyclerView = rootView.findViewById(id);
      if (orderingListRecyclerView == null) {
        break missingId;
      }

      id = R.id.saldo_layout;
      View saldoLayout = rootView.findViewById(id);
      if (saldoLayout == null) {
        break missingId;
      }
      ContainerSaldowBinding binding_saldoLayout = ContainerSaldowBinding.bind(saldoLayout);

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new PageOrdersBinding((LinearLayout) rootView, collapsingToolbar, constraintLayout,
          filterImageView, filterItemContainerHorizontalScrollView, binding_filterItemContainerLayout,
          linearLayout, orderingListRecyclerView, binding_saldoLayout, searchEditText,
          swipeRefreshLayout, toolbar);
    }
    // Example: if the layout lacks searchEditText, the earlier lookups pass and id holds
    // R.id.searchEditText at the break. getResourceName then returns its full package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
