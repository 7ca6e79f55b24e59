/*
 * Binds the page_account_reservation_info screen and holds its status text, agreement controls,
 * action buttons and progress bar as final fields. The toolbar and SMS confirmation sections are
 * kept as their own binding objects, ArContainerToolbarBinding and
 * ContainerSmsConfirmationBinding, so callers reach their children through one more field. Either
 * inflate overload inflates the layout and defers to bind. bind resolves every reference once, in
 * a fixed order, and throws if any required ID is absent.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

public final class PageAccountReservationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountActivationStatusTextView;

  /**
   * Holds the binding of the included toolbar section rather than its root View; the section's
   * children are reached through the fields of ArContainerToolbarBinding.
   */
  @NonNull
  public final ArContainerToolbarBinding accountInfoToolbarContainer;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout agreementLinearLayout;

  @NonNull
  public final TextView agreementTermsTextView;

  @NonNull
  public final Button attachFilesButton;

  @NonNull
  public final Button attachedFilesButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final Button requisiteButton;

  @NonNull
  public final Button sendButton;

  /**
   * Like the toolbar, the SMS confirmation section is exposed as its own binding object built from
   * the included View.
   */
  @NonNull
  public final ContainerSmsConfirmationBinding smsConfirmContainer;

  private PageAccountReservationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountActivationStatusTextView,
      @NonNull ArContainerToolbarBinding accountInfoToolbarContainer,
      @NonNull CheckBox agreeCheckBox, @NonNull LinearLayout agreementLinearLayout,
      @NonNull TextView agreementTermsTextView, @NonNull Button attachFilesButton,
      @NonNull Button attachedFilesButton, @NonNull ProgressBar progressBar,
      @NonNull Button rateButton, @NonNull Button requisiteButton, @NonNull Button sendButton,
      @NonNull ContainerSmsConfirmationBinding smsConfirmContainer) {
    this.rootView = rootView;
    this.accountActivationStatusTextView = accountActivationStatusTextView;
    this.accountInfoToolbarContainer = accountInfoToolbarContainer;
    this.agreeCheckBox = agreeCheckBox;
    this.agreementLinearLayout = agreementLinearLayout;
    this.agreementTermsTextView = agreementTermsTextView;
    this.attachFilesButton = attachFilesButton;
    this.attachedFilesButton = attachedFilesButton;
    this.progressBar = progressBar;
    this.rateButton = rateButton;
    this.requisiteButton = requisiteButton;
    this.sendButton = sendButton;
    this.smsConfirmContainer = smsConfirmContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAccountReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAccountReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose. The parent, if any, only supplies layout params, and attaching
    // happens in the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.page_account_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAccountReservationInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before testing the result, so leaving the block with break
    // carries the missing ID to the error code after it. The success path returns from inside the
    // block and never reaches that code.
    missingId: {
      id = R.id.accountActivationStatusTextView;
      TextView accountActivationStatusTextView = rootView.findViewById(id);
      if (accountActivationStatusTextView == null) {
        break missingId;
      }

      id = R.id.accountInfoToolbarContainer;
      // The included section is first located as a plain View by its include ID. Only once it is
      // known to exist is it wrapped by ArContainerToolbarBinding.bind.
      View accountInfoToolbarContainer = rootView.findViewById(id);
      if (accountInfoToolbarContainer == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so it is reached only when
      // accountActivationStatusTextView and the toolbar container were both found.
      ArContainerToolbarBinding binding_accountInfoToolbarContainer = ArContainerToolbarBinding.bind(accountInfoToolbarContainer);

      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = rootView.findViewById(id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementLinearLayout;
      LinearLayout agreementLinearLayout = rootView.findViewById(id);
      if (agreementLinearLayout == null) {
        break missingId;
      }

      id = R.id.agreementTermsTextView;
      TextView agreementTermsTextView = rootView.findViewById(id);
      if (agreementTermsTextView == null) {
        break missingId;
      }

      id = R.id.attachFilesButton;
      Button attachFilesButton = rootView.findViewById(id);
      if (attachFilesButton == null) {
        break missingId;
      }

      id = R.id.attachedFilesButton;
      Button attachedFilesButton = rootView.findViewById(id);
      if (attachedFilesButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateButton;
      Button rateButton = rootView.findViewById(id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.requisiteButton;
      Button requisiteButton = rootView.findViewById(id);
      if (requisiteButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.smsConfirmContainer;
      View smsConfirmContainer = rootView.findViewById(id);
      if (smsConfirmContainer == null) {
        break missingId;
      }
      ContainerSmsConfirmationBinding binding_smsConfirmContainer = ContainerSmsConfirmationBinding.bind(smsConfirmContainer);

      // The root passed to bind must be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new PageAccountReservationInfoBinding((ConstraintLayout) rootView,
          accountActivationStatusTextView, binding_accountInfoToolbarContainer, agreeCheckBox,
          agreementLinearLayout, agreementTermsTextView, attachFilesButton, attachedFilesButton,
          progressBar, rateButton, requisiteButton, sendButton, binding_smsConfirmContainer);
    }
    // Example: if every view through progressBar resolves but rateButton is null, id still holds
    // R.id.rateButton. The message then reads "Missing required view with ID: " followed by its
    // "package:id/rateButton" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
