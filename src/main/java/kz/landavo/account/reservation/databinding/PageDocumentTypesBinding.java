/*
 * Binds page_document_types, a ConstraintLayout page with an included toolbar section, a text
 * view, a progress bar and a RecyclerView, each reachable through a final field. bind finds them
 * once in that order and throws naming the first missing ID.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

public final class PageDocumentTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included toolbar section; its inner views are reached through this object.
   */
  @NonNull
  public final ArContainerToolbarBinding attachFileToolbarContainer;

  @NonNull
  public final TextView attachedFilesTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private PageDocumentTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArContainerToolbarBinding attachFileToolbarContainer,
      @NonNull TextView attachedFilesTextView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.attachFileToolbarContainer = attachFileToolbarContainer;
    this.attachedFilesTextView = attachedFilesTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDocumentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDocumentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater create fitting layout params. Attaching is
    // left to addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_document_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDocumentTypesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view being looked up, so breaking out leaves the one that was
    // not found for the exception below.
    missingId: {
      id = R.id.attachFileToolbarContainer;
      View attachFileToolbarContainer = rootView.findViewById(id);
      if (attachFileToolbarContainer == null) {
        break missingId;
      }
      // The container View found above is wrapped here, before attachedFilesTextView is looked up.
      ArContainerToolbarBinding binding_attachFileToolbarContainer = ArContainerToolbarBinding.bind(attachFileToolbarContainer);

      id = R.id.attachedFilesTextView;
      TextView attachedFilesTextView = rootView.findViewById(id);
      if (attachedFilesTextView == null) {
        break missingId;
      }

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

      return new PageDocumentTypesBinding((ConstraintLayout) rootView,
          binding_attachFileToolbarContainer, attachedFilesTextView, progressBar, recyclerView);
    }
    // Example: if progressBar is absent, the toolbar and attachedFilesTextView lookups pass, id is
    // R.id.progressBar, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
