/*
 * Gives typed access to the page_pin_code layout, whose ScrollView root holds two PIN inputs, each
 * an edit text inside its layout, plus a description label, a progress bar and a save button. The
 * inflate overloads create the view tree and delegate to bind. bind finds all seven views by id
 * before it builds an instance through the private constructor, so no field is ever null. If any
 * view is absent, bind throws and no binding is returned.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.landavo.cards.R;

/**
 * Instances are built only by bind, and each public field is final, so callers can read the views
 * directly without null checks.
 */
public final class PagePinCodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ScrollView that bind casts the root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText confirmPinTextInputEditText;

  @NonNull
  public final TextInputLayout confirmPinTextInputLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextInputEditText enterPinTextInputEditText;

  @NonNull
  public final TextInputLayout enterPinTextInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveButton;

  private PagePinCodeBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText confirmPinTextInputEditText,
      @NonNull TextInputLayout confirmPinTextInputLayout, @NonNull TextView descriptionTextView,
      @NonNull TextInputEditText enterPinTextInputEditText,
      @NonNull TextInputLayout enterPinTextInputLayout, @NonNull ProgressBar progressBar,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.confirmPinTextInputEditText = confirmPinTextInputEditText;
    this.confirmPinTextInputLayout = confirmPinTextInputLayout;
    this.descriptionTextView = descriptionTextView;
    this.enterPinTextInputEditText = enterPinTextInputEditText;
    this.enterPinTextInputLayout = enterPinTextInputLayout;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have no container to be resolved
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, is used only for layout params,
    // and the explicit addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.page_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePinCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups follow a fixed order that starts with the confirm field and ends with the save
    // button. If, say, enterPinTextInputLayout is absent, the four earlier lookups have succeeded,
    // id holds R.id.enterPinTextInputLayout, and progressBar and saveButton are never searched
    // for.
    missingId: {
      id = R.id.confirmPinTextInputEditText;
      TextInputEditText confirmPinTextInputEditText = rootView.findViewById(id);
      if (confirmPinTextInputEditText == null) {
        break missingId;
      }

      id = R.id.confirmPinTextInputLayout;
      TextInputLayout confirmPinTextInputLayout = rootView.findViewById(id);
      if (confirmPinTextInputLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.enterPinTextInputEditText;
      TextInputEditText enterPinTextInputEditText = rootView.findViewById(id);
      if (enterPinTextInputEditText == null) {
        break missingId;
      }

      id = R.id.enterPinTextInputLayout;
      TextInputLayout enterPinTextInputLayout = rootView.findViewById(id);
      if (enterPinTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // Runs only after all seven views are found; a root that is not a ScrollView makes the cast
      // throw ClassCastException.
      return new PagePinCodeBinding((ScrollView) rootView, confirmPinTextInputEditText,
          confirmPinTextInputLayout, descriptionTextView, enterPinTextInputEditText,
          enterPinTextInputLayout, progressBar, saveButton);
    }
    // The resource name, such as package:id/entry, is used so the error message is readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
