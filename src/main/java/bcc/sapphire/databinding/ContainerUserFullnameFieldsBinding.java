/*
 * Binds the container_user_fullname_fields layout, whose root is a LinearLayout, to three
 * EditTexts, their three LinearLayout containers and a field for the root. bind works through the
 * children in a fixed order, reusing the root for fullNameFieldsLinearLayout. It either constructs
 * the binding with all seven references or throws a NullPointerException naming the first missing
 * ID.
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

public final class ContainerUserFullnameFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final LinearLayout firstNameLinearLayout;

  @NonNull
  public final LinearLayout fullNameFieldsLinearLayout;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final LinearLayout lastNameLinearLayout;

  @NonNull
  public final EditText middleNameEditText;

  @NonNull
  public final LinearLayout middleNameLinearLayout;

  /**
   * bind is the only caller, and it passes every argument only after its null check, so all seven
   * fields are non-null.
   */
  private ContainerUserFullnameFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText firstNameEditText, @NonNull LinearLayout firstNameLinearLayout,
      @NonNull LinearLayout fullNameFieldsLinearLayout, @NonNull EditText lastNameEditText,
      @NonNull LinearLayout lastNameLinearLayout, @NonNull EditText middleNameEditText,
      @NonNull LinearLayout middleNameLinearLayout) {
    this.rootView = rootView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLinearLayout = firstNameLinearLayout;
    this.fullNameFieldsLinearLayout = fullNameFieldsLinearLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLinearLayout = lastNameLinearLayout;
    this.middleNameEditText = middleNameEditText;
    this.middleNameLinearLayout = middleNameLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerUserFullnameFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerUserFullnameFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without adding it
    // yet.
    View root = inflater.inflate(R.layout.container_user_fullname_fields, parent, false);
    if (attachToParent) {
      // This is why parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerUserFullnameFieldsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Each EditText is looked up before the LinearLayout that shares its name prefix. In this
      // order, if both firstNameEditText and firstNameLinearLayout are missing, the error names
      // firstNameEditText.
      id = R.id.firstNameEditText;
      EditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameLinearLayout;
      LinearLayout firstNameLinearLayout = rootView.findViewById(id);
      if (firstNameLinearLayout == null) {
        break missingId;
      }

      // Not a lookup: this field is the root view itself, cast to LinearLayout. If the root has
      // another type, a ClassCastException is thrown here, before the last-name and middle-name
      // checks.
      LinearLayout fullNameFieldsLinearLayout = (LinearLayout) rootView;

      id = R.id.lastNameEditText;
      EditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameLinearLayout;
      LinearLayout lastNameLinearLayout = rootView.findViewById(id);
      if (lastNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.middleNameEditText;
      EditText middleNameEditText = rootView.findViewById(id);
      if (middleNameEditText == null) {
        break missingId;
      }

      id = R.id.middleNameLinearLayout;
      LinearLayout middleNameLinearLayout = rootView.findViewById(id);
      if (middleNameLinearLayout == null) {
        break missingId;
      }

      // fullNameFieldsLinearLayout and the cast root passed first are the same object, so
      // getRoot() returns that view.
      return new ContainerUserFullnameFieldsBinding((LinearLayout) rootView, firstNameEditText,
          firstNameLinearLayout, fullNameFieldsLinearLayout, lastNameEditText, lastNameLinearLayout,
          middleNameEditText, middleNameLinearLayout);
    }
    // For example, if every view exists except middleNameLinearLayout, the last lookup breaks with
    // id equal to R.id.middleNameLinearLayout, and that name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
