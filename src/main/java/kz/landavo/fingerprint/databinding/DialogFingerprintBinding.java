/*
 * Binds the dialog_fingerprint layout to typed fields. inflate builds the view tree, may add it to
 * a parent, and passes the root to bind. bind looks up six child views by id and stores them, with
 * the root, in a new instance. If any child is missing, binding stops with a NullPointerException
 * that names the missing id, so an instance exists only when every view was found.
 */
package kz.landavo.fingerprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.fingerprint.R;

public final class DialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button enterPinButton;

  @NonNull
  public final TextView fingerprintHintTextView;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView touchScannerHintTextView;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private DialogFingerprintBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button enterPinButton, @NonNull TextView fingerprintHintTextView,
      @NonNull ImageView fingerprintIcon, @NonNull TextView titleTextView,
      @NonNull TextView touchScannerHintTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.enterPinButton = enterPinButton;
    this.fingerprintHintTextView = fingerprintHintTextView;
    this.fingerprintIcon = fingerprintIcon;
    this.titleTextView = titleTextView;
    this.touchScannerHintTextView = touchScannerHintTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the view without parent layout params and leaves it detached
    // for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent and bind
    // would search the wrong tree; attaching is done by addView instead.
    View root = inflater.inflate(R.layout.dialog_fingerprint, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is set before each lookup, so after a break it holds the first absent id. For example, a
    // layout lacking enterPinButton reports that id even though cancelButton was found.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.enterPinButton;
      Button enterPinButton = (Button) rootView.findViewById(id);
      if (enterPinButton == null) {
        break missingId;
      }

      id = R.id.fingerprintHintTextView;
      TextView fingerprintHintTextView = (TextView) rootView.findViewById(id);
      if (fingerprintHintTextView == null) {
        break missingId;
      }

      id = R.id.fingerprintIcon;
      ImageView fingerprintIcon = (ImageView) rootView.findViewById(id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.touchScannerHintTextView;
      TextView touchScannerHintTextView = (TextView) rootView.findViewById(id);
      if (touchScannerHintTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogFingerprintBinding((FrameLayout) rootView, cancelButton, enterPinButton,
          fingerprintHintTextView, fingerprintIcon, titleTextView, touchScannerHintTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
