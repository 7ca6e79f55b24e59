/*
 * Binds page_attached_files, a ConstraintLayout page with an included toolbar section, a progress
 * bar and a RecyclerView, exposing them as final fields. bind resolves the three in order and
 * returns the binding, or throws naming the first ID that is missing.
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

public final class PageAttachedFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The toolbar is kept as an ArContainerToolbarBinding wrapping the included section, not as a
   * raw View.
   */
  @NonNull
  public final ArContainerToolbarBinding attachFileToolbarContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private PageAttachedFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArContainerToolbarBinding attachFileToolbarContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.attachFileToolbarContainer = attachFileToolbarContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAttachedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAttachedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes its layout params. The
    // addView below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.page_attached_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAttachedFilesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test, so a break leaves the missing ID there
    // for the message below.
    missingId: {
      id = R.id.attachFileToolbarContainer;
      View attachFileToolbarContainer = rootView.findViewById(id);
      if (attachFileToolbarContainer == null) {
        break missingId;
      }
      ArContainerToolbarBinding binding_attachFileToolbarContainer = ArContainerToolbarBinding.bind(attachFileToolbarContainer);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PageAttachedFilesBinding((ConstraintLayout) rootView,
          binding_attachFileToolbarContainer, progressBar, recyclerView);
    }
    // For instance, a layout lacking recyclerView makes this resolve R.id.recyclerView, and the
    // exception text ends with its "package:id/recyclerView" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
