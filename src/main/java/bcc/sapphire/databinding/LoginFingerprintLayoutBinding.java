/*
 * Binds the login_fingerprint_layout layout, a LinearLayout with cancel and input-pin buttons, a
 * fingerprint image, a title and two hint text views. Both inflate overloads funnel into bind,
 * which resolves the six children one after another. It returns a fully populated binding, or
 * throws on the first child not found with its resource name in the message.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

public final class LoginFingerprintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnInputPin;

  @NonNull
  public final ImageView fingerprintIco;

  @NonNull
  public final TextView title;

  /**
   * touchScannerHint and touchScannerHint2 come from distinct ids, touch_scanner_hint and
   * touch_scanner_hint2, and each is checked separately in bind.
   */
  @NonNull
  public final TextView touchScannerHint;

  @NonNull
  public final TextView touchScannerHint2;

  private LoginFingerprintLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnInputPin, @NonNull ImageView fingerprintIco, @NonNull TextView title,
      @NonNull TextView touchScannerHint, @NonNull TextView touchScannerHint2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInputPin = btnInputPin;
    this.fingerprintIco = fingerprintIco;
    this.title = title;
    this.touchScannerHint = touchScannerHint;
    this.touchScannerHint2 = touchScannerHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFingerprintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFingerprintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the LayoutParams here. Attachment waits for addView
    // below, so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.login_fingerprint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFingerprintLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Six lookups run in fixed order: btn_cancel, btn_input_pin, fingerprint_ico, title,
      // touch_scanner_hint, touch_scanner_hint2. If only the last is absent, five succeed before
      // the break and id names touch_scanner_hint2.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_input_pin;
      Button btnInputPin = rootView.findViewById(id);
      if (btnInputPin == null) {
        break missingId;
      }

      id = R.id.fingerprint_ico;
      ImageView fingerprintIco = rootView.findViewById(id);
      if (fingerprintIco == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.touch_scanner_hint;
      TextView touchScannerHint = rootView.findViewById(id);
      if (touchScannerHint == null) {
        break missingId;
      }

      id = R.id.touch_scanner_hint2;
      TextView touchScannerHint2 = rootView.findViewById(id);
      if (touchScannerHint2 == null) {
        break missingId;
      }

      // Fields are passed in the same order as the constructor parameters, and the cast needs a
      // LinearLayout root.
      return new LoginFingerprintLayoutBinding((LinearLayout) rootView, btnCancel, btnInputPin,
          fingerprintIco, title, touchScannerHint, touchScannerHint2);
    }
    // Falling out of the labeled block means one lookup returned null. The exception is a
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
