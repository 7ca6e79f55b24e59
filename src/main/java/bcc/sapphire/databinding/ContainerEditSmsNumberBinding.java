/*
 * Wraps the container_edit_sms_number layout: a LinearLayout root with a Material text input
 * wrapper, a phone field, two text views and a field for an SMS code. The inflate overloads build
 * the tree and pass it to bind, which looks up all five children by ID; the first absent one ends
 * binding with a NullPointerException naming it, otherwise a holder with final fields is returned.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContainerEditSmsNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * phoneNumber is found from the root by its own ID rather than through this wrapper field.
   */
  @NonNull
  public final TextInputLayout loginWrapper;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextView sendCodeAgain;

  @NonNull
  public final TextView sendSmsCode;

  @NonNull
  public final EditText smsCode;

  private ContainerEditSmsNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout loginWrapper, @NonNull TextInputEditText phoneNumber,
      @NonNull TextView sendCodeAgain, @NonNull TextView sendSmsCode, @NonNull EditText smsCode) {
    this.rootView = rootView;
    this.loginWrapper = loginWrapper;
    this.phoneNumber = phoneNumber;
    this.sendCodeAgain = sendCodeAgain;
    this.sendSmsCode = sendSmsCode;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerEditSmsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerEditSmsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params; attachToParent true relies on a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.container_edit_sms_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerEditSmsNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.login_wrapper;
      TextInputLayout loginWrapper = (TextInputLayout) rootView.findViewById(id);
      if (loginWrapper == null) {
        break missingId;
      }

      id = R.id.phone_number;
      // The cast expects the Material TextInputEditText class; a plain EditText under this ID
      // would throw ClassCastException.
      TextInputEditText phoneNumber = (TextInputEditText) rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.send_code_again;
      TextView sendCodeAgain = (TextView) rootView.findViewById(id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.sendSmsCode;
      TextView sendSmsCode = (TextView) rootView.findViewById(id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_code;
      // Typed as the framework EditText, so any EditText subclass in the layout fits this cast.
      EditText smsCode = (EditText) rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      return new ContainerEditSmsNumberBinding((LinearLayout) rootView, loginWrapper, phoneNumber,
          sendCodeAgain, sendSmsCode, smsCode);
    }
    // id holds the last ID tried, which is the missing one, and getResourceName expands it to
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
