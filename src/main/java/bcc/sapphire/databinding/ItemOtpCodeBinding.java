/*
 * Binds the item_otp_code view, whose root is a TextView that also serves as the otpCode field, so
 * the binding wraps a single view under two names.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemOtpCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView otpCode;

  private ItemOtpCodeBinding(@NonNull TextView rootView, @NonNull TextView otpCode) {
    this.rootView = rootView;
    this.otpCode = otpCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_otp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtpCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: otpCode is the root itself, so setting its text changes the view
    // that getRoot returns.
    TextView otpCode = (TextView) rootView;

    return new ItemOtpCodeBinding((TextView) rootView, otpCode);
  }
}
