/*
 * Holds the container_otp_token layout: a LinearLayout root with a confirm button, a token code
 * input and its separator view. inflate builds the tree and passes it to bind, which looks up the
 * three children in order. bind either returns a fixed holder of those views or throws a
 * NullPointerException naming the first absent id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerOtpTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmTransfer;

  @NonNull
  public final EditText otpCodeFromToken;

  @NonNull
  public final View otpCodeFromTokenSep;

  private ContainerOtpTokenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmTransfer, @NonNull EditText otpCodeFromToken,
      @NonNull View otpCodeFromTokenSep) {
    this.rootView = rootView;
    this.btnConfirmTransfer = btnConfirmTransfer;
    this.otpCodeFromToken = otpCodeFromToken;
    this.otpCodeFromTokenSep = otpCodeFromTokenSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerOtpTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerOtpTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next line
    // so that the root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.container_otp_token, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerOtpTokenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm_transfer;
      Button btnConfirmTransfer = (Button) rootView.findViewById(id);
      if (btnConfirmTransfer == null) {
        break missingId;
      }

      id = R.id.otp_code_from_token;
      EditText otpCodeFromToken = (EditText) rootView.findViewById(id);
      if (otpCodeFromToken == null) {
        break missingId;
      }

      id = R.id.otp_code_from_token_sep;
      View otpCodeFromTokenSep = rootView.findViewById(id);
      if (otpCodeFromTokenSep == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views; the root must be a LinearLayout or
      // this cast throws a ClassCastException.
      return new ContainerOtpTokenBinding((LinearLayout) rootView, btnConfirmTransfer,
          otpCodeFromToken, otpCodeFromTokenSep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
