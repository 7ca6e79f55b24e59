/*
 * Shows one loan's details and lets the user expand three collapsible groups. The page interface
 * holds the logic as default methods, and the nested Activity supplies the binding, view model,
 * scope and lifecycle, inflates the layout and calls initialize. Each emission of detailedLoanInfo
 * runs the same sequence: fill the text fields, make three rows visible again, let a loan-type
 * helper hide the rows that type does not use, format the amounts, and then apply visibility rules
 * based on the data. The final step reads the visibility flags left by the earlier steps, so the
 * order of these calls is part of the result.
 */
package kz.landavo.creditsandguarantees.ui.loandetails

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.PageContract
import co.dravera.uikit.view.clicks
import kz.landavo.creditsandguarantees.R
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationResponse
import kz.landavo.creditsandguarantees.databinding.PageDetailedInfoBinding

/**
 * Used for loans details activity placing and binding
 */
interface LoanDetailsPage:PageContract<PageDetailedInfoBinding, LoanDetailsViewModel>{

    /**
     * String keys declared for this page; nothing in this file reads them.
     */
    companion object {
        const val KEY_DETAILED_LOAN = "detailed_loan"
        const val KEY_ORGANIZATION_NAME = "organization title"
        const val KEY_LOAN_TYPE = "loan_type"
        const val KEY_REPAYMENT_DATE = "doper"
    }

    /**
     * Declared so the default methods can close the page; in Activity it is met by
     * AppCompatActivity.finish.
     */
    fun finish()

    /**
     * The nested Activity calls this from onPostCreate, after the content view is set. The
     * toolbar's navigation button closes the page, and then all subscriptions start.
     */
    override fun initialize() {
        super.initialize()
        binding.titleToolbar.setNavigationOnClickListener { finish() }

        setupSubscription(binding)
    }

    /**
     * Four collectors are set up here. Loan info re-renders the whole screen on every emission,
     * and each icon click toggles its own group. Any group the user expanded is collapsed again
     * when a new emission reaches setupConditions.
     */
    private fun setupSubscription(binding: PageDetailedInfoBinding) {
        vm.detailedLoanInfo.collectInScope { loanInfo ->
            setupLoanInfo(binding, loanInfo.loan, loanInfo.loanType, loanInfo.repaymentDate)
        }
        binding.remunerationRateImageView.clicks().collectInScope {
            toggleVisibility(binding.rateContainerLinearLayout, binding.remunerationRateImageView)
        }
        binding.totalRemunerationImageView.clicks().collectInScope {
            toggleVisibility(binding.remunerationLinearLayout, binding.totalRemunerationImageView)
        }
        binding.totalInterestImageView.clicks().collectInScope {
            toggleVisibility(binding.totalInterestLinearLayout, binding.totalInterestImageView)
        }
    }

