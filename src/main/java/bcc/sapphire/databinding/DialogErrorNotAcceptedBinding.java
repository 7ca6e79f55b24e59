/*
 * Gives typed access to the dialog_error_not_accepted layout: a cancel ImageButton and two
 * TextViews, a label and a reason, under a CardView root. inflate builds the tree and defers to
 * bind. bind finds each child by id and returns a holder only when all three are present;
 * otherwise it throws with the missing view's resource name.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class DialogErrorNotAcceptedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton cancelErrorBtn;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView errorReasonTextDialog;

  private DialogErrorNotAcceptedBinding(@NonNull CardView rootView,
      @NonNull ImageButton cancelErrorBtn, @NonNull TextView errorLabel,
      @NonNull TextView errorReasonTextDialog) {
    this.rootView = rootView;
    this.cancelErrorBtn = cancelErrorBtn;
    this.errorLabel = errorLabel;
    this.errorReasonTextDialog = errorReasonTextDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorNotAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorNotAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root the right layout params even when it is not
    // attached.
    View root = inflater.inflate(R.layout.dialog_error_not_accepted, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorNotAcceptedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ImageButton is checked first, so a layout missing every child reports
      // cancel_error_btn.
      id = R.id.cancel_error_btn;
      ImageButton cancelErrorBtn = rootView.findViewById(id);
      if (cancelErrorBtn == null) {
        break missingId;
      }

      id = R.id.error_label;
      TextView errorLabel = rootView.findViewById(id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.error_reason_text_dialog;
      TextView errorReasonTextDialog = rootView.findViewById(id);
      if (errorReasonTextDialog == null) {
        break missingId;
      }

      // All three views were found; the root must be a CardView for this cast to succeed.
      return new DialogErrorNotAcceptedBinding((CardView) rootView, cancelErrorBtn, errorLabel,
          errorReasonTextDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
