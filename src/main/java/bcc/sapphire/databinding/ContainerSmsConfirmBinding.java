/*
 * Wraps the view tree of the container_sms_confirm layout, whose root is a LinearLayout, in an
 * object with one field for each of eight named child views. Both inflate methods end in bind;
 * callers that already hold an inflated root can call bind directly. bind looks up each child by
 * ID in a fixed order and either builds the binding or throws, so a binding that is returned has
 * every field set.
 */
package bcc.sapphire.databinding;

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

import bcc.sapphire.R;

public final class ContainerSmsConfirmBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmTransfer;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final TextView sendCodeAgain;

  @NonNull
  public final LinearLayout sendCodeAgainLayout;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final View smsCodeSep;

  @NonNull
  public final TextView smsHint;

  @NonNull
  public final TextView smsTimerCounter;

  /**
   * The constructor is private, so bind is the only caller. Because bind null-checks every view
   * first, each field of a constructed binding is non-null.
   */
  private ContainerSmsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmTransfer, @NonNull TextView errorDesc,
      @NonNull TextView sendCodeAgain, @NonNull LinearLayout sendCodeAgainLayout,
      @NonNull EditText smsCode, @NonNull View smsCodeSep, @NonNull TextView smsHint,
      @NonNull TextView smsTimerCounter) {
    this.rootView = rootView;
    this.btnConfirmTransfer = btnConfirmTransfer;
    this.errorDesc = errorDesc;
    this.sendCodeAgain = sendCodeAgain;
    this.sendCodeAgainLayout = sendCodeAgainLayout;
    this.smsCode = smsCode;
    this.smsCodeSep = smsCodeSep;
    this.smsHint = smsHint;
    this.smsTimerCounter = smsTimerCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSmsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSmsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params for the root from
    // parent without adding the root to it; the add is done by hand below.
    View root = inflater.inflate(R.layout.container_sms_confirm, parent, false);
    if (attachToParent) {
      // Appends root as the last child of parent. parent must be non-null whenever attachToParent
      // is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSmsConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves id naming exactly the view that failed.
      // Views are checked in this order, so only the first missing one is reported.
      id = R.id.btn_confirm_transfer;
      Button btnConfirmTransfer = rootView.findViewById(id);
      if (btnConfirmTransfer == null) {
        break missingId;
      }

      id = R.id.error_desc;
      TextView errorDesc = rootView.findViewById(id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.send_code_again;
      TextView sendCodeAgain = rootView.findViewById(id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.send_code_again_layout;
      LinearLayout sendCodeAgainLayout = rootView.findViewById(id);
      if (sendCodeAgainLayout == null) {
        break missingId;
      }

      id = R.id.sms_code;
      EditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.sms_code_sep;
      View smsCodeSep = rootView.findViewById(id);
      if (smsCodeSep == null) {
        break missingId;
      }

      id = R.id.sms_hint;
      TextView smsHint = rootView.findViewById(id);
      if (smsHint == null) {
        break missingId;
      }

      id = R.id.sms_timer_counter;
      TextView smsTimerCounter = rootView.findViewById(id);
      if (smsTimerCounter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, even when all eight
      // children were found.
      return new ContainerSmsConfirmBinding((LinearLayout) rootView, btnConfirmTransfer, errorDesc,
          sendCodeAgain, sendCodeAgainLayout, smsCode, smsCodeSep, smsHint, smsTimerCounter);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // sms_code is absent but the four views before it exist, id holds R.id.sms_code here and the
    // message ends in id/sms_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
