/*
 * Ties the exit_log_out_layout card to its two buttons and two text views. inflate creates the
 * tree and optionally adds it to a parent. bind then checks each child by id before the private
 * constructor stores them. Nothing here sets text or listeners; that is left to whoever holds the
 * binding.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class ExitLogOutLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final TextView exitMessageText;

  @NonNull
  public final TextView textView;

  private ExitLogOutLayoutBinding(@NonNull CardView rootView, @NonNull Button cancelButton,
      @NonNull Button exitButton, @NonNull TextView exitMessageText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
    this.exitMessageText = exitMessageText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitLogOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitLogOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_log_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitLogOutLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names
      // cancel_button first, then exit_button, and so on.
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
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

      id = R.id.textView;
      // This lookup uses the id textView, so a layout that renames that view fails here even when
      // the other three views are found.
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Runs only after all four views are found; a root that is not a CardView throws
      // ClassCastException here.
      return new ExitLogOutLayoutBinding((CardView) rootView, cancelButton, exitButton,
          exitMessageText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
