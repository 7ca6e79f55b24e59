/*
 * Holds typed references to the views of the fragment_contributions_dp_2 layout, whose root must
 * be a LinearLayout. Callers either inflate the layout through inflate, which then calls bind on
 * the new root, or call bind on a tree that already exists. bind looks up twenty-seven children by
 * resource id in a fixed order; the first absent one ends the search with a NullPointerException
 * naming that id, and otherwise all views go to the private constructor. The object then only
 * keeps these references and exposes the root through getRoot, with no behaviour of its own.
 */
package bcc.sapphire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import bcc.sapphire.R;

/**
 * Built only through bind, since the constructor is private, so each public field of an instance
 * holds a view that bind actually found under the root.
 */
public final class FragmentContributionsDp2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayout, so any other root type fails
     * there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout addContributionsLayout;

    /**
     * A SwitchCompat from AndroidX AppCompat, so the view with this id must be that class or a
     * subclass of it, or the typed lookup in bind fails.
     */
    @NonNull
    public final SwitchCompat addContributionsSwitcher;

    @NonNull
    public final TextView amountOfSpecialRateReward;

    /**
     * The layout uses the same id as FragmentContributionsDp1Binding does for its field of this
     * name; each bind searches only its own root, so the two screens never pick up each other's
     * view.
     */
    @NonNull
    public final ScrollView beneficiary57Container;

    @NonNull
    public final TextView capitalization;

    @NonNull
    public final Button creditCalc;

    @NonNull
    public final TextView dayAmount;

    @NonNull
    public final TextView depositType;

    @NonNull
    public final LinearLayout depositTypeLayout;

    @NonNull
    public final RelativeLayout individualRateLayout;

    @NonNull
    public final SwitchCompat individualRateSwitcher;

    @NonNull
    public final TextView labelAmount;

    @NonNull
    public final TextView labelDay;

    @NonNull
    public final TextView maxDay;

    @NonNull
    public final TextView minBalanceLimit;

    @NonNull
    public final TextView minDay;

    @NonNull
    public final RelativeLayout partlyWithdrawalLayout;

    @NonNull
    public final SwitchCompat partlyWithdrawalSwitcher;

    @NonNull
    public final TextView rateOfReward;

    @NonNull
    public final TextView rateRewardInYear;

    @NonNull
    public final LinearLayout rccContainer;

    @NonNull
    public final TextView setAmount;

    /**
     * A SeekBar stored independently of the setAmount TextView; bind keeps no link between the
     * two, so any coupling of their values must be set up by whoever uses this binding.
     */
    @NonNull
    public final SeekBar setAmountProgress;

    @NonNull
    public final TextView setDay;

    /**
     * Also a SeekBar, stored separately from the setDay TextView in the same way, with no link
     * between them made here.
     */
    @NonNull
    public final SeekBar setDaysProgress;

    @NonNull
    public final EditText specialConditions;

    @NonNull
    public final TextView thresholdAmount;

    /**
     * Twenty-eight parameters in the exact order bind passes them; many share a type, so
     * reordering here without changing the call in bind would compile and store views in the wrong
     * fields.
     */
    private FragmentContributionsDp2Binding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout addContributionsLayout,
            @NonNull SwitchCompat addContributionsSwitcher,
            @NonNull TextView amountOfSpecialRateReward,
            @NonNull ScrollView beneficiary57Container, @NonNull TextView capitalization,
            @NonNull Button creditCalc, @NonNull TextView dayAmount, @NonNull TextView depositType,
            @NonNull LinearLayout depositTypeLayout,
            @NonNull RelativeLayout individualRateLayout,
            @NonNull SwitchCompat individualRateSwitcher, @NonNull TextView labelAmount,
            @NonNull TextView labelDay, @NonNull TextView maxDay,
            @NonNull TextView minBalanceLimit, @NonNull TextView minDay,
            @NonNull RelativeLayout partlyWithdrawalLayout,
            @NonNull SwitchCompat partlyWithdrawalSwitcher, @NonNull TextView rateOfReward,
            @NonNull TextView rateRewardInYear, @NonNull LinearLayout rccContainer,
            @NonNull TextView setAmount, @NonNull SeekBar setAmountProgress,
            @NonNull TextView setDay, @NonNull SeekBar setDaysProgress,
            @NonNull EditText specialConditions, @NonNull TextView thresholdAmount) {
        this.rootView = rootView;
        this.addContributionsLayout = addContributionsLayout;
        this.addContributionsSwitcher = addContributionsSwitcher;
        this.amountOfSpecialRateReward = amountOfSpecialRateReward;
        this.beneficiary57Container = beneficiary57Container;
        this.capitalization = capitalization;
        this.creditCalc = creditCalc;
        this.dayAmount = dayAmount;
        this.depositType = depositType;
        this.depositTypeLayout = depositTypeLayout;
        this.individualRateLayout = individualRateLayout;
        this.individualRateSwitcher = individualRateSwitcher;
        this.labelAmount = labelAmount;
        this.labelDay = labelDay;
        this.maxDay = maxDay;
        this.minBalanceLimit = minBalanceLimit;
        this.minDay = minDay;
        this.partlyWithdrawalLayout = partlyWithdrawalLayout;
        this.partlyWithdrawalSwitcher = partlyWithdrawalSwitcher;
        this.rateOfReward = rateOfReward;
        this.rateRewardInYear = rateRewardInYear;
        this.rccContainer = rccContainer;
        this.setAmount = setAmount;
        this.setAmountProgress = setAmountProgress;
        this.setDay = setDay;
        this.setDaysProgress = setDaysProgress;
        this.specialConditions = specialConditions;
        this.thresholdAmount = thresholdAmount;
    }

    /**
     * Returns the same LinearLayout that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so the root's layout attributes have no parent to be
     * resolved against and the tree is left for the caller to place.
     */
    @NonNull
    public static FragmentContributionsDp2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a true flag with a null parent makes
     * parent.addView throw a NullPointerException.
     */
    @NonNull
    public static FragmentContributionsDp2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but not attaching gives root layout parameters fitted to
        // parent, while the returned view stays the layout root rather than parent, which is what
        // bind has to receive.
        View root = inflater.inflate(R.layout.fragment_contributions_dp_2, parent, false);
        if (attachToParent) {
            // Adds root as parent's last child using those layout parameters; this happens before
            // bind, so a missing view still throws after root is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree from this layout, not only one built by inflate; findViewById searches
     * rootView and all its descendants, so the ids may sit at any depth.
     */
    @NonNull
    public static FragmentContributionsDp2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each null result breaks out of this labeled block, skipping the return, and leaves id
        // holding the resource id that failed.
        missingId: {
            id = R.id.add_contributions_layout;
            // findViewById casts to the declared type, so an id carried by a view of an unrelated
            // class throws ClassCastException rather than being caught by the null check.
            RelativeLayout addContributionsLayout = rootView.findViewById(id);
            if (addContributionsLayout == null) {
                break missingId;
            }

            id = R.id.add_contributions_switcher;
            // A view with this id must be a SwitchCompat, not only any switch-like widget, for
            // this typed lookup to succeed.
            SwitchCompat addContributionsSwitcher = rootView.findViewById(id);
            if (addContributionsSwitcher == null) {
                break missingId;
            }

            id = R.id.amount_of_special_rate_reward;
            TextView amountOfSpecialRateReward = rootView.findViewById(id);
            if (amountOfSpecialRateReward == null) {
                break missingId;
            }

            id = R.id.beneficiary_57_container;
            ScrollView beneficiary57Container = rootView.findViewById(id);
            if (beneficiary57Container == null) {
                break missingId;
            }

            id = R.id.capitalization;
            TextView capitalization = rootView.findViewById(id);
            if (capitalization == null) {
                break missingId;
            }

            id = R.id.credit_calc;
            Button creditCalc = rootView.findViewById(id);
            if (creditCalc == null) {
                break missingId;
            }

            id = R.id.day_amount;
            TextView dayAmount = rootView.findViewById(id);
            if (dayAmount == null) {
                break missingId;
            }

            id = R.id.deposit_type;
            TextView depositType = rootView.findViewById(id);
            if (depositType == null) {
                break missingId;
            }

            id = R.id.deposit_type_layout;
            LinearLayout depositTypeLayout = rootView.findViewById(id);
            if (depositTypeLayout == null) {
                break missingId;
            }

            id = R.id.individual_rate_layout;
            RelativeLayout individualRateLayout = rootView.findViewById(id);
            if (individualRateLayout == null) {
                break missingId;
            }

            id = R.id.individual_rate_switcher;
            SwitchCompat individualRateSwitcher = rootView.findViewById(id);
            if (individualRateSwitcher == null) {
                break missingId;
            }

            id = R.id.label_amount;
            TextView labelAmount = rootView.findViewById(id);
            if (labelAmount == null) {
                break missingId;
            }

            id = R.id.label_day;
            TextView labelDay = rootView.findViewById(id);
            if (labelDay == null) {
                break missingId;
            }

            id = R.id.max_day;
            TextView maxDay = rootView.findViewById(id);
            if (maxDay == null) {
                break missingId;
            }

            id = R.id.min_balance_limit;
            TextView minBalanceLimit = rootView.findViewById(id);
            if (minBalanceLimit == null) {
                break missingId;
            }

            id = R.id.min_day;
            TextView minDay = rootView.findViewById(id);
            if (minDay == null) {
                break missingId;
            }

            id = R.id.partly_withdrawal_layout;
            RelativeLayout partlyWithdrawalLayout = rootView.findViewById(id);
            if (partlyWithdrawalLayout == null) {
                break missingId;
            }

            id = R.id.partly_withdrawal_switcher;
            SwitchCompat partlyWithdrawalSwitcher = rootView.findViewById(id);
            if (partlyWithdrawalSwitcher == null) {
                break missingId;
            }

            id = R.id.rate_of_reward;
            TextView rateOfReward = rootView.findViewById(id);
            if (rateOfReward == null) {
                break missingId;
            }

            id = R.id.rate_reward_in_year;
            TextView rateRewardInYear = rootView.findViewById(id);
            if (rateRewardInYear == null) {
                break missingId;
            }

            id = R.id.rcc_container;
            LinearLayout rccContainer = rootView.findViewById(id);
            if (rccContainer == null) {
                break missingId;
            }

            id = R.id.set_amount;
            TextView setAmount = rootView.findViewById(id);
            if (setAmount == null) {
                break missingId;
            }

            id = R.id.set_amount_progress;
            // A view with this id must be a SeekBar or a subclass; another view class throws
            // ClassCastException here instead of returning null.
            SeekBar setAmountProgress = rootView.findViewById(id);
            if (setAmountProgress == null) {
                break missingId;
            }

            id = R.id.set_day;
            TextView setDay = rootView.findViewById(id);
            if (setDay == null) {
                break missingId;
            }

            id = R.id.set_days_progress;
            SeekBar setDaysProgress = rootView.findViewById(id);
            if (setDaysProgress == null) {
                break missingId;
            }

            id = R.id.special_conditions;
            EditText specialConditions = rootView.findViewById(id);
            if (specialConditions == null) {
                break missingId;
            }

            id = R.id.threshold_amount;
            TextView thresholdAmount = rootView.findViewById(id);
            if (thresholdAmount == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups return a view; the cast to LinearLayout
            // is the one condition the null tests do not guard.
            return new FragmentContributionsDp2Binding((LinearLayout) rootView,
                    addContributionsLayout, addContributionsSwitcher, amountOfSpecialRateReward,
                    beneficiary57Container, capitalization, creditCalc, dayAmount, depositType,
                    depositTypeLayout, individualRateLayout, individualRateSwitcher, labelAmount,
                    labelDay, maxDay, minBalanceLimit, minDay, partlyWithdrawalLayout,
                    partlyWithdrawalSwitcher, rateOfReward, rateRewardInYear, rccContainer,
                    setAmount, setAmountProgress, setDay, setDaysProgress, specialConditions,
                    thresholdAmount);
        }
        // getResourceName turns the failing numeric id into its package:type/entry name, so a
        // missing threshold_amount view is reported with a name ending in id/threshold_amount
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with that name, so the exception shows which required
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