    /**
     * Loan types other than "child", "credit", "guarantee" and "parent" skip the helpers. Their
     * rows keep whatever visibility the layout or an earlier emission left, except the three rows
     * reset below.
     */
    private suspend fun setupLoanInfo(
        binding: PageDetailedInfoBinding,
        loanInfo: LoanInformationResponse,
        loanType: String,
        repaymentDate: String?
    ) {
        binding.productTextView.text = loanInfo.productName
        binding.loanCodeTextView.text = loanInfo.loanCode
        binding.loanAmountTextView.text = getPairText(loanInfo.loanAmount, loanInfo.loanCurrency)

        // Loan term is shown in days for guarantees and in months otherwise
        val loanDateFormat = when (loanType) {
            "guarantee" -> R.string.creditsinfo_number_days
            else -> R.string.creditsinfo_number_months
        }
        // loanDate is passed as the format argument of the days or months string. For a guarantee
        // with loanDate "90", the days resource is used; every other type uses the months
        // resource.
        binding.loanDateTexView.text = getUiContext().getString(loanDateFormat, loanInfo.loanDate)
        binding.loanPeriodEndDateTextView.text = loanInfo.loanPeriodEndDate
        binding.startDateTextView.text = loanInfo.startDate
        binding.endDateTextView.text = loanInfo.endDate
        binding.interestRateTextView.text = getPercentText(loanInfo.interestRate)
        binding.subInterestRateTextView.text = getPercentText(loanInfo.subsizedInterestRate)
        binding.guaranteePercentTextView.text = getPercentText(loanInfo.guaranteePercent)
        binding.accountNumberTextView.text = loanInfo.accountNumber
        binding.plannedPaymentDateTextView.text = loanInfo.plannedPaymentDate
        binding.plannedRepaymentDateTextView.text = loanInfo.plannedRepaymentDate
        binding.clientsGroupTextView.text = loanInfo.clientsGroup
        binding.repaymentDateTextView.text = repaymentDate
        binding.guaranteeNumberTexView.text = loanInfo.guaranteeNumber

        // Rows that setupConditions shows by their data start visible, so only the type helper
        // and the data hide them.
        binding.plannedPaymentDateLinearLayout.isVisible = true
        binding.plannedRepaymentDateLinearLayout.isVisible = true
        binding.subInterestRateLinearLayout.isVisible = true
        // Each type hides the rows it has no use for, before setupConditions reads them.
        when (loanType) {
            "child" -> setChildCredit(binding)
            "credit" -> setDefaultCredit(binding)
            "guarantee" -> setGuarantee(binding)
            "parent" -> setParentCredit(binding)
        }

        // setupConditions must run last, because it reads the visibility that the type helper has
        // just set.
        setupAmounts(binding, loanInfo, loanType)
        setupConditions(binding, loanInfo)
    }

    /**
     * Every amount is paired with loanCurrency through the same pair format. A null amount or
     * currency is passed to getString unchanged.
     */
    private suspend fun setupAmounts(
        binding: PageDetailedInfoBinding,
        loanInfo: LoanInformationResponse,
        loanType: String
    ) {
        binding.availableAmountTextView.text = getPairText(loanInfo.availableAmount, loanInfo.loanCurrency)
        binding.usedRemainingAmountTextView.text = getPairText(loanInfo.usedRemainingAmount, loanInfo.loanCurrency)
        binding.loanRemainingAmountTextView.text = getPairText(loanInfo.loanRemainingAmount, loanInfo.loanCurrency)
        binding.accountOverdueMainDeptTextView.text = getPairText(loanInfo.remainingOverdue, loanInfo.loanCurrency)
        binding.totalRemunerationTextView.text = getPairText(loanInfo.totalAccruedRemuneration, loanInfo.loanCurrency)
        binding.accountRemunerationTextView.text =
            getPairText(loanInfo.remainingAccruedRemuneration, loanInfo.loanCurrency)
        binding.subsidizedRemunerationTextView.text =
            getPairText(loanInfo.subsidizedRemuneration, loanInfo.loanCurrency)
        // Guarantees show overdueRemuneration in this row. Every other type shows
        // remainingOverdueRemuneration.
        binding.overdueRemunerationTextView.text = getPairText(
            if (loanType == "guarantee") loanInfo.overdueRemuneration else loanInfo.remainingOverdueRemuneration,
            loanInfo.loanCurrency
        )
        binding.subOverdueRemunerationTextView.text =
            getPairText(loanInfo.subsidizedOverdueRemuneration, loanInfo.loanCurrency)
        binding.totalInterestAmountTextView.text = getPairText(loanInfo.totalInterestAmount, loanInfo.loanCurrency)
        binding.overduePrincipalDeptTextView.text = getPairText(loanInfo.overduePrincipalDept, loanInfo.loanCurrency)
        // The penalty-overdue row switches source by type: guarantees use
        // guaranteeOverduePenaltyBalance, and all other types use remainingProphesiedRemuneration.
        binding.accountPenaltyOverdueTextView.text = if (loanType == "guarantee") {
            getPairText(loanInfo.guaranteeOverduePenaltyBalance, loanInfo.loanCurrency)
        } else {
            getPairText(loanInfo.remainingProphesiedRemuneration, loanInfo.loanCurrency)
        }
    }

