/*
 * Binds the custom_alert_dialog layout to typed fields for its LinearLayout root and its cancel
 * and OK buttons. inflate builds the view tree and hands it to bind, which looks up both buttons
 * and throws if either id is absent.
 */
package kz.landavo.rates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.rates.R;

/**
 * Typed access to custom_alert_dialog (generated-style ViewBinding; the rates module shipped none).
 */
public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  private CustomAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull Button okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so the parent still supplies layout parameters. The view is
    // added by hand below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves the missing id for
    // the error message.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a LinearLayout.
      return new CustomAlertDialogBinding((LinearLayout) rootView, cancelButton, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
