/*
 * Gives typed access to the views of the page_sms layout. inflate builds the tree and passes its
 * root to bind. bind finds a continue button, a progress bar, a code input field and a toolbar
 * container by id, in that order. It returns a holder with final references, or throws with the
 * name of the first id it could not find.
 */
package kz.landavo.account.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import kz.landavo.account.reservation.R;

/**
 * The constructor is private, so every instance comes from bind with all four children present
 * under one root.
 */
public final class PageSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText smsCodeEditText;

  /**
   * This holds the toolbar container's own binding, made by ArContainerToolbarBinding.bind from
   * the view found by id.
   */
  @NonNull
  public final ArContainerToolbarBinding smsToolbarContainer;

  private PageSmsBinding(@NonNull LinearLayout rootView, @NonNull Button continueButton,
      @NonNull ProgressBar progressBar, @NonNull AppCompatEditText smsCodeEditText,
      @NonNull ArContainerToolbarBinding smsToolbarContainer) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.progressBar = progressBar;
    this.smsCodeEditText = smsCodeEditText;
    this.smsToolbarContainer = smsToolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here. The root is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.page_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves the id of the first absent view for
    // the error message after the block.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smsCodeEditText;
      // The view with this id must be an AppCompatEditText or a subclass, otherwise the assignment
      // throws ClassCastException.
      AppCompatEditText smsCodeEditText = rootView.findViewById(id);
      if (smsCodeEditText == null) {
        break missingId;
      }

      id = R.id.smsToolbarContainer;
      View smsToolbarContainer = rootView.findViewById(id);
      if (smsToolbarContainer == null) {
        break missingId;
      }
      ArContainerToolbarBinding binding_smsToolbarContainer = ArContainerToolbarBinding.bind(smsToolbarContainer);

      // The cast requires the bound root to be a LinearLayout, as in page_sms.
      return new PageSmsBinding((LinearLayout) rootView, continueButton, progressBar,
          smsCodeEditText, binding_smsToolbarContainer);
    }
    // This is reached only when a lookup returned null. The numeric id is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
