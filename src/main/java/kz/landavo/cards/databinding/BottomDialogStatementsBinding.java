/*
 * Wraps the bottom_dialog_statements layout, a ConstraintLayout root holding two date buttons, a
 * select button, a reset text, a progress bar and an arrow image. Callers get an instance from
 * inflate or bind and then reach the views through its public final fields, which are set once at
 * construction and are non-null in any instance bind returns.
 */
package kz.landavo.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.cards.R;

public final class BottomDialogStatementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downArrowImageView;

  @NonNull
  public final AppCompatButton fromDateButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resetTextView;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final AppCompatButton toDateButton;

  private BottomDialogStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downArrowImageView, @NonNull AppCompatButton fromDateButton,
      @NonNull ProgressBar progressBar, @NonNull TextView resetTextView,
      @NonNull Button selectButton, @NonNull AppCompatButton toDateButton) {
    this.rootView = rootView;
    this.downArrowImageView = downArrowImageView;
    this.fromDateButton = fromDateButton;
    this.progressBar = progressBar;
    this.resetTextView = resetTextView;
    this.selectButton = selectButton;
    this.toDateButton = toDateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout parameters are dropped, so use the three-argument form
    // when the view's size has to come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout parameters; attaching happens after
    // inflating, and a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.bottom_dialog_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogStatementsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in a fixed order, downArrowImageView first and toDateButton last; if
      // both fromDateButton and toDateButton were absent, the error would name fromDateButton.
      id = R.id.downArrowImageView;
      ImageView downArrowImageView = rootView.findViewById(id);
      if (downArrowImageView == null) {
        break missingId;
      }

      // fromDateButton and toDateButton are looked up as AppCompatButton while selectButton is a
      // plain Button; the view under each id must be of that type or a subclass, or the assignment
      // throws ClassCastException.
      id = R.id.fromDateButton;
      AppCompatButton fromDateButton = rootView.findViewById(id);
      if (fromDateButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetTextView;
      TextView resetTextView = rootView.findViewById(id);
      if (resetTextView == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.toDateButton;
      AppCompatButton toDateButton = rootView.findViewById(id);
      if (toDateButton == null) {
        break missingId;
      }

      return new BottomDialogStatementsBinding((ConstraintLayout) rootView, downArrowImageView,
          fromDateButton, progressBar, resetTextView, selectButton, toDateButton);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
