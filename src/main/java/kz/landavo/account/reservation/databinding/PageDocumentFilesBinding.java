/*
 * Binds page_document_files, whose ConstraintLayout root holds an included toolbar section, two
 * text views, a progress bar and a RecyclerView. Inflating always passes through bind, which finds
 * each view once, wraps the toolbar in its own binding and throws if any ID is missing.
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

public final class PageDocumentFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included toolbar. The field and its ID keep the capitalized
   * AttachFilesToolbarContainer spelling, and Java call sites must match that case exactly.
   */
  @NonNull
  public final ArContainerToolbarBinding AttachFilesToolbarContainer;

  @NonNull
  public final TextView addDocumentTextView;

  @NonNull
  public final TextView placeholderTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private PageDocumentFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArContainerToolbarBinding AttachFilesToolbarContainer,
      @NonNull TextView addDocumentTextView, @NonNull TextView placeholderTextView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.AttachFilesToolbarContainer = AttachFilesToolbarContainer;
    this.addDocumentTextView = addDocumentTextView;
    this.placeholderTextView = placeholderTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDocumentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDocumentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below, not by the inflater, so a true attachToParent with a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.page_document_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDocumentFilesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup returns null. Because id was set just
    // before that lookup, it identifies the missing view.
    missingId: {
      id = R.id.AttachFilesToolbarContainer;
      View AttachFilesToolbarContainer = rootView.findViewById(id);
      if (AttachFilesToolbarContainer == null) {
        break missingId;
      }
      // The toolbar is wrapped before the text views are looked up, so this runs only once the
      // toolbar container exists.
      ArContainerToolbarBinding binding_AttachFilesToolbarContainer = ArContainerToolbarBinding.bind(AttachFilesToolbarContainer);

      id = R.id.addDocumentTextView;
      TextView addDocumentTextView = rootView.findViewById(id);
      if (addDocumentTextView == null) {
        break missingId;
      }

      id = R.id.placeholderTextView;
      TextView placeholderTextView = rootView.findViewById(id);
      if (placeholderTextView == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PageDocumentFilesBinding((ConstraintLayout) rootView,
          binding_AttachFilesToolbarContainer, addDocumentTextView, placeholderTextView, progressBar,
          recyclerView);
    }
    // Example: with the toolbar and addDocumentTextView present but placeholderTextView absent, id
    // is R.id.placeholderTextView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
