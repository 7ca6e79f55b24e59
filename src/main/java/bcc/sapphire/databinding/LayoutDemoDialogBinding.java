/*
 * Binds the layout_demo_dialog layout, a ConstraintLayout with close and exit buttons and two text
 * views, one of them an exit message. Inflating through either overload runs bind on the new root.
 * bind finds the four children in order and constructs the binding only when all exist; otherwise
 * it throws, naming the first missing id.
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

public final class LayoutDemoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Buttons are held as Button, so a view with this id of another type fails at the assignment in
   * bind with a ClassCastException.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final TextView exitMessageText;

  @NonNull
  public final TextView textView;

  private LayoutDemoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
      @NonNull Button exitButton, @NonNull TextView exitMessageText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exitButton = exitButton;
    this.exitMessageText = exitMessageText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root. The root is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_demo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemoDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      Button exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.exit_message_text;
      TextView exitMessageText = rootView.findViewById(id);
      if (exitMessageText == null) {
        break missingId;
      }

      // The textView id is looked up last, so with close_button and textView both missing the
      // exception names close_button.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout, and this line is reached only after
      // all four lookups return non-null.
      return new LayoutDemoDialogBinding((ConstraintLayout) rootView, closeButton, exitButton, exitMessageText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
