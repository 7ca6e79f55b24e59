/*
 * Holds typed references to the widgets of the activity_loan_debt layout: a toolbar, a radio group
 * with two language radio buttons and a reference button. Callers get an instance from inflate,
 * which builds the view tree and passes it to bind, or they call bind directly on a tree that
 * already exists. bind looks up each widget by ID and fails at once if one is absent, so every
 * public field is non-null once an instance exists.
 */
package kz.landavo.business.references.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kz.landavo.business.references.R;

public final class ActivityLoanDebtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getReferenceButton;

  @NonNull
  public final RadioButton languageKzRadioButton;

  @NonNull
  public final RadioButton languageRuRadioButton;

  @NonNull
  public final RadioGroup languagesRadioGroup;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLoanDebtBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getReferenceButton, @NonNull RadioButton languageKzRadioButton,
      @NonNull RadioButton languageRuRadioButton, @NonNull RadioGroup languagesRadioGroup,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.getReferenceButton = getReferenceButton;
    this.languageKzRadioButton = languageKzRadioButton;
    this.languageRuRadioButton = languageRuRadioButton;
    this.languagesRadioGroup = languagesRadioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to work out layout parameters for the root.
    // Attaching happens below, and only when asked for, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_loan_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanDebtBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing widget. For example, if languageKzRadioButton and toolbar are both
    // absent, the exception names languageKzRadioButton, because the checks run in this order.
    missingId: {
      id = R.id.getReferenceButton;
      Button getReferenceButton = rootView.findViewById(id);
      if (getReferenceButton == null) {
        break missingId;
      }

      id = R.id.languageKzRadioButton;
      RadioButton languageKzRadioButton = rootView.findViewById(id);
      if (languageKzRadioButton == null) {
        break missingId;
      }

      id = R.id.languageRuRadioButton;
      RadioButton languageRuRadioButton = rootView.findViewById(id);
      if (languageRuRadioButton == null) {
        break missingId;
      }

      id = R.id.languagesRadioGroup;
      RadioGroup languagesRadioGroup = rootView.findViewById(id);
      if (languagesRadioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoanDebtBinding((ConstraintLayout) rootView, getReferenceButton,
          languageKzRadioButton, languageRuRadioButton, languagesRadioGroup, toolbar);
    }
    // This line is reached only through a break. The numeric ID is turned into its resource name
    // so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