    /**
     * Reads the current visibility of the interest rate and penalty rows, so their state before
     * this call decides the remuneration rate and total interest rows. The three collapsible
     * groups are collapsed again, with the plus icon, on every emission. Planned repayment date is
     * hidden when it equals the planned payment date. Total remuneration follows the same rule as
     * total interest: hidden when blank or parsed as zero.
     */
    private fun setupConditions(
        binding: PageDetailedInfoBinding,
        loanInfo: LoanInformationResponse
    )
    {
            // PLANNED PAYMENT DATE
        binding.plannedPaymentDateLinearLayout.isVisible = binding.plannedPaymentDateLinearLayout.isVisible
                && !loanInfo.plannedPaymentDate.isNullOrBlank()

        // PLANNED REPAYMENT DATE
        binding.plannedRepaymentDateLinearLayout.isVisible = binding.plannedRepaymentDateLinearLayout.isVisible
                && !loanInfo.plannedRepaymentDate.isNullOrBlank()
                && loanInfo.plannedRepaymentDate != loanInfo.plannedPaymentDate

        // SUBINTEREST RATE
        binding.subInterestRateLinearLayout.isVisible = binding.subInterestRateLinearLayout.isVisible
                && !loanInfo.subsizedInterestRate.isNullOrBlank()

         // RATE CONTAINER
        binding.rateContainerLinearLayout.isVisible = false

        // REMUNERATION
        binding.remunerationLinearLayout.isVisible = false

        // TOTAL INTEREST
        binding.totalInterestLinearLayout.isVisible = false
        // The icons are reset together with the groups above. Without this, a group the user
        // expanded before a new emission would end up hidden while still showing the minus icon.
        binding.remunerationRateImageView.setImageResource(R.drawable.ic_plus)
        binding.totalRemunerationImageView.setImageResource(R.drawable.ic_plus)
        binding.totalInterestImageView.setImageResource(R.drawable.ic_plus)

        // REMUNERATION RATE
        binding.remunerationRateLinearLayout.isVisible = (binding.interestRateLinearLayout.isVisible || binding.subInterestRateLinearLayout.isVisible)

        // TOTAL REMUNERATION
        binding.totalRemunerationLinearLayout.isVisible = loanInfo.totalAccruedRemuneration?.trim()?.toDoubleOrNull() !=0.0 && !loanInfo.totalAccruedRemuneration.isNullOrBlank()

        // TOTAL INTEREST AMOUNT
        val isItPossible = binding.accountPenaltyOverdueLinearLayout.isGone && binding.accountPenaltyPrincipalLinearLayout.isGone
        // isItPossible is true when both penalty rows are gone, and in that case total interest is
        // hidden. Otherwise the amount decides: "0.00" parses to 0.0 and hides the row; " 12.5 "
        // is shown; "abc" gives null, which is not 0.0, so it is shown as long as it is not blank.
        // For a guarantee, only the penalty-overdue row can keep the row visible.
        binding.totalInterestAmountLinearLayout.isVisible = !isItPossible && loanInfo.totalInterestAmount?.trim()?.toDoubleOrNull() !=0.0 && !loanInfo.totalInterestAmount.isNullOrBlank()

    }

    // Expands or collapses the group and swaps the plus/minus icon
    private suspend fun toggleVisibility(group: ViewGroup, imageView: ImageView) {
        // The icon is chosen from the state before the flip. A visible group is about to collapse,
        // so it gets the plus icon; a hidden group is about to expand, so it gets the minus icon.
        val icon = if (group.isVisible) R.drawable.ic_plus else R.drawable.ic_minus
        group.isVisible = !group.isVisible
        imageView.setImageDrawable(ContextCompat.getDrawable(getUiContext(), icon))
    }

