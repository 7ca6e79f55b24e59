/*
 * Gives typed, non-null references to 26 views of the page_deposit_filter layout plus its
 * RelativeLayout root. inflate creates the view tree and hands it to bind; bind finds each view by
 * ID in a fixed order and calls the private constructor only once all are found, otherwise it
 * throws naming the first absent ID. Nothing here sets listeners, adapters or text; the binding
 * only locates views, so configuring them is left to whoever holds the instance.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;
import com.google.android.material.appbar.AppBarLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Instances are immutable: every field is final and set once by the constructor, which only bind
 * calls.
 */
public final class PageDepositFilterBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton categoryFirstRadioButton;

  @NonNull
  public final RadioButton categorySecondRadioButton;

  @NonNull
  public final RadioButton categoryThirdRadioButton;

  /**
   * clientTypeRadioGroup, currencyRadioGroup and depositTypeRadioGroup are held alongside the
   * individual radio buttons; the buttons are separate lookups, so bind does not check that a
   * button sits inside a particular group.
   */
  @NonNull
  public final RadioGroup clientTypeRadioGroup;

  @NonNull
  public final Button createDepositButton;

  @NonNull
  public final RadioGroup currencyRadioGroup;

  @NonNull
  public final TextView depositItemCounterAllTextView;

  @NonNull
  public final TextView depositItemCounterCurrentTextView;

  @NonNull
  public final RadioGroup depositTypeRadioGroup;

  @NonNull
  public final LinearLayout depositsContainerLinearLayout;

  /**
   * Bound without an adapter or layout manager; bind only checks that the view exists.
   */
  @NonNull
  public final RecyclerView depositsRecyclerView;

  @NonNull
  public final RadioButton entrepreneurRadioButton;

  @NonNull
  public final RadioButton eurCurrencyRadiobutton;

  @NonNull
  public final RadioButton kztCurrencyRadiobutton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppCompatEditText minimumContributionEditText;

  @NonNull
  public final TextView noItemsTextView;

  @NonNull
  public final AppCompatTextView periodTextView;

  @NonNull
  public final AppCompatTextView periodTypeTextView;

  @NonNull
  public final RadioButton physicalRadioButton;

  @NonNull
  public final RadioButton rubCurrencyRadiobutton;

  @NonNull
  public final ScrollingPagerIndicator scrollingPagerIndicator;

  @NonNull
  public final AppBarLayout titleAppBarLayout;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar; the cast in bind fails if
   * the layout declares the platform class.
   */
  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final RadioButton usdCurrencyRadiobutton;

  @NonNull
  public final TextView userTypeLabelTextView;

  /**
   * Takes views already found by bind and stores them unchanged; the argument order mirrors the
   * field order, so adding a view means changing the field, this signature and the call in bind
   * together.
   */
  private PageDepositFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton categoryFirstRadioButton,
      @NonNull RadioButton categorySecondRadioButton,
      @NonNull RadioButton categoryThirdRadioButton, @NonNull RadioGroup clientTypeRadioGroup,
      @NonNull Button createDepositButton, @NonNull RadioGroup currencyRadioGroup,
      @NonNull TextView depositItemCounterAllTextView,
      @NonNull TextView depositItemCounterCurrentTextView,
      @NonNull RadioGroup depositTypeRadioGroup, @NonNull LinearLayout depositsContainerLinearLayout,
      @NonNull RecyclerView depositsRecyclerView, @NonNull RadioButton entrepreneurRadioButton,
      @NonNull RadioButton eurCurrencyRadiobutton, @NonNull RadioButton kztCurrencyRadiobutton,
      @NonNull ProgressBar loadingProgressBar,
      @NonNull AppCompatEditText minimumContributionEditText, @NonNull TextView noItemsTextView,
      @NonNull AppCompatTextView periodTextView, @NonNull AppCompatTextView periodTypeTextView,
      @NonNull RadioButton physicalRadioButton, @NonNull RadioButton rubCurrencyRadiobutton,
      @NonNull ScrollingPagerIndicator scrollingPagerIndicator,
      @NonNull AppBarLayout titleAppBarLayout, @NonNull Toolbar titleToolbar,
      @NonNull RadioButton usdCurrencyRadiobutton, @NonNull TextView userTypeLabelTextView) {
    this.rootView = rootView;
    this.categoryFirstRadioButton = categoryFirstRadioButton;
    this.categorySecondRadioButton = categorySecondRadioButton;
    this.categoryThirdRadioButton = categoryThirdRadioButton;
    this.clientTypeRadioGroup = clientTypeRadioGroup;
    this.createDepositButton = createDepositButton;
    this.currencyRadioGroup = currencyRadioGroup;
    this.depositItemCounterAllTextView = depositItemCounterAllTextView;
    this.depositItemCounterCurrentTextView = depositItemCounterCurrentTextView;
    this.depositTypeRadioGroup = depositTypeRadioGroup;
    this.depositsContainerLinearLayout = depositsContainerLinearLayout;
    this.depositsRecyclerView = depositsRecyclerView;
    this.entrepreneurRadioButton = entrepreneurRadioButton;
    this.eurCurrencyRadiobutton = eurCurrencyRadiobutton;
    this.kztCurrencyRadiobutton = kztCurrencyRadiobutton;
    this.loadingProgressBar = loadingProgressBar;
    this.minimumContributionEditText = minimumContributionEditText;
    this.noItemsTextView = noItemsTextView;
    this.periodTextView = periodTextView;
    this.periodTypeTextView = periodTypeTextView;
    this.physicalRadioButton = physicalRadioButton;
    this.rubCurrencyRadiobutton = rubCurrencyRadiobutton;
    this.scrollingPagerIndicator = scrollingPagerIndicator;
    this.titleAppBarLayout = titleAppBarLayout;
    this.titleToolbar = titleToolbar;
    this.usdCurrencyRadiobutton = usdCurrencyRadiobutton;
    this.userTypeLabelTextView = userTypeLabelTextView;
  }

  /**
   * Returns the same root that was passed to bind, which for the inflate paths is the view inflate
   * created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root's layout attributes
   * are not resolved against any parent.
   */
  @NonNull
  public static PageDepositFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDepositFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; attaching is done separately below so bind always
    // receives the inflated root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.page_deposit_filter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDepositFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, while a full set of
    // lookups returns from inside, so the throw below is reached only on a missing view.
    missingId: {
      // Lookups follow the same order as the fields; when several views are missing, only the
      // first in this order is reported, e.g. with both clientTypeRadioGroup and noItemsTextView
      // absent the message names clientTypeRadioGroup.
      id = R.id.categoryFirstRadioButton;
      // findViewById searches rootView and its descendants and returns the first view with this
      // ID, so a duplicated ID in the layout binds only one of them.
      RadioButton categoryFirstRadioButton = (RadioButton) rootView.findViewById(id);
      if (categoryFirstRadioButton == null) {
        break missingId;
      }

      id = R.id.categorySecondRadioButton;
      RadioButton categorySecondRadioButton = (RadioButton) rootView.findViewById(id);
      if (categorySecondRadioButton == null) {
        break missingId;
      }

      id = R.id.categoryThirdRadioButton;
      RadioButton categoryThirdRadioButton = (RadioButton) rootView.findViewById(id);
      if (categoryThirdRadioButton == null) {
        break missingId;
      }

      id = R.id.clientTypeRadioGroup;
      RadioGroup clientTypeRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (clientTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.createDepositButton;
      // The cast succeeds for Button subclasses too, since only the declared type is checked at
      // run time.
      Button createDepositButton = (Button) rootView.findViewById(id);
      if (createDepositButton == null) {
        break missingId;
      }

      id = R.id.currencyRadioGroup;
      RadioGroup currencyRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (currencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.depositItemCounterAllTextView;
      TextView depositItemCounterAllTextView = (TextView) rootView.findViewById(id);
      if (depositItemCounterAllTextView == null) {
        break missingId;
      }

      id = R.id.depositItemCounterCurrentTextView;
      TextView depositItemCounterCurrentTextView = (TextView) rootView.findViewById(id);
      if (depositItemCounterCurrentTextView == null) {
        break missingId;
      }

      id = R.id.depositTypeRadioGroup;
      RadioGroup depositTypeRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (depositTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.depositsContainerLinearLayout;
      // A view with this ID but a different class throws ClassCastException here, not the
      // missing-view NullPointerException.
      LinearLayout depositsContainerLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (depositsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.depositsRecyclerView;
      RecyclerView depositsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (depositsRecyclerView == null) {
        break missingId;
      }

      id = R.id.entrepreneurRadioButton;
      RadioButton entrepreneurRadioButton = (RadioButton) rootView.findViewById(id);
      if (entrepreneurRadioButton == null) {
        break missingId;
      }

      id = R.id.eurCurrencyRadiobutton;
      RadioButton eurCurrencyRadiobutton = (RadioButton) rootView.findViewById(id);
      if (eurCurrencyRadiobutton == null) {
        break missingId;
      }

      id = R.id.kztCurrencyRadiobutton;
      RadioButton kztCurrencyRadiobutton = (RadioButton) rootView.findViewById(id);
      if (kztCurrencyRadiobutton == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.minimumContributionEditText;
      // The inflated object must be an AppCompatEditText or a subclass of it, or this cast throws.
      AppCompatEditText minimumContributionEditText = (AppCompatEditText) rootView.findViewById(id);
      if (minimumContributionEditText == null) {
        break missingId;
      }

      id = R.id.noItemsTextView;
      TextView noItemsTextView = (TextView) rootView.findViewById(id);
      if (noItemsTextView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      // periodTextView and periodTypeTextView are typed as AppCompatTextView, so they carry the
      // same cast requirement as minimumContributionEditText.
      AppCompatTextView periodTextView = (AppCompatTextView) rootView.findViewById(id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.periodTypeTextView;
      AppCompatTextView periodTypeTextView = (AppCompatTextView) rootView.findViewById(id);
      if (periodTypeTextView == null) {
        break missingId;
      }

      id = R.id.physicalRadioButton;
      RadioButton physicalRadioButton = (RadioButton) rootView.findViewById(id);
      if (physicalRadioButton == null) {
        break missingId;
      }

      id = R.id.rubCurrencyRadiobutton;
      RadioButton rubCurrencyRadiobutton = (RadioButton) rootView.findViewById(id);
      if (rubCurrencyRadiobutton == null) {
        break missingId;
      }

      id = R.id.scrollingPagerIndicator;
      // The view's class comes from the scrollingpagerindicator library imported above; the layout
      // must declare that class under this ID for the cast to hold.
      ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) rootView.findViewById(id);
      if (scrollingPagerIndicator == null) {
        break missingId;
      }

      id = R.id.titleAppBarLayout;
      // bind does not check which views contain which; titleAppBarLayout and titleToolbar are
      // separate lookups.
      AppBarLayout titleAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (titleAppBarLayout == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = (Toolbar) rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.usdCurrencyRadiobutton;
      RadioButton usdCurrencyRadiobutton = (RadioButton) rootView.findViewById(id);
      if (usdCurrencyRadiobutton == null) {
        break missingId;
      }

      id = R.id.userTypeLabelTextView;
      TextView userTypeLabelTextView = (TextView) rootView.findViewById(id);
      if (userTypeLabelTextView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; casting rootView to RelativeLayout is the one
      // check not guarded by the labeled block, so a root of another type throws
      // ClassCastException.
      return new PageDepositFilterBinding((RelativeLayout) rootView, categoryFirstRadioButton,
          categorySecondRadioButton, categoryThirdRadioButton, clientTypeRadioGroup,
          createDepositButton, currencyRadioGroup, depositItemCounterAllTextView,
          depositItemCounterCurrentTextView, depositTypeRadioGroup, depositsContainerLinearLayout,
          depositsRecyclerView, entrepreneurRadioButton, eurCurrencyRadiobutton,
          kztCurrencyRadiobutton, loadingProgressBar, minimumContributionEditText, noItemsTextView,
          periodTextView, periodTypeTextView, physicalRadioButton, rubCurrencyRadiobutton,
          scrollingPagerIndicator, titleAppBarLayout, titleToolbar, usdCurrencyRadiobutton,
          userTypeLabelTextView);
    }
    // id holds the ID whose lookup failed; getResourceName turns it into package:type/entry form,
    // so a missing usdCurrencyRadiobutton ends the message with id/usdCurrencyRadiobutton.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required view; it is unchecked, so
    // callers of inflate and bind are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
