/*
 * Wraps the views of the page_physical_individual layout in typed final fields, so callers reach
 * them without repeated lookups. A binding comes either from inflate, which inflates the layout
 * and passes its root to bind, or from bind called directly on a view that is already inflated.
 * bind looks up the twenty-one child views by id in field order. It constructs the binding only
 * when all of them are found, and otherwise throws an exception naming the first missing id.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds references only: each field is final and set once by the private constructor, so a binding
 * stays tied to the hierarchy it was bound to, and a newly inflated layout needs a new binding.
 */
public final class PagePhysicalIndividualBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as RelativeLayout rather than the
   * plain View type that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final AppCompatButton calculateButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final AppCompatTextView debitAccountTextView;

  @NonNull
  public final TextView depositTitleTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView periodTypeTextView;

  @NonNull
  public final AppCompatTextView periodsTextView;

  @NonNull
  public final EditText refillEditText;

  @NonNull
  public final TextView remunerationAmountTextView;

  @NonNull
  public final TextView remunerationRateTextView;

  @NonNull
  public final EditText revenueEditText;

  @NonNull
  public final TextView revenueLabelTextView;

  @NonNull
  public final Button storeDepositOrderButton;

  @NonNull
  public final ConstraintLayout successOrderConstraintLayout;

  @NonNull
  public final TextView successOrderTextView;

  @NonNull
  public final AppBarLayout titleAppBarLayout;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final CheckBox verifyTermsCheckBox;

  @NonNull
  public final TextView verifyTermsTextView;

  private PagePhysicalIndividualBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText amountEditText, @NonNull AppCompatButton calculateButton,
      @NonNull Button closeButton, @NonNull TextView currencyTextView,
      @NonNull AppCompatTextView debitAccountTextView, @NonNull TextView depositTitleTextView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView periodTypeTextView,
      @NonNull AppCompatTextView periodsTextView, @NonNull EditText refillEditText,
      @NonNull TextView remunerationAmountTextView, @NonNull TextView remunerationRateTextView,
      @NonNull EditText revenueEditText, @NonNull TextView revenueLabelTextView,
      @NonNull Button storeDepositOrderButton,
      @NonNull ConstraintLayout successOrderConstraintLayout,
      @NonNull TextView successOrderTextView, @NonNull AppBarLayout titleAppBarLayout,
      @NonNull Toolbar titleToolbar, @NonNull CheckBox verifyTermsCheckBox,
      @NonNull TextView verifyTermsTextView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.calculateButton = calculateButton;
    this.closeButton = closeButton;
    this.currencyTextView = currencyTextView;
    this.debitAccountTextView = debitAccountTextView;
    this.depositTitleTextView = depositTitleTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.periodTypeTextView = periodTypeTextView;
    this.periodsTextView = periodsTextView;
    this.refillEditText = refillEditText;
    this.remunerationAmountTextView = remunerationAmountTextView;
    this.remunerationRateTextView = remunerationRateTextView;
    this.revenueEditText = revenueEditText;
    this.revenueLabelTextView = revenueLabelTextView;
    this.storeDepositOrderButton = storeDepositOrderButton;
    this.successOrderConstraintLayout = successOrderConstraintLayout;
    this.successOrderTextView = successOrderTextView;
    this.titleAppBarLayout = titleAppBarLayout;
    this.titleToolbar = titleToolbar;
    this.verifyTermsCheckBox = verifyTermsCheckBox;
    this.verifyTermsTextView = verifyTermsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root gets no parent, so the caller must add
   * getRoot() to a container itself, for example through setContentView.
   */
  @NonNull
  public static PagePhysicalIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static PagePhysicalIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. With false, inflate
    // returns the layout's own root rather than the parent, so bind receives the RelativeLayout it
    // expects; attaching is then done separately below.
    View root = inflater.inflate(R.layout.page_physical_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree, so the view passed in must be the root of
   * page_physical_individual or an ancestor of the ids; otherwise lookups fail and the exception
   * below is thrown.
   */
  @NonNull
  public static PagePhysicalIndividualBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // The labeled block lets each failed check jump straight to the error path. The id variable
    // still holds the id of the lookup that failed, because it is assigned before each
    // findViewById.
    missingId: {
      id = R.id.amountEditText;
      // findViewById is generic, so the assignment fixes the expected type. If the layout declares
      // a different widget class under this id, a ClassCastException is raised here instead of the
      // missing-view error.
      EditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      AppCompatButton calculateButton = rootView.findViewById(id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = rootView.findViewById(id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.debitAccountTextView;
      // Needs an AppCompatTextView or a subclass of it in the layout; a plain TextView under this
      // id would fail the cast.
      AppCompatTextView debitAccountTextView = rootView.findViewById(id);
      if (debitAccountTextView == null) {
        break missingId;
      }

      id = R.id.depositTitleTextView;
      TextView depositTitleTextView = rootView.findViewById(id);
      if (depositTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.periodTypeTextView;
      TextView periodTypeTextView = rootView.findViewById(id);
      if (periodTypeTextView == null) {
        break missingId;
      }

      id = R.id.periodsTextView;
      AppCompatTextView periodsTextView = rootView.findViewById(id);
      if (periodsTextView == null) {
        break missingId;
      }

      id = R.id.refillEditText;
      EditText refillEditText = rootView.findViewById(id);
      if (refillEditText == null) {
        break missingId;
      }

      id = R.id.remunerationAmountTextView;
      TextView remunerationAmountTextView = rootView.findViewById(id);
      if (remunerationAmountTextView == null) {
        break missingId;
      }

      id = R.id.remunerationRateTextView;
      TextView remunerationRateTextView = rootView.findViewById(id);
      if (remunerationRateTextView == null) {
        break missingId;
      }

      id = R.id.revenueEditText;
      EditText revenueEditText = rootView.findViewById(id);
      if (revenueEditText == null) {
        break missingId;
      }

      id = R.id.revenueLabelTextView;
      TextView revenueLabelTextView = rootView.findViewById(id);
      if (revenueLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeDepositOrderButton;
      Button storeDepositOrderButton = rootView.findViewById(id);
      if (storeDepositOrderButton == null) {
        break missingId;
      }

      id = R.id.successOrderConstraintLayout;
      ConstraintLayout successOrderConstraintLayout = rootView.findViewById(id);
      if (successOrderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.successOrderTextView;
      TextView successOrderTextView = rootView.findViewById(id);
      if (successOrderTextView == null) {
        break missingId;
      }

      id = R.id.titleAppBarLayout;
      // AppBarLayout comes from the Material Components library, so the layout must use that class
      // or a subclass under this id.
      AppBarLayout titleAppBarLayout = rootView.findViewById(id);
      if (titleAppBarLayout == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      // This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must
      // declare the appcompat one for the cast to succeed.
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.verifyTermsCheckBox;
      CheckBox verifyTermsCheckBox = rootView.findViewById(id);
      if (verifyTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.verifyTermsTextView;
      TextView verifyTermsTextView = rootView.findViewById(id);
      if (verifyTermsTextView == null) {
        break missingId;
      }

      // Runs only if no break was taken, meaning all lookups succeeded. The cast requires the root
      // view itself to be a RelativeLayout; any other root type throws ClassCastException here.
      return new PagePhysicalIndividualBinding((RelativeLayout) rootView, amountEditText,
          calculateButton, closeButton, currencyTextView, debitAccountTextView,
          depositTitleTextView, loadingProgressBar, periodTypeTextView, periodsTextView,
          refillEditText, remunerationAmountTextView, remunerationRateTextView, revenueEditText,
          revenueLabelTextView, storeDepositOrderButton, successOrderConstraintLayout,
          successOrderTextView, titleAppBarLayout, titleToolbar, verifyTermsCheckBox,
          verifyTermsTextView);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, such as
    // package:id/closeButton, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers that catch it receive the message
    // text naming the absent id, built by concatenation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
