/*
 * Collects the eight views of the activity_select_approve_type layout into public final fields of
 * a holder whose root is a LinearLayout. Both inflate overloads inflate that layout and hand the
 * root to bind. bind looks up each id in turn and jumps to the error path at the first null
 * lookup; otherwise it calls the private constructor, so every field of a returned instance is
 * non-null.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySelectApproveTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmTransfer;

  @NonNull
  public final RadioGroup groupApproveType;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView sendCodeAgain;

  /**
   * Typed EditText, so the view with this id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText smsCode;

  /**
   * Its id is spelled smsConfirm in the layout, unlike the underscore style of the others; bind
   * refers to that exact name.
   */
  @NonNull
  public final LinearLayout smsConfirm;

  /**
   * TextInputLayout comes from the Material Components library, so that dependency must be
   * present, and the view with sms_wrapper must be that class or a subclass.
   */
  @NonNull
  public final TextInputLayout smsWrapper;

  @NonNull
  public final TextView writeSmsCode;

  /**
   * Stores the references unchecked; bind calls this only after all eight lookups succeed.
   */
  private ActivitySelectApproveTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmTransfer, @NonNull RadioGroup groupApproveType,
      @NonNull ImageView logo, @NonNull TextView sendCodeAgain, @NonNull EditText smsCode,
      @NonNull LinearLayout smsConfirm, @NonNull TextInputLayout smsWrapper,
      @NonNull TextView writeSmsCode) {
    this.rootView = rootView;
    this.btnConfirmTransfer = btnConfirmTransfer;
    this.groupApproveType = groupApproveType;
    this.logo = logo;
    this.sendCodeAgain = sendCodeAgain;
    this.smsCode = smsCode;
    this.smsConfirm = smsConfirm;
    this.smsWrapper = smsWrapper;
    this.writeSmsCode = writeSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectApproveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySelectApproveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root pointing at the layout's own root,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_select_approve_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectApproveTypeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Example: if btn_confirm_transfer, group_approve_type and logo are found but send_code_again
    // is not, id holds send_code_again's id at the break, and the last four lookups are skipped.
    missingId: {
      id = R.id.btn_confirm_transfer;
      Button btnConfirmTransfer = (Button) rootView.findViewById(id);
      if (btnConfirmTransfer == null) {
        break missingId;
      }

      id = R.id.group_approve_type;
      RadioGroup groupApproveType = (RadioGroup) rootView.findViewById(id);
      if (groupApproveType == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.send_code_again;
      TextView sendCodeAgain = (TextView) rootView.findViewById(id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.sms_code;
      EditText smsCode = (EditText) rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      // This lookup fails, and reports this id, if the layout's id no longer matches this
      // camel-case name.
      id = R.id.smsConfirm;
      LinearLayout smsConfirm = (LinearLayout) rootView.findViewById(id);
      if (smsConfirm == null) {
        break missingId;
      }

      id = R.id.sms_wrapper;
      TextInputLayout smsWrapper = (TextInputLayout) rootView.findViewById(id);
      if (smsWrapper == null) {
        break missingId;
      }

      id = R.id.write_sms_code;
      TextView writeSmsCode = (TextView) rootView.findViewById(id);
      if (writeSmsCode == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new ActivitySelectApproveTypeBinding((LinearLayout) rootView, btnConfirmTransfer,
          groupApproveType, logo, sendCodeAgain, smsCode, smsConfirm, smsWrapper, writeSmsCode);
    }
    // The message carries the resource name of the first missing id, not of every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
