/*
 * Binds the views of the page_open_contribution_individual layout to typed, non-null fields so
 * callers can reach them without looking up ids. The inflate overloads build the view tree from
 * that layout and hand its root to bind. bind finds each required view by id under the root and
 * passes them all to the private constructor. A binding therefore exists only when every lookup
 * succeeded; the first missing view stops bind with a NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each public field is final and points into the tree returned by getRoot, so reading one after
 * construction needs no null check.
 */
public final class PageOpenContributionIndividualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final AppCompatTextView contributionTypeTextView;

  @NonNull
  public final AppCompatTextView debitAccountTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView offerTitleTextView;

  @NonNull
  public final TextView partialWithdrawalTextView;

  @NonNull
  public final AppCompatTextView periodMonthsTextView;

  @NonNull
  public final TextView remunerationRateTextView;

  @NonNull
  public final TextView replenishmentTextView;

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

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field was
   * checked against null before being stored.
   */
  private PageOpenContributionIndividualBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText amountEditText, @NonNull Button closeButton,
      @NonNull AppCompatTextView contributionTypeTextView,
      @NonNull AppCompatTextView debitAccountTextView, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView offerTitleTextView, @NonNull TextView partialWithdrawalTextView,
      @NonNull AppCompatTextView periodMonthsTextView, @NonNull TextView remunerationRateTextView,
      @NonNull TextView replenishmentTextView, @NonNull Button storeDepositOrderButton,
      @NonNull ConstraintLayout successOrderConstraintLayout,
      @NonNull TextView successOrderTextView, @NonNull AppBarLayout titleAppBarLayout,
      @NonNull Toolbar titleToolbar, @NonNull CheckBox verifyTermsCheckBox,
      @NonNull TextView verifyTermsTextView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.closeButton = closeButton;
    this.contributionTypeTextView = contributionTypeTextView;
    this.debitAccountTextView = debitAccountTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.offerTitleTextView = offerTitleTextView;
    this.partialWithdrawalTextView = partialWithdrawalTextView;
    this.periodMonthsTextView = periodMonthsTextView;
    this.remunerationRateTextView = remunerationRateTextView;
    this.replenishmentTextView = replenishmentTextView;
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
    // Returns the same root view passed to bind, so adding it to a hierarchy places all bound
    // fields there too.
    return rootView;
  }

  @NonNull
  public static PageOpenContributionIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOpenContributionIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the inflater can build layout params for the root. Attaching is done by hand below
    // so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.page_open_contribution_individual, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the root stays added to
    // the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static PageOpenContributionIndividualBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw with id still holding the id that was not found.
    missingId: {
      id = R.id.amountEditText;
      // findViewById searches rootView and its descendants. If the view with this id has another
      // class, the cast throws ClassCastException instead of the missing-view error.
      EditText amountEditText = (EditText) rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported: if closeButton
      // and titleToolbar are both absent, the message names closeButton.
      id = R.id.closeButton;
      Button closeButton = (Button) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contributionTypeTextView;
      AppCompatTextView contributionTypeTextView = (AppCompatTextView) rootView.findViewById(id);
      if (contributionTypeTextView == null) {
        break missingId;
      }

      id = R.id.debitAccountTextView;
      AppCompatTextView debitAccountTextView = (AppCompatTextView) rootView.findViewById(id);
      if (debitAccountTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.offerTitleTextView;
      TextView offerTitleTextView = (TextView) rootView.findViewById(id);
      if (offerTitleTextView == null) {
        break missingId;
      }

      id = R.id.partialWithdrawalTextView;
      TextView partialWithdrawalTextView = (TextView) rootView.findViewById(id);
      if (partialWithdrawalTextView == null) {
        break missingId;
      }

      id = R.id.periodMonthsTextView;
      AppCompatTextView periodMonthsTextView = (AppCompatTextView) rootView.findViewById(id);
      if (periodMonthsTextView == null) {
        break missingId;
      }

      id = R.id.remunerationRateTextView;
      TextView remunerationRateTextView = (TextView) rootView.findViewById(id);
      if (remunerationRateTextView == null) {
        break missingId;
      }

      id = R.id.replenishmentTextView;
      TextView replenishmentTextView = (TextView) rootView.findViewById(id);
      if (replenishmentTextView == null) {
        break missingId;
      }

      id = R.id.storeDepositOrderButton;
      Button storeDepositOrderButton = (Button) rootView.findViewById(id);
      if (storeDepositOrderButton == null) {
        break missingId;
      }

      id = R.id.successOrderConstraintLayout;
      ConstraintLayout successOrderConstraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (successOrderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.successOrderTextView;
      TextView successOrderTextView = (TextView) rootView.findViewById(id);
      if (successOrderTextView == null) {
        break missingId;
      }

      id = R.id.titleAppBarLayout;
      AppBarLayout titleAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (titleAppBarLayout == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.verifyTermsCheckBox;
      CheckBox verifyTermsCheckBox = (CheckBox) rootView.findViewById(id);
      if (verifyTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.verifyTermsTextView;
      TextView verifyTermsTextView = (TextView) rootView.findViewById(id);
      if (verifyTermsTextView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new PageOpenContributionIndividualBinding((RelativeLayout) rootView, amountEditText,
          closeButton, contributionTypeTextView, debitAccountTextView, loadingProgressBar,
          offerTitleTextView, partialWithdrawalTextView, periodMonthsTextView,
          remunerationRateTextView, replenishmentTextView, storeDepositOrderButton,
          successOrderConstraintLayout, successOrderTextView, titleAppBarLayout, titleToolbar,
          verifyTermsCheckBox, verifyTermsTextView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing closeButton yields a message ending in id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown without any dereference; it signals that the inflated
    // tree lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
