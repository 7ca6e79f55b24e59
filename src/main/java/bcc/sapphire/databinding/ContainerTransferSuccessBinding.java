/*
 * Binds the container_transfer_success layout, whose root is a ConstraintLayout, to a close
 * Button, a state TextView and a field for the layout itself. bind looks up the two children,
 * reuses the root for the third field, and throws a NullPointerException naming the first child ID
 * it could not find.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ContainerTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView state;

  @NonNull
  public final ConstraintLayout transferSentSuccessLayout;

  private ContainerTransferSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull TextView state,
      @NonNull ConstraintLayout transferSentSuccessLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.state = state;
    this.transferSentSuccessLayout = transferSentSuccessLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; adding it depends on attachToParent.
    View root = inflater.inflate(R.layout.container_transfer_success, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTransferSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The two lookups run in this order, so if both views are missing only btn_close is
      // reported.
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root itself, so transferSentSuccessLayout and
      // getRoot() return the same object.
      ConstraintLayout transferSentSuccessLayout = (ConstraintLayout) rootView;

      // Both casts of rootView throw ClassCastException if it is not a ConstraintLayout.
      return new ContainerTransferSuccessBinding((ConstraintLayout) rootView, btnClose, state,
          transferSentSuccessLayout);
    }
    // For example, if btn_close exists but state does not, id is R.id.state here and that resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