    private suspend fun getPairText(firstPair: String?, secondPair: String?): String =
        getUiContext().getString(
            R.string.creditsinfo_info_pair_format,
            firstPair,
            secondPair
        )

    private suspend fun getPercentText(value: String?): String =
        getUiContext().getString(R.string.creditsinfo_number_percent, value)

    /**
     * Child credits hide repayment date, period end, available amount, used-remaining amount and
     * client group. The sub interest row stays visible, so setupConditions decides it from
     * subsizedInterestRate.
     */
    private fun setChildCredit(binding: PageDetailedInfoBinding) {
        // REPAYMENT DATE
        binding.repaymentDateLinearLayout.isVisible = false

        // LOAN PERIOD END DATE
        binding.loanPeriodEndDateLinearLayout.isVisible = false

        // AVAILABLE AMOUNT
        binding.availableAmountLinearLayout.isVisible = false

        // USED AMOUNT - REMAINING AMOUNT
        binding.usedRemainingAmountLinearLayout.isVisible = false

        // LAYOUT SUBINFO GROUPLAYOUT
        binding.clientsGroupLinearLayout.isVisible = false
    }

    /**
     * Plain credits show available amount explicitly and hide sub interest. As a result, the
     * remuneration rate row in setupConditions depends only on the interest rate row.
     */
    private fun setDefaultCredit(binding: PageDetailedInfoBinding) {
        // REPAYMENT DATE
        binding.repaymentDateLinearLayout.isVisible = false

        // AVAILABLE AMOUNT
        binding.availableAmountLinearLayout.isVisible = true

        // SUBINTEREST RATE
        binding.subInterestRateLinearLayout.isVisible = false

        // REMUNERATION ACCOUNT SUBREMUNERATION - OVERDUE
        binding.accountSubRemunerationLinearLayout.isVisible = false
        binding.subOverdueRemunerationLinearLayout.isVisible = false

        // USED AMOUNT - REMAINING AMOUNT
        binding.usedRemainingAmountLinearLayout.isVisible = false

        // LAYOUT SUBINFO GROUPLAYOUT
        binding.clientsGroupLinearLayout.isVisible = false
    }

    /**
     * Guarantees show the guarantee number and hide both interest rate rows, so setupConditions
     * always hides the remuneration rate row for them. Hiding the penalty-principal row leaves
     * total interest dependent on the penalty-overdue row.
     */
    private fun setGuarantee(binding: PageDetailedInfoBinding) {
        // GUARANTEE NUMBER
        binding.guaranteeNumberLinearLayout.isVisible = true

        // PLANNED REPAYMENT DATE
        binding.plannedRepaymentDateLinearLayout.isVisible = false

        // LOAN REMAINING AMOUNT
        binding.loanRemainingAmountLinearLayout.isVisible = false

        // REPAYMENT DATE
        binding.repaymentDateLinearLayout.isVisible = false

        // LOAN PERIOD END DATE
        binding.loanPeriodEndDateLinearLayout.isVisible = false

        // INTEREST RATE
        binding.interestRateLinearLayout.isVisible = false

        // GUARANTEE PERCENT
        binding.guaranteePercentLinearLayout.isVisible = false

        // AVAILABLE AMOUNT
        binding.availableAmountLinearLayout.isVisible = false

        // ACCOUNT OVERDUE MAIN DEPT
        binding.accountOverdueMainDeptLinearLayout.isVisible = false

        // ACCOUNT PENALTY PRINCIPAL
        binding.accountPenaltyPrincipalLinearLayout.isVisible = false

        // USED AMOUNT - REMAINING AMOUNT
        binding.usedRemainingAmountLinearLayout.isVisible = false

        // REMUNERATION ACCOUNT SUBREMUNERATION - OVERDUE
        binding.accountSubRemunerationLinearLayout.isVisible = false
        binding.subOverdueRemunerationLinearLayout.isVisible = false

        // LAYOUT SUBINFO GROUPLAYOUT
        binding.clientsGroupLinearLayout.isVisible = false

        // SUBINTEREST RATE
        binding.subInterestRateLinearLayout.isVisible = false
    }

