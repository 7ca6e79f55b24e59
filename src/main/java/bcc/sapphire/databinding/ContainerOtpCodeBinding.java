/*
 * Holds the view tree of the container_otp_code layout: a LinearLayout root with a confirm button,
 * two cell labels, two code inputs with their separator views, and a timer label with a progress
 * bar. Each inflate overload builds the tree and passes it to bind. bind looks up every child by
 * id in a fixed order and then calls the private constructor. Once built, a binding never changes,
 * and its fields point at the live views, so edits made through them show on screen.
 */
package bcc.sapphire.databinding;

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

import bcc.sapphire.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field is non-null
 * once an object exists.
 */
public final class ContainerOtpCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmTransfer;

  @NonNull
  public final TextView cell1;

  @NonNull
  public final TextView cell2;

  @NonNull
  public final EditText codeFromCell1;

  @NonNull
  public final View codeFromCell1Sep;

  @NonNull
  public final EditText codeFromCell2;

  @NonNull
  public final View codeFromCell2Sep;

  @NonNull
  public final TextView otpTimerCounter;

  @NonNull
  public final ProgressBar otpTimerProgress;

  private ContainerOtpCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmTransfer, @NonNull TextView cell1, @NonNull TextView cell2,
      @NonNull EditText codeFromCell1, @NonNull View codeFromCell1Sep,
      @NonNull EditText codeFromCell2, @NonNull View codeFromCell2Sep,
      @NonNull TextView otpTimerCounter, @NonNull ProgressBar otpTimerProgress) {
    this.rootView = rootView;
    this.btnConfirmTransfer = btnConfirmTransfer;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.codeFromCell1 = codeFromCell1;
    this.codeFromCell1Sep = codeFromCell1Sep;
    this.codeFromCell2 = codeFromCell2;
    this.codeFromCell2Sep = codeFromCell2Sep;
    this.otpTimerCounter = otpTimerCounter;
    this.otpTimerProgress = otpTimerProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params and the caller must place getRoot()
   * somewhere itself.
   */
  @NonNull
  public static ContainerOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation has finished.
   */
  @NonNull
  public static ContainerOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching on the next line lets parent supply layout params while this
    // method still returns the binding for the root, not the parent.
    View root = inflater.inflate(R.layout.container_otp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws a ClassCastException after
   * all nine lookups succeed.
   */
  @NonNull
  public static ContainerOtpCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm_transfer;
      Button btnConfirmTransfer = (Button) rootView.findViewById(id);
      if (btnConfirmTransfer == null) {
        break missingId;
      }

      id = R.id.cell_1;
      TextView cell1 = (TextView) rootView.findViewById(id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.cell_2;
      TextView cell2 = (TextView) rootView.findViewById(id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.code_from_cell_1;
      EditText codeFromCell1 = (EditText) rootView.findViewById(id);
      if (codeFromCell1 == null) {
        break missingId;
      }

      id = R.id.code_from_cell_1_sep;
      View codeFromCell1Sep = rootView.findViewById(id);
      if (codeFromCell1Sep == null) {
        break missingId;
      }

      id = R.id.code_from_cell_2;
      EditText codeFromCell2 = (EditText) rootView.findViewById(id);
      if (codeFromCell2 == null) {
        break missingId;
      }

      id = R.id.code_from_cell_2_sep;
      View codeFromCell2Sep = rootView.findViewById(id);
      if (codeFromCell2Sep == null) {
        break missingId;
      }

      id = R.id.otp_timer_counter;
      TextView otpTimerCounter = (TextView) rootView.findViewById(id);
      if (otpTimerCounter == null) {
        break missingId;
      }

      id = R.id.otp_timer_progress;
      ProgressBar otpTimerProgress = (ProgressBar) rootView.findViewById(id);
      if (otpTimerProgress == null) {
        break missingId;
      }

      return new ContainerOtpCodeBinding((LinearLayout) rootView, btnConfirmTransfer, cell1, cell2,
          codeFromCell1, codeFromCell1Sep, codeFromCell2, codeFromCell2Sep, otpTimerCounter,
          otpTimerProgress);
    }
    // If several views are missing, id holds the first one in lookup order. For example, with
    // cell_2 and otp_timer_counter both absent, only cell_2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
