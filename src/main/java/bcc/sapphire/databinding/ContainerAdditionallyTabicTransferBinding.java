/*
 * Gives typed access to the views of the container_additionally_tabic_transfer layout, whose root
 * is a LinearLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind can also take a tree inflated elsewhere. It finds each required child by id, casts it and
 * builds the holder, or throws if any child is absent, so a returned holder never has a null
 * field.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerAdditionallyTabicTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionallyLayout;

  @NonNull
  public final TextView documentDate;

  @NonNull
  public final LinearLayout documentDateLayout;

  @NonNull
  public final EditText documentNumber;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final LinearLayout documentTypeLayout;

  private ContainerAdditionallyTabicTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionallyLayout, @NonNull TextView documentDate,
      @NonNull LinearLayout documentDateLayout, @NonNull EditText documentNumber,
      @NonNull TextView documentType, @NonNull LinearLayout documentTypeLayout) {
    this.rootView = rootView;
    this.additionallyLayout = additionallyLayout;
    this.documentDate = documentDate;
    this.documentDateLayout = documentDateLayout;
    this.documentNumber = documentNumber;
    this.documentType = documentType;
    this.documentTypeLayout = documentTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAdditionallyTabicTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAdditionallyTabicTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching; attaching is left to the check below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.container_additionally_tabic_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAdditionallyTabicTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Throws ClassCastException unless the layout's top view is a LinearLayout.
      LinearLayout additionallyLayout = (LinearLayout) rootView;

      id = R.id.document_date;
      TextView documentDate = (TextView) rootView.findViewById(id);
      if (documentDate == null) {
        break missingId;
      }

      id = R.id.document_date_layout;
      LinearLayout documentDateLayout = (LinearLayout) rootView.findViewById(id);
      if (documentDateLayout == null) {
        break missingId;
      }

      id = R.id.document_number;
      EditText documentNumber = (EditText) rootView.findViewById(id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.document_type;
      TextView documentType = (TextView) rootView.findViewById(id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.document_type_layout;
      LinearLayout documentTypeLayout = (LinearLayout) rootView.findViewById(id);
      if (documentTypeLayout == null) {
        break missingId;
      }

      return new ContainerAdditionallyTabicTransferBinding((LinearLayout) rootView,
          additionallyLayout, documentDate, documentDateLayout, documentNumber, documentType,
          documentTypeLayout);
    }
    // getResourceName turns the int id into its full resource name for the message. Only the first
    // absent view is reported: if document_date and document_type are both missing, the exception
    // names document_date, since the block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