    /**
     * Parent credits hide both planned dates, both interest rate rows and both penalty rows.
     * setupConditions then keeps the planned dates hidden, and the remuneration rate and total
     * interest rows end up hidden whatever the data says.
     */
    private fun setParentCredit(binding: PageDetailedInfoBinding) {
        // SUBINTEREST RATE
        binding.subInterestRateLinearLayout.isVisible = false

        // PLANNED PAYMENT DATE
        binding.plannedPaymentDateLinearLayout.isVisible = false

        // PLANNED REPAYMENT DATE
        binding.plannedRepaymentDateLinearLayout.isVisible = false

        // LOAN REMAINING AMOUNT
        binding.loanRemainingAmountLinearLayout.isVisible = false

        // REMUNERATION (TOTAL) ACCOUNT REMUNERATION - ACCOUNT SUBREMUNERATION - OVERDUE
        binding.accountRemunerationLinearLayout.isVisible = false
        binding.accountSubRemunerationLinearLayout.isVisible = false
        binding.overdueRemunerationLinearLayout.isVisible = false

        // PENALTIES (TOTAL)  ACCOUNT OVERDUE MAIN DEPT - SUBOVERDUE REMUNERATION
        binding.accountOverdueMainDeptLinearLayout.isVisible = false
        binding.subOverdueRemunerationLinearLayout.isVisible = false
        binding.accountPenaltyPrincipalLinearLayout.isVisible = false
        binding.accountPenaltyOverdueLinearLayout.isVisible = false

        // TOTAL INTEREST AMOUNT
        binding.totalInterestAmountLinearLayout.isVisible = false

        // INTEREST RATE
        binding.interestRateLinearLayout.isVisible = false

        // REPAYMENT DATE
        binding.repaymentDateLinearLayout.isVisible = false

        // GUARANTEE PERCENT
        binding.guaranteePercentLinearLayout.isVisible = false
    }



    /**
     * The concrete page. It binds the interface's abstract members to this activity's inflater,
     * view model store, lifecycle and lifecycle scope.
     */
    class Activity : AppCompatActivity(), LoanDetailsPage {
        /**
         * The binding is inflated on first use, with no locking. Either the init block or the
         * first binding access triggers it.
         */
        private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
            PageDetailedInfoBinding.inflate(layoutInflater)
        }
        /**
         * The view model is the Default implementation, created on first access of vm from this
         * activity's store and default factory.
         */
        private val vmDelegate = ViewModelLazy(
            LoanDetailsViewModel.Default::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        )
        override val binding: PageDetailedInfoBinding by bindingDelegate
        override val vm: LoanDetailsViewModel by vmDelegate
        override val pageScope: LifecycleCoroutineScope get() = lifecycleScope
        override val pageLifecycle: Lifecycle get() = lifecycle

        /**
         * init runs while the activity is being constructed, before onCreate, so the lifecycle is
         * normally still INITIALIZED. In that case setContentView is deferred until the activity
         * reaches CREATED.
         */
        init {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                setContentView(bindingDelegate.value.root)
            } else {
                lifecycle.coroutineScope.launchWhenCreated {
                    setContentView(bindingDelegate.value.root)
                }
            }
        }

        /**
         * onPostCreate comes after onCreate and onStart, so the content view set on reaching
         * CREATED is already in place when initialize attaches listeners and collectors.
         */
        override fun onPostCreate(savedInstanceState: Bundle?) {
            super.onPostCreate(savedInstanceState)
            initialize()
        }
    }

}
