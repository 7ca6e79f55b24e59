/*
 * Binds the page_check_sms layout, whose LinearLayout root holds a code entry field with its
 * TextInputLayout, an enter button, a resend text view, a progress bar and an inner content
 * layout. Callers get the binding from inflate or from bind on a tree that already exists. bind
 * resolves the six children by id and throws, naming the first one it cannot find.
 */
package kz.landavo.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import kz.landavo.pin.R;

public final class PageCheckSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final EditText enterSmsCodeEditText;

  /**
   * The TextInputLayout is bound under its own id, separately from the EditText field, so each has
   * its own reference.
   */
  @NonNull
  public final TextInputLayout enterSmsCodeInputLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendCodeTextView;

  private PageCheckSmsBinding(@NonNull LinearLayout rootView, @NonNull Button enterButton,
      @NonNull EditText enterSmsCodeEditText, @NonNull TextInputLayout enterSmsCodeInputLayout,
      @NonNull LinearLayout layoutContent, @NonNull ProgressBar progressBar,
      @NonNull TextView resendCodeTextView) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.enterSmsCodeEditText = enterSmsCodeEditText;
    this.enterSmsCodeInputLayout = enterSmsCodeInputLayout;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.resendCodeTextView = resendCodeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static PageCheckSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCheckSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so the returned root is the layout's
    // own LinearLayout; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.page_check_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCheckSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null lookup breaks to the shared throw after this block; only a complete pass returns
    // from inside it.
    missingId: {
      id = R.id.enterButton;
      Button enterButton = rootView.findViewById(id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.enterSmsCodeEditText;
      EditText enterSmsCodeEditText = rootView.findViewById(id);
      if (enterSmsCodeEditText == null) {
        break missingId;
      }

      id = R.id.enterSmsCodeInputLayout;
      TextInputLayout enterSmsCodeInputLayout = rootView.findViewById(id);
      if (enterSmsCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendCodeTextView;
      TextView resendCodeTextView = rootView.findViewById(id);
      if (resendCodeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new PageCheckSmsBinding((LinearLayout) rootView, enterButton, enterSmsCodeEditText,
          enterSmsCodeInputLayout, layoutContent, progressBar, resendCodeTextView);
    }
    // Example: if progressBar is the only missing view, the first four lookups pass, id holds
    // R.id.progressBar, and the message ends in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
