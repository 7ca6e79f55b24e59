/*
 * Binds the password-change screen: a submit button, a logo, a new-password field inside its
 * Material text-input wrapper, a hint text and a progress indicator. inflate builds
 * R.layout.pass_change_layout and passes the root to bind. bind finds the six ids in order and
 * builds the object only if all are present, otherwise throwing with the first missing view's
 * resource name. The root must be a ConstraintLayout.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PassChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangePass;

  @NonNull
  public final ImageView logo;

  /**
   * The editable field that holds the entered text; it sits inside newPasswordWrapper.
   */
  @NonNull
  public final TextInputEditText newPassword;

  /**
   * The Material wrapper that draws the floating hint and any error message for newPassword; it
   * holds no text of its own.
   */
  @NonNull
  public final TextInputLayout newPasswordWrapper;

  @NonNull
  public final TextView passChangeHint;

  /**
   * This view's id is R.id.progress, not progressBar, so layout edits must keep that name.
   */
  @NonNull
  public final ProgressBar progress;

  private PassChangeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChangePass,
      @NonNull ImageView logo, @NonNull TextInputEditText newPassword,
      @NonNull TextInputLayout newPasswordWrapper, @NonNull TextView passChangeHint,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnChangePass = btnChangePass;
    this.logo = logo;
    this.newPassword = newPassword;
    this.newPasswordWrapper = newPasswordWrapper;
    this.passChangeHint = passChangeHint;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflate call and done by addView afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pass_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassChangeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_change_pass;
      Button btnChangePass = rootView.findViewById(id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The input field and its wrapper are looked up by separate ids; nothing here checks that
      // one contains the other.
      id = R.id.new_password;
      TextInputEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_wrapper;
      TextInputLayout newPasswordWrapper = rootView.findViewById(id);
      if (newPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.pass_change_hint;
      TextView passChangeHint = rootView.findViewById(id);
      if (passChangeHint == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Cast after all six lookups; a root of another type throws ClassCastException instead of
      // the missing-id message.
      return new PassChangeLayoutBinding((ConstraintLayout) rootView, btnChangePass, logo, newPassword,
          newPasswordWrapper, passChangeHint, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
