/*
 * Binds the container_sms_confirmation layout: a LinearLayout root with the confirm button, error
 * text, code entry field, separator, hint, timer text and the "send again" row. inflate creates
 * the view, optionally attaches it, and then calls bind. bind resolves all eight child ids in a
 * fixed order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find, and discards the views found so far.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

public final class ContainerSmsConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmTransferButton;

  @NonNull
  public final TextView errorDescriptionTextView;

  @NonNull
  public final LinearLayout sendCodeAgainLinearLayout;

  @NonNull
  public final TextView sendCodeAgainTextView;

  @NonNull
  public final EditText smsCodeEditText;

  /**
   * Typed as a plain View, so any widget with this id is accepted.
   */
  @NonNull
  public final View smsCodeSeparationView;

  @NonNull
  public final TextView smsHintTextView;

  @NonNull
  public final TextView smsTimerCounterTextView;

  private ContainerSmsConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmTransferButton, @NonNull TextView errorDescriptionTextView,
      @NonNull LinearLayout sendCodeAgainLinearLayout, @NonNull TextView sendCodeAgainTextView,
      @NonNull EditText smsCodeEditText, @NonNull View smsCodeSeparationView,
      @NonNull TextView smsHintTextView, @NonNull TextView smsTimerCounterTextView) {
    this.rootView = rootView;
    this.confirmTransferButton = confirmTransferButton;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.sendCodeAgainLinearLayout = sendCodeAgainLinearLayout;
    this.sendCodeAgainTextView = sendCodeAgainTextView;
    this.smsCodeEditText = smsCodeEditText;
    this.smsCodeSeparationView = smsCodeSeparationView;
    this.smsHintTextView = smsHintTextView;
    this.smsTimerCounterTextView = smsTimerCounterTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.container_sms_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSmsConfirmationBinding bind(@NonNull View rootView) {
    // Each findViewById result is cast to the declared type on assignment. So a view with a
    // matching id but the wrong class, say a TextView under R.id.confirmTransferButton, throws
    // ClassCastException instead of the missing-view error.
    int id;
    missingId: {
      id = R.id.confirmTransferButton;
      Button confirmTransferButton = rootView.findViewById(id);
      if (confirmTransferButton == null) {
        break missingId;
      }

      id = R.id.errorDescriptionTextView;
      TextView errorDescriptionTextView = rootView.findViewById(id);
      if (errorDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.sendCodeAgainLinearLayout;
      LinearLayout sendCodeAgainLinearLayout = rootView.findViewById(id);
      if (sendCodeAgainLinearLayout == null) {
        break missingId;
      }

      id = R.id.sendCodeAgainTextView;
      TextView sendCodeAgainTextView = rootView.findViewById(id);
      if (sendCodeAgainTextView == null) {
        break missingId;
      }

      // If this lookup fails, id is R.id.smsCodeEditText. The button, error text, send-again row
      // and its text already found are then dropped, and the error names only this id.
      id = R.id.smsCodeEditText;
      EditText smsCodeEditText = rootView.findViewById(id);
      if (smsCodeEditText == null) {
        break missingId;
      }

      id = R.id.smsCodeSeparationView;
      View smsCodeSeparationView = rootView.findViewById(id);
      if (smsCodeSeparationView == null) {
        break missingId;
      }

      id = R.id.smsHintTextView;
      TextView smsHintTextView = rootView.findViewById(id);
      if (smsHintTextView == null) {
        break missingId;
      }

      id = R.id.smsTimerCounterTextView;
      TextView smsTimerCounterTextView = rootView.findViewById(id);
      if (smsTimerCounterTextView == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ContainerSmsConfirmationBinding((LinearLayout) rootView, confirmTransferButton,
          errorDescriptionTextView, sendCodeAgainLinearLayout, sendCodeAgainTextView, smsCodeEditText,
          smsCodeSeparationView, smsHintTextView, smsTimerCounterTextView);
    }
    // Reached only through a break, so id always holds the identifier of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
