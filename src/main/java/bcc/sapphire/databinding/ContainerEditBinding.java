/*
 * Wraps the container_edit layout: a LinearLayout root holding an editable text field and a
 * separator view. bind requires both by ID and stores them in final fields, throwing a
 * NullPointerException naming whichever is missing first.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editField;

  /**
   * Typed as plain View, so the separator may be any widget class in the layout.
   */
  @NonNull
  public final View editFieldSep;

  private ContainerEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editField,
      @NonNull View editFieldSep) {
    this.rootView = rootView;
    this.editField = editField;
    this.editFieldSep = editFieldSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; addView below attaches and needs
    // that parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.container_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.edit_field;
      EditText editField = (EditText) rootView.findViewById(id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.edit_field_sep;
      // No cast here, so unlike edit_field this lookup can fail only by the ID being absent.
      View editFieldSep = rootView.findViewById(id);
      if (editFieldSep == null) {
        break missingId;
      }

      // The root is cast only at this point, after both lookups succeed.
      return new ContainerEditBinding((LinearLayout) rootView, editField, editFieldSep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
