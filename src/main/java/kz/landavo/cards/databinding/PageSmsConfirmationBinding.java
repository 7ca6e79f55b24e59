/*
 * Binds the page_sms_confirmation layout: a ScrollView root with a continue button, a number
 * information label, a Pinview code widget, a progress bar and two labels for sending the code
 * again. Callers inflate through either overload or bind an existing tree. bind resolves all six
 * views by id and then builds the instance. A view that cannot be found stops bind with an
 * exception, so a binding never holds a null field.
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

import com.goodiebag.pinview.Pinview;

import kz.landavo.cards.R;

/**
 * Created only by bind through the private constructor, and its final fields keep the same views
 * for the binding's life.
 */
public final class PageSmsConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ScrollView type that bind casts to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView numberInformationTextView;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sendCodeAgain;

  @NonNull
  public final TextView sendCodeAgainInfo;

  private PageSmsConfirmationBinding(@NonNull ScrollView rootView, @NonNull Button continueButton,
      @NonNull TextView numberInformationTextView, @NonNull Pinview pinview,
      @NonNull ProgressBar progressBar, @NonNull TextView sendCodeAgain,
      @NonNull TextView sendCodeAgainInfo) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.numberInformationTextView = numberInformationTextView;
    this.pinview = pinview;
    this.progressBar = progressBar;
    this.sendCodeAgain = sendCodeAgain;
    this.sendCodeAgainInfo = sendCodeAgainInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root's layout attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSmsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only supplies layout params. With
    // attachToParent true the parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.page_sms_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSmsConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Views are searched in a fixed order from continueButton to sendCodeAgainInfo. For example, a
    // layout without the Pinview stops here with id equal to R.id.pinview, and the last three
    // lookups are skipped.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.numberInformationTextView;
      TextView numberInformationTextView = rootView.findViewById(id);
      if (numberInformationTextView == null) {
        break missingId;
      }

      id = R.id.pinview;
      Pinview pinview = rootView.findViewById(id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendCodeAgain;
      TextView sendCodeAgain = rootView.findViewById(id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.sendCodeAgainInfo;
      TextView sendCodeAgainInfo = rootView.findViewById(id);
      if (sendCodeAgainInfo == null) {
        break missingId;
      }

      // Only reached once all six lookups return views; the cast fails with ClassCastException if
      // the root is not a ScrollView.
      return new PageSmsConfirmationBinding((ScrollView) rootView, continueButton,
          numberInformationTextView, pinview, progressBar, sendCodeAgain, sendCodeAgainInfo);
    }
    // The message carries the resolved resource name rather than the number, naming the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
