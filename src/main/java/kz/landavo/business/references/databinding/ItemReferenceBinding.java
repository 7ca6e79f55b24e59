/*
 * Holds typed references to the widgets of one item_reference row: a check box, type, date and
 * status texts, and a download image. inflate creates the row and hands it to bind. bind checks
 * each required child by ID and throws if one is missing, and it can also be called on a row that
 * was inflated elsewhere. The row's root ConstraintLayout is exposed both through getRoot and as
 * referenceConstraintLayout.
 */
package kz.landavo.business.references.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.business.references.R;

public final class ItemReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView downloadImageView;

  /**
   * This is the same object as rootView. bind takes it from the root instead of searching for it,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout referenceConstraintLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView typeTextView;

  private ItemReferenceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView dateTextView, @NonNull ImageView downloadImageView,
      @NonNull ConstraintLayout referenceConstraintLayout, @NonNull TextView statusTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dateTextView = dateTextView;
    this.downloadImageView = downloadImageView;
    this.referenceConstraintLayout = referenceConstraintLayout;
    this.statusTextView = statusTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout parameters here; whether to attach is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.item_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferenceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it identifies the first absent
    // child, checked in the order checkBox, dateTextView, downloadImageView, statusTextView,
    // typeTextView.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.downloadImageView;
      ImageView downloadImageView = rootView.findViewById(id);
      if (downloadImageView == null) {
        break missingId;
      }

      // No null check is needed because the root is this view itself. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout referenceConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      return new ItemReferenceBinding((ConstraintLayout) rootView, checkBox, dateTextView,
          downloadImageView, referenceConstraintLayout, statusTextView, typeTextView);
    }
    // The resource name turns the bare integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
