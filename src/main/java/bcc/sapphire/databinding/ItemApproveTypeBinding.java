/*
 * Wraps R.layout.item_approve_type, whose root is itself a single RadioButton. inflate creates it
 * and passes it to bind. Since there are no children to find, bind only checks for null and casts.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ItemApproveTypeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * The same object as rootView, since the layout consists of this one button.
   */
  @NonNull
  public final RadioButton approveBySms;

  private ItemApproveTypeBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton approveBySms) {
    this.rootView = rootView;
    this.approveBySms = approveBySms;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_approve_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproveTypeBinding bind(@NonNull View rootView) {
    // No id lookups can fail here, so null input is the only error case. It is reported as
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException here.
    RadioButton approveBySms = (RadioButton) rootView;

    return new ItemApproveTypeBinding((RadioButton) rootView, approveBySms);
  }
}
