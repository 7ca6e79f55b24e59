/*
 * Wraps one inflated copy of the contribution page layout and keeps a typed, final reference to
 * each required view, so callers can reach them without repeated id lookups. Control enters
 * through either inflate overload or directly through bind. The one-argument inflate delegates to
 * the three-argument one, which inflates the layout resource and optionally attaches it to a
 * parent before handing the root view to bind. bind looks up every required id in a fixed order
 * and calls the private constructor only when all of them are found; otherwise it throws with the
 * resource name of the first id it could not find. The root view must be a ConstraintLayout,
 * because bind casts it before construction.
 */
package com.example.opencontribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.opencontribution.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, which means every public field refers to a view inside the same hierarchy as
 * rootView. Nothing is reassigned after construction, so a binding stays tied to the views it was
 * created with for its whole life.
 */
public final class PageOpenContributionLegalBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot. This is the exact view given to bind, cast
     * to ConstraintLayout, and not a copy or a wrapper.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the view that bind found under the R.id of the same name. They are
     * never null because bind refuses to construct the object when any lookup fails. Because
     * findViewById is generic, a layout view whose class does not match the declared field type
     * fails inside bind with a ClassCastException, not with the missing-view message.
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
    public final AppCompatEditText bikEditText;
    @NonNull
    public final AppCompatTextView capitalizationTextView;
    @NonNull
    public final AppCompatTextView chiefAccountantTextView;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final ToggleButton contributionDetailsToggleButton;
    @NonNull
    public final AppCompatTextView contributionTypeTextView;
    @NonNull
    public final Button createStatementButton;
    @NonNull
    public final AppCompatTextView currencyTypeTextView;
    @NonNull
    public final AppCompatTextView debitAccountTextView;
    @NonNull
    public final AppBarLayout depositAppBarLayout;
    @NonNull
    public final LinearLayout depositDetailsLinearLayout;
    @NonNull
    public final AppCompatTextView directorTextView;
    @NonNull
    public final LinearLayout dynamicInterestRateLinearLayout;
    @NonNull
    public final AppCompatEditText effectiveInterestRateEditText;
    /**
     * Declared as the framework CheckBox, while individualRateCheckBox below uses
     * AppCompatCheckBox. Either type accepts an AppCompatCheckBox instance, since it is a CheckBox
     * subclass.
     */
    @NonNull
    public final CheckBox fromAnotherBankCheckBox;
    @NonNull
    public final AppCompatCheckBox individualRateCheckBox;
    @NonNull
    public final AppCompatEditText interestRateEditText;
    @NonNull
    public final AppCompatTextView interestRateTextView;
    @NonNull
    public final ProgressBar loadingProgressBar;
    @NonNull
    public final AppCompatTextView minimumBalanceTextView;
    @NonNull
    public final AppCompatTextView partialSeizuresTextView;
    @NonNull
    public final AppCompatTextView periodFieldTextView;
    /**
     * Declared as a plain TextView, which is wider than the AppCompatTextView used by most text
     * fields here. An AppCompatTextView in the layout still binds to it.
     */
    @NonNull
    public final TextView periodTextView;
    @NonNull
    public final AppCompatEditText refillAnotherBankEditText;
    @NonNull
    public final TextView refillCurrencyTextView;
    @NonNull
    public final AppCompatEditText refillEditText;
    @NonNull
    public final AppCompatTextView returnAccountTextView;
    @NonNull
    public final AppCompatEditText returnAnotherBankEditText;
    @NonNull
    public final AppCompatTextView settlementBaseTextView;
    @NonNull
    public final AppCompatEditText specialConditionsEditText;
    @NonNull
    public final AppCompatTextView specialRewardAmountTextView;
    @NonNull
    public final LinearLayout staticInterestRateLinearLayout;
    /**
     * A ConstraintLayout nested inside the root and separate from rootView. Code that shows or
     * hides this group changes only its subtree.
     */
    @NonNull
    public final ConstraintLayout successOrderConstraintLayout;
    @NonNull
    public final TextView successOrderTextView;
    @NonNull
    public final AppCompatTextView thresholdAmountTextView;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. If the layout declared
     * the framework class, the implicit cast in bind would throw a ClassCastException.
     */
    @NonNull
    public final Toolbar titleToolbar;

    /**
     * Private, so bind is the only caller, and it calls only after every lookup has returned
     * non-null. The parameter order must match the argument list in bind exactly. Many parameters
     * share a type, so swapping two of them would still compile but would wire each field to the
     * wrong view.
     */
    private PageOpenContributionLegalBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LinearLayout accountFromAnotherBankLinearLayout, @NonNull LinearLayout accountFromBankLinearLayout,
                                             @NonNull AppCompatTextView additionalFeesTextView, @NonNull AppCompatTextView annualInterestRateTextView,
                                             @NonNull AppCompatEditText bikEditText, @NonNull AppCompatTextView capitalizationTextView,
                                             @NonNull AppCompatTextView chiefAccountantTextView, @NonNull Button closeButton,
                                             @NonNull ToggleButton contributionDetailsToggleButton, @NonNull AppCompatTextView contributionTypeTextView,
                                             @NonNull Button createStatementButton, @NonNull AppCompatTextView currencyTypeTextView,
                                             @NonNull AppCompatTextView debitAccountTextView, @NonNull AppBarLayout depositAppBarLayout,
                                             @NonNull LinearLayout depositDetailsLinearLayout, @NonNull AppCompatTextView directorTextView,
                                             @NonNull LinearLayout dynamicInterestRateLinearLayout, @NonNull AppCompatEditText effectiveInterestRateEditText,
                                             @NonNull CheckBox fromAnotherBankCheckBox, @NonNull AppCompatCheckBox individualRateCheckBox,
                                             @NonNull AppCompatEditText interestRateEditText, @NonNull AppCompatTextView interestRateTextView,
                                             @NonNull ProgressBar loadingProgressBar, @NonNull AppCompatTextView minimumBalanceTextView,
                                             @NonNull AppCompatTextView partialSeizuresTextView, @NonNull AppCompatTextView periodFieldTextView,
                                             @NonNull TextView periodTextView, @NonNull AppCompatEditText refillAnotherBankEditText,
                                             @NonNull TextView refillCurrencyTextView, @NonNull AppCompatEditText refillEditText,
                                             @NonNull AppCompatTextView returnAccountTextView, @NonNull AppCompatEditText returnAnotherBankEditText,
                                             @NonNull AppCompatTextView settlementBaseTextView, @NonNull AppCompatEditText specialConditionsEditText,
                                             @NonNull AppCompatTextView specialRewardAmountTextView, @NonNull LinearLayout staticInterestRateLinearLayout,
                                             @NonNull ConstraintLayout successOrderConstraintLayout, @NonNull TextView successOrderTextView,
                                             @NonNull AppCompatTextView thresholdAmountTextView, @NonNull Toolbar titleToolbar) {
        // These are plain field assignments with no validation. The non-null guarantee comes
        // entirely from bind's checks before this constructor runs.
        this.rootView = rootView;
        this.accountFromAnotherBankLinearLayout = accountFromAnotherBankLinearLayout;
        this.accountFromBankLinearLayout = accountFromBankLinearLayout;
        this.additionalFeesTextView = additionalFeesTextView;
        this.annualInterestRateTextView = annualInterestRateTextView;
        this.bikEditText = bikEditText;
        this.capitalizationTextView = capitalizationTextView;
        this.chiefAccountantTextView = chiefAccountantTextView;
        this.closeButton = closeButton;
        this.contributionDetailsToggleButton = contributionDetailsToggleButton;
        this.contributionTypeTextView = contributionTypeTextView;
        this.createStatementButton = createStatementButton;
        this.currencyTypeTextView = currencyTypeTextView;
        this.debitAccountTextView = debitAccountTextView;
        this.depositAppBarLayout = depositAppBarLayout;
        this.depositDetailsLinearLayout = depositDetailsLinearLayout;
        this.directorTextView = directorTextView;
        this.dynamicInterestRateLinearLayout = dynamicInterestRateLinearLayout;
        this.effectiveInterestRateEditText = effectiveInterestRateEditText;
        this.fromAnotherBankCheckBox = fromAnotherBankCheckBox;
        this.individualRateCheckBox = individualRateCheckBox;
        this.interestRateEditText = interestRateEditText;
        this.interestRateTextView = interestRateTextView;
        this.loadingProgressBar = loadingProgressBar;
        this.minimumBalanceTextView = minimumBalanceTextView;
        this.partialSeizuresTextView = partialSeizuresTextView;
        this.periodFieldTextView = periodFieldTextView;
        this.periodTextView = periodTextView;
        this.refillAnotherBankEditText = refillAnotherBankEditText;
        this.refillCurrencyTextView = refillCurrencyTextView;
        this.refillEditText = refillEditText;
        this.returnAccountTextView = returnAccountTextView;
        this.returnAnotherBankEditText = returnAnotherBankEditText;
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
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the
     * concrete root type without casting. It returns the same instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The result is a detached hierarchy that the
     * caller must add to a window or container itself. With a null parent, LayoutInflater does not
     * build layout params from the root element's layout attributes.
     */
    @NonNull
    public static PageOpenContributionLegalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. If attachToParent is true and
     * parent is null, the addView call below throws a NullPointerException. Either way, the
     * returned binding's root is the newly inflated layout root, never the parent.
     */
    @NonNull
    public static PageOpenContributionLegalBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, whatever attachToParent says. That way inflate
        // returns the layout's own root instead of the parent, which is the view bind needs to
        // search and cast. The parent is still passed so that the root gets layout params
        // generated by that parent.
        View root = inflater.inflate(R.layout.page_open_contribution_legal, parent, false);
        // Attaching is done by hand after inflation, so the returned root stays the layout root
        // even when it is added to the parent. The root keeps the layout params produced during
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated hierarchy goes through the same checks in bind, so a layout that is
        // missing an id fails here instead of later at first use of a field.
        return bind(root);
    }

    /**
     * Can also wrap a view that was inflated elsewhere, provided it is the root of this layout and
     * is a ConstraintLayout. A root of any other class passes every lookup and then fails at the
     * cast in the constructor call with a ClassCastException. Lookups run in a fixed order and
     * stop at the first miss, so only one missing id is ever reported per call.
     */
    @NonNull
    public static PageOpenContributionLegalBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the id of the failed lookup after a
        // break. The error message after the block is built from this value.
        int id;
        // The block has only two ways out: the return at its end when every view is found, or a
        // break when one is missing. Example: if bikEditText is absent, the first four lookups
        // succeed, id is set to R.id.bikEditText, the null check breaks out, and the code after
        // the block reports that id.
        missingId:
        {
            // findViewById searches rootView itself and all of its descendants, and it returns
            // null when no view has the id. If the id appears more than once in the hierarchy, the
            // first match found is used.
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
            AppCompatEditText bikEditText = rootView.findViewById(id);
            if (bikEditText == null) {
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

            // The assignment casts implicitly to Button. Any Button subclass in the layout is
            // accepted, but a view of an unrelated class throws a ClassCastException here.
            id = R.id.closeButton;
            Button closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.contributionDetailsToggleButton;
            ToggleButton contributionDetailsToggleButton = rootView.findViewById(id);
            if (contributionDetailsToggleButton == null) {
                break missingId;
            }

            id = R.id.contributionTypeTextView;
            AppCompatTextView contributionTypeTextView = rootView.findViewById(id);
            if (contributionTypeTextView == null) {
                break missingId;
            }

            id = R.id.createStatementButton;
            Button createStatementButton = rootView.findViewById(id);
            if (createStatementButton == null) {
                break missingId;
            }

            id = R.id.currencyTypeTextView;
            AppCompatTextView currencyTypeTextView = rootView.findViewById(id);
            if (currencyTypeTextView == null) {
                break missingId;
            }

            id = R.id.debitAccountTextView;
            AppCompatTextView debitAccountTextView = rootView.findViewById(id);
            if (debitAccountTextView == null) {
                break missingId;
            }

            id = R.id.depositAppBarLayout;
            AppBarLayout depositAppBarLayout = rootView.findViewById(id);
            if (depositAppBarLayout == null) {
                break missingId;
            }

            id = R.id.depositDetailsLinearLayout;
            LinearLayout depositDetailsLinearLayout = rootView.findViewById(id);
            if (depositDetailsLinearLayout == null) {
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
            AppCompatEditText effectiveInterestRateEditText = rootView.findViewById(id);
            if (effectiveInterestRateEditText == null) {
                break missingId;
            }

            // Each step has the same shape: set id first, then look up, then break on null.
            // Setting id before the lookup is what keeps the reported name correct for whichever
            // step fails.
            id = R.id.fromAnotherBankCheckBox;
            CheckBox fromAnotherBankCheckBox = rootView.findViewById(id);
            if (fromAnotherBankCheckBox == null) {
                break missingId;
            }

            id = R.id.individualRateCheckBox;
            AppCompatCheckBox individualRateCheckBox = rootView.findViewById(id);
            if (individualRateCheckBox == null) {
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

            id = R.id.partialSeizuresTextView;
            AppCompatTextView partialSeizuresTextView = rootView.findViewById(id);
            if (partialSeizuresTextView == null) {
                break missingId;
            }

            id = R.id.periodFieldTextView;
            AppCompatTextView periodFieldTextView = rootView.findViewById(id);
            if (periodFieldTextView == null) {
                break missingId;
            }

            id = R.id.periodTextView;
            TextView periodTextView = rootView.findViewById(id);
            if (periodTextView == null) {
                break missingId;
            }

            id = R.id.refillAnotherBankEditText;
            AppCompatEditText refillAnotherBankEditText = rootView.findViewById(id);
            if (refillAnotherBankEditText == null) {
                break missingId;
            }

            id = R.id.refillCurrencyTextView;
            TextView refillCurrencyTextView = rootView.findViewById(id);
            if (refillCurrencyTextView == null) {
                break missingId;
            }

            id = R.id.refillEditText;
            AppCompatEditText refillEditText = rootView.findViewById(id);
            if (refillEditText == null) {
                break missingId;
            }

            id = R.id.returnAccountTextView;
            AppCompatTextView returnAccountTextView = rootView.findViewById(id);
            if (returnAccountTextView == null) {
                break missingId;
            }

            id = R.id.returnAnotherBankEditText;
            AppCompatEditText returnAnotherBankEditText = rootView.findViewById(id);
            if (returnAnotherBankEditText == null) {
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

            // The search covers the whole subtree, so the views inside this nested layout, such as
            // successOrderTextView, are found from rootView as well. No second lookup from this
            // container is needed.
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

            id = R.id.thresholdAmountTextView;
            AppCompatTextView thresholdAmountTextView = rootView.findViewById(id);
            if (thresholdAmountTextView == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the return below means all forty views
            // were found.
            id = R.id.titleToolbar;
            Toolbar titleToolbar = rootView.findViewById(id);
            if (titleToolbar == null) {
                break missingId;
            }

            // The cast is the only type check on the root, and it happens only after every child
            // lookup has succeeded. The arguments are listed in the same order as the
            // constructor's parameters.
            return new PageOpenContributionLegalBinding((ConstraintLayout) rootView, accountFromAnotherBankLinearLayout,
                    accountFromBankLinearLayout, additionalFeesTextView, annualInterestRateTextView, bikEditText,
                    capitalizationTextView, chiefAccountantTextView, closeButton, contributionDetailsToggleButton,
                    contributionTypeTextView, createStatementButton, currencyTypeTextView, debitAccountTextView,
                    depositAppBarLayout, depositDetailsLinearLayout, directorTextView, dynamicInterestRateLinearLayout,
                    effectiveInterestRateEditText, fromAnotherBankCheckBox, individualRateCheckBox, interestRateEditText,
                    interestRateTextView, loadingProgressBar, minimumBalanceTextView, partialSeizuresTextView,
                    periodFieldTextView, periodTextView, refillAnotherBankEditText, refillCurrencyTextView, refillEditText,
                    returnAccountTextView, returnAnotherBankEditText, settlementBaseTextView, specialConditionsEditText,
                    specialRewardAmountTextView, staticInterestRateLinearLayout, successOrderConstraintLayout, successOrderTextView,
                    thresholdAmountTextView, titleToolbar);
        }
        // Reached only through a break, so id holds the first missing view's id. getResourceName
        // gives the full package:type/entry name, for example
        // com.example.opencontribution:id/bikEditText, which is clearer in logs than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown on purpose as a NullPointerException, matching the non-null contract of the
        // fields. Callers see only the first missing id; any later missing ids appear one at a
        // time as each is fixed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
