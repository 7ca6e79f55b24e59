/*
 * Binds the layout_touchid layout, a LinearLayout holding one button, btnConfirmTransfer. inflate
 * builds the view and hands it to bind, which throws a NullPointerException naming
 * btn_confirm_transfer if that button is absent.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class LayoutTouchidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed as a field; any other views in the layout are reached through getRoot.
   */
  @NonNull
  public final Button btnConfirmTransfer;

  private LayoutTouchidBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmTransfer) {
    this.rootView = rootView;
    this.btnConfirmTransfer = btnConfirmTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouchidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouchidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root itself comes back for bind. Attaching
    // happens separately, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_touchid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouchidBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_confirm_transfer;
      Button btnConfirmTransfer = rootView.findViewById(id);
      if (btnConfirmTransfer == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws a ClassCastException here.
      return new LayoutTouchidBinding((LinearLayout) rootView, btnConfirmTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
