/*
 * Holds the container_otp_table layout, whose LinearLayout root is the only view it exposes; no
 * children are looked up, so bind never fails over a missing id.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerOtpTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContainerOtpTableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerOtpTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerOtpTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_otp_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerOtpTableBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView, and casting null to LinearLayout succeeds, so
    // without this check a null root would slip into the binding and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContainerOtpTableBinding((LinearLayout) rootView);
  }
}
