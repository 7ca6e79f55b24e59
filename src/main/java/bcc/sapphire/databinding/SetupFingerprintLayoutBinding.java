/*
 * Holds typed references to the views of the setup_fingerprint_layout layout, which has a
 * LinearLayout root with two buttons and an image. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each child by id in a fixed order and stops at the first
 * one absent, throwing a NullPointerException that names it. On success it returns an object that
 * only stores the four references and keeps no other state.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class SetupFingerprintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnTurnOn;

  @NonNull
  public final ImageView fingerprintIco;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private SetupFingerprintLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
      @NonNull Button btnTurnOn, @NonNull ImageView fingerprintIco) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnTurnOn = btnTurnOn;
    this.fingerprintIco = fingerprintIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupFingerprintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is returned
    // detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupFingerprintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching is done by hand below. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.setup_fingerprint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupFingerprintLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name below.
    int id;
    // A failed lookup breaks out of this block past the return and lands on the throw, with id
    // still set to the view that was not found; views after it are never searched. For example, if
    // btn_dismiss is found but btn_turn_on is not, the message names btn_turn_on.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = (Button) rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_turn_on;
      Button btnTurnOn = (Button) rootView.findViewById(id);
      if (btnTurnOn == null) {
        break missingId;
      }

      id = R.id.fingerprint_ico;
      ImageView fingerprintIco = (ImageView) rootView.findViewById(id);
      if (fingerprintIco == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new SetupFingerprintLayoutBinding((LinearLayout) rootView, btnDismiss, btnTurnOn,
          fingerprintIco);
    }
    // getResourceName gives the full name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
