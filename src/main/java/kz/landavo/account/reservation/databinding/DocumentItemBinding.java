/*
 * Binds the document_item layout: a LinearLayout root holding arrow, attachment and delete icons
 * and a name TextView. inflate creates the view and may attach it before calling bind. bind checks
 * the four child ids in order and throws a NullPointerException naming the first missing one. The
 * documentItemLinearLayout field is the root itself and needs no lookup.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView attachmentImageView;

  @NonNull
  public final ImageView deleteImageView;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout documentItemLinearLayout;

  @NonNull
  public final TextView nameTextView;

  private DocumentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull ImageView attachmentImageView, @NonNull ImageView deleteImageView,
      @NonNull LinearLayout documentItemLinearLayout, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.attachmentImageView = attachmentImageView;
    this.deleteImageView = deleteImageView;
    this.documentItemLinearLayout = documentItemLinearLayout;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; with attachToParent true, a non-null parent is
    // required for addView.
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is arrow, attachment, delete, then name. For example, a missing deleteImageView
    // leaves id at R.id.deleteImageView and ends the block before nameTextView is looked up.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = rootView.findViewById(id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.attachmentImageView;
      ImageView attachmentImageView = rootView.findViewById(id);
      if (attachmentImageView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = rootView.findViewById(id);
      if (deleteImageView == null) {
        break missingId;
      }

      // The root view itself carries the documentItemLinearLayout id
      LinearLayout documentItemLinearLayout = (LinearLayout) rootView;

      // Runs after the root alias is taken, so a missing name view is still reported by its own
      // id.
      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as documentItemLinearLayout; the LinearLayout
      // cast must hold for both.
      return new DocumentItemBinding((LinearLayout) rootView, arrowImageView, attachmentImageView,
          deleteImageView, documentItemLinearLayout, nameTextView);
    }
    // Reached only through a break, with id set to the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
