/*
 * Binds page_rate, a ConstraintLayout page holding a progress bar, an included toolbar section and
 * a RecyclerView, and exposes them as final fields. bind resolves them in that order, wraps the
 * toolbar in its own binding, and throws naming the first ID not found.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

public final class PageRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of the included toolbar section rather than its root View.
   */
  @NonNull
  public final ArContainerToolbarBinding rateToolbarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private PageRateBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ArContainerToolbarBinding rateToolbarContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rateToolbarContainer = rateToolbarContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.page_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRateBinding bind(@NonNull View rootView) {
    int id;
    // Here progressBar is looked up first, so it is the one reported when several views are
    // missing. For example, a layout lacking both progressBar and recyclerView yields a message
    // for progressBar only.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateToolbarContainer;
      View rateToolbarContainer = rootView.findViewById(id);
      if (rateToolbarContainer == null) {
        break missingId;
      }
      ArContainerToolbarBinding binding_rateToolbarContainer = ArContainerToolbarBinding.bind(rateToolbarContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type makes this cast throw.
      return new PageRateBinding((ConstraintLayout) rootView, progressBar,
          binding_rateToolbarContainer, recyclerView);
    }
    // Converts the numeric ID kept in id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
