/*
 * Wraps the dialog_enable_fingerprint layout so code can reach its six child views through typed
 * final fields instead of repeated lookups. Both inflate methods build the view tree and hand it
 * to bind, which finds each required child by id and builds the binding. bind can also be called
 * directly on a tree that is already inflated. A missing child makes bind throw, so a binding that
 * is returned has every field set.
 */
package kz.landavo.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.pin.R;

public final class DialogEnableFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogBodyLayout;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView fingerprintEnableMessageTextView;

  @NonNull
  public final TextView fingerprintEnableTitleTextView;

  @NonNull
  public final AppCompatImageView fingerprintIco;

  @NonNull
  public final Button turnOnButton;

  private DialogEnableFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBodyLayout, @NonNull Button dismissButton,
      @NonNull TextView fingerprintEnableMessageTextView,
      @NonNull TextView fingerprintEnableTitleTextView,
      @NonNull AppCompatImageView fingerprintIco, @NonNull Button turnOnButton) {
    this.rootView = rootView;
    this.dialogBodyLayout = dialogBodyLayout;
    this.dismissButton = dismissButton;
    this.fingerprintEnableMessageTextView = fingerprintEnableMessageTextView;
    this.fingerprintEnableTitleTextView = fingerprintEnableTitleTextView;
    this.fingerprintIco = fingerprintIco;
    this.turnOnButton = turnOnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnableFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // addView below. Passing true would make inflate return the parent rather than the layout's
    // own root, which bind needs. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_enable_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableFingerprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.dialogBodyLayout;
      ConstraintLayout dialogBodyLayout = rootView.findViewById(id);
      if (dialogBodyLayout == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = rootView.findViewById(id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.fingerprintEnableMessageTextView;
      TextView fingerprintEnableMessageTextView = rootView.findViewById(id);
      if (fingerprintEnableMessageTextView == null) {
        break missingId;
      }

      id = R.id.fingerprintEnableTitleTextView;
      TextView fingerprintEnableTitleTextView = rootView.findViewById(id);
      if (fingerprintEnableTitleTextView == null) {
        break missingId;
      }

      id = R.id.fingerprint_ico;
      AppCompatImageView fingerprintIco = rootView.findViewById(id);
      if (fingerprintIco == null) {
        break missingId;
      }

      id = R.id.turnOnButton;
      Button turnOnButton = rootView.findViewById(id);
      if (turnOnButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new DialogEnableFingerprintBinding((ConstraintLayout) rootView, dialogBodyLayout,
          dismissButton, fingerprintEnableMessageTextView, fingerprintEnableTitleTextView,
          fingerprintIco, turnOnButton);
    }
    // Example: with no dismissButton in the tree, id equals R.id.dismissButton here, and
    // getResourceName gives a name of the form package:id/dismissButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
