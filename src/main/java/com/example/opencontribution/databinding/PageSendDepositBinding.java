/*
 * Collects typed, final references to the widgets of the page_send_deposit layout, so callers can
 * reach each one without looking it up themselves. Either inflate overload builds the view tree
 * and passes it to bind. bind can also take a tree that was inflated elsewhere. bind finds every
 * required id under the root and only then calls the private constructor. The widgets include a
 * checkbox, a text input, a radio group with three radio buttons, four card, image, list and text
 * sets, a seek bar, a progress bar, a toolbar, a button and many text views. If any id is missing,
 * binding stops with a NullPointerException that names that id.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds no state other than the references set in the constructor, and all of them point into one
 * inflated tree. Each new inflation needs its own binding. An old binding keeps its views
 * reachable for as long as the binding itself is referenced.
 */
public final class PageSendDepositBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower NestedScrollView
   * type required by the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * None of the public fields can be reassigned after construction. bind passes each one in only
   * after its lookup has returned non-null, so none of them is ever null.
   */
  @NonNull
  public final CheckBox acceptAgreementCheckBox;

  @NonNull
  public final TextView acceptAgreementTextView;

  @NonNull
  public final EditText contributionAmountEditText;

  @NonNull
  public final TextView contributionAmountLabelTextView;

  @NonNull
  public final TextView contributionCurrencyTextView;

  @NonNull
  public final TextView contributionPeriodDaysLabelTextView;

  @NonNull
  public final TextView contributionPeriodDaysTextView;

  /**
   * Typed as a plain View, so only base View methods are available through this field; anything
   * more specific needs a cast.
   */
  @NonNull
  public final View contributionPeriodDaysView;

  @NonNull
  public final TextView contributionPeriodMonthsLabelTextView;

  @NonNull
  public final TextView contributionPeriodMonthsTextView;

  @NonNull
  public final View contributionPeriodMonthsView;

  /**
   * The RadioGroup and the three radio buttons are bound separately. Callers can read the group as
   * a whole or reach each button directly.
   */
  @NonNull
  public final RadioGroup currencyRadioGroup;

  @NonNull
  public final MaterialCardView directorCardView;

  @NonNull
  public final ImageView directorImageView;

  /**
   * A RecyclerView shows no items until it has a layout manager and an adapter; neither is set
   * here.
   */
  @NonNull
  public final RecyclerView directorRecyclerView;

  @NonNull
  public final TextView directorTextView;

  /**
   * Guidelines are layout helpers that position other views. This field and startGuideline are
   * bound only because they carry ids.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RadioButton eurCurrencyRadiobutton;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final RadioButton kztCurrencyRadiobutton;

  @NonNull
  public final MaterialCardView mainAccountantCardView;

  @NonNull
  public final ImageView mainAccountantImageView;

  @NonNull
  public final RecyclerView mainAccountantRecyclerView;

  @NonNull
  public final TextView mainAccountantTextView;

  @NonNull
  public final TextView minimumAmountCurrencyTextView;

  @NonNull
  public final TextView minimumAmountLabelTextView;

  @NonNull
  public final TextView minimumAmountTextView;

  @NonNull
  public final MaterialCardView minimumNonDeductibleAmountCardView;

  @NonNull
  public final ImageView minimumNonDeductibleAmountImageView;

  @NonNull
  public final RecyclerView minimumNonDeductibleAmountRecyclerView;

  @NonNull
  public final TextView minimumNonDeductibleAmountTextView;

  @NonNull
  public final Button openButton;

  /**
   * A ConstraintLayout Group, so setting its visibility also changes the visibility of the views
   * it references.
   */
  @NonNull
  public final Group periodDaysGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remunerationRateLabelTextView;

  @NonNull
  public final TextView remunerationRateTextView;

  @NonNull
  public final TextView returnToAccountTextView;

  @NonNull
  public final TextView rewardCurrencyTextView;

  @NonNull
  public final TextView rewardLabelTextView;

  @NonNull
  public final TextView rewardTextView;

  @NonNull
  public final TextView savingsCurrencyTextView;

  @NonNull
  public final TextView savingsLabelTextView;

  @NonNull
  public final TextView savingsTextView;

  @NonNull
  public final View savingsView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialCardView takeFromAccountCardView;

  @NonNull
  public final ImageView takeFromAccountImageView;

  @NonNull
  public final RecyclerView takeFromAccountRecyclerView;

  @NonNull
  public final TextView takeFromAccountTextView;

  @NonNull
  public final Toolbar titleToolbar;

  @NonNull
  public final RadioButton usdCurrencyRadiobutton;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has succeeded. Parameters come in the same order as the fields, and bind must pass them
   * in exactly this order because most share the type TextView and a swap would still compile.
   */
  private PageSendDepositBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox acceptAgreementCheckBox, @NonNull TextView acceptAgreementTextView,
      @NonNull EditText contributionAmountEditText,
      @NonNull TextView contributionAmountLabelTextView,
      @NonNull TextView contributionCurrencyTextView,
      @NonNull TextView contributionPeriodDaysLabelTextView,
      @NonNull TextView contributionPeriodDaysTextView, @NonNull View contributionPeriodDaysView,
      @NonNull TextView contributionPeriodMonthsLabelTextView,
      @NonNull TextView contributionPeriodMonthsTextView, @NonNull View contributionPeriodMonthsView,
      @NonNull RadioGroup currencyRadioGroup, @NonNull MaterialCardView directorCardView,
      @NonNull ImageView directorImageView, @NonNull RecyclerView directorRecyclerView,
      @NonNull TextView directorTextView, @NonNull Guideline endGuideline,
      @NonNull RadioButton eurCurrencyRadiobutton, @NonNull TextView fromTextView,
      @NonNull RadioButton kztCurrencyRadiobutton,
      @NonNull MaterialCardView mainAccountantCardView, @NonNull ImageView mainAccountantImageView,
      @NonNull RecyclerView mainAccountantRecyclerView, @NonNull TextView mainAccountantTextView,
      @NonNull TextView minimumAmountCurrencyTextView,
      @NonNull TextView minimumAmountLabelTextView, @NonNull TextView minimumAmountTextView,
      @NonNull MaterialCardView minimumNonDeductibleAmountCardView,
      @NonNull ImageView minimumNonDeductibleAmountImageView,
      @NonNull RecyclerView minimumNonDeductibleAmountRecyclerView,
      @NonNull TextView minimumNonDeductibleAmountTextView, @NonNull Button openButton,
      @NonNull Group periodDaysGroup, @NonNull ProgressBar progressBar,
      @NonNull TextView remunerationRateLabelTextView,
      @NonNull TextView remunerationRateTextView, @NonNull TextView returnToAccountTextView,
      @NonNull TextView rewardCurrencyTextView, @NonNull TextView rewardLabelTextView,
      @NonNull TextView rewardTextView, @NonNull TextView savingsCurrencyTextView,
      @NonNull TextView savingsLabelTextView, @NonNull TextView savingsTextView,
      @NonNull View savingsView, @NonNull SeekBar seekBar, @NonNull Guideline startGuideline,
      @NonNull MaterialCardView takeFromAccountCardView,
      @NonNull ImageView takeFromAccountImageView,
      @NonNull RecyclerView takeFromAccountRecyclerView,
      @NonNull TextView takeFromAccountTextView, @NonNull Toolbar titleToolbar,
      @NonNull RadioButton usdCurrencyRadiobutton) {
    // Plain assignments with no copying and no checks. The non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.acceptAgreementCheckBox = acceptAgreementCheckBox;
    this.acceptAgreementTextView = acceptAgreementTextView;
    this.contributionAmountEditText = contributionAmountEditText;
    this.contributionAmountLabelTextView = contributionAmountLabelTextView;
    this.contributionCurrencyTextView = contributionCurrencyTextView;
    this.contributionPeriodDaysLabelTextView = contributionPeriodDaysLabelTextView;
    this.contributionPeriodDaysTextView = contributionPeriodDaysTextView;
    this.contributionPeriodDaysView = contributionPeriodDaysView;
    this.contributionPeriodMonthsLabelTextView = contributionPeriodMonthsLabelTextView;
    this.contributionPeriodMonthsTextView = contributionPeriodMonthsTextView;
    this.contributionPeriodMonthsView = contributionPeriodMonthsView;
    this.currencyRadioGroup = currencyRadioGroup;
    this.directorCardView = directorCardView;
    this.directorImageView = directorImageView;
    this.directorRecyclerView = directorRecyclerView;
    this.directorTextView = directorTextView;
    this.endGuideline = endGuideline;
    this.eurCurrencyRadiobutton = eurCurrencyRadiobutton;
    this.fromTextView = fromTextView;
    this.kztCurrencyRadiobutton = kztCurrencyRadiobutton;
    this.mainAccountantCardView = mainAccountantCardView;
    this.mainAccountantImageView = mainAccountantImageView;
    this.mainAccountantRecyclerView = mainAccountantRecyclerView;
    this.mainAccountantTextView = mainAccountantTextView;
    this.minimumAmountCurrencyTextView = minimumAmountCurrencyTextView;
    this.minimumAmountLabelTextView = minimumAmountLabelTextView;
    this.minimumAmountTextView = minimumAmountTextView;
    this.minimumNonDeductibleAmountCardView = minimumNonDeductibleAmountCardView;
    this.minimumNonDeductibleAmountImageView = minimumNonDeductibleAmountImageView;
    this.minimumNonDeductibleAmountRecyclerView = minimumNonDeductibleAmountRecyclerView;
    this.minimumNonDeductibleAmountTextView = minimumNonDeductibleAmountTextView;
    this.openButton = openButton;
    this.periodDaysGroup = periodDaysGroup;
    this.progressBar = progressBar;
    this.remunerationRateLabelTextView = remunerationRateLabelTextView;
    this.remunerationRateTextView = remunerationRateTextView;
    this.returnToAccountTextView = returnToAccountTextView;
    this.rewardCurrencyTextView = rewardCurrencyTextView;
    this.rewardLabelTextView = rewardLabelTextView;
    this.rewardTextView = rewardTextView;
    this.savingsCurrencyTextView = savingsCurrencyTextView;
    this.savingsLabelTextView = savingsLabelTextView;
    this.savingsTextView = savingsTextView;
    this.savingsView = savingsView;
    this.seekBar = seekBar;
    this.startGuideline = startGuideline;
    this.takeFromAccountCardView = takeFromAccountCardView;
    this.takeFromAccountImageView = takeFromAccountImageView;
    this.takeFromAccountRecyclerView = takeFromAccountRecyclerView;
    this.takeFromAccountTextView = takeFromAccountTextView;
    this.titleToolbar = titleToolbar;
    this.usdCurrencyRadiobutton = usdCurrencyRadiobutton;
  }

  /**
   * Returns the same root instance that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach. The root then gets no
   * layout parameters from a parent, so attributes that rely on one, such as layout_width on the
   * root element, are not applied until the view is added somewhere.
   */
  @NonNull
  public static PageSendDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and binding both happen before this returns. A missing id therefore throws here, and
   * the tree built so far has already been added to parent if attachToParent was true.
   */
  @NonNull
  public static PageSendDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters from
    // parent while still returning the inflated root itself rather than the parent. bind needs
    // that, because it casts the returned view to the layout's root type.
    View root = inflater.inflate(R.layout.page_send_deposit, parent, false);
    // The attach is done by hand after inflation, so the returned root is the same view in both
    // cases and bind receives it unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView; findViewById searches only the root and its
    // descendants, so attaching does not change which views are found.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, whether it came from inflate or from
   * elsewhere. Each lookup is a findViewById on rootView, which returns the first match in the
   * subtree. The cast to NestedScrollView at the end throws ClassCastException if rootView is some
   * other type.
   */
  @NonNull
  public static PageSendDepositBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it still holds the id of the failed lookup after
    // a break leaves the block.
    int id;
    // Any break jumps to the code after this block; falling through to the end of the block is
    // impossible because it ends in a return, so reaching the throw always means a lookup failed.
    missingId: {
      // Each step stores the id before the lookup, so when a null result triggers a break, id is
      // exactly the id that was not found. Lookups run in a fixed order and stop at the first
      // missing id, so only that one is reported even if several are absent.
      id = R.id.acceptAgreementCheckBox;
      // findViewById is generic, so the assignment casts the result to CheckBox. A view with this
      // id but a different type throws ClassCastException here instead of triggering the
      // missing-id path.
      CheckBox acceptAgreementCheckBox = rootView.findViewById(id);
      if (acceptAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.acceptAgreementTextView;
      TextView acceptAgreementTextView = rootView.findViewById(id);
      if (acceptAgreementTextView == null) {
        break missingId;
      }

      id = R.id.contributionAmountEditText;
      EditText contributionAmountEditText = rootView.findViewById(id);
      if (contributionAmountEditText == null) {
        break missingId;
      }

      id = R.id.contributionAmountLabelTextView;
      TextView contributionAmountLabelTextView = rootView.findViewById(id);
      if (contributionAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.contributionCurrencyTextView;
      TextView contributionCurrencyTextView = rootView.findViewById(id);
      if (contributionCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.contributionPeriodDaysLabelTextView;
      TextView contributionPeriodDaysLabelTextView = rootView.findViewById(id);
      if (contributionPeriodDaysLabelTextView == null) {
        break missingId;
      }

      id = R.id.contributionPeriodDaysTextView;
      TextView contributionPeriodDaysTextView = rootView.findViewById(id);
      if (contributionPeriodDaysTextView == null) {
        break missingId;
      }

      id = R.id.contributionPeriodDaysView;
      // Requested as a plain View, so any widget type with this id passes the lookup.
      View contributionPeriodDaysView = rootView.findViewById(id);
      if (contributionPeriodDaysView == null) {
        break missingId;
      }

      id = R.id.contributionPeriodMonthsLabelTextView;
      TextView contributionPeriodMonthsLabelTextView = rootView.findViewById(id);
      if (contributionPeriodMonthsLabelTextView == null) {
        break missingId;
      }

      id = R.id.contributionPeriodMonthsTextView;
      TextView contributionPeriodMonthsTextView = rootView.findViewById(id);
      if (contributionPeriodMonthsTextView == null) {
        break missingId;
      }

      id = R.id.contributionPeriodMonthsView;
      View contributionPeriodMonthsView = rootView.findViewById(id);
      if (contributionPeriodMonthsView == null) {
        break missingId;
      }

      id = R.id.currencyRadioGroup;
      RadioGroup currencyRadioGroup = rootView.findViewById(id);
      if (currencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.directorCardView;
      MaterialCardView directorCardView = rootView.findViewById(id);
      if (directorCardView == null) {
        break missingId;
      }

      id = R.id.directorImageView;
      ImageView directorImageView = rootView.findViewById(id);
      if (directorImageView == null) {
        break missingId;
      }

      id = R.id.directorRecyclerView;
      RecyclerView directorRecyclerView = rootView.findViewById(id);
      if (directorRecyclerView == null) {
        break missingId;
      }

      id = R.id.directorTextView;
      TextView directorTextView = rootView.findViewById(id);
      if (directorTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.eurCurrencyRadiobutton;
      RadioButton eurCurrencyRadiobutton = rootView.findViewById(id);
      if (eurCurrencyRadiobutton == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = rootView.findViewById(id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.kztCurrencyRadiobutton;
      RadioButton kztCurrencyRadiobutton = rootView.findViewById(id);
      if (kztCurrencyRadiobutton == null) {
        break missingId;
      }

      id = R.id.mainAccountantCardView;
      MaterialCardView mainAccountantCardView = rootView.findViewById(id);
      if (mainAccountantCardView == null) {
        break missingId;
      }

      id = R.id.mainAccountantImageView;
      ImageView mainAccountantImageView = rootView.findViewById(id);
      if (mainAccountantImageView == null) {
        break missingId;
      }

      id = R.id.mainAccountantRecyclerView;
      RecyclerView mainAccountantRecyclerView = rootView.findViewById(id);
      if (mainAccountantRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainAccountantTextView;
      TextView mainAccountantTextView = rootView.findViewById(id);
      if (mainAccountantTextView == null) {
        break missingId;
      }

      id = R.id.minimumAmountCurrencyTextView;
      TextView minimumAmountCurrencyTextView = rootView.findViewById(id);
      if (minimumAmountCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.minimumAmountLabelTextView;
      TextView minimumAmountLabelTextView = rootView.findViewById(id);
      if (minimumAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.minimumAmountTextView;
      TextView minimumAmountTextView = rootView.findViewById(id);
      if (minimumAmountTextView == null) {
        break missingId;
      }

      id = R.id.minimumNonDeductibleAmountCardView;
      MaterialCardView minimumNonDeductibleAmountCardView = rootView.findViewById(id);
      if (minimumNonDeductibleAmountCardView == null) {
        break missingId;
      }

      id = R.id.minimumNonDeductibleAmountImageView;
      ImageView minimumNonDeductibleAmountImageView = rootView.findViewById(id);
      if (minimumNonDeductibleAmountImageView == null) {
        break missingId;
      }

      id = R.id.minimumNonDeductibleAmountRecyclerView;
      RecyclerView minimumNonDeductibleAmountRecyclerView = rootView.findViewById(id);
      if (minimumNonDeductibleAmountRecyclerView == null) {
        break missingId;
      }

      id = R.id.minimumNonDeductibleAmountTextView;
      TextView minimumNonDeductibleAmountTextView = rootView.findViewById(id);
      if (minimumNonDeductibleAmountTextView == null) {
        break missingId;
      }

      id = R.id.openButton;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.periodDaysGroup;
      // A Group is found like any other view, so it must carry this id in the layout even though
      // it only controls other views.
      Group periodDaysGroup = rootView.findViewById(id);
      if (periodDaysGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remunerationRateLabelTextView;
      TextView remunerationRateLabelTextView = rootView.findViewById(id);
      if (remunerationRateLabelTextView == null) {
        break missingId;
      }

      id = R.id.remunerationRateTextView;
      TextView remunerationRateTextView = rootView.findViewById(id);
      if (remunerationRateTextView == null) {
        break missingId;
      }

      id = R.id.returnToAccountTextView;
      TextView returnToAccountTextView = rootView.findViewById(id);
      if (returnToAccountTextView == null) {
        break missingId;
      }

      id = R.id.rewardCurrencyTextView;
      TextView rewardCurrencyTextView = rootView.findViewById(id);
      if (rewardCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.rewardLabelTextView;
      TextView rewardLabelTextView = rootView.findViewById(id);
      if (rewardLabelTextView == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      TextView rewardTextView = rootView.findViewById(id);
      if (rewardTextView == null) {
        break missingId;
      }

      id = R.id.savingsCurrencyTextView;
      TextView savingsCurrencyTextView = rootView.findViewById(id);
      if (savingsCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.savingsLabelTextView;
      TextView savingsLabelTextView = rootView.findViewById(id);
      if (savingsLabelTextView == null) {
        break missingId;
      }

      id = R.id.savingsTextView;
      TextView savingsTextView = rootView.findViewById(id);
      if (savingsTextView == null) {
        break missingId;
      }

      id = R.id.savingsView;
      View savingsView = rootView.findViewById(id);
      if (savingsView == null) {
        break missingId;
      }

      // Ids are unique only within the lookup result: if two views under rootView share this id,
      // the first one findViewById reaches is the one that is bound.
      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.takeFromAccountCardView;
      MaterialCardView takeFromAccountCardView = rootView.findViewById(id);
      if (takeFromAccountCardView == null) {
        break missingId;
      }

      id = R.id.takeFromAccountImageView;
      ImageView takeFromAccountImageView = rootView.findViewById(id);
      if (takeFromAccountImageView == null) {
        break missingId;
      }

      id = R.id.takeFromAccountRecyclerView;
      RecyclerView takeFromAccountRecyclerView = rootView.findViewById(id);
      if (takeFromAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.takeFromAccountTextView;
      TextView takeFromAccountTextView = rootView.findViewById(id);
      if (takeFromAccountTextView == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      Toolbar titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.usdCurrencyRadiobutton;
      RadioButton usdCurrencyRadiobutton = rootView.findViewById(id);
      if (usdCurrencyRadiobutton == null) {
        break missingId;
      }

      // Reached only when all fifty-two lookups have returned non-null. The constructor arguments
      // follow the order of the constructor parameters, not the order of the lookups above.
      return new PageSendDepositBinding((NestedScrollView) rootView, acceptAgreementCheckBox,
          acceptAgreementTextView, contributionAmountEditText, contributionAmountLabelTextView,
          contributionCurrencyTextView, contributionPeriodDaysLabelTextView,
          contributionPeriodDaysTextView, contributionPeriodDaysView,
          contributionPeriodMonthsLabelTextView, contributionPeriodMonthsTextView,
          contributionPeriodMonthsView, currencyRadioGroup, directorCardView, directorImageView,
          directorRecyclerView, directorTextView, endGuideline, eurCurrencyRadiobutton, fromTextView,
          kztCurrencyRadiobutton, mainAccountantCardView, mainAccountantImageView,
          mainAccountantRecyclerView, mainAccountantTextView, minimumAmountCurrencyTextView,
          minimumAmountLabelTextView, minimumAmountTextView, minimumNonDeductibleAmountCardView,
          minimumNonDeductibleAmountImageView, minimumNonDeductibleAmountRecyclerView,
          minimumNonDeductibleAmountTextView, openButton, periodDaysGroup, progressBar,
          remunerationRateLabelTextView, remunerationRateTextView, returnToAccountTextView,
          rewardCurrencyTextView, rewardLabelTextView, rewardTextView, savingsCurrencyTextView,
          savingsLabelTextView, savingsTextView, savingsView, seekBar, startGuideline,
          takeFromAccountCardView, takeFromAccountImageView, takeFromAccountRecyclerView,
          takeFromAccountTextView, titleToolbar, usdCurrencyRadiobutton);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if every
    // lookup up to fromTextView succeeds and that one returns null, id still holds
    // R.id.fromTextView. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the id name, so a broken layout fails at bind time
    // with the exact view named, rather than later at whatever line first uses the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
