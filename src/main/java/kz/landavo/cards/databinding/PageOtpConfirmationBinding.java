/*
 * Holds typed references to the views of the page_otp_confirmation layout: two text views, two
 * code-entry fields, a confirm button, two progress bars and a timer label, all under a
 * RelativeLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each view by id and hands them all to the private constructor, so every field is
 * non-null once an instance exists. A missing view makes bind throw instead of returning a partly
 * filled binding.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

/**
 * The constructor is private, so instances come only from bind, and the final fields keep the same
 * view references for the binding's whole life.
 */
public final class PageOtpConfirmationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout, the type bind
   * casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cell1NumberTextView;

  @NonNull
  public final TextView cell2NumberTextView;

  @NonNull
  public final EditText codeFromCell1EditText;

  @NonNull
  public final EditText codeFromCell2EditText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ProgressBar otpTimerProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timerTextView;

  private PageOtpConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cell1NumberTextView, @NonNull TextView cell2NumberTextView,
      @NonNull EditText codeFromCell1EditText, @NonNull EditText codeFromCell2EditText,
      @NonNull Button confirmButton, @NonNull ProgressBar otpTimerProgressBar,
      @NonNull ProgressBar progressBar, @NonNull TextView timerTextView) {
    this.rootView = rootView;
    this.cell1NumberTextView = cell1NumberTextView;
    this.cell2NumberTextView = cell2NumberTextView;
    this.codeFromCell1EditText = codeFromCell1EditText;
    this.codeFromCell2EditText = codeFromCell2EditText;
    this.confirmButton = confirmButton;
    this.otpTimerProgressBar = otpTimerProgressBar;
    this.progressBar = progressBar;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the add is done explicitly below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.page_otp_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOtpConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // findViewById searches rootView and all its descendants, and the lookups run in a fixed
    // order. For example, if cell1NumberTextView is found but cell2NumberTextView is not, id is
    // left as R.id.cell2NumberTextView and none of the six later lookups run.
    missingId: {
      id = R.id.cell1NumberTextView;
      TextView cell1NumberTextView = rootView.findViewById(id);
      if (cell1NumberTextView == null) {
        break missingId;
      }

      id = R.id.cell2NumberTextView;
      TextView cell2NumberTextView = rootView.findViewById(id);
      if (cell2NumberTextView == null) {
        break missingId;
      }

      id = R.id.codeFromCell1EditText;
      EditText codeFromCell1EditText = rootView.findViewById(id);
      if (codeFromCell1EditText == null) {
        break missingId;
      }

      id = R.id.codeFromCell2EditText;
      EditText codeFromCell2EditText = rootView.findViewById(id);
      if (codeFromCell2EditText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.otpTimerProgressBar;
      ProgressBar otpTimerProgressBar = rootView.findViewById(id);
      if (otpTimerProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = rootView.findViewById(id);
      if (timerTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new PageOtpConfirmationBinding((RelativeLayout) rootView, cell1NumberTextView,
          cell2NumberTextView, codeFromCell1EditText, codeFromCell2EditText, confirmButton,
          otpTimerProgressBar, progressBar, timerTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
