/*
 * Wraps the page_juristic_legal layout so callers get typed references to its 48 child views plus
 * its ConstraintLayout root without calling findViewById themselves. Callers enter through one of
 * the two inflate methods, which build the view tree, or through bind, which takes a tree that
 * already exists. bind looks up every required id in a fixed order and stops at the first id it
 * cannot find, so a binding object is only ever built when all the views are present. The object
 * then holds final references into that one tree, which live exactly as long as the tree does.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one final field per required view, so nothing is looked up again after construction. Each
 * field points into the tree under rootView; if that tree is discarded or inflated again, a new
 * binding has to be created for it.
 */
public final class PageJuristicLegalBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot. bind casts the view it is given to
     * ConstraintLayout, so the layout's outermost element has to be a ConstraintLayout or binding
     * fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is set once in the constructor. Because the constructor is private
     * and bind refuses to build an object if any lookup returns null, none of these fields is null
     * on an instance that exists, which is what their NonNull annotations promise.
     */
    @NonNull
    public final LinearLayout accountFromAnotherBankLinearLayout;

    @NonNull
    public final LinearLayout accountFromBankLinearLayout;

    @NonNull
    public final AppCompatTextView additionalFeesTextView;

    @NonNull
    public final AppCompatTextView annualInterestRateTextView;

    @NonNull
    public final EditText bikEditText;

    @NonNull
    public final AppCompatButton calculateButton;

    @NonNull
    public final LinearLayout calculationLinearLayout;

    @NonNull
    public final AppCompatTextView capitalizationTextView;

    @NonNull
    public final AppCompatTextView chiefAccountantTextView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final ToggleButton contributionDetailsToggleButton;

    @NonNull
    public final Button createStatementButton;

    @NonNull
    public final TextView currencyRateTextView;

    @NonNull
    public final AppCompatTextView debitAccountTextView;

    @NonNull
    public final AppBarLayout depositAppBarLayout;

    @NonNull
    public final LinearLayout depositDetailsLinearLayout;

    @NonNull
    public final TextView depositTitleTextView;

    @NonNull
    public final AppCompatTextView directorTextView;

    @NonNull
    public final LinearLayout dynamicInterestRateLinearLayout;

    @NonNull
    public final AppCompatEditText effectiveInterestRateEditText;

    @NonNull
    public final CheckBox fromAnotherBankCheckBox;

    @NonNull
    public final CheckBox individualRateCheckBox;

    @NonNull
    public final EditText initialAmountEditText;

    @NonNull
    public final AppCompatEditText interestRateEditText;

    @NonNull
    public final AppCompatTextView interestRateTextView;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final AppCompatTextView minimumBalanceTextView;

    @NonNull
    public final TextView partlyDemandTextView;

    @NonNull
    public final TextView periodTypeTextView;

    @NonNull
    public final AppCompatTextView periodsTextView;

    @NonNull
    public final EditText refillAnotherBankEditText;

    @NonNull
    public final EditText refillEditText;

    @NonNull
    public final TextView refillTextView;

    @NonNull
    public final TextView remunerationAmountTextView;

    @NonNull
    public final TextView remunerationRateTextView;

    @NonNull
    public final TextView replenishmentTextView;

    @NonNull
    public final AppCompatTextView returnAccountTextView;

    @NonNull
    public final EditText returnAnotherBankEditText;

    @NonNull
    public final EditText revenueEditText;

    @NonNull
    public final TextView revenueLabelTextView;

    @NonNull
    public final AppCompatTextView settlementBaseTextView;

    @NonNull
    public final AppCompatEditText specialConditionsEditText;

    @NonNull
    public final AppCompatTextView specialRewardAmountTextView;

    @NonNull
    public final LinearLayout staticInterestRateLinearLayout;

    @NonNull
    public final ConstraintLayout successOrderConstraintLayout;

    @NonNull
    public final TextView successOrderTextView;

    @NonNull
    public final AppCompatTextView thresholdAmountTextView;

    @NonNull
    public final Toolbar titleToolbar;

    /**
     * Private, so the only way to an instance runs through bind's null checks. The parameter order
     * must match the argument list in bind's final return exactly. Many neighbouring parameters
     * share a type, such as the run of TextView or EditText arguments, so swapping two of the same
     * type would still compile and would quietly wire a field to the wrong view.
     */
    private PageJuristicLegalBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout accountFromAnotherBankLinearLayout,
        @NonNull LinearLayout accountFromBankLinearLayout,
        @NonNull AppCompatTextView additionalFeesTextView,
        @NonNull AppCompatTextView annualInterestRateTextView, @NonNull EditText bikEditText,
        @NonNull AppCompatButton calculateButton,
        @NonNull LinearLayout calculationLinearLayout,
        @NonNull AppCompatTextView capitalizationTextView,
        @NonNull AppCompatTextView chiefAccountantTextView, @NonNull Button closeButton,
        @NonNull ToggleButton contributionDetailsToggleButton,
        @NonNull Button createStatementButton, @NonNull TextView currencyRateTextView,
        @NonNull AppCompatTextView debitAccountTextView,
        @NonNull AppBarLayout depositAppBarLayout,
        @NonNull LinearLayout depositDetailsLinearLayout,
        @NonNull TextView depositTitleTextView, @NonNull AppCompatTextView directorTextView,
        @NonNull LinearLayout dynamicInterestRateLinearLayout,
        @NonNull AppCompatEditText effectiveInterestRateEditText,
        @NonNull CheckBox fromAnotherBankCheckBox, @NonNull CheckBox individualRateCheckBox,
        @NonNull EditText initialAmountEditText, @NonNull AppCompatEditText interestRateEditText,
        @NonNull AppCompatTextView interestRateTextView,
        @NonNull ProgressBar loadingProgressBar,
        @NonNull AppCompatTextView minimumBalanceTextView,
        @NonNull TextView partlyDemandTextView, @NonNull TextView periodTypeTextView,
        @NonNull AppCompatTextView periodsTextView,
        @NonNull EditText refillAnotherBankEditText, @NonNull EditText refillEditText,
        @NonNull TextView refillTextView, @NonNull TextView remunerationAmountTextView,
        @NonNull TextView remunerationRateTextView, @NonNull TextView replenishmentTextView,
        @NonNull AppCompatTextView returnAccountTextView,
        @NonNull EditText returnAnotherBankEditText, @NonNull EditText revenueEditText,
        @NonNull TextView revenueLabelTextView,
        @NonNull AppCompatTextView settlementBaseTextView,
        @NonNull AppCompatEditText specialConditionsEditText,
        @NonNull AppCompatTextView specialRewardAmountTextView,
        @NonNull LinearLayout staticInterestRateLinearLayout,
        @NonNull ConstraintLayout successOrderConstraintLayout,
        @NonNull TextView successOrderTextView,
        @NonNull AppCompatTextView thresholdAmountTextView, @NonNull Toolbar titleToolbar) {
      this.rootView = rootView;
      this.accountFromAnotherBankLinearLayout = accountFromAnotherBankLinearLayout;
      this.accountFromBankLinearLayout = accountFromBankLinearLayout;
      this.additionalFeesTextView = additionalFeesTextView;
      this.annualInterestRateTextView = annualInterestRateTextView;
      this.bikEditText = bikEditText;
      this.calculateButton = calculateButton;
      this.calculationLinearLayout = calculationLinearLayout;
      this.capitalizationTextView = capitalizationTextView;
      this.chiefAccountantTextView = chiefAccountantTextView;
      this.closeButton = closeButton;
      this.contributionDetailsToggleButton = contributionDetailsToggleButton;
      this.createStatementButton = createStatementButton;
      this.currencyRateTextView = currencyRateTextView;
      this.debitAccountTextView = debitAccountTextView;
      this.depositAppBarLayout = depositAppBarLayout;
      this.depositDetailsLinearLayout = depositDetailsLinearLayout;
      this.depositTitleTextView = depositTitleTextView;
      this.directorTextView = directorTextView;
      this.dynamicInterestRateLinearLayout = dynamicInterestRateLinearLayout;
      this.effectiveInterestRateEditText = effectiveInterestRateEditText;
      this.fromAnotherBankCheckBox = fromAnotherBankCheckBox;
      this.individualRateCheckBox = individualRateCheckBox;
      this.initialAmountEditText = initialAmountEditText;
      this.interestRateEditText = interestRateEditText;
      this.interestRateTextView = interestRateTextView;
      this.loadingProgressBar = loadingProgressBar;
      this.minimumBalanceTextView = minimumBalanceTextView;
      this.partlyDemandTextView = partlyDemandTextView;
      this.periodTypeTextView = periodTypeTextView;
      this.periodsTextView = periodsTextView;
      this.refillAnotherBankEditText = refillAnotherBankEditText;
      this.refillEditText = refillEditText;
      this.refillTextView = refillTextView;
      this.remunerationAmountTextView = remunerationAmountTextView;
      this.remunerationRateTextView = remunerationRateTextView;
      this.replenishmentTextView = replenishmentTextView;
      this.returnAccountTextView = returnAccountTextView;
      this.returnAnotherBankEditText = returnAnotherBankEditText;
      this.revenueEditText = revenueEditText;
      this.revenueLabelTextView = revenueLabelTextView;
      this.settlementBaseTextView = settlementBaseTextView;
      this.specialConditionsEditText = specialConditionsEditText;
      this.specialRewardAmountTextView = specialRewardAmountTextView;
      this.staticInterestRateLinearLayout = staticInterestRateLinearLayout;
      this.successOrderConstraintLayout = successOrderConstraintLayout;
      this.successOrderTextView = successOrderTextView;
      this.thresholdAmountTextView = thresholdAmountTextView;
      this.titleToolbar = titleToolbar;
    }

    /**
     * Satisfies the ViewBinding contract and returns the same root instance on every call. That
     * root is the view to place on screen, for example as the content view or as the view a
     * fragment returns.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
     * turn the root's layout_ attributes into LayoutParams, so the returned root is detached and
     * has none until something adds it to a container.
     */
    @NonNull
    public static PageJuristicLegalBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets LayoutInflater build LayoutParams from the root's layout_ attributes
     * even when the view is not attached. If attachToParent is true, parent must be non-null,
     * because it is used directly to add the view.
     */
    @NonNull
    public static PageJuristicLegalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false on purpose. With true, LayoutInflater returns the parent
      // rather than the layout's own root, and bind needs the root so it can cast it and search
      // beneath it. Attaching is done by hand on the next lines instead.
      View root = inflater.inflate(R.layout.page_juristic_legal, parent, false);
      if (attachToParent) {
        // addView with no index appends the root as the parent's last child, after any children
        // the parent already has.
        parent.addView(root);
      }
      // Either path ends in bind, so freshly inflated views go through the same required-id checks
      // as a tree that was inflated elsewhere.
      return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required id, whether it came from inflate or from
     * the caller's own inflation. It either returns a complete binding or throws, and never
     * returns null or a partly filled object. Lookups run in the fixed order below, so when
     * several ids are missing, only the first one in that order is reported.
     */
    @NonNull
    public static PageJuristicLegalBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // The labelled block sets up two exits. Success returns from inside the block, so the code
      // after it runs only when a break leaves the block early. At that point id still holds the
      // id whose lookup just returned null.
      missingId: {
        // findViewById checks rootView itself and then its descendants, and returns the first
        // match. Its generic return type is inferred from the local variable, so a view that
        // exists but has a different class fails with a ClassCastException here instead of
        // reaching the null check.
        id = R.id.accountFromAnotherBankLinearLayout;
        LinearLayout accountFromAnotherBankLinearLayout = rootView.findViewById(id);
        if (accountFromAnotherBankLinearLayout == null) {
          break missingId;
        }

        id = R.id.accountFromBankLinearLayout;
        LinearLayout accountFromBankLinearLayout = rootView.findViewById(id);
        if (accountFromBankLinearLayout == null) {
          break missingId;
        }

        id = R.id.additionalFeesTextView;
        AppCompatTextView additionalFeesTextView = rootView.findViewById(id);
        if (additionalFeesTextView == null) {
          break missingId;
        }

        id = R.id.annualInterestRateTextView;
        AppCompatTextView annualInterestRateTextView = rootView.findViewById(id);
        if (annualInterestRateTextView == null) {
          break missingId;
        }

        id = R.id.bikEditText;
        EditText bikEditText = rootView.findViewById(id);
        if (bikEditText == null) {
          break missingId;
        }

        // Worked case: if the layout has no view with this id, the five lookups before it succeed,
        // id is left at R.id.calculateButton, the break runs, and the exception message names
        // calculateButton. The lookups after it never run.
        id = R.id.calculateButton;
        AppCompatButton calculateButton = rootView.findViewById(id);
        if (calculateButton == null) {
          break missingId;
        }

        id = R.id.calculationLinearLayout;
        LinearLayout calculationLinearLayout = rootView.findViewById(id);
        if (calculationLinearLayout == null) {
          break missingId;
        }

        id = R.id.capitalizationTextView;
        AppCompatTextView capitalizationTextView = rootView.findViewById(id);
        if (capitalizationTextView == null) {
          break missingId;
        }

        id = R.id.chiefAccountantTextView;
        AppCompatTextView chiefAccountantTextView = rootView.findViewById(id);
        if (chiefAccountantTextView == null) {
          break missingId;
        }

        id = R.id.closeButton;
        // Typed as the framework Button, so any Button subclass with this id is accepted. Lookups
        // typed as AppCompatButton, AppCompatTextView or AppCompatEditText accept only those
        // classes and their subclasses.
        Button closeButton = rootView.findViewById(id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.contributionDetailsToggleButton;
        ToggleButton contributionDetailsToggleButton = rootView.findViewById(id);
        if (contributionDetailsToggleButton == null) {
          break missingId;
        }

        id = R.id.createStatementButton;
        Button createStatementButton = rootView.findViewById(id);
        if (createStatementButton == null) {
          break missingId;
        }

        id = R.id.currencyRateTextView;
        TextView currencyRateTextView = rootView.findViewById(id);
        if (currencyRateTextView == null) {
          break missingId;
        }

        id = R.id.debitAccountTextView;
        AppCompatTextView debitAccountTextView = rootView.findViewById(id);
        if (debitAccountTextView == null) {
          break missingId;
        }

        id = R.id.depositAppBarLayout;
        // AppBarLayout comes from the Material components library, so that library has to be on
        // the classpath for this class to load at all, not only for this lookup.
        AppBarLayout depositAppBarLayout = rootView.findViewById(id);
        if (depositAppBarLayout == null) {
          break missingId;
        }

        id = R.id.depositDetailsLinearLayout;
        LinearLayout depositDetailsLinearLayout = rootView.findViewById(id);
        if (depositDetailsLinearLayout == null) {
          break missingId;
        }

        id = R.id.depositTitleTextView;
        TextView depositTitleTextView = rootView.findViewById(id);
        if (depositTitleTextView == null) {
          break missingId;
        }

        id = R.id.directorTextView;
        AppCompatTextView directorTextView = rootView.findViewById(id);
        if (directorTextView == null) {
          break missingId;
        }

        id = R.id.dynamicInterestRateLinearLayout;
        LinearLayout dynamicInterestRateLinearLayout = rootView.findViewById(id);
        if (dynamicInterestRateLinearLayout == null) {
          break missingId;
        }

        id = R.id.effectiveInterestRateEditText;
        // Several fields in this stretch share a purpose but differ in declared type, with some as
        // AppCompatEditText and some as plain EditText. The type in each lookup has to match the
        // class in the layout, or the inferred cast fails.
        AppCompatEditText effectiveInterestRateEditText = rootView.findViewById(id);
        if (effectiveInterestRateEditText == null) {
          break missingId;
        }

        id = R.id.fromAnotherBankCheckBox;
        CheckBox fromAnotherBankCheckBox = rootView.findViewById(id);
        if (fromAnotherBankCheckBox == null) {
          break missingId;
        }

        id = R.id.individualRateCheckBox;
        CheckBox individualRateCheckBox = rootView.findViewById(id);
        if (individualRateCheckBox == null) {
          break missingId;
        }

        id = R.id.initialAmountEditText;
        EditText initialAmountEditText = rootView.findViewById(id);
        if (initialAmountEditText == null) {
          break missingId;
        }

        id = R.id.interestRateEditText;
        AppCompatEditText interestRateEditText = rootView.findViewById(id);
        if (interestRateEditText == null) {
          break missingId;
        }

        id = R.id.interestRateTextView;
        AppCompatTextView interestRateTextView = rootView.findViewById(id);
        if (interestRateTextView == null) {
          break missingId;
        }

        id = R.id.loadingProgressBar;
        ProgressBar loadingProgressBar = rootView.findViewById(id);
        if (loadingProgressBar == null) {
          break missingId;
        }

        id = R.id.minimumBalanceTextView;
        AppCompatTextView minimumBalanceTextView = rootView.findViewById(id);
        if (minimumBalanceTextView == null) {
          break missingId;
        }

        id = R.id.partlyDemandTextView;
        TextView partlyDemandTextView = rootView.findViewById(id);
        if (partlyDemandTextView == null) {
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

        id = R.id.refillAnotherBankEditText;
        EditText refillAnotherBankEditText = rootView.findViewById(id);
        if (refillAnotherBankEditText == null) {
          break missingId;
        }

        id = R.id.refillEditText;
        EditText refillEditText = rootView.findViewById(id);
        if (refillEditText == null) {
          break missingId;
        }

        id = R.id.refillTextView;
        TextView refillTextView = rootView.findViewById(id);
        if (refillTextView == null) {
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

        id = R.id.replenishmentTextView;
        TextView replenishmentTextView = rootView.findViewById(id);
        if (replenishmentTextView == null) {
          break missingId;
        }

        id = R.id.returnAccountTextView;
        AppCompatTextView returnAccountTextView = rootView.findViewById(id);
        if (returnAccountTextView == null) {
          break missingId;
        }

        id = R.id.returnAnotherBankEditText;
        EditText returnAnotherBankEditText = rootView.findViewById(id);
        if (returnAnotherBankEditText == null) {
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

        id = R.id.settlementBaseTextView;
        AppCompatTextView settlementBaseTextView = rootView.findViewById(id);
        if (settlementBaseTextView == null) {
          break missingId;
        }

        id = R.id.specialConditionsEditText;
        AppCompatEditText specialConditionsEditText = rootView.findViewById(id);
        if (specialConditionsEditText == null) {
          break missingId;
        }

        id = R.id.specialRewardAmountTextView;
        AppCompatTextView specialRewardAmountTextView = rootView.findViewById(id);
        if (specialRewardAmountTextView == null) {
          break missingId;
        }

        id = R.id.staticInterestRateLinearLayout;
        LinearLayout staticInterestRateLinearLayout = rootView.findViewById(id);
        if (staticInterestRateLinearLayout == null) {
          break missingId;
        }

        id = R.id.successOrderConstraintLayout;
        // A ConstraintLayout found by id somewhere beneath the root, and held separately from
        // rootView, which is the outermost layout and is never looked up by id.
        ConstraintLayout successOrderConstraintLayout = rootView.findViewById(id);
        if (successOrderConstraintLayout == null) {
          break missingId;
        }

        id = R.id.successOrderTextView;
        TextView successOrderTextView = rootView.findViewById(id);
        if (successOrderTextView == null) {
          break missingId;
        }

        id = R.id.thresholdAmountTextView;
        AppCompatTextView thresholdAmountTextView = rootView.findViewById(id);
        if (thresholdAmountTextView == null) {
          break missingId;
        }

        id = R.id.titleToolbar;
        // The last required lookup. Construction starts only after this one succeeds, so one
        // missing view anywhere stops the whole binding.
        Toolbar titleToolbar = rootView.findViewById(id);
        if (titleToolbar == null) {
          break missingId;
        }

        // This cast is the only check on rootView's own type; the lookups above never check it.
        // The arguments follow the constructor's parameter order one for one.
        return new PageJuristicLegalBinding((ConstraintLayout) rootView,
            accountFromAnotherBankLinearLayout, accountFromBankLinearLayout, additionalFeesTextView,
            annualInterestRateTextView, bikEditText, calculateButton, calculationLinearLayout,
            capitalizationTextView, chiefAccountantTextView, closeButton,
            contributionDetailsToggleButton, createStatementButton, currencyRateTextView,
            debitAccountTextView, depositAppBarLayout, depositDetailsLinearLayout,
            depositTitleTextView, directorTextView, dynamicInterestRateLinearLayout,
            effectiveInterestRateEditText, fromAnotherBankCheckBox, individualRateCheckBox,
            initialAmountEditText, interestRateEditText, interestRateTextView, loadingProgressBar,
            minimumBalanceTextView, partlyDemandTextView, periodTypeTextView, periodsTextView,
            refillAnotherBankEditText, refillEditText, refillTextView, remunerationAmountTextView,
            remunerationRateTextView, replenishmentTextView, returnAccountTextView,
            returnAnotherBankEditText, revenueEditText, revenueLabelTextView, settlementBaseTextView,
            specialConditionsEditText, specialRewardAmountTextView,
            staticInterestRateLinearLayout, successOrderConstraintLayout, successOrderTextView,
            thresholdAmountTextView, titleToolbar);
      }
      // getResourceName gives the full name in package:type/entry form for the id of the failed
      // lookup. If that id cannot be resolved against these resources, Resources.NotFoundException
      // is thrown in place of the exception below.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as a NullPointerException whose message names the absent view, so the failure
      // points at the id that the layout in use does not contain.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
